/*
 * Binds the privacy policy content layout to three required views: a LinearLayout of buttons, a
 * progress bar and a WebView. inflate loads the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds each view by id and throws naming the first one it cannot
 * find. Because the constructor is private and only called after every lookup succeeds, a binding
 * never holds a null field.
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

public final class ContentActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  private ContentActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. The explicit addView below attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in the order buttons, progress, webview. The first null breaks out with id set
    // to that view's id, so only one missing view is ever reported.
    missingId: {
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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ContentActivityPrivacyPolicyBinding((ConstraintLayout) rootView, buttons, progress,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
