/*
 * Binds the location-history time selector layout to its text field and time picker. inflate loads
 * the layout, optionally attaches it, and calls bind, which finds both views by id in order. It
 * then either builds the binding or throws with the name of the first missing view.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMyLocationHistoryTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Private, so instances exist only once both views have been found.
   */
  private ContentActivityMyLocationHistoryTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText2, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.editText2 = editText2;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityMyLocationHistoryTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityMyLocationHistoryTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_my_location_history_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityMyLocationHistoryTimeSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // editText2 is checked before timePicker, so if both are missing the message names editText2
    // only. A view found under an id but of another type throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      return new ContentActivityMyLocationHistoryTimeSelectorBinding((ConstraintLayout) rootView,
          editText2, timePicker);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
