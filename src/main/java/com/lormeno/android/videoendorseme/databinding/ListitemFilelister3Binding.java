/*
 * Binds the listitem_filelister3 layout, exposing its RelativeLayout root plus an icon, an
 * ImageButton and three TextViews as typed final fields. Inflation goes through bind, which finds
 * each child once in a fixed order and throws, naming the first absent id, rather than return a
 * partial holder.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ListitemFilelister3Binding implements ViewBinding {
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
  public final TextView textTitle;

  /**
   * Private; bind is the sole caller, and it passes only views it has checked for null.
   */
  private ListitemFilelister3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFilelister3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFilelister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflater still sizes LayoutParams for parent but
    // returns the root. The manual addView keeps that root as bind's input. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_filelister3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFilelister3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Breaking out of this block skips the return, leaving id at the first lookup that came back
    // null, and later lookups do not run.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_button;
      // The cast throws ClassCastException if the more_button view here is not an ImageButton.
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

      // The cast throws if rootView is not a RelativeLayout, even when every child was found.
      return new ListitemFilelister3Binding((RelativeLayout) rootView, icon, moreButton,
          textDescription, textDetails, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
