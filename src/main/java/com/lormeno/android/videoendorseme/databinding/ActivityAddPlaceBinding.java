/*
 * Binds the add-place layout's two buttons, tag input, content container and two detail text views
 * as non-null fields. inflate creates the tree from R.layout.activity_add_place and delegates to
 * bind. bind checks the six children in a fixed order and builds the instance only when all are
 * present.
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

public final class ActivityAddPlaceBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root type fails there rather
   * than at a field lookup.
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
   * The constructor is private, so every instance comes from bind with all references already
   * found.
   */
  private ActivityAddPlaceBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is always the layout root, because attachToRoot is false here. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that failed. A found
    // view of the wrong class throws a ClassCastException instead.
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

      return new ActivityAddPlaceBinding((RelativeLayout) rootView, addPlaceButton, etTag,
          mainContent, openButton, placeAttribution, placeDetails);
    }
    // If et_tag is missing, id is R.id.et_tag and the NullPointerException message ends with that
    // ID's full package:id/et_tag resource name. getResourceName throws its own exception if the
    // ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
