/*
 * Binds the activity_library layout, whose CoordinatorLayout root contains an app bar, a toolbar,
 * a ViewPager, a floating action button and a text view. inflate produces the tree, and bind looks
 * up five children by ID in a fixed order. The root itself is exposed twice, through getRoot and
 * as mainContent. A missing child stops bind with a NullPointerException naming that child's
 * resource.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivityLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container, @NonNull FloatingActionButton fab,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView textView26,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.fab = fab;
    this.mainContent = mainContent;
    this.textView26 = textView26;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the CoordinatorLayout root that bind
    // casts. Attaching happens afterwards through addView when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // fab and toolbar IDs come from a different R class than the other lookups here.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // mainContent is not searched for: it is the root, cast directly, so mainContent and
      // getRoot() return the same object, and a root of another type throws ClassCastException
      // here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLibraryBinding((CoordinatorLayout) rootView, appbar, container, fab,
          mainContent, textView26, toolbar);
    }
    // Example: if appbar, container and fab are found but textView26 is not, id holds
    // R.id.textView26, and the message is "Missing required view with ID: " followed by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
