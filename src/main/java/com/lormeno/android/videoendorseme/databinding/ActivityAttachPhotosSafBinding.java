/*
 * Binds the photo-attachment screen's floating action button, logo and toolbar under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.activity_attach_photos_saf and
 * passes it to bind. bind checks the three children in order and throws on the first one absent.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityAttachPhotosSafBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so only bind creates instances, after every view has been found.
   */
  private ActivityAttachPhotosSafBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView logo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachPhotosSafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachPhotosSafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, and a non-null parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_attach_photos_saf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachPhotosSafBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the missing
    // view.
    missingId: {
      // The fab and toolbar IDs come from a different R class than the one for logo.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAttachPhotosSafBinding((CoordinatorLayout) rootView, fab, logo, toolbar);
    }
    // If logo is missing, id is R.id.logo and the message ends with its package:id/logo resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
