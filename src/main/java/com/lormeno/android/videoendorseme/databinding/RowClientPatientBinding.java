/*
 * Inflates the row_client_patient layout and keeps typed references to its root LinearLayout, an
 * inner LinearLayout, an ImageView, five TextViews and two Buttons. Both inflate overloads finish
 * in bind, which checks every required child by ID before calling the private constructor. That
 * makes each public field non-null for as long as the instance exists. A missing child stops bind
 * with a NullPointerException naming that child's resource ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class RowClientPatientBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button schedule;

  @NonNull
  public final Button viewProfile;

  /**
   * Private so that bind's full set of lookups is the only way to build an instance.
   */
  private RowClientPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout container, @NonNull LinearLayout containerMain,
      @NonNull TextView email, @NonNull TextView header, @NonNull ImageView imageViewAvatar,
      @NonNull TextView name, @NonNull TextView phone, @NonNull Button schedule,
      @NonNull Button viewProfile) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.containerMain = containerMain;
    this.email = email;
    this.header = header;
    this.imageViewAvatar = imageViewAvatar;
    this.name = name;
    this.phone = phone;
    this.schedule = schedule;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from a parent and stays unattached.
   */
  @NonNull
  public static RowClientPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, which bind needs; parent must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.row_client_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClientPatientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and every step writes its ID to id first, so the first null
    // breaks out with id naming that view; with both schedule and viewProfile absent, schedule is
    // reported.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root itself, so no null check; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout containerMain = (LinearLayout) rootView;

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = (ImageView) rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.schedule;
      Button schedule = (Button) rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      Button viewProfile = (Button) rootView.findViewById(id);
      if (viewProfile == null) {
        break missingId;
      }

      // The same root object fills both rootView and containerMain.
      return new RowClientPatientBinding((LinearLayout) rootView, address, container, containerMain,
          email, header, imageViewAvatar, name, phone, schedule, viewProfile);
    }
    // id still holds the failing view's ID; getResourceName converts it to a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
