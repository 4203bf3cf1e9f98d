/*
 * Binds the activity_job_my_profile layout, whose CoordinatorLayout root holds a toolbar, two
 * floating action buttons and a nested content layout. Inflating hands the new root to bind. bind
 * wraps the content view in ContentActivityJobMyProfileBinding, then finds fab, fabLeft and
 * toolbar in that order. It stops at the first of these that is absent.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityJobMyProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentActivityJobMyProfileBinding content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabLeft;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivityJobMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentActivityJobMyProfileBinding content,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabLeft,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.fab = fab;
    this.fabLeft = fabLeft;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to get this layout's own root, then adds it to parent only when asked; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_job_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobMyProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentActivityJobMyProfileBinding binding_content = ContentActivityJobMyProfileBinding.bind(content);

      // fab and toolbar use IDs from a different R class, while fabLeft uses this package's R;
      // each must match the ID actually set on the view in the layout.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // If fab is present but fabLeft is not, id now holds R.id.fabLeft, so the exception names
      // fabLeft's resource.
      id = R.id.fabLeft;
      FloatingActionButton fabLeft = rootView.findViewById(id);
      if (fabLeft == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with every view non-null; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityJobMyProfileBinding((CoordinatorLayout) rootView, binding_content, fab,
          fabLeft, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
