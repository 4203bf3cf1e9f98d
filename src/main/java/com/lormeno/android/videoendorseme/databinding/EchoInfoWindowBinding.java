/*
 * Gives typed access to an info window view: a LinearLayout root holding a title and a subtitle
 * TextView. inflate builds the echo_info_window layout and hands it to bind; bind can also wrap a
 * view made elsewhere. Both children must exist, or bind throws a NullPointerException that names
 * the absent ID.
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

public final class EchoInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWindowSubtitle;

  @NonNull
  public final TextView infoWindowTitle;

  /**
   * Stores the root and both text views; reachable only from bind, after both lookups have
   * succeeded.
   */
  private EchoInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoWindowSubtitle, @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowSubtitle = infoWindowSubtitle;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EchoInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EchoInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root itself; adding it to the parent is done
    // afterward and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.echo_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EchoInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource IDs use underscores, as in info_window_subtitle, while the fields are
      // camelCase; renaming an ID in the layout changes which R.id constant this line must read.
      id = R.id.info_window_subtitle;
      TextView infoWindowSubtitle = rootView.findViewById(id);
      if (infoWindowSubtitle == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = rootView.findViewById(id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error below.
      return new EchoInfoWindowBinding((LinearLayout) rootView, infoWindowSubtitle,
          infoWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
