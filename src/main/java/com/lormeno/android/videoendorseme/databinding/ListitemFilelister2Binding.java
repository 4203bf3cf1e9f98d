/*
 * Binds the listitem_filelister2 layout: a RelativeLayout root holding an icon, an ImageButton,
 * three TextViews, a LinearLayout group and a Volley NetworkImageView thumbnail, each exposed as a
 * final field. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the seven children in order and fails on the first that is absent, so a holder always has all of
 * them.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.lormeno.android.videoendorseme.R;

/**
 * listitem_filelister2.xml file layout.
 */
public final class ListitemFilelister2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final LinearLayout textItems;

  @NonNull
  public final TextView textTitle;

  /**
   * NetworkImageView comes from Volley's toolbox, so this layout relies on that library being on
   * the classpath.
   */
  @NonNull
  public final NetworkImageView thumbnail;

  /**
   * Private; bind is the only path that fills these fields, and it does so only with non-null
   * views.
   */
  private ListitemFilelister2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageButton moreButton, @NonNull TextView textDescription,
      @NonNull TextView textDetails, @NonNull LinearLayout textItems, @NonNull TextView textTitle,
      @NonNull NetworkImageView thumbnail) {
    this.rootView = rootView;
    this.icon = icon;
    this.moreButton = moreButton;
    this.textDescription = textDescription;
    this.textDetails = textDetails;
    this.textItems = textItems;
    this.textTitle = textTitle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFilelister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFilelister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false, so LayoutParams fit that parent while the
    // returned view stays the layout root. Attaching manually afterwards means bind receives the
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_filelister2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFilelister2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Order matters for the message: if both icon and thumbnail are missing, the break at icon
    // reports icon and thumbnail is never searched.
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

      id = R.id.textItems;
      LinearLayout textItems = (LinearLayout) rootView.findViewById(id);
      if (textItems == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // NetworkImageView.
      NetworkImageView thumbnail = (NetworkImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws after every child was found.
      return new ListitemFilelister2Binding((RelativeLayout) rootView, icon, moreButton,
          textDescription, textDetails, textItems, textTitle, thumbnail);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
