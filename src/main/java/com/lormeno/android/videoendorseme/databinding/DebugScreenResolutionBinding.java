/*
 * Binds the debug screen resolution layout by inflating it straight into a required parent and
 * then treating that parent as the root. No child views are exposed, and the root is typed only as
 * View.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class DebugScreenResolutionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DebugScreenResolutionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugScreenResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so after this line the
    // content already sits inside the caller's container.
    inflater.inflate(R.layout.debug_screen_resolution, parent);
    // The binding wraps parent rather than the inflated view, so getRoot() returns the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static DebugScreenResolutionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DebugScreenResolutionBinding(rootView);
  }
}
