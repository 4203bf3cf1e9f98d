/*
 * Binds the agency detail screen: a scrolling content container, app bar, floating action button,
 * logo and collapsing toolbar layout. inflate creates the tree from
 * R.layout.activity_agency_detail and hands it to bind. bind finds each child, throws on the first
 * one missing, and otherwise wraps them with the CoordinatorLayout root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityAgencyDetailBinding implements ViewBinding {
  /**
   * bind casts the root view to CoordinatorLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the NestedScrollView found under agency_detail_container; its cast fails if the view
   * with that ID has another type.
   */
  @NonNull
  public final NestedScrollView agencyDetailContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The constructor is private, so only bind creates instances and no field is ever null.
   */
  private ActivityAgencyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView agencyDetailContainer, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fab, @NonNull ImageView logo,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.agencyDetailContainer = agencyDetailContainer;
    this.appBar = appBar;
    this.fab = fab;
    this.logo = logo;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is always the layout root, because attachToRoot is false even when
    // attaching. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_agency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves the missing view's ID in it for the message
    // below.
    missingId: {
      id = R.id.agency_detail_container;
      NestedScrollView agencyDetailContainer = (NestedScrollView) rootView.findViewById(id);
      if (agencyDetailContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The fab ID is read from a different R class than the imported one, unlike the other four.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityAgencyDetailBinding((CoordinatorLayout) rootView, agencyDetailContainer,
          appBar, fab, logo, toolbarLayout);
    }
    // If the logo is absent, id is R.id.logo and the message ends with its package:id/logo
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
