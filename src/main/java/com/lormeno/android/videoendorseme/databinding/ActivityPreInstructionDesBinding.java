/*
 * Binds the activity_pre_instruction_des layout, whose LinearLayout root holds an app bar, a
 * toolbar, two images, a scroll view, a title, a web view, a checkbox, a button and a progress
 * bar. The inflate overloads inflate the layout and pass its root to bind. bind looks up all 10
 * children by ID in a fixed order, stores them through the private constructor, and throws a
 * NullPointerException naming the first view it cannot find. The root must be a LinearLayout.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.android.videoendorseme.R;

public final class ActivityPreInstructionDesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button buttonnext;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CheckBox remember;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Called only from bind, with every view already confirmed to be non-null.
   */
  private ActivityPreInstructionDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIcon, @NonNull AppBarLayout appbar, @NonNull Button buttonnext,
      @NonNull ImageView logo, @NonNull ProgressBar progress, @NonNull CheckBox remember,
      @NonNull ScrollView scroller, @NonNull TextView stepTitle, @NonNull Toolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appbar = appbar;
    this.buttonnext = buttonnext;
    this.logo = logo;
    this.progress = progress;
    this.remember = remember;
    this.scroller = scroller;
    this.stepTitle = stepTitle;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreInstructionDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreInstructionDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; if attachToParent is true,
    // the root is added to parent next, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_pre_instruction_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in declaration order and stops at the first one not found. Later views are
   * never looked up, and id keeps the failing ID for the message below.
   */
  @NonNull
  public static ActivityPreInstructionDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonnext;
      Button buttonnext = rootView.findViewById(id);
      if (buttonnext == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // progress and toolbar use IDs from another package's R class, unlike the other lookups in
      // this method.
      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remember;
      CheckBox remember = rootView.findViewById(id);
      if (remember == null) {
        break missingId;
      }

      id = R.id.scroller;
      // Typed as a ScrollView here, so a different widget under this ID would fail the assignment
      // with ClassCastException.
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 10 lookups succeed; the root cast requires a LinearLayout.
      return new ActivityPreInstructionDesBinding((LinearLayout) rootView, appIcon, appbar,
          buttonnext, logo, progress, remember, scroller, stepTitle, toolbar, webview);
    }
    // For example, if stepTitle is missing, the earlier lookups through scroller succeed, id holds
    // R.id.stepTitle, and the message names that resource while toolbar and webview go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
