/*
 * Wires the agency registration content layout to typed references to its text field, its progress
 * bar and one text view. inflate builds the tree and calls bind. bind finds each of the three
 * views by id and rejects the tree with a NullPointerException that names the first one it cannot
 * find.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityRegisterAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView23;

  /**
   * Private so that instances are made only by bind, after all three views were found.
   */
  private ContentActivityRegisterAgencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ProgressBar progress, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.editText = editText;
    this.progress = progress;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityRegisterAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRegisterAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_activity_register_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRegisterAgencyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The progress id comes from another package's R class rather than this module's R. The view
      // found under it must be a ProgressBar, or the cast in the assignment fails.
      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      return new ContentActivityRegisterAgencyBinding((ConstraintLayout) rootView, editText,
          progress, textView23);
    }
    // Turns the id held when the block was left into a readable resource name for the exception
    // message, for example one ending in id/editText when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
