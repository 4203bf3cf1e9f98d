/*
 * Binds the first registration step's content layout to typed references to six buttons and one
 * text view. inflate builds the tree from R.layout.content_activity_register_step1 and calls bind.
 * bind looks up the seven ids in order and builds the binding only when every one is found. A
 * caller holding an existing tree can call bind directly if its root is a ConstraintLayout.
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

public final class ContentActivityRegisterStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button15;

  @NonNull
  public final Button button16;

  @NonNull
  public final Button button17;

  @NonNull
  public final Button button18;

  @NonNull
  public final Button button19;

  @NonNull
  public final Button button20;

  @NonNull
  public final TextView textView22;

  /**
   * Private so that instances come only from bind, which passes views already checked to be
   * non-null.
   */
  private ContentActivityRegisterStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button button15, @NonNull Button button16, @NonNull Button button17,
      @NonNull Button button18, @NonNull Button button19, @NonNull Button button20,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button20 = button20;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind expects; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.content_activity_register_step1, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRegisterStep1Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Each step sets id before its lookup. If button18 is missing, the block ends with id equal to
    // R.id.button18, and buttons 19 and 20 are never searched.
    missingId: {
      id = R.id.button15;
      Button button15 = rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      Button button16 = rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.button17;
      Button button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.button18;
      Button button18 = rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      Button button19 = rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }

      id = R.id.button20;
      Button button20 = rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be the ConstraintLayout itself, not a parent
      // that contains it.
      return new ContentActivityRegisterStep1Binding((ConstraintLayout) rootView, button15, button16,
          button17, button18, button19, button20, textView22);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
