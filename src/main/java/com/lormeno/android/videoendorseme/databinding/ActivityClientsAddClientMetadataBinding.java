/*
 * Connects the activity_clients_add_client_metadata layout to typed fields: a content view bound
 * as a ContentActivityAddClientMetadataBinding, and a toolbar. inflate produces the view tree and
 * defers to bind, which checks each required view before constructing the holder. getRoot gives
 * the CoordinatorLayout root for use as the screen's content. A missing view stops binding with a
 * NullPointerException naming its resource.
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

public final class ActivityClientsAddClientMetadataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentActivityAddClientMetadataBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityClientsAddClientMetadataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentActivityAddClientMetadataBinding content, @NonNull Toolbar toolbar) {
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
  public static ActivityClientsAddClientMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientsAddClientMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout parameters. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clients_add_client_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientsAddClientMetadataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      // The content view's type here comes from its nested binding rather than from this layout's
      // root type. Failures inside that nested bind propagate straight out of this method.
      ContentActivityAddClientMetadataBinding binding_content = ContentActivityAddClientMetadataBinding.bind(content);
      Toolbar toolbar = rootView.findViewById(com.partnersincareathome.android.app.R.id.toolbar);
      if (toolbar == null) {
        id = com.partnersincareathome.android.app.R.id.toolbar;
        break missingId;
      }
      return new ActivityClientsAddClientMetadataBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    // getResourceName turns the stored numeric id into the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
