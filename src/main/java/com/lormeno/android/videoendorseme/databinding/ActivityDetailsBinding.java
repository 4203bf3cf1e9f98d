/*
 * Binds the activity_details layout to a floating action button, a logo image and a toolbar under
 * a CoordinatorLayout root. Either inflate overload produces the tree and calls bind. bind looks
 * up the three views in that order and builds the holder only when all are present. The first view
 * found missing is reported in a NullPointerException that names its resource.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView logo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent sets only layout parameters. The addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups go fab, logo, then toolbar. For example, with both logo and toolbar absent, the
    // break at logo fires first, so the message names logo.
    missingId: {
      FloatingActionButton fab = rootView.findViewById(com.partnersincareathome.android.app.R.id.fab);
      if (fab == null) {
        id = com.partnersincareathome.android.app.R.id.fab;
        break missingId;
      }
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        id = com.partnersincareathome.android.app.R.id.toolbar;
        break missingId;
      }
      // If the layout's root is anything other than a CoordinatorLayout, this cast throws
      // ClassCastException.
      return new ActivityDetailsBinding((CoordinatorLayout) rootView, fab, logo, toolbar);
    }
    // getResourceName renders whichever id failed in package:id/entry form, such as
    // package:id/logo in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
