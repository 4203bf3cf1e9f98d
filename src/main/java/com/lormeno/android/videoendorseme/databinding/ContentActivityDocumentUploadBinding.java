/*
 * Gives typed access to button63, progressBar5 and textView55 in the
 * content_activity_document_upload layout, whose root is a ConstraintLayout. Inflation funnels
 * through bind, which resolves the three views in a fixed order and fails fast on the first absent
 * one. A returned instance therefore has every field set.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button63;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textView55;

  private ContentActivityDocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button63, @NonNull ProgressBar progressBar5, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.button63 = button63;
    this.progressBar5 = progressBar5;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true, LayoutInflater would return parent
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.content_activity_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityDocumentUploadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button63;
      Button button63 = rootView.findViewById(id);
      if (button63 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      // The assignment type-checks the found view, so if progressBar5 names a view that is not a
      // ProgressBar, this fails with ClassCastException rather than the missing-view error.
      ProgressBar progressBar5 = rootView.findViewById(id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      return new ContentActivityDocumentUploadBinding((ConstraintLayout) rootView, button63,
          progressBar5, textView55);
    }
    // getResourceName yields the package:id/entry form, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
