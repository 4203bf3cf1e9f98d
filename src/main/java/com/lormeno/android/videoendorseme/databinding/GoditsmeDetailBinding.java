/*
 * Gives typed access to the goditsme_detail layout: a LinearLayout root holding the dob, gender
 * and goditsme_detail TextViews. inflate creates the tree and hands the root to bind. bind looks
 * the three views up in that order and passes them with the root to the private constructor. Any
 * view that cannot be found ends bind with a NullPointerException carrying the missing ID's
 * resource name.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class GoditsmeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView goditsmeDetail;

  /**
   * Private, so instances only come from bind, after all three lookups have succeeded.
   */
  private GoditsmeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView dob,
      @NonNull TextView gender, @NonNull TextView goditsmeDetail) {
    this.rootView = rootView;
    this.dob = dob;
    this.gender = gender;
    this.goditsmeDetail = goditsmeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoditsmeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoditsmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the LinearLayout itself;
    // attachment, when requested, follows via addView.
    View root = inflater.inflate(R.layout.goditsme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoditsmeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the search; for example, if gender and goditsme_detail were both
    // missing, the message would name gender.
    missingId: {
      TextView dob = rootView.findViewById(R.id.dob);
      if (dob == null) {
        id = R.id.dob;
        break missingId;
      }

      TextView gender = rootView.findViewById(R.id.gender);
      if (gender == null) {
        id = R.id.gender;
        break missingId;
      }

      TextView goditsmeDetail = rootView.findViewById(R.id.goditsme_detail);
      if (goditsmeDetail == null) {
        id = R.id.goditsme_detail;
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is raised here.
      return new GoditsmeDetailBinding((LinearLayout) rootView, dob, gender, goditsmeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
