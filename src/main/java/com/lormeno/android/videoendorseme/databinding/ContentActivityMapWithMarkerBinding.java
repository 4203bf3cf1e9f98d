/*
 * Wraps the content_activity_map_with_marker layout, whose root must be a ConstraintLayout and
 * which exposes no child views. inflate loads the layout and hands the root to bind, which only
 * wraps it, and getRoot returns that same view.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMapWithMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentActivityMapWithMarkerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityMapWithMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityMapWithMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding it. Attaching is done on the next line instead, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_activity_map_with_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityMapWithMarkerBinding bind(@NonNull View rootView) {
    // No child views are looked up here. The only checks are this null test and the cast below,
    // which throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentActivityMapWithMarkerBinding((ConstraintLayout) rootView);
  }
}
