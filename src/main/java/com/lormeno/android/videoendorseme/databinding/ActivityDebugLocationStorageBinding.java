/*
 * Holds the views of the activity_debug_location_storage layout: a floating action button and a
 * toolbar inside a CoordinatorLayout. Either inflate overload creates the tree and passes its root
 * to bind. bind checks the button, then the toolbar, and builds the holder once both exist. If
 * either is absent, a NullPointerException naming that view stops the call.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityDebugLocationStorageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDebugLocationStorageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugLocationStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugLocationStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives layout parameters only. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_location_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugLocationStorageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A successful return or a break with id set are the only exits from this block. That
    // guarantees id is assigned when the message is built.
    missingId: {
      FloatingActionButton fab = rootView.findViewById(com.partnersincareathome.android.app.R.id.fab);
      if (fab == null) {
        id = com.partnersincareathome.android.app.R.id.fab;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        id = com.partnersincareathome.android.app.R.id.toolbar;
        break missingId;
      }
      // Binding fails with ClassCastException here if the root of the layout is not a
      // CoordinatorLayout.
      return new ActivityDebugLocationStorageBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
