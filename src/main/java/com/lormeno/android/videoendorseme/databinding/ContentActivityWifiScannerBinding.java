/*
 * Binds the wifi scanner content layout, exposing a single TextView named textView11 under a
 * ConstraintLayout root. inflate inflates the layout detached, optionally adds it to a parent, and
 * forwards the root to bind, which throws if textView11 is not found.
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

public final class ContentActivityWifiScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the layout id as it stands; bind requires a TextView under that id.
   */
  @NonNull
  public final TextView textView11;

  private ContentActivityWifiScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityWifiScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ContentActivityWifiScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_wifi_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityWifiScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds this view's id, so the error path can name it if the lookup returns null.
      id = com.partnersincareathome.android.app.R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      return new ContentActivityWifiScannerBinding((ConstraintLayout) rootView, textView11);
    }
    // Builds the message from the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
