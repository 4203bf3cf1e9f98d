/*
 * Binds the activity_client_where_needs_care layout to typed fields so callers avoid repeated
 * findViewById calls. inflate creates the views and hands the root to bind. bind resolves the
 * content view, binds its children through the nested content binding, and then finds the toolbar.
 * The finished object only exposes what was found. A missing required view ends the call with a
 * NullPointerException carrying that view's resource name.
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

public final class ActivityClientWhereNeedsCareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentActivityClientWhereNeedsCareBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityClientWhereNeedsCareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentActivityClientWhereNeedsCareBinding content, @NonNull Toolbar toolbar) {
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
  public static ActivityClientWhereNeedsCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientWhereNeedsCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root take layout parameters suited
    // to parent. The parent.addView call below does the attaching, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_client_where_needs_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientWhereNeedsCareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. Its own missing-view errors therefore
      // surface ahead of a missing toolbar.
      ContentActivityClientWhereNeedsCareBinding binding_content = ContentActivityClientWhereNeedsCareBinding.bind(content);
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        id = com.partnersincareathome.android.app.R.id.toolbar;
        break missingId;
      }
      return new ActivityClientWhereNeedsCareBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing content view, id is the content id, so the message ends in the
    // package:id/content form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
