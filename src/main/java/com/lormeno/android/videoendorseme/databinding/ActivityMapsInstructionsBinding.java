/*
 * Keeps typed references to the views of the activity_maps_instructions layout so callers can use
 * them without repeated lookups. Each inflate overload builds the view tree and passes it to bind.
 * Callers that already have an inflated tree can call bind directly. bind looks up each required
 * child by ID in a fixed order and creates the instance only when all of them are found. All
 * fields are final and set once, so one binding always describes one specific tree.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMapsInstructionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * bind does not look this view up by ID; it assigns the root view itself, so this field and
   * getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMapsInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull FloatingActionButton fab, @NonNull CoordinatorLayout mainContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.fab = fab;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout parameters and root stays
    // the inflated layout; attaching happens below. Passing true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_maps_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this labeled block reports exactly the
    // first missing view. Because lookups run in order, a later missing view is not reported until
    // the earlier ones exist.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = (ViewPager) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This ID is read from a fully qualified R class rather than the imported one; findViewById
      // matches on that integer value.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type throws ClassCastException
      // here instead of the missing-ID exception.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMapsInstructionsBinding((CoordinatorLayout) rootView, appbar, container,
          fab, mainContent, toolbar);
    }
    // Turns the numeric ID into its full resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
