/*
 * Binds the activity_location_reporting_settings layout: a CoordinatorLayout root with a Toolbar
 * and an included content view that has its own binding type. bind first checks for the content
 * view and wraps it with that nested binding's bind, then checks for the toolbar. Only when both
 * steps succeed is this binding built, so content and toolbar are never null in an instance.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityLocationReportingSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the view with id content, reached through its own fields rather than
   * through this class.
   */
  @NonNull
  public final ContentActivityLocationReportingSettingsBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocationReportingSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentActivityLocationReportingSettingsBinding content,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationReportingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationReportingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_reporting_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationReportingSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        // Here id is set only after the miss, unlike in the toolbar step, but either way it names
        // the view that was not found.
        id = R.id.content;
        break missingId;
      }
      // The content view is bound before the toolbar is looked up, so anything this nested bind
      // raises comes ahead of the toolbar check.
      ContentActivityLocationReportingSettingsBinding binding_content = ContentActivityLocationReportingSettingsBinding.bind(content);

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLocationReportingSettingsBinding((CoordinatorLayout) rootView,
          binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
