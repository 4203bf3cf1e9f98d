/*
 * Gives typed access to a maps instructions page: a ConstraintLayout root with an ImageView, a
 * section label TextView and two plain View children. The fragment_activity_maps_instructions
 * layout is inflated and bound, or bind wraps a view the caller already holds. Unlike the other
 * children, constraintLayout is not looked up by ID: bind takes it from the root view itself. The
 * three lookups that follow throw with the absent ID if any child is missing.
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

public final class FragmentActivityMapsInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns it from rootView, not from a lookup, so both references
   * always agree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private FragmentActivityMapsInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull TextView sectionLabel, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.sectionLabel = sectionLabel;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityMapsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the page detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityMapsInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_activity_maps_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityMapsInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This step cannot end in the missing-view error: it throws ClassCastException if the root
      // is not a ConstraintLayout, before id is first set.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      // view and view2 are bound as plain View, so only View methods are available on them without
      // a cast.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as constraintLayout, because the
      // root itself is the ConstraintLayout.
      return new FragmentActivityMapsInstructionsBinding((ConstraintLayout) rootView,
          constraintLayout, imageView, sectionLabel, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
