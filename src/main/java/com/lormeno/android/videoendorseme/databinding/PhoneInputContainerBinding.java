/*
 * Binds a phone-number entry row whose LinearLayout root holds three TextInputEditText fields for
 * the plus sign, the country code and the mobile number. inflate creates the row from
 * phone_input_container and passes it to bind. bind requires all three ids and throws a
 * NullPointerException that names the first one it cannot find. The fields are final, so a binding
 * always refers to the views found when it was created.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lormeno.android.videoendorseme.R;

public final class PhoneInputContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText countryCode;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText plusSign;

  private PhoneInputContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText countryCode, @NonNull TextInputEditText mobileNumber,
      @NonNull TextInputEditText plusSign) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.mobileNumber = mobileNumber;
    this.plusSign = plusSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_input_container, parent, false);
    // Attaching happens after inflation, and it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The checks run countryCode, then mobileNumber, then plusSign; for example, if countryCode is
    // found but mobileNumber is not, the message names mobileNumber and plusSign is never looked
    // up.
    missingId: {
      id = R.id.countryCode;
      TextInputEditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.plusSign;
      TextInputEditText plusSign = rootView.findViewById(id);
      if (plusSign == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PhoneInputContainerBinding((LinearLayout) rootView, countryCode, mobileNumber,
          plusSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
