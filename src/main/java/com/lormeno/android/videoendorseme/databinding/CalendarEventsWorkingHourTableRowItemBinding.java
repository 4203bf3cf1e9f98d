/*
 * Wraps one inflated working-hour table row and exposes its root TableRow, a colour marker view
 * and two text views as fields. Callers get an instance either from inflate, which inflates the
 * row layout and passes its root to bind, or from bind on a row that is already inflated. bind
 * looks up each child by ID and then builds the object, or throws an exception naming the first
 * child it cannot find.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class CalendarEventsWorkingHourTableRowItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final View colorMarker;

  @NonNull
  public final TextView weekDay;

  @NonNull
  public final TextView weekDayValue;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private CalendarEventsWorkingHourTableRowItemBinding(@NonNull TableRow rootView,
      @NonNull View colorMarker, @NonNull TextView weekDay, @NonNull TextView weekDayValue) {
    this.rootView = rootView;
    this.colorMarker = colorMarker;
    this.weekDay = weekDay;
    this.weekDayValue = weekDayValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventsWorkingHourTableRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the row itself rather than parent,
   * and bind can cast it. When attachToParent is true, the row is added afterwards with addView.
   */
  @NonNull
  public static CalendarEventsWorkingHourTableRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_events_working_hour_table_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventsWorkingHourTableRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.colorMarker;
      View colorMarker = rootView.findViewById(id);
      if (colorMarker == null) {
        break missingId;
      }

      id = R.id.weekDay;
      TextView weekDay = rootView.findViewById(id);
      if (weekDay == null) {
        break missingId;
      }

      id = R.id.weekDayValue;
      TextView weekDayValue = rootView.findViewById(id);
      if (weekDayValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a TableRow, so bind needs the row
      // layout's root and not the view that contains it.
      return new CalendarEventsWorkingHourTableRowItemBinding((TableRow) rootView, colorMarker,
          weekDay, weekDayValue);
    }
    // getResourceName returns the form "package:id/entry", so the message reads e.g. "Missing
    // required view with ID: package:id/weekDay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
