/*
 * Binds the activity_my_location_history_routes layout into typed view references. The inflate
 * overloads create the view tree and then defer to bind; callers that already hold an inflated
 * root can call bind directly. bind performs 11 ID lookups in a fixed order, reuses the root as
 * slidingPaneLayout, and throws a NullPointerException naming the first required view it cannot
 * find. The root must be a FrameLayout for the casts in bind to succeed.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMyLocationHistoryRoutesBinding implements ViewBinding {
  /**
   * Root view of the layout; bind also stores it as slidingPaneLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addresses;

  @NonNull
  public final ScrollView addressesContainer;

  /**
   * Typed here as a RelativeLayout, so the view with this ID in the layout must be one; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RelativeLayout contentFrameContainer;

  @NonNull
  public final TextView currentDateTime;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView routes;

  @NonNull
  public final RecyclerView scroller;

  @NonNull
  public final Button sliderActionBtn;

  @NonNull
  public final FrameLayout slidingPaneLayout;

  @NonNull
  public final TextView statusContainer;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityMyLocationHistoryRoutesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addresses, @NonNull ScrollView addressesContainer,
      @NonNull RelativeLayout contentFrame, @NonNull RelativeLayout contentFrameContainer,
      @NonNull TextView currentDateTime, @NonNull FloatingActionButton fab,
      @NonNull ProgressBar progress, @NonNull TextView routes, @NonNull RecyclerView scroller,
      @NonNull Button sliderActionBtn, @NonNull FrameLayout slidingPaneLayout,
      @NonNull TextView statusContainer) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.addressesContainer = addressesContainer;
    this.contentFrame = contentFrame;
    this.contentFrameContainer = contentFrameContainer;
    this.currentDateTime = currentDateTime;
    this.fab = fab;
    this.progress = progress;
    this.routes = routes;
    this.scroller = scroller;
    this.sliderActionBtn = sliderActionBtn;
    this.slidingPaneLayout = slidingPaneLayout;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must supply
   * a parent.
   */
  @NonNull
  public static ActivityMyLocationHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_location_history_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationHistoryRoutesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labelled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.addresses;
      LinearLayout addresses = rootView.findViewById(id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.addressesContainer;
      ScrollView addressesContainer = rootView.findViewById(id);
      if (addressesContainer == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      RelativeLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.contentFrameContainer;
      RelativeLayout contentFrameContainer = rootView.findViewById(id);
      if (contentFrameContainer == null) {
        break missingId;
      }

      id = R.id.current_date_time;
      TextView currentDateTime = rootView.findViewById(id);
      if (currentDateTime == null) {
        break missingId;
      }

      // The IDs for fab and progress are resolved from another package's R class rather than this
      // module's R.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.routes;
      TextView routes = rootView.findViewById(id);
      if (routes == null) {
        break missingId;
      }

      id = R.id.scroller;
      RecyclerView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.slider_action_btn;
      Button sliderActionBtn = rootView.findViewById(id);
      if (sliderActionBtn == null) {
        break missingId;
      }

      // The root serves as this view directly, so no lookup is needed and id keeps the
      // slider_action_btn value; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout slidingPaneLayout = (FrameLayout) rootView;

      id = R.id.statusContainer;
      TextView statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      // Runs only when no break occurred, so every view handed to the constructor is non-null.
      return new ActivityMyLocationHistoryRoutesBinding((FrameLayout) rootView, addresses,
          addressesContainer, contentFrame, contentFrameContainer, currentDateTime, fab, progress,
          routes, scroller, sliderActionBtn, slidingPaneLayout, statusContainer);
    }
    // For example, if routes is missing, the lookups for fab and progress have already succeeded,
    // id equals R.id.routes, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
