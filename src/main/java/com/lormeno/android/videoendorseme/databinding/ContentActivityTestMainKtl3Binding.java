/*
 * Wraps the ConstraintLayout root of a layout that exposes no child views, built either by inflate
 * or directly by bind.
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

public final class ContentActivityTestMainKtl3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentActivityTestMainKtl3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityTestMainKtl3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityTestMainKtl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so the returned root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.content_activity_test_main_ktl3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityTestMainKtl3Binding bind(@NonNull View rootView) {
    // With no child lookups that would fail on it, a null root would otherwise reach the private
    // constructor, so it is rejected here with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a ConstraintLayout.
    return new ContentActivityTestMainKtl3Binding((ConstraintLayout) rootView);
  }
}
