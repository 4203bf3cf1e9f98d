/*
 * Binds one grid image cell: a RelativeLayout root with two ImageViews, editIcon and icon. bind
 * finds them in that order and returns a binding only when both are present. Otherwise it throws
 * with the name of the first missing id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class CustomeGridImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView icon;

  private CustomeGridImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editIcon, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeGridImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeGridImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the cell to the parent happens below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.custome_grid_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeGridImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editIcon is looked up before icon, so a layout missing both reports editIcon.
      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Both ImageViews are known to be non-null at this point; the only remaining failure is a
      // root that is not a RelativeLayout.
      return new CustomeGridImageViewBinding((RelativeLayout) rootView, editIcon, icon);
    }
    // Reached only through a break, when one of the two lookups returned null; getResourceName
    // builds the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
