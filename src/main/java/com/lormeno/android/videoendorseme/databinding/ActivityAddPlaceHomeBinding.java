/*
 * Holds typed, non-null references to the home add-place layout's buttons, tag field, content
 * container and two place text views. inflate builds the tree from
 * R.layout.activity_add_place_home and passes it to bind. bind checks the same six IDs as the
 * add-place binding, in the same order.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityAddPlaceHomeBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root to RelativeLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPlaceButton;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Button openButton;

  @NonNull
  public final TextView placeAttribution;

  @NonNull
  public final TextView placeDetails;

  /**
   * The constructor is private, so only bind creates instances, after every view has been found.
   */
  private ActivityAddPlaceHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPlaceButton, @NonNull EditText etTag, @NonNull LinearLayout mainContent,
      @NonNull Button openButton, @NonNull TextView placeAttribution,
      @NonNull TextView placeDetails) {
    this.rootView = rootView;
    this.addPlaceButton = addPlaceButton;
    this.etTag = etTag;
    this.mainContent = mainContent;
    this.openButton = openButton;
    this.placeAttribution = placeAttribution;
    this.placeDetails = placeDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. parent, when given,
    // only supplies layout params, and attaching happens on the next line. A null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_place_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlaceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required view is looked up in turn and the first null breaks out with id still set to
    // its ID. Views after it are never searched.
    missingId: {
      id = R.id.add_place_button;
      Button addPlaceButton = (Button) rootView.findViewById(id);
      if (addPlaceButton == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = (EditText) rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = (LinearLayout) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = (Button) rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.place_attribution;
      TextView placeAttribution = (TextView) rootView.findViewById(id);
      if (placeAttribution == null) {
        break missingId;
      }

      id = R.id.place_details;
      TextView placeDetails = (TextView) rootView.findViewById(id);
      if (placeDetails == null) {
        break missingId;
      }

      return new ActivityAddPlaceHomeBinding((RelativeLayout) rootView, addPlaceButton, etTag,
          mainContent, openButton, placeAttribution, placeDetails);
    }
    // If open_button is missing, the first three views are found and the fourth lookup breaks. The
    // message then ends with the package:id/open_button resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
