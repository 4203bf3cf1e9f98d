/*
 * Binds the member_item_layout layout, exposing its LinearLayout root and one identity TextView as
 * final fields. Inflation passes the root to bind, which throws, naming the id, when the identity
 * view is absent.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class MemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identity;

  private MemberItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView identity) {
    this.rootView = rootView;
    this.identity = identity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being returned, and the root is added by hand when
    // requested. A non-null parent is needed then.
    View root = inflater.inflate(R.layout.member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the looked-up id so that the error path below can name it through getResourceName.
    int id;
    missingId: {
      id = R.id.identity;
      TextView identity = (TextView) rootView.findViewById(id);
      if (identity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MemberItemLayoutBinding((LinearLayout) rootView, identity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
