/*
 * Binds the medialibraryitem_list layout, keeping the root as a plain View so any root type is
 * accepted. The root doubles as the list container field. A RecyclerView is required, and an
 * optional FrameLayout detail container is stored as-is, possibly null. bind throws only when the
 * RecyclerView is absent.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class MedialibraryitemListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable: bind stores whatever findViewById returns, so callers must check for null before
   * using it.
   */
  @Nullable
  public final FrameLayout medialibraryitemDetailContainer;

  @NonNull
  public final RecyclerView medialibraryitemList;

  /**
   * The same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final View medialibraryitemListContainer;

  private MedialibraryitemListBinding(@NonNull View rootView,
      @Nullable FrameLayout medialibraryitemDetailContainer,
      @NonNull RecyclerView medialibraryitemList, @NonNull View medialibraryitemListContainer) {
    this.rootView = rootView;
    this.medialibraryitemDetailContainer = medialibraryitemDetailContainer;
    this.medialibraryitemList = medialibraryitemList;
    this.medialibraryitemListContainer = medialibraryitemListContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibraryitemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibraryitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attach false yields LayoutParams for parent while returning the root, and
    // addView attaches it only on request. parent must be non-null then.
    View root = inflater.inflate(R.layout.medialibraryitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibraryitemListBinding bind(@NonNull View rootView) {
    // The detail container is optional; only the list is required.
    int id;
    // Only medialibraryitem_list can trigger the break, so that is the only name the message can
    // report.
    missingId: {
      View medialibraryitemListContainer = rootView;

      // This lookup does not go through id, and a null result is stored instead of failing.
      FrameLayout medialibraryitemDetailContainer =
          (FrameLayout) rootView.findViewById(R.id.medialibraryitem_detail_container);

      id = R.id.medialibraryitem_list;
      RecyclerView medialibraryitemList = (RecyclerView) rootView.findViewById(id);
      if (medialibraryitemList == null) {
        break missingId;
      }

      // No cast of rootView is made, so this cannot throw ClassCastException whatever the root
      // type.
      return new MedialibraryitemListBinding(rootView, medialibraryitemDetailContainer,
          medialibraryitemList, medialibraryitemListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
