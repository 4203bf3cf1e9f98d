/*
 * Binds the transparent_header_view layout: a FrameLayout root with one child under the ID space,
 * typed as a plain View so any view class is accepted there. Both inflate overloads end in bind,
 * which throws when space is absent. Otherwise bind returns a binding holding the root and that
 * child.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class TransparentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View space;

  private TransparentHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull View space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind always receives the inflated FrameLayout,
    // never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.transparent_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentHeaderViewBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child has been found, so a wrong root type
      // surfaces as ClassCastException here.
      return new TransparentHeaderViewBinding((FrameLayout) rootView, space);
    }
    // Only the space ID can be missing, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
