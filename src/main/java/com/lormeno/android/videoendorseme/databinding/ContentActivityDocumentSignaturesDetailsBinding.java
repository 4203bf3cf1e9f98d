/*
 * Holds typed references to patientName, signbutton, textView19 and webview from the
 * content_activity_document_signatures_details layout, so callers reach them as fields instead of
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each child once and throws, naming the first absent one. getRoot returns the
 * ConstraintLayout to place in the view hierarchy.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityDocumentSignaturesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final Button signbutton;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final WebView webview;

  private ContentActivityDocumentSignaturesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientName, @NonNull Button signbutton, @NonNull TextView textView19,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.patientName = patientName;
    this.signbutton = signbutton;
    this.textView19 = textView19;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityDocumentSignaturesDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityDocumentSignaturesDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent,
    // while passing parent still lets the root's layout_ attributes resolve. When attachToParent
    // is true the view is added by hand below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_activity_document_signatures_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityDocumentSignaturesDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.signbutton;
      Button signbutton = rootView.findViewById(id);
      if (signbutton == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new ContentActivityDocumentSignaturesDetailsBinding((ConstraintLayout) rootView,
          patientName, signbutton, textView19, webview);
    }
    // id still holds the lookup that failed. If signbutton and webview were both absent,
    // signbutton is checked first and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
