/*
 * Binds the service areas layout, a LinearLayout root holding one ListView with the id
 * user_address_list. Inflating always goes through bind, which returns the binding only when the
 * list is found under the root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentServiceAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView userAddressList;

  private ContentServiceAreasBinding(@NonNull LinearLayout rootView,
      @NonNull ListView userAddressList) {
    this.rootView = rootView;
    this.userAddressList = userAddressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServiceAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServiceAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the third argument is fixed at false, the root is attached only by the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.content_service_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServiceAreasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id uses underscores while the field is camel case, so renaming the XML id
      // changes both this lookup and the field name.
      id = R.id.user_address_list;
      ListView userAddressList = rootView.findViewById(id);
      if (userAddressList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other view
      // type.
      return new ContentServiceAreasBinding((LinearLayout) rootView, userAddressList);
    }
    // Only reached when the list was not found; id still holds R.id.user_address_list, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
