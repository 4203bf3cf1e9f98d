/*
 * Binds the activity_debug layout to its ConstraintLayout root and a single TextView. inflate
 * builds the tree and calls bind. Because bind needs only one view, it throws directly instead of
 * breaking out of a labelled block.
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

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debug;

  private ActivityDebugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView debug) {
    this.rootView = rootView;
    this.debug = debug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater. Passing true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    TextView debug = rootView.findViewById(R.id.debug);
    if (debug == null) {
      // The id is known here, so it is resolved straight to package:id/debug form for the message.
      String missingId = rootView.getResources().getResourceName(R.id.debug);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityDebugBinding((ConstraintLayout) rootView, debug);
  }
}
