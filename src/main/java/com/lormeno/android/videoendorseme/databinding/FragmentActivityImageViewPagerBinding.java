/*
 * Gives typed access to one image page: a RelativeLayout root holding a PhotoView, a ProgressBar
 * inside a LinearLayout indicator, a retry Button and two TextView labels. The
 * fragment_activity_image_view_pager layout is inflated and then bound, or bind is applied to a
 * page view that already exists. bind looks up all six children in turn and throws on the first
 * one that is absent. As a result, a caller never gets a binding with a null field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lormeno.android.videoendorseme.R;

public final class FragmentActivityImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressIndicator;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind; it stores the six children next to the root without
   * checking them again.
   */
  private FragmentActivityImageViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imageView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressIndicator, @NonNull Button retry,
      @NonNull TextView sectionLabel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.retry = retry;
    this.sectionLabel = sectionLabel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the page without a parent, so it has no container layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout page itself; when
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activity_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityImageViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      // The assignment to PhotoView is a checked cast: a view with this ID but another class
      // passes the null check and then throws ClassCastException here.
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearLayout progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // findViewById searches only within rootView, so the section_label ID used by other layouts
      // does not clash with this lookup.
      id = R.id.section_label;
      TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all six children were found.
      return new FragmentActivityImageViewPagerBinding((RelativeLayout) rootView, imageView,
          progressBar, progressIndicator, retry, sectionLabel, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
