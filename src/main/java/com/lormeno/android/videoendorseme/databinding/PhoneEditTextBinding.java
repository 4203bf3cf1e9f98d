/*
 * Binds the phone_edit_text layout, which exposes no named children, so the binding records only a
 * root view. inflate adds the layout's views directly into the given parent and then binds that
 * parent as the root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

import java.util.Objects;

public final class PhoneEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PhoneEditTextBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.phone_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneEditTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit test gives a named failure when the
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhoneEditTextBinding(rootView);
  }
}
