/*
 * Holds the views of the activity_client_when_needs_care layout: its content view, wrapped in a
 * nested binding, and its toolbar. Both inflate overloads end in bind, which looks up each
 * required view in order and builds the holder from the root. getRoot returns that root as a
 * CoordinatorLayout. If either view is missing, bind throws a NullPointerException whose message
 * names the resource.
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

public final class ActivityClientWhenNeedsCareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentActivityClientWhenNeedsCareBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityClientWhenNeedsCareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentActivityClientWhenNeedsCareBinding content, @NonNull Toolbar toolbar) {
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
  public static ActivityClientWhenNeedsCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientWhenNeedsCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. With attachToParent true, the root is added to parent by hand, so
    // a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_client_when_needs_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientWhenNeedsCareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The only ways out of this block are the return of a finished binding or a break after id is
    // set. So id is always assigned when the error lines below run.
    missingId: {
      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      ContentActivityClientWhenNeedsCareBinding binding_content = ContentActivityClientWhenNeedsCareBinding.bind(content);
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        id = com.partnersincareathome.android.app.R.id.toolbar;
        break missingId;
      }
      // The layout's root must be a CoordinatorLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new ActivityClientWhenNeedsCareBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
