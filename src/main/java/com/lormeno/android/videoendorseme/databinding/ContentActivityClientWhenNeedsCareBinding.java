/*
 * Binds the when-needs-care layout, rooted in a ConstraintLayout, to an object with final
 * references to four buttons. The inflate overloads inflate the layout and pass its root to bind.
 * bind requires all four ids in that root's tree and throws naming the first one absent.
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

public final class ContentActivityClientWhenNeedsCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button54;

  @NonNull
  public final Button button55;

  @NonNull
  public final Button button56;

  @NonNull
  public final Button button57;

  private ContentActivityClientWhenNeedsCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button54, @NonNull Button button55, @NonNull Button button56,
      @NonNull Button button57) {
    this.rootView = rootView;
    this.button54 = button54;
    this.button55 = button55;
    this.button56 = button56;
    this.button57 = button57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityClientWhenNeedsCareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityClientWhenNeedsCareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and attaching is left off here. That way bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.content_activity_client_when_needs_care, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. The root is added before bind runs, so it stays in parent if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all four button ids. Otherwise bind throws a
   * NullPointerException for a missing id or a ClassCastException for a wrong root type.
   */
  @NonNull
  public static ContentActivityClientWhenNeedsCareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip straight to the throw. id keeps the value of the lookup that
    // failed.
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

      id = R.id.button56;
      Button button56 = rootView.findViewById(id);
      if (button56 == null) {
        break missingId;
      }

      id = R.id.button57;
      Button button57 = rootView.findViewById(id);
      if (button57 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned buttons.
      return new ContentActivityClientWhenNeedsCareBinding((ConstraintLayout) rootView, button54,
          button55, button56, button57);
    }
    // For example, if button54 and button55 are found but button56 is not, id stays R.id.button56,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
