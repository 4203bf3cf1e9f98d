/*
 * Binds the recognized-activities content layout to a date-time text view, a list and a text view
 * for the empty case. inflate loads the layout, optionally attaches it to a parent, and hands the
 * root to bind. bind finds the three views by id in a fixed order and throws naming the first one
 * missing. A returned binding therefore holds all three views, all non-null and final.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityRecognizedActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDateTime;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView noActivitiesRecognized;

  private ContentActivityRecognizedActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDateTime, @NonNull ListView list,
      @NonNull TextView noActivitiesRecognized) {
    this.rootView = rootView;
    this.currentDateTime = currentDateTime;
    this.list = list;
    this.noActivitiesRecognized = noActivitiesRecognized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityRecognizedActivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRecognizedActivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attachment happens explicitly afterwards
    // and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.content_activity_recognized_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRecognizedActivitiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is set before each lookup so that a null result, which breaks out of this block, leaves
    // the failing id behind. For example, a missing list gives R.id.list even though
    // current_date_time was found first.
    missingId: {
      id = R.id.current_date_time;
      TextView currentDateTime = rootView.findViewById(id);
      if (currentDateTime == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_activities_recognized;
      TextView noActivitiesRecognized = rootView.findViewById(id);
      if (noActivitiesRecognized == null) {
        break missingId;
      }

      // Skipped by any break. The unchecked cast means a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ContentActivityRecognizedActivitiesBinding((ConstraintLayout) rootView,
          currentDateTime, list, noActivitiesRecognized);
    }
    // getResourceName maps the stored id to its package:type/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
