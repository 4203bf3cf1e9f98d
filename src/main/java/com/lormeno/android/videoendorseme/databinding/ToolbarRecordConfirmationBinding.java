/*
 * Binds the toolbar_record_confirmation layout, whose root is a Toolbar holding one TextView,
 * textView26. Both inflate overloads lead into bind, which checks that the text view exists. bind
 * then exposes the root twice, through getRoot and through the public toolbar field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Provides access to the layout elements
 */
public final class ToolbarRecordConfirmationBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the same Toolbar object as both rootView and toolbar.
   */
  private ToolbarRecordConfirmationBinding(@NonNull Toolbar rootView,
      @NonNull TextView textView26, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textView26 = textView26;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRecordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the Toolbar rather than
    // the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_record_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRecordConfirmationBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      // The toolbar is the root itself, not a child lookup. If the root is not a Toolbar, this
      // cast throws ClassCastException even though textView26 was found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarRecordConfirmationBinding((Toolbar) rootView, textView26, toolbar);
    }
    // Reached only when textView26 is absent; the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
