/*
 * Binds the upload manager content layout, whose FrameLayout root holds a ListView, a TextView
 * named emptyView and a ProgressBar. inflate builds the layout without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the three children in order and
 * throws with the first missing id's resource name, so every binding it returns has all three set.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityUploadManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as a plain field; nothing in this class links it to list, so any empty-list behaviour
   * is set up by the caller.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ContentActivityUploadManagerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView list, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrowed to FrameLayout because bind casts the passed root to FrameLayout, so any other root
    // type fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ContentActivityUploadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityUploadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the return value; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.content_activity_upload_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityUploadManagerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the throw below with id still naming
    // the missing view.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ContentActivityUploadManagerBinding((FrameLayout) rootView, emptyView, list,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
