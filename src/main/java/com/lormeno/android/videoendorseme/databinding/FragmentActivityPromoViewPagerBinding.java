/*
 * Wraps the fragment_activity_promo_view_pager layout in a typed holder. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds the section_label TextView
 * beneath that root and stores both views in final fields. The root must be a RelativeLayout, and
 * getRoot returns it for the caller to install as its content.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class FragmentActivityPromoViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionLabel;

  private FragmentActivityPromoViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityPromoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityPromoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout parameters without
    // attaching the view, so bind always receives the layout's own root; attaching happens by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_activity_promo_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityPromoViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this labeled block with id set to that view's resource ID, skipping
    // the return, so one throw site after the block serves every lookup.
    missingId: {
      TextView sectionLabel = rootView.findViewById(R.id.section_label);
      if (sectionLabel == null) {
        id = R.id.section_label;
        break missingId;
      }

      return new FragmentActivityPromoViewPagerBinding((RelativeLayout) rootView, sectionLabel);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
