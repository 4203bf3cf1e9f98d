/*
 * Wraps the content_activity_gps_location_beta_warning layout so callers reach its image view and
 * two text views through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind, which finds each required child by id and fails at once if
 * any is absent. bind can also be called on a tree inflated elsewhere. The fields are final, so a
 * built instance always points at the same views.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityGpsLocationBetaWarningBinding implements ViewBinding {
  /**
   * Set by bind, which casts the passed view to ConstraintLayout, so a tree whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView38;

  private ContentActivityGpsLocationBetaWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView textView34, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textView34 = textView34;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityGpsLocationBetaWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build layout parameters from, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityGpsLocationBetaWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.content_activity_gps_location_beta_warning, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so a true attachToParent needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityGpsLocationBetaWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      // Each call builds a new wrapper, so binding the same tree twice gives two objects over the
      // same views.
      return new ContentActivityGpsLocationBetaWarningBinding((ConstraintLayout) rootView, imageView3,
          textView34, textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
