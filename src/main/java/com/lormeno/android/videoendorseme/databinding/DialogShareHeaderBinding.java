/*
 * Gives typed access to the share dialog header's views: a RelativeLayout root holding two Button
 * views, two TextView titles and two LinearLayout groups. A caller either inflates the
 * dialog_share_header layout or hands an already inflated view to bind. Both paths end in bind,
 * which looks up every child once and throws if any ID is absent. Each public field is therefore
 * non-null for as long as the object lives.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class DialogShareHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button selectAll;

  @NonNull
  public final Button selectNone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMaster;

  @NonNull
  public final LinearLayout titles;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found;
   * the constructor just stores the references.
   */
  private DialogShareHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button selectAll, @NonNull Button selectNone,
      @NonNull TextView title, @NonNull TextView titleMaster, @NonNull LinearLayout titles) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.selectAll = selectAll;
    this.selectNone = selectNone;
    this.title = title;
    this.titleMaster = titleMaster;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root instead of the
    // parent, while a given parent still shapes the layout params; attaching then happens by hand.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.selectAll;
      Button selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectNone;
      Button selectNone = rootView.findViewById(id);
      if (selectNone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMaster;
      TextView titleMaster = rootView.findViewById(id);
      if (titleMaster == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new DialogShareHeaderBinding((RelativeLayout) rootView, buttons, selectAll,
          selectNone, title, titleMaster, titles);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives it in
    // package:type/entry form, so a layout lacking only selectNone yields a message ending in
    // id/selectNone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
