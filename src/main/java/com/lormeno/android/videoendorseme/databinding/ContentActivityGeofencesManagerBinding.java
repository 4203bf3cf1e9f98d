/*
 * Wraps the content_activity_geofences_manager layout, a FrameLayout holding a ListView, a
 * TextView with id emptyView and a progress bar, in typed fields. inflate creates the layout and
 * delegates to bind. bind checks the three ids in turn and throws on the first absent one, so a
 * built instance has every field set.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityGeofencesManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progress;

  private ContentActivityGeofencesManagerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView list, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityGeofencesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityGeofencesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the returned root is the FrameLayout; with true,
    // LayoutInflater would return parent.
    View root = inflater.inflate(R.layout.content_activity_geofences_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityGeofencesManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's return type, letting callers use FrameLayout
      // methods on the root without casting.
      return new ContentActivityGeofencesManagerBinding((FrameLayout) rootView, emptyView, list,
          progress);
    }
    // If only list is absent, emptyView passes, id becomes the list id, and the message names
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
