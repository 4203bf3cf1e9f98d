/*
 * Binds a screen whose RelativeLayout root holds a YouTubePlayerView, a ListView and a view with
 * the id add. inflate creates the screen from playerview_demo and passes it to bind. bind looks up
 * add, listv and youtube_view in that order and throws a NullPointerException that names the first
 * id it cannot find.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lormeno.android.videoendorseme.R;

public final class PlayerviewDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View add;

  @NonNull
  public final ListView listv;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private PlayerviewDemoBinding(@NonNull RelativeLayout rootView, @NonNull View add,
      @NonNull ListView listv, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.add = add;
    this.listv = listv;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerviewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playerview_demo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerviewDemoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add;
      View add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.listv;
      ListView listv = rootView.findViewById(id);
      if (listv == null) {
        break missingId;
      }

      // The resource id uses an underscore, while the field is named youtubeView.
      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = rootView.findViewById(id);
      if (youtubeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new PlayerviewDemoBinding((RelativeLayout) rootView, add, listv, youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
