/*
 * Gives typed access to one file row in a file list: a FrameLayout root with two TextView and two
 * ImageView children. The filelister_file_view layout is inflated unattached and then bound, or an
 * existing row view is bound directly. bind finds all four children before it builds the object,
 * so every field is non-null. A row lacking any of them makes bind throw instead of returning a
 * partial binding.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class FilelisterFileViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field names copy the layout IDs exactly, leading capital included, so TextView01 and
   * TextView02 look like type names but are instance fields.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView img1;

  private FilelisterFileViewBinding(@NonNull FrameLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull ImageView imageView1, @NonNull ImageView img1) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.imageView1 = imageView1;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilelisterFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the row has no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilelisterFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout row, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.filelister_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilelisterFileViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = rootView.findViewById(id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // findViewById is generic, so a view with this ID but another type is not caught by the null
      // check; the assignment throws ClassCastException instead.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FilelisterFileViewBinding((FrameLayout) rootView, TextView01, TextView02,
          imageView1, img1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
