/*
 * Inflates the row_client_caregiver_profile layout and keeps typed references to its root
 * LinearLayout, a second LinearLayout found by ID and two TextViews. The inflate overloads
 * delegate to bind, which either returns a fully populated binding or throws naming the first view
 * it could not find. Each field then refers to a view inside that one inflated row.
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

@SuppressWarnings("ALL")
public final class RowClientCaregiverProfileBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView title;

  private RowClientCaregiverProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout containerMain,
      @NonNull TextView header, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.containerMain = containerMain;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClientCaregiverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientCaregiverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent; attaching is done
    // below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_client_caregiver_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClientCaregiverProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; container is
    // checked before header, and header before title, so with both header and title absent the
    // message names header.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root itself, taken without lookup or null check; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout containerMain = (LinearLayout) rootView;

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RowClientCaregiverProfileBinding((LinearLayout) rootView, container, containerMain,
          header, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
