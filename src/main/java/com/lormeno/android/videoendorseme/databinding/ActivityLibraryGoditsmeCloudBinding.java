/*
 * Binds the activity_library_goditsme_cloud layout, a CoordinatorLayout whose tree holds add and
 * filter buttons, image and label pairs for audios, photos and videos, and a cloud image. It also
 * holds a progress bar, text views, a FrameLayout container, a floating action button and a
 * toolbar. inflate creates the tree and passes its root to bind. bind looks up seventeen children,
 * stopping at the first lookup that returns null, and reuses the root itself as mainContent. Only
 * when every lookup succeeds does the private constructor store them.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityLibraryGoditsmeCloudBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final TextView audiosLabel;

  @NonNull
  public final LinearLayout buttonsToolbar;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Button filterCategories;

  /**
   * Holds the root itself rather than a child; bind fills it from rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView photos;

  @NonNull
  public final TextView photosLabel;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageView videos;

  @NonNull
  public final TextView videosLabel;

  /**
   * Private and called only from bind, after all seventeen lookups succeed. Argument order must
   * match the parameter list, because several adjacent parameters share a type such as ImageView
   * or TextView, and a swap would still compile.
   */
  private ActivityLibraryGoditsmeCloudBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button add, @NonNull AppBarLayout appbar, @NonNull ImageView audios,
      @NonNull TextView audiosLabel, @NonNull LinearLayout buttonsToolbar,
      @NonNull ImageView cloud, @NonNull FrameLayout container, @NonNull FloatingActionButton fab,
      @NonNull Button filterCategories, @NonNull CoordinatorLayout mainContent,
      @NonNull ImageView photos, @NonNull TextView photosLabel, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView10, @NonNull TextView textView26,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ImageView videos,
      @NonNull TextView videosLabel) {
    this.rootView = rootView;
    this.add = add;
    this.appbar = appbar;
    this.audios = audios;
    this.audiosLabel = audiosLabel;
    this.buttonsToolbar = buttonsToolbar;
    this.cloud = cloud;
    this.container = container;
    this.fab = fab;
    this.filterCategories = filterCategories;
    this.mainContent = mainContent;
    this.photos = photos;
    this.photosLabel = photosLabel;
    this.progressBar3 = progressBar3;
    this.textView10 = textView10;
    this.textView26 = textView26;
    this.toolbar = toolbar;
    this.videos = videos;
    this.videosLabel = videosLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryGoditsmeCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryGoditsmeCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so it receives the layout's own root. When attachToParent is true, that
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_library_goditsme_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryGoditsmeCloudBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order of the constructor's parameters, so the first absent view in that
    // order is the one reported, even if several are absent. For example, if both cloud and videos
    // are missing, cloud is reported.
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.container;
      // findViewById's result is cast to FrameLayout at this assignment, so a view with this ID of
      // another type throws ClassCastException instead of being reported as missing.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // fab and toolbar IDs are taken from a different R class, unlike the other lookups in this
      // method.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filterCategories;
      Button filterCategories = rootView.findViewById(id);
      if (filterCategories == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException before the remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // Every argument is non-null at this point, and mainContent is the same object as the first
      // argument.
      return new ActivityLibraryGoditsmeCloudBinding((CoordinatorLayout) rootView, add, appbar,
          audios, audiosLabel, buttonsToolbar, cloud, container, fab, filterCategories,
          mainContent, photos, photosLabel, progressBar3, textView10, textView26, toolbar, videos,
          videosLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries "Missing required view with ID: " plus the resource name,
    // for example ending in id/videosLabel when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
