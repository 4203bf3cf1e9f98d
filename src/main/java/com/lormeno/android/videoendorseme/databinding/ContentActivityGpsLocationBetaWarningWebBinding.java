/*
 * Wraps the content_activity_gps_location_beta_warning_web layout and exposes its button row,
 * progress bar and web view as typed fields. Either inflate overload inflates the layout,
 * optionally attaches it to a parent and passes the root to bind. bind looks the three children up
 * in a fixed order and throws on the first one not found, so a returned instance always holds all
 * three. Nothing is cached: every bind call resolves the views again.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityGpsLocationBetaWarningWebBinding implements ViewBinding {
  /**
   * Root of the tree bind received; getRoot returns it typed as ConstraintLayout, and the cast in
   * bind rejects any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  private ContentActivityGpsLocationBetaWarningWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull ProgressBar progress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.progress = progress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityGpsLocationBetaWarningWebBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityGpsLocationBetaWarningWebBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent,
    // which keeps bind looking in the right tree.
    View root = inflater.inflate(R.layout.content_activity_gps_location_beta_warning_web, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in an exception here, because attaching happens in
      // this method rather than in the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityGpsLocationBetaWarningWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ContentActivityGpsLocationBetaWarningWebBinding((ConstraintLayout) rootView, buttons,
          progress, webview);
    }
    // getResourceName turns the integer id into its readable resource name, so a layout without
    // webview produces a message ending in the webview entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
