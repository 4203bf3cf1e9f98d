/*
 * Holds direct references to the views of the activity_my_location_history layout, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by ID and hands them all to the private constructor. If any
 * required view is absent, no binding is built and a NullPointerException naming the missing ID is
 * thrown. The root must be a FrameLayout, and bind exposes that same object both through getRoot
 * and as slidingPaneLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMyLocationHistoryBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes this same view as slidingPaneLayout, so both
   * names refer to one instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addresses;

  @NonNull
  public final ScrollView addressesContainer;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final TextView calendarField;

  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout contentFrameContainer;

  @NonNull
  public final TextView currentDateTime;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final FloatingActionButton locationsList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView scroller;

  @NonNull
  public final Button sliderActionBtn;

  @NonNull
  public final FrameLayout slidingPaneLayout;

  @NonNull
  public final TextView timeField;

  @NonNull
  public final LinearLayout timeFilterContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references and does no lookups of its own.
   */
  private ActivityMyLocationHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addresses, @NonNull ScrollView addressesContainer,
      @NonNull LinearLayout calendarContainer, @NonNull TextView calendarField,
      @NonNull Guideline centerHorizontal, @NonNull FrameLayout contentFrame,
      @NonNull RelativeLayout contentFrameContainer, @NonNull TextView currentDateTime,
      @NonNull FloatingActionButton fab, @NonNull Guideline guideline4,
      @NonNull FloatingActionButton locationsList, @NonNull ProgressBar progress,
      @NonNull RecyclerView scroller, @NonNull Button sliderActionBtn,
      @NonNull FrameLayout slidingPaneLayout, @NonNull TextView timeField,
      @NonNull LinearLayout timeFilterContainer, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.addressesContainer = addressesContainer;
    this.calendarContainer = calendarContainer;
    this.calendarField = calendarField;
    this.centerHorizontal = centerHorizontal;
    this.contentFrame = contentFrame;
    this.contentFrameContainer = contentFrameContainer;
    this.currentDateTime = currentDateTime;
    this.fab = fab;
    this.guideline4 = guideline4;
    this.locationsList = locationsList;
    this.progress = progress;
    this.scroller = scroller;
    this.sliderActionBtn = sliderActionBtn;
    this.slidingPaneLayout = slidingPaneLayout;
    this.timeField = timeField;
    this.timeFilterContainer = timeFilterContainer;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout that bind received, which is the view to
   * use wherever the whole layout is needed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left unattached and gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityMyLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMyLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while a
    // non-null parent still supplies its layout params; attaching, when requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_my_location_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found. The id
   * variable always holds the ID of the lookup being tried, so after an early exit it names the
   * missing view.
   */
  @NonNull
  public static ActivityMyLocationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // exception below; the only normal exit is the return at its end.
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

      id = R.id.calendar_container;
      LinearLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_field;
      TextView calendarField = rootView.findViewById(id);
      if (calendarField == null) {
        break missingId;
      }

      id = R.id.center_horizontal;
      Guideline centerHorizontal = rootView.findViewById(id);
      if (centerHorizontal == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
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

      // This ID, like the ones for progress and toolbar, comes from a different package's R class
      // than the other IDs. The layout must carry the view under that exact resource ID for this
      // lookup to succeed.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.locationsList;
      FloatingActionButton locationsList = rootView.findViewById(id);
      if (locationsList == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      // No lookup happens here, because the root itself serves as this view. The cast throws
      // ClassCastException if the root is not a FrameLayout, and that happens before the remaining
      // IDs are checked.
      FrameLayout slidingPaneLayout = (FrameLayout) rootView;

      id = R.id.time_field;
      TextView timeField = rootView.findViewById(id);
      if (timeField == null) {
        break missingId;
      }

      id = R.id.time_filter_container;
      LinearLayout timeFilterContainer = rootView.findViewById(id);
      if (timeFilterContainer == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 17 lookups have succeeded; the root fills both the rootView and
      // slidingPaneLayout slots.
      return new ActivityMyLocationHistoryBinding((FrameLayout) rootView, addresses,
          addressesContainer, calendarContainer, calendarField, centerHorizontal, contentFrame,
          contentFrameContainer, currentDateTime, fab, guideline4, locationsList, progress, scroller,
          sliderActionBtn, slidingPaneLayout, timeField, timeFilterContainer, toolbar);
    }
    // getResourceName converts the numeric ID into its package:type/entry name. For example, if
    // calendar_container is absent, the lookups for addresses and addressesContainer succeed, id
    // holds R.id.calendar_container, the message names it, and calendar_field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
