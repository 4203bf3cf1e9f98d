/*
 * Binds the goditsme_list_content layout: a LinearLayout root with a content TextView and a
 * TextView held in the field named id. inflate builds the tree and bind looks up content and then
 * the id view before calling the private constructor. A missing view makes bind throw a
 * NullPointerException that names the absent ID.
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

public final class GoditsmeListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView id;

  private GoditsmeListContentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView id) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoditsmeListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoditsmeListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the LinearLayout root, which bind casts; addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.goditsme_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoditsmeListContentBinding bind(@NonNull View rootView) {
    int id;
    // The int local id already holds the name id inside bind, so the TextView found below is kept
    // in idView and reaches the field of that name only through the constructor.
    missingId: {
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView idView = rootView.findViewById(R.id.id);
      if (idView == null) {
        id = R.id.id;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GoditsmeListContentBinding((LinearLayout) rootView, content, idView);
    }
    // The recorded ID is converted to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
