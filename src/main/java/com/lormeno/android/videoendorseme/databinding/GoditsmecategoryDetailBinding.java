/*
 * Wraps the goditsmecategory_detail layout, whose root element is itself a single TextView.
 * inflate builds that view and bind casts it, so the root and the goditsmecategoryDetail field
 * refer to the same object. bind makes no child lookups; it fails only on a null root, with a
 * NullPointerException, or on a root that is not a TextView, with ClassCastException.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class GoditsmecategoryDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView goditsmecategoryDetail;

  private GoditsmecategoryDetailBinding(@NonNull TextView rootView,
      @NonNull TextView goditsmecategoryDetail) {
    this.rootView = rootView;
    this.goditsmecategoryDetail = goditsmecategoryDetail;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoditsmecategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoditsmecategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView root directly, which is what bind casts;
    // attaching, when requested, is done with addView.
    View root = inflater.inflate(R.layout.goditsmecategory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoditsmecategoryDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root itself is the only view in the layout.
    TextView textView = (TextView) rootView;

    // The same TextView is passed twice, once as root and once as the named field, so getRoot and
    // goditsmecategoryDetail return one view.
    return new GoditsmecategoryDetailBinding((TextView) rootView, textView);
  }
}
