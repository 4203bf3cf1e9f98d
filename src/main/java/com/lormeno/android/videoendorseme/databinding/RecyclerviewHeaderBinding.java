/*
 * Binds a list header whose RelativeLayout root holds two location text views and a LinearLayout
 * main content area. inflate creates the header from recyclerview_header and passes it to bind.
 * bind requires current_location, location_tv and main_content in that order and throws a
 * NullPointerException that names the first one missing.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout mainContent;

  private RecyclerviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentLocation, @NonNull TextView locationTv,
      @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.locationTv = locationTv;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.recyclerview_header, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The resource ids use underscores, while the fields are camelCase: current_location maps to
    // currentLocation, location_tv to locationTv and main_content to mainContent.
    missingId: {
      id = R.id.current_location;
      TextView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new RecyclerviewHeaderBinding((RelativeLayout) rootView, currentLocation, locationTv,
          mainContent);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, so the message is
    // only built for named ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
