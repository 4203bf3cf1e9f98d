/*
 * Binds the record confirmation content layout to twenty-five required views: buttons, image
 * views, labels, a grid, a recycler list, a progress bar, layouts and a guideline. inflate loads
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * view by id in a fixed order, and the first id that finds nothing stops the search and is named
 * in a thrown exception. The private constructor receives every found view at once, so a returned
 * binding has all fields non-null and final.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityRecordConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final TextView audiosLabel;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button9;

  @NonNull
  public final LinearLayout buttonsToolbar;

  @NonNull
  public final ImageView classes;

  @NonNull
  public final LinearLayout classesContainer;

  /**
   * Declared as a plain View, so any widget type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View classesContainerDivider;

  @NonNull
  public final TextView classesLabel;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final GridView gridview;

  /**
   * Unlike the guidelines in the audio recorder binding, this guideline is required, and bind
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewAvatar;

  /**
   * Typed as a RelativeLayout. A view of another type under this id makes bind throw
   * ClassCastException at the lookup.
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
  public final RecyclerView recycleview;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumberStories;

  @NonNull
  public final ImageView videos;

  @NonNull
  public final TextView videosLabel;

  /**
   * Private, so the only way to obtain an instance is through bind after all twenty-five lookups
   * succeed.
   */
  private ContentActivityRecordConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button add, @NonNull ImageView audios, @NonNull TextView audiosLabel,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button13,
      @NonNull Button button9, @NonNull LinearLayout buttonsToolbar, @NonNull ImageView classes,
      @NonNull LinearLayout classesContainer, @NonNull View classesContainerDivider,
      @NonNull TextView classesLabel, @NonNull ImageView cloud, @NonNull GridView gridview,
      @NonNull Guideline guideline, @NonNull ImageView imageViewAvatar,
      @NonNull RelativeLayout linearLayout2, @NonNull ImageView photos,
      @NonNull TextView photosLabel, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleview, @NonNull TextView textViewName,
      @NonNull TextView textViewNumberStories, @NonNull ImageView videos,
      @NonNull TextView videosLabel) {
    this.rootView = rootView;
    this.add = add;
    this.audios = audios;
    this.audiosLabel = audiosLabel;
    this.button10 = button10;
    this.button11 = button11;
    this.button13 = button13;
    this.button9 = button9;
    this.buttonsToolbar = buttonsToolbar;
    this.classes = classes;
    this.classesContainer = classesContainer;
    this.classesContainerDivider = classesContainerDivider;
    this.classesLabel = classesLabel;
    this.cloud = cloud;
    this.gridview = gridview;
    this.guideline = guideline;
    this.imageViewAvatar = imageViewAvatar;
    this.linearLayout2 = linearLayout2;
    this.photos = photos;
    this.photosLabel = photosLabel;
    this.progressBar = progressBar;
    this.recycleview = recycleview;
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
  public static ContentActivityRecordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRecordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done explicitly below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_activity_record_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRecordConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup stores its id first, and a null result breaks out of this block with that id
    // kept. The exception therefore names only the first missing view in this order, even if
    // several are absent.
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

      id = R.id.button10;
      Button button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      Button button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button13;
      Button button13 = rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      // button9 is checked after button13, so with both missing the message names button13.
      // Reordering these lookups changes which id gets reported.
      id = R.id.button9;
      Button button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttons_toolbar;
      LinearLayout buttonsToolbar = rootView.findViewById(id);
      if (buttonsToolbar == null) {
        break missingId;
      }

      id = R.id.classes;
      ImageView classes = rootView.findViewById(id);
      if (classes == null) {
        break missingId;
      }

      id = R.id.classesContainer;
      LinearLayout classesContainer = rootView.findViewById(id);
      if (classesContainer == null) {
        break missingId;
      }

      // Because the target type is View, a view with this id can only fail by being absent, never
      // by its type.
      id = R.id.classesContainerDivider;
      View classesContainerDivider = rootView.findViewById(id);
      if (classesContainerDivider == null) {
        break missingId;
      }

      id = R.id.classesLabel;
      TextView classesLabel = rootView.findViewById(id);
      if (classesLabel == null) {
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

      // A required Guideline: a null here breaks out like any other view, with id set to
      // R.id.guideline.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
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

      // The assignment casts to RecyclerView, so a different view type under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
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

      // Reached only when all twenty-five lookups found a view. The unchecked cast requires the
      // layout root to be a ConstraintLayout.
      return new ContentActivityRecordConfirmationBinding((ConstraintLayout) rootView, add, audios,
          audiosLabel, button10, button11, button13, button9, buttonsToolbar, classes,
          classesContainer, classesContainerDivider, classesLabel, cloud, gridview, guideline,
          imageViewAvatar, linearLayout2, photos, photosLabel, progressBar, recycleview,
          textViewName, textViewNumberStories, videos, videosLabel);
    }
    // id still holds the failing lookup. For example, if videosLabel is the first view missing,
    // every earlier check passed, and the message ends with the name of the videosLabel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
