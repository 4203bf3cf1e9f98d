/*
 * Holds typed references for the fragment_activity_settings_view_pager layout: a RelativeLayout
 * root and its section_label TextView. It has the same shape as the promo view-pager binding; only
 * the layout resource it inflates differs. inflate builds the tree and passes it to bind, which
 * must find section_label or throw.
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

public final class FragmentActivitySettingsViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionLabel;

  private FragmentActivitySettingsViewPagerBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentActivitySettingsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitySettingsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done separately so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_activity_settings_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitySettingsViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the code leaves the block with id set and skips the return,
    // reaching the shared throw below.
    missingId: {
      TextView sectionLabel = rootView.findViewById(R.id.section_label);
      if (sectionLabel == null) {
        id = R.id.section_label;
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a different root throws
      // ClassCastException here.
      return new FragmentActivitySettingsViewPagerBinding((RelativeLayout) rootView, sectionLabel);
    }
    // The resource name of the missing ID goes into the NullPointerException message, so a missing
    // section_label is named in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
