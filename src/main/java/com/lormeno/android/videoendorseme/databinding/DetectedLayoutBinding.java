/*
 * Binds a detected-activity layout: a LinearLayout root with two TextViews, activityType and
 * confidencePercentage. bind finds both children in that order and returns a complete binding only
 * when both exist. Otherwise it throws for the first one absent, naming it from the resources.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class DetectedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final TextView confidencePercentage;

  private DetectedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView activityType,
      @NonNull TextView confidencePercentage) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.confidencePercentage = confidencePercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.detected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ids use underscores, activity_type and confidence_percentage, while the fields are
      // camel case.
      id = R.id.activity_type;
      TextView activityType = rootView.findViewById(id);
      if (activityType == null) {
        break missingId;
      }

      // Runs only when activityType was found; if both views are missing, the error names
      // activity_type and not this id.
      id = R.id.confidence_percentage;
      TextView confidencePercentage = rootView.findViewById(id);
      if (confidencePercentage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type is reported only after both
      // lookups succeed.
      return new DetectedLayoutBinding((LinearLayout) rootView, activityType, confidencePercentage);
    }
    // id equals R.id.activity_type or R.id.confidence_percentage, whichever lookup broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
