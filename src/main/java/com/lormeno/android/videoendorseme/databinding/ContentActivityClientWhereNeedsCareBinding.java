/*
 * Binds the where-needs-care layout, rooted in a ConstraintLayout, to an object holding one button
 * and one text field. Both inflate overloads pass the inflated root to bind. bind looks up the two
 * ids in order and throws, naming the first one missing, if either is absent.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityClientWhereNeedsCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button54;

  @NonNull
  public final EditText editTextNumber;

  private ContentActivityClientWhereNeedsCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button54, @NonNull EditText editTextNumber) {
    this.rootView = rootView;
    this.button54 = button54;
    this.editTextNumber = editTextNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityClientWhereNeedsCareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityClientWhereNeedsCareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.content_activity_client_where_needs_care, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // A root added here stays in parent even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws a ClassCastException
   * after both lookups pass.
   */
  @NonNull
  public static ContentActivityClientWhereNeedsCareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button54;
      Button button54 = rootView.findViewById(id);
      if (button54 == null) {
        break missingId;
      }

      id = R.id.editTextNumber;
      EditText editTextNumber = rootView.findViewById(id);
      if (editTextNumber == null) {
        break missingId;
      }

      // Reached only when both button54 and editTextNumber were found.
      return new ContentActivityClientWhereNeedsCareBinding((ConstraintLayout) rootView, button54,
          editTextNumber);
    }
    // For example, if button54 is found but editTextNumber is not, id holds R.id.editTextNumber,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
