/*
 * Binds the store_marker_layout resource to typed fields: a RelativeLayout root, also exposed as
 * layoutStoreMarker, plus the marker image and text inside it. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by ID and either returns a fully
 * populated instance or throws, so a caller never receives a binding with a null child field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class StoreMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutStoreMarker;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView markerText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private StoreMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutStoreMarker, @NonNull ImageView markerImage,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.layoutStoreMarker = layoutStoreMarker;
    this.markerImage = markerImage;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and adds the view afterwards. The returned root
    // is therefore always the inflated layout, not the parent that LayoutInflater returns when it
    // attaches. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.store_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMarkerLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself must be a RelativeLayout; any other root type fails here with
      // ClassCastException before any child lookup.
      RelativeLayout layoutStoreMarker = (RelativeLayout) rootView;

      id = R.id.marker_image;
      ImageView markerImage = rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.marker_text;
      TextView markerText = rootView.findViewById(id);
      if (markerText == null) {
        break missingId;
      }

      return new StoreMarkerLayoutBinding((RelativeLayout) rootView, layoutStoreMarker, markerImage,
          markerText);
    }
    // id still holds the last ID tried, so the message names the exact missing view. For example,
    // if the image resolved but the text did not, the message ends in id/marker_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
