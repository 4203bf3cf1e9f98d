/*
 * Keeps typed references to the activity_menu layout: a RelativeLayout root and five TextViews.
 * The inflate overloads create the tree and hand it to bind. bind resolves the TextViews by ID in
 * a fixed order and builds the immutable binding only if all five are present. Otherwise it throws
 * with the resource name of the first one missing.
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

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout activityMenu;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMenu, @NonNull TextView textView2,
      @NonNull TextView textView21, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.activityMenu = activityMenu;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that root is the layout itself; attaching below with
    // attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is unassigned at the first statement, but every break follows an assignment, which is
    // what lets the code after the block read it.
    missingId: {
      // The root doubles as activityMenu, and this cast runs before any lookup, so a root that is
      // not a RelativeLayout throws ClassCastException before any ID is checked.
      RelativeLayout activityMenu = (RelativeLayout) rootView;

      // These lookups run in declaration order, which decides which missing TextView is reported
      // first.
      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityMenuBinding((RelativeLayout) rootView, activityMenu, textView2, textView21,
          textView3, textView4, textView6);
    }
    // The numeric ID becomes a full resource name so the exception message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
