/*
 * Gives typed access to the library screen's views: a RelativeLayout root with a header TextView
 * and a cloudItems TextView. inflate builds the fragment_activity_library layout and passes it to
 * bind, which finds both children or throws with the ID that is absent. Bound fields are never
 * null.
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

public final class FragmentActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cloudItems;

  @NonNull
  public final TextView header;

  private FragmentActivityLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cloudItems, @NonNull TextView header) {
    this.rootView = rootView;
    this.cloudItems = cloudItems;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands back the RelativeLayout root rather than the parent.
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityLibraryBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cloudItems is checked before header, so a layout lacking both reports cloudItems.
      id = R.id.cloudItems;
      TextView cloudItems = rootView.findViewById(id);
      if (cloudItems == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new FragmentActivityLibraryBinding((RelativeLayout) rootView, cloudItems, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
