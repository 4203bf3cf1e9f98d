/*
 * Wraps the listitem_contact layout so callers get its RelativeLayout root and five child views as
 * typed fields rather than calling findViewById again. Both inflate overloads end in bind, which
 * looks up the children once, in a fixed order, and stores them in final fields. Rebinding the
 * same root gives a new holder over the same views.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ListitemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private ListitemContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull Button moreButton, @NonNull TextView textDescription,
      @NonNull TextView textDetails, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.moreButton = moreButton;
    this.textDescription = textDescription;
    this.textDetails = textDetails;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no LayoutParams from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for that parent
    // but still return the layout root. Adding the root afterwards keeps that root as the value
    // handed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break skips the return below, so id still holds the id of the first missing view, and
    // views after it are never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = (Button) rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textDetails;
      TextView textDetails = (TextView) rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all five
      // children were found.
      return new ListitemContactBinding((RelativeLayout) rootView, icon, moreButton,
          textDescription, textDetails, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
