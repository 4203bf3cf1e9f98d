/*
 * Binds phone_text_input_layout, which has no id'd children to expose, so the binding holds only a
 * root. inflate places the layout's views inside the supplied parent, which must be non-null, and
 * binds that parent as the root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

import java.util.Objects;

public final class PhoneTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PhoneTextInputLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because a root is passed, this inflate call attaches the views to parent, and the returned
    // binding's root is parent rather than a new view.
    inflater.inflate(R.layout.phone_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneTextInputLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails early with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhoneTextInputLayoutBinding(rootView);
  }
}
