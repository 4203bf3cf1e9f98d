/*
 * Binds the medialibraryitem_list_content layout, exposing its LinearLayout root and three
 * TextViews, content, details and id, as final fields. The inflate overloads create the tree and
 * pass the root to bind, which requires all three children in that order and throws, naming the
 * first one absent.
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

/**
 * medialibraryitem_list_content.xml file layout.
 */
public final class MedialibraryitemListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView details;

  /**
   * This field is a TextView despite its name; the int view id is a separate local inside bind.
   */
  @NonNull
  public final TextView id;

  private MedialibraryitemListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView details, @NonNull TextView id) {
    this.rootView = rootView;
    this.content = content;
    this.details = details;
    this.id = id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibraryitemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibraryitemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view the root while fitting LayoutParams
    // to parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.medialibraryitem_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibraryitemListContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break leaves id at the failing resource id, so only the first missing TextView is
    // reported.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the local int id already holds the resource id. That int must keep its
      // value for the error path after the block.
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MedialibraryitemListContentBinding((LinearLayout) rootView, content, details,
          id_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
