/*
 * Inflates the row_client_patient_order_list layout and keeps typed references to an ImageView,
 * twelve TextViews and two LinearLayouts, one of them the root. Both inflate overloads pass the
 * new root to bind. bind searches for each child by ID in a fixed order and builds the binding
 * through the private constructor only after all of them are found. The first missing child ends
 * bind with a NullPointerException holding its resource name, so an instance never holds a null
 * field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class RowClientPatientOrderListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout container;

  /**
   * Always the root view itself, the same object as rootView; container is a separate child that
   * must be found by ID.
   */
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
  public final TextView textViewCaregiver;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewService;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStatus;

  /**
   * A distinct view from textViewStatus, found by its own ID and required just as strictly.
   */
  @NonNull
  public final TextView textViewStatus1;

  @NonNull
  public final TextView textViewSubService;

  private RowClientPatientOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout container,
      @NonNull LinearLayout containerMain, @NonNull TextView email, @NonNull TextView header,
      @NonNull ImageView imageViewAvatar, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView textViewCaregiver, @NonNull TextView textViewEndDate,
      @NonNull TextView textViewService, @NonNull TextView textViewStartDate,
      @NonNull TextView textViewStatus, @NonNull TextView textViewStatus1,
      @NonNull TextView textViewSubService) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.containerMain = containerMain;
    this.email = email;
    this.header = header;
    this.imageViewAvatar = imageViewAvatar;
    this.name = name;
    this.phone = phone;
    this.textViewCaregiver = textViewCaregiver;
    this.textViewEndDate = textViewEndDate;
    this.textViewService = textViewService;
    this.textViewStartDate = textViewStartDate;
    this.textViewStatus = textViewStatus;
    this.textViewStatus1 = textViewStatus1;
    this.textViewSubService = textViewSubService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not derived from a parent and the
   * row is not attached.
   */
  @NonNull
  public static RowClientPatientOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientPatientOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root, not parent; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_client_patient_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClientPatientOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so breaking out leaves id naming the view
    // that was missing; the order matters, so if textViewStatus is present but textViewStatus1 is
    // absent, the message names textViewStatus1.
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

      // Taken straight from the root with no lookup and no null check; a root of another type
      // fails here with ClassCastException.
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

      id = R.id.textViewCaregiver;
      TextView textViewCaregiver = (TextView) rootView.findViewById(id);
      if (textViewCaregiver == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = (TextView) rootView.findViewById(id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewService;
      TextView textViewService = (TextView) rootView.findViewById(id);
      if (textViewService == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = (TextView) rootView.findViewById(id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = (TextView) rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewStatus1;
      TextView textViewStatus1 = (TextView) rootView.findViewById(id);
      if (textViewStatus1 == null) {
        break missingId;
      }

      id = R.id.textViewSubService;
      TextView textViewSubService = (TextView) rootView.findViewById(id);
      if (textViewSubService == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and containerMain are one
      // object.
      return new RowClientPatientOrderListBinding((LinearLayout) rootView, address, container,
          containerMain, email, header, imageViewAvatar, name, phone, textViewCaregiver,
          textViewEndDate, textViewService, textViewStartDate, textViewStatus, textViewStatus1,
          textViewSubService);
    }
    // Reached only through a break; getResourceName turns the ID in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
