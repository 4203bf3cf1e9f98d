/*
 * Exposes button32 and button33 of the content_activity_geofensing layout over its
 * ConstraintLayout root. inflate creates the view tree and bind resolves both buttons. bind
 * returns the binding only when both are present and otherwise throws with the first missing id's
 * resource name.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityGeofensingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button32;

  @NonNull
  public final Button button33;

  private ContentActivityGeofensingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button32, @NonNull Button button33) {
    this.rootView = rootView;
    this.button32 = button32;
    this.button33 = button33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityGeofensingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached; the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityGeofensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_geofensing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root, not parent, because the inflate call above never attaches.
    return bind(root);
  }

  @NonNull
  public static ContentActivityGeofensingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button32;
      Button button32 = rootView.findViewById(id);
      if (button32 == null) {
        break missingId;
      }

      id = R.id.button33;
      Button button33 = rootView.findViewById(id);
      if (button33 == null) {
        break missingId;
      }

      // Both buttons were found and no further check remains, so this is the only successful exit.
      return new ContentActivityGeofensingBinding((ConstraintLayout) rootView, button32, button33);
    }
    // Reached only by break; id is button32 when the first lookup fails and button33 otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
