/*
 * Wraps the notification details content layout, whose root must be a ConstraintLayout, with no
 * child views exposed. inflate loads and optionally attaches the layout, and bind wraps the root,
 * so getRoot returns the inflated view itself.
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

public final class ContentActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentActivityNotificationDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // With no child lookups, this test and the cast below are the only validation. A non-null root
    // of the wrong type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding keeps only this reference, so it stays valid as long as the caller holds the
    // view.
    return new ContentActivityNotificationDetailsBinding((ConstraintLayout) rootView);
  }
}
