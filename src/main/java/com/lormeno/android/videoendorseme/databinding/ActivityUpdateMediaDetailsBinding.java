/*
 * Wraps a layout whose root is a LinearLayout and gives callers its spinner, text field and image
 * as typed fields. Both inflate overloads end in bind. bind looks up each child by id and then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. An instance therefore exists only after every lookup has succeeded.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Holds the views of activity_update_media_details: the category spinner, the description
 * and the media preview. All are non-null after bind.
 */
public final class ActivityUpdateMediaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner catSpinner;

  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView mediaImage;

  private ActivityUpdateMediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner catSpinner,
      @NonNull EditText description,
      @NonNull ImageView mediaImage) {
    this.rootView = rootView;
    this.catSpinner = catSpinner;
    this.description = description;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below, so the returned
    // binding wraps the new root. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_update_media_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMediaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each view is looked up in field order; the first one missing is named in the exception.
    missingId: {
      id = R.id.catSpinner;
      Spinner catSpinner = rootView.findViewById(id);
      if (catSpinner == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = rootView.findViewById(id);
      if (mediaImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityUpdateMediaDetailsBinding((LinearLayout) rootView, catSpinner, description, mediaImage);
    }
    // id still holds the id of the lookup that failed, so getResourceName resolves that view's
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
