/*
 * Binds the photo-attach screen: two buttons, an image view, a text view and a horizontal
 * guideline, with a ConstraintLayout root. inflate builds the layout and passes it to bind. bind
 * finds each of the five children and either returns an object holding them or throws an exception
 * naming the first one that is absent. The fields are final and set once, so a binding always
 * refers to the views it was built from.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityAttachPhotosSafBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button22;

  /**
   * A Guideline exists only to position other views inside the ConstraintLayout. It is exposed so
   * code can read or move it, e.g. by changing its position through its layout params.
   */
  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so the only way to get an instance is bind, and every argument has already been
   * checked against null.
   */
  private ContentActivityAttachPhotosSafBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull Button button22,
      @NonNull Guideline guidelineCenterHorizontal, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.button22 = button22;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityAttachPhotosSafBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a parent given, the parent still produces layout params for the
   * root. With true, the same view is also added to parent by addView.
   */
  @NonNull
  public static ContentActivityAttachPhotosSafBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_attach_photos_saf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from button through textView. If button22 is the first absent view, the thrown
   * message names button22, and imageView and textView are never looked up.
   */
  @NonNull
  public static ContentActivityAttachPhotosSafBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button22;
      Button button22 = rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      // A Guideline is a view in the tree even though it draws nothing, so findViewById finds it
      // and its absence fails binding like any other child.
      id = R.id.guidelineCenterHorizontal;
      Guideline guidelineCenterHorizontal = rootView.findViewById(id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the layout's ConstraintLayout root.
      return new ContentActivityAttachPhotosSafBinding((ConstraintLayout) rootView, button, button22,
          guidelineCenterHorizontal, imageView, textView);
    }
    // Builds the error text from the resource name of the last ID tried, e.g.
    // "package:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
