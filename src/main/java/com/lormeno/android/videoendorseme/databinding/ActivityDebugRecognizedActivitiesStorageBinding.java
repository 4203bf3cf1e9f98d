/*
 * Wraps the activity_debug_recognized_activities_storage layout: a floating action button and a
 * toolbar under a CoordinatorLayout root. inflate creates the views and defers to bind. bind
 * verifies the button first and the toolbar second. A holder is returned only when both are found.
 * A missing view results in a NullPointerException whose message carries its resource name.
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

public final class ActivityDebugRecognizedActivitiesStorageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDebugRecognizedActivitiesStorageBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityDebugRecognizedActivitiesStorageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugRecognizedActivitiesStorageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. Attaching is done by the addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_recognized_activities_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugRecognizedActivitiesStorageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order of the checks decides the message. With only the toolbar missing, the button
    // passes, the toolbar check breaks, and id is the toolbar id.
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
      // The root type must be CoordinatorLayout for this cast to succeed.
      return new ActivityDebugRecognizedActivitiesStorageBinding((CoordinatorLayout) rootView, fab,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
