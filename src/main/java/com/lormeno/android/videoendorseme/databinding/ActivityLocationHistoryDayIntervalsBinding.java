/*
 * Binds the activity_location_history_day_intervals layout, a CoordinatorLayout root with a
 * FloatingActionButton and a Toolbar. inflate builds the tree, attaches it by hand when asked, and
 * passes the root to bind. bind checks the two views in order, fab first, and returns the binding
 * only if both are found; otherwise it throws a NullPointerException carrying the first missing
 * view's resource name.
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

public final class ActivityLocationHistoryDayIntervalsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocationHistoryDayIntervalsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityLocationHistoryDayIntervalsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, so callers that
    // need them should pass their container to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationHistoryDayIntervalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_history_day_intervals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationHistoryDayIntervalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = com.partnersincareathome.android.app.R.id.fab;
      // findViewById is generic in its return type, so this assignment casts to
      // FloatingActionButton. A different widget under this id fails with ClassCastException
      // instead of reaching the null check.
      FloatingActionButton fab = rootView.findViewById(com.partnersincareathome.android.app.R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLocationHistoryDayIntervalsBinding((CoordinatorLayout) rootView, fab,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
