/*
 * Keeps typed references to the views of the activity_medialibraryitem_detail layout: an app bar,
 * a collapsing toolbar layout, a toolbar, a floating action button and a NestedScrollView. The
 * inflate overloads create the tree and hand it to bind. bind resolves the five children by ID in
 * a fixed order, stops at the first one that is absent, and only then builds the immutable
 * binding. getRoot returns the CoordinatorLayout that the lookups were run against.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMedialibraryitemDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NestedScrollView medialibraryitemDetailContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so none of
   * these fields is ever null.
   */
  private ActivityMedialibraryitemDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar detailToolbar,
      @NonNull FloatingActionButton fab, @NonNull NestedScrollView medialibraryitemDetailContainer,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailToolbar = detailToolbar;
    this.fab = fab;
    this.medialibraryitemDetailContainer = medialibraryitemDetailContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedialibraryitemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedialibraryitemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned root is the inflated layout itself and not
    // parent; attaching happens on the next line. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_medialibraryitem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedialibraryitemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break follows an assignment to id, so after the block id names the first view that was
    // not found. The compiler accepts reading it only because of that.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = (Toolbar) rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID comes from a fully qualified R class; the lookup matches on
      // the integer value defined there.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.medialibraryitem_detail_container;
      // A view that has this ID but is not a NestedScrollView throws ClassCastException rather
      // than taking the missing-ID path.
      NestedScrollView medialibraryitemDetailContainer = (NestedScrollView) rootView.findViewById(id);
      if (medialibraryitemDetailContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a CoordinatorLayout throws
      // ClassCastException even after all five children were found.
      return new ActivityMedialibraryitemDetailBinding((CoordinatorLayout) rootView, appBar,
          detailToolbar, fab, medialibraryitemDetailContainer, toolbarLayout);
    }
    // getResourceName gives the full name of the failing ID, so the message identifies the layout
    // entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
