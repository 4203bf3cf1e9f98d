/*
 * Binds a layout whose only required child is the view with id nav_host_fragment, typed here as a
 * TextView, alongside its ConstraintLayout root. inflate builds the layout and forwards its root
 * to bind, which looks the child up and throws if it is absent, so a returned binding always holds
 * both views.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityTestsUiActionBarnavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a view of another class under this id makes the assignment in bind fail
   * with ClassCastException.
   */
  @NonNull
  public final TextView navHostFragment;

  private ContentActivityTestsUiActionBarnavBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityTestsUiActionBarnavBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityTestsUiActionBarnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflated root as the return value, which
    // bind needs.
    View root = inflater.inflate(R.layout.content_activity_tests_ui_action_barnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityTestsUiActionBarnavBinding bind(@NonNull View rootView) {
    // Stays set to nav_host_fragment when the lookup fails, so the error names that view.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      TextView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ContentActivityTestsUiActionBarnavBinding((ConstraintLayout) rootView,
          navHostFragment);
    }
    // The message carries the full resource name, for example one ending in id/nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
