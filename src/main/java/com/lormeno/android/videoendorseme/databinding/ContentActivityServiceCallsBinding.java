/*
 * Binds the service-calls content layout to typed references: a toolbar container, two images, a
 * guideline, a progress bar and two text views. inflate builds the tree and calls bind, which
 * checks the seven ids in order and creates the binding only when all are present. Each
 * reference's declared type is enforced by the assignment after findViewById. A view of another
 * class under a matching id therefore fails with a cast error rather than the missing-view
 * message.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityServiceCallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsToolbar;

  @NonNull
  public final ImageView cloud;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing itself, yet it is still looked up by
   * id and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView locationReporting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewName;

  /**
   * Private so that instances come only from bind, once all seven views were found.
   */
  private ContentActivityServiceCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsToolbar, @NonNull ImageView cloud, @NonNull Guideline guideline,
      @NonNull ImageView imageViewAvatar, @NonNull TextView locationReporting,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.buttonsToolbar = buttonsToolbar;
    this.cloud = cloud;
    this.guideline = guideline;
    this.imageViewAvatar = imageViewAvatar;
    this.locationReporting = locationReporting;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityServiceCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityServiceCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.content_activity_service_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityServiceCallsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The resource id is buttons_toolbar, so a missing toolbar shows up in the message as
      // id/buttons_toolbar rather than under the field name.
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

      id = R.id.locationReporting;
      TextView locationReporting = rootView.findViewById(id);
      if (locationReporting == null) {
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

      // The root passed to bind must itself be the ConstraintLayout, or this cast throws.
      return new ContentActivityServiceCallsBinding((ConstraintLayout) rootView, buttonsToolbar,
          cloud, guideline, imageViewAvatar, locationReporting, progressBar, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
