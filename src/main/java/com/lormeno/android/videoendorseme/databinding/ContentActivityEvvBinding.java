/*
 * Resolves the fifteen child views of the content_activity_evv layout into final fields on one
 * object rooted at a ConstraintLayout: buttons, image views with their labels, a grid, a progress
 * bar, and name and count texts. The two inflate overloads build the layout and pass its root to
 * bind. bind looks each view up in the order the constructor takes them. It either returns a fully
 * populated binding or throws on the first absent id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityEvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final TextView audiosLabel;

  /**
   * Backed by the resource id buttons_toolbar, so searching the layout XML for buttonsToolbar
   * finds nothing.
   */
  @NonNull
  public final LinearLayout buttonsToolbar;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView imageViewAvatar;

  /**
   * Declared as RelativeLayout, so the element with id linearLayout2 must be one, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final ImageView photos;

  @NonNull
  public final TextView photosLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumberStories;

  @NonNull
  public final ImageView videos;

  @NonNull
  public final TextView videosLabel;

  /**
   * Private so instances come only from bind, which passes a non-null value for every argument;
   * the argument order matches the lookup order in bind.
   */
  private ContentActivityEvvBinding(@NonNull ConstraintLayout rootView, @NonNull Button add,
      @NonNull ImageView audios, @NonNull TextView audiosLabel,
      @NonNull LinearLayout buttonsToolbar, @NonNull ImageView cloud, @NonNull GridView gridview,
      @NonNull ImageView imageViewAvatar, @NonNull RelativeLayout linearLayout2,
      @NonNull ImageView photos, @NonNull TextView photosLabel, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewName, @NonNull TextView textViewNumberStories,
      @NonNull ImageView videos, @NonNull TextView videosLabel) {
    this.rootView = rootView;
    this.add = add;
    this.audios = audios;
    this.audiosLabel = audiosLabel;
    this.buttonsToolbar = buttonsToolbar;
    this.cloud = cloud;
    this.gridview = gridview;
    this.imageViewAvatar = imageViewAvatar;
    this.linearLayout2 = linearLayout2;
    this.photos = photos;
    this.photosLabel = photosLabel;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
    this.textViewNumberStories = textViewNumberStories;
    this.videos = videos;
    this.videosLabel = videosLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityEvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityEvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so that bind gets the ConstraintLayout it casts; any attaching is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.content_activity_evv, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityEvvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.audios;
      ImageView audios = rootView.findViewById(id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.audiosLabel;
      TextView audiosLabel = rootView.findViewById(id);
      if (audiosLabel == null) {
        break missingId;
      }

      // The id uses an underscore, unlike the field it fills, so a rename in the layout has to be
      // matched on this line.
      id = R.id.buttons_toolbar;
      LinearLayout buttonsToolbar = rootView.findViewById(id);
      if (buttonsToolbar == null) {
        break missingId;
      }

      id = R.id.cloud;
      ImageView cloud = rootView.findViewById(id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // Assigning to RelativeLayout inserts a checked cast, so a wrong element type surfaces as
      // ClassCastException, not as the missing-view error below.
      RelativeLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.photos;
      ImageView photos = rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photosLabel;
      TextView photosLabel = rootView.findViewById(id);
      if (photosLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNumberStories;
      TextView textViewNumberStories = rootView.findViewById(id);
      if (textViewNumberStories == null) {
        break missingId;
      }

      id = R.id.videos;
      ImageView videos = rootView.findViewById(id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.videosLabel;
      TextView videosLabel = rootView.findViewById(id);
      if (videosLabel == null) {
        break missingId;
      }

      // Sixteen arguments: the root cast to ConstraintLayout, followed by the fifteen views in
      // lookup order.
      return new ContentActivityEvvBinding((ConstraintLayout) rootView, add, audios, audiosLabel,
          buttonsToolbar, cloud, gridview, imageViewAvatar, linearLayout2, photos, photosLabel,
          progressBar, textViewName, textViewNumberStories, videos, videosLabel);
    }
    // With fifteen sequential checks, only the first absent view is reported. If gridview and
    // videos were both missing, the message would name gridview, and videos would only show up on
    // a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
