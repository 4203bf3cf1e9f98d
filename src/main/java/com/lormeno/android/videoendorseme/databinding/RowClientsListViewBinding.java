/*
 * Inflates the row_clients_list_view layout and keeps typed references to its root LinearLayout,
 * an ImageView, a FrameLayout and four TextViews. Both inflate overloads pass the new root to
 * bind, which finds each child by ID and constructs the binding only when all of them are present.
 * When one is missing, bind throws a NullPointerException naming its resource ID, so a constructed
 * binding never holds a null field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class RowClientsListViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * The root view itself, the same object as rootView, and not a separately found child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final FrameLayout imageViewAvatarFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private RowClientsListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout container, @NonNull TextView email,
      @NonNull ImageView imageViewAvatar, @NonNull FrameLayout imageViewAvatarFrame,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.email = email;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewAvatarFrame = imageViewAvatarFrame;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClientsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent; attaching happens
    // below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_clients_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClientsListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so the first null breaks out with id naming
    // that view; imageViewAvatar is checked before imageViewAvatarFrame, and each has its own
    // required ID.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // No lookup or null check since it is the root; a root of another type fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = (ImageView) rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewAvatarFrame;
      FrameLayout imageViewAvatarFrame = (FrameLayout) rootView.findViewById(id);
      if (imageViewAvatarFrame == null) {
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

      return new RowClientsListViewBinding((LinearLayout) rootView, address, container, email,
          imageViewAvatar, imageViewAvatarFrame, name, phone);
    }
    // Reached only through a break; getResourceName converts the ID left in id into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
