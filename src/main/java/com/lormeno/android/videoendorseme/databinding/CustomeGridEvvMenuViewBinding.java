/*
 * Binds one grid menu cell layout: a RelativeLayout root with an ImageView named icon and a
 * TextView named text. bind looks up both children in that order and builds the binding only when
 * both exist. Otherwise it throws for the first one missing, so callers get either a complete
 * binding or an exception.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class CustomeGridEvvMenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private CustomeGridEvvMenuViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeGridEvvMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeGridEvvMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the cell the right layout params; this matters
    // when the caller inflates many cells into one container.
    View root = inflater.inflate(R.layout.custome_grid_evv_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeGridEvvMenuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked first, so if both views are missing the exception names icon and text is
      // never looked up.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new CustomeGridEvvMenuViewBinding((RelativeLayout) rootView, icon, text);
    }
    // id holds whichever lookup failed last, either R.id.icon or R.id.text, and that resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
