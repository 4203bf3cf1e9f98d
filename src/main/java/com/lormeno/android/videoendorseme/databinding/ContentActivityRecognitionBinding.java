/*
 * Binds the activity recognition content layout to a button and a list view. inflate loads and
 * optionally attaches the layout, then bind looks up both views by id in order. It either returns
 * a binding with non-null fields or throws with the name of the first view it cannot find.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ActivityRecognition;

  @NonNull
  public final ListView activitiesListview;

  /**
   * Private, so every binding has passed the lookups in bind.
   */
  private ContentActivityRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ActivityRecognition, @NonNull ListView activitiesListview) {
    this.rootView = rootView;
    this.ActivityRecognition = ActivityRecognition;
    this.activitiesListview = activitiesListview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRecognitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The button is looked up before the list. If the button is missing, the list is never
    // searched and the message names the button's id.
    missingId: {
      id = R.id.ActivityRecognition;
      Button ActivityRecognition = rootView.findViewById(id);
      if (ActivityRecognition == null) {
        break missingId;
      }

      id = R.id.activities_listview;
      ListView activitiesListview = rootView.findViewById(id);
      if (activitiesListview == null) {
        break missingId;
      }

      return new ContentActivityRecognitionBinding((ConstraintLayout) rootView, ActivityRecognition,
          activitiesListview);
    }
    // Only reached by a break, with id holding the failed lookup. For example, a missing list view
    // reports the activities_listview id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
