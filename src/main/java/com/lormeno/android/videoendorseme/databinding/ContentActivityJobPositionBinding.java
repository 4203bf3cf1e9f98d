/*
 * Wraps the job position layout, whose root is a NestedScrollView; the inflate overloads and bind
 * produce a binding that exposes only that root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Binds content_activity_job_position. No view in it is bound by id, so only the root
 * NestedScrollView is kept.
 */
public final class ContentActivityJobPositionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContentActivityJobPositionBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated view, not the parent; attaching by hand
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_activity_job_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityJobPositionBinding bind(@NonNull View rootView) {
    // Rejects a null root by name, since casting null below would succeed and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than NestedScrollView fails at this cast with ClassCastException.
    return new ContentActivityJobPositionBinding((NestedScrollView) rootView);
  }
}
