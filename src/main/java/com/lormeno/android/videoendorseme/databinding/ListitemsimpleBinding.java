/*
 * Binds the listitemsimple layout, whose root is itself the only TextView. Both stored fields
 * therefore refer to the same object, and bind needs no child lookup, only a type cast of the
 * root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Listitemsimple.xml file layout.
 */
public final class ListitemsimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ListitemsimpleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    // rootView and text hold the same TextView instance.
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false for LayoutParams, and the root is attached manually when
    // asked. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.listitemsimple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsimpleBinding bind(@NonNull View rootView) {
    // This check fires on null before the casts. A non-TextView root fails at the casts with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new ListitemsimpleBinding((TextView) rootView, text);
  }
}
