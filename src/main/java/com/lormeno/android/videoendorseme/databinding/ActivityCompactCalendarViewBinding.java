/*
 * Binds the activity_compact_calendar_view layout, which has no nested content binding here. It
 * holds just a floating action button and a toolbar under a CoordinatorLayout root. inflate builds
 * the tree and bind looks up both views, the button before the toolbar. The holder is built only
 * when both are present. If one is missing, a NullPointerException names the missing resource.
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

public final class ActivityCompactCalendarViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompactCalendarViewBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCompactCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompactCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_compact_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompactCalendarViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The fab is checked before the toolbar. If both are absent, the message therefore names fab.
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
      // This cast throws ClassCastException unless the layout's root is a CoordinatorLayout.
      return new ActivityCompactCalendarViewBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
