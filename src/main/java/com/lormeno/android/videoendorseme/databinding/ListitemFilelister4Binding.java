/*
 * Binds the listitem_filelister4 layout, whose root is a LinearLayout rather than a
 * RelativeLayout, exposing an icon, an ImageButton and three TextViews as final fields. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each child in turn
 * and builds the holder only if all five exist.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ListitemFilelister4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private ListitemFilelister4Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageButton moreButton, @NonNull TextView textDescription,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFilelister4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFilelister4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so that LayoutParams match it while the layout root is
    // still returned. Attaching afterwards keeps that root as the view bound. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_filelister4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFilelister4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // On a null lookup control leaves the block with id naming that view, so the message reports
    // the first missing child in this order.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = (ImageButton) rootView.findViewById(id);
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

      // getRoot returns LinearLayout here, and this cast fails with ClassCastException if the root
      // has another type.
      return new ListitemFilelister4Binding((LinearLayout) rootView, icon, moreButton,
          textDescription, textDetails, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
