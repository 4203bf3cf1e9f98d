/*
 * Holds typed references for a row layout whose LinearLayout root contains one required TextView.
 * inflate builds the view and delegates to bind, which casts the root, looks up the header and
 * throws a NullPointerException naming the id if it is missing. The root is exposed twice, through
 * getRoot and through the card field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecyclerviewItemCheckinreportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView header;

  private RecyclerviewItemCheckinreportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView header) {
    this.rootView = rootView;
    this.card = card;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemCheckinreportHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemCheckinreportHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root rather than the
    // parent. Attaching is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item_checkinreport_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemCheckinreportHeaderBinding bind(@NonNull View rootView) {
    // card is the root itself rather than a child; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout card = (LinearLayout) rootView;

    // With only one lookup there is no labelled block: a missing header throws right away, with
    // its resource name in the message.
    int id = R.id.header;
    TextView header = rootView.findViewById(id);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecyclerviewItemCheckinreportHeaderBinding((LinearLayout) rootView, card, header);
  }
}
