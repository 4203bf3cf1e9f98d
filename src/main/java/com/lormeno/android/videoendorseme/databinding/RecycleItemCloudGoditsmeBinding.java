/*
 * Binds one list row from recycle_item_cloud_goditsme. The row has a LinearLayout root that
 * contains a RelativeLayout container, a thumbnail image, an inner text container, text views for
 * number, text, tagline, tags and details, and a plain view. The inflate overloads build the row
 * and pass it to bind. bind looks up all nine children in a fixed order and either constructs the
 * binding with every one of them or throws a NullPointerException that names the first missing id.
 * The binding keeps no state besides these final references.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecycleItemCloudGoditsmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private RecycleItemCloudGoditsmeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView details, @NonNull TextView number,
      @NonNull TextView tagline, @NonNull TextView tags, @NonNull TextView text,
      @NonNull LinearLayout textContainer, @NonNull ImageView thumbnail, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.details = details;
    this.number = number;
    this.tagline = tagline;
    this.tags = tags;
    this.text = text;
    this.textContainer = textContainer;
    this.thumbnail = thumbnail;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCloudGoditsmeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCloudGoditsmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, happens on the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_cloud_goditsme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCloudGoditsmeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups follow the field order from container to view, and the first null ends the
    // block, with id left on that child; for example, a row lacking tagline reports R.id.tagline
    // even if tags is also absent.
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = rootView.findViewById(id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new RecycleItemCloudGoditsmeBinding((LinearLayout) rootView, container, details,
          number, tagline, tags, text, textContainer, thumbnail, view);
    }
    // The id is converted to its full resource name so the message identifies the layout entry; an
    // id with no name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
