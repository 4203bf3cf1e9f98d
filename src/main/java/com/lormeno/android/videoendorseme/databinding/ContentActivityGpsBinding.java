/*
 * Gives typed access to textViewLat and textViewLon in the content_activity_gps layout, rooted at
 * a ConstraintLayout. The inflate overloads build the layout and pass it to bind, which looks up
 * both TextViews and throws, naming the first one absent.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewLat;

  @NonNull
  public final TextView textViewLon;

  private ContentActivityGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewLat, @NonNull TextView textViewLon) {
    this.rootView = rootView;
    this.textViewLat = textViewLat;
    this.textViewLon = textViewLon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is created detached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.content_activity_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityGpsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textViewLat;
      TextView textViewLat = rootView.findViewById(id);
      if (textViewLat == null) {
        break missingId;
      }

      id = R.id.textViewLon;
      TextView textViewLon = rootView.findViewById(id);
      if (textViewLon == null) {
        break missingId;
      }

      // Both views are present; the cast requires the inflated root to be a ConstraintLayout.
      return new ContentActivityGpsBinding((ConstraintLayout) rootView, textViewLat, textViewLon);
    }
    // When textViewLat is missing, textViewLon is never looked up, so only textViewLat is named
    // even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
