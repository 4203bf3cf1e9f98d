/*
 * Wraps the care plan details layout, whose root is a NestedScrollView; both inflate overloads and
 * bind return a binding that exposes only that root through getRoot.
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
 * Binds content_activity_careplan_details. No view in it is bound by id, so only the root
 * NestedScrollView is kept.
 */
public final class ContentActivityCareplanDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContentActivityCareplanDetailsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityCareplanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityCareplanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated view itself, not the parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.content_activity_careplan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityCareplanDetailsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, failing only later
    // at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than NestedScrollView fails here with ClassCastException, since no
    // ids are checked first.
    return new ContentActivityCareplanDetailsBinding((NestedScrollView) rootView);
  }
}
