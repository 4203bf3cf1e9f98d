/*
 * Binds the fragment_second layout to typed fields: a ConstraintLayout root, the button_second
 * Button and the textview_second TextView. inflate turns the layout resource into views and passes
 * the root to bind, which finds both children before calling the private constructor. A missing
 * child ends bind with a NullPointerException naming its ID, so any binding it returns holds
 * non-null views.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final TextView textviewSecond;

  private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSecond,
      @NonNull TextView textviewSecond) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
    this.textviewSecond = textviewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned value is the layout root and not the
    // parent; addView below attaches it when the caller asked for that.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its ID and jumps out of the labeled block, bypassing
    // the return and reaching the throw.
    missingId: {
      Button buttonSecond = rootView.findViewById(R.id.button_second);
      if (buttonSecond == null) {
        id = R.id.button_second;
        break missingId;
      }

      TextView textviewSecond = rootView.findViewById(R.id.textview_second);
      if (textviewSecond == null) {
        id = R.id.textview_second;
        break missingId;
      }

      // The cast requires a ConstraintLayout root element in fragment_second.
      return new FragmentSecondBinding((ConstraintLayout) rootView, buttonSecond, textviewSecond);
    }
    // The recorded ID is mapped back to its resource name so the message reads as a view name, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
