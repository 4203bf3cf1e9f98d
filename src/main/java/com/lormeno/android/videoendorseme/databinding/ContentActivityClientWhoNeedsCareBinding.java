/*
 * Binds the who-needs-care layout, rooted in a ConstraintLayout, to an object with references to
 * two buttons. The inflate overloads inflate and then call bind, which checks both ids and throws
 * naming the first one missing.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityClientWhoNeedsCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button54;

  @NonNull
  public final Button button55;

  private ContentActivityClientWhoNeedsCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button54, @NonNull Button button55) {
    this.rootView = rootView;
    this.button54 = button54;
    this.button55 = button55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityClientWhoNeedsCareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityClientWhoNeedsCareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.content_activity_client_who_needs_care, parent, false);
    // parent must not be null here, or addView throws a NullPointerException. The root is added
    // before bind, so it stays if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing both button ids, or bind throws.
   */
  @NonNull
  public static ContentActivityClientWhoNeedsCareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button54;
      Button button54 = rootView.findViewById(id);
      if (button54 == null) {
        break missingId;
      }

      id = R.id.button55;
      Button button55 = rootView.findViewById(id);
      if (button55 == null) {
        break missingId;
      }

      // Reached only when both buttons were found.
      return new ContentActivityClientWhoNeedsCareBinding((ConstraintLayout) rootView, button54,
          button55);
    }
    // For example, if button54 is missing, the first break leaves id at R.id.button54, and the
    // button55 lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
