/*
 * Keeps typed references to the activity_medialibraryitem_list layout, including a nested binding
 * for one child subtree. The inflate overloads create the tree and pass it to bind. bind looks up
 * each required child by ID in a fixed order and wraps the library_list_item view in its own
 * MedialibraryitemListBinding. The instance is built only when every lookup succeeds, so callers
 * get either a complete set of references or an exception naming the first missing ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMedialibraryitemListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stores a nested binding built from the child with ID library_list_item rather than the view
   * itself; that subtree's views are reached through this object.
   */
  @NonNull
  public final MedialibraryitemListBinding libraryListItem;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMedialibraryitemListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout frameLayout, @NonNull MedialibraryitemListBinding libraryListItem,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.frameLayout = frameLayout;
    this.libraryListItem = libraryListItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedialibraryitemListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedialibraryitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that root is the inflated layout even when a parent is
    // given; attaching is done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medialibraryitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedialibraryitemListBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the last ID tried, so the code after this labeled block reports whichever
    // lookup broke out first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.library_list_item;
      // No cast here, because the view is only handed to the nested binding and is not stored.
      View libraryListItem = rootView.findViewById(id);
      if (libraryListItem == null) {
        break missingId;
      }
      // Binding the subtree runs before the toolbar lookup; anything
      // MedialibraryitemListBinding.bind throws escapes before this method's own missing-ID check.
      MedialibraryitemListBinding binding_libraryListItem = MedialibraryitemListBinding.bind(libraryListItem);

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type throws ClassCastException
      // after all the children were found.
      return new ActivityMedialibraryitemListBinding((CoordinatorLayout) rootView, appBar, fab,
          frameLayout, binding_libraryListItem, toolbar);
    }
    // Only one name is reported even if several views are absent, because the first failed lookup
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
