/*
 * Holds the views of the content_activity_forgotten_password_step2 layout under a LinearLayout
 * root: button21, the password and repeatepassword fields, textView30 and a progress bar. Both
 * inflate overloads end in bind, which resolves the five views in declaration order. It returns a
 * binding only when all of them exist and otherwise throws with the resource name of the first one
 * missing.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityForgottenPasswordStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the names button21 and textView30 with the first-step binding; each bind searches only
   * the root it is given, so the shared names do not clash.
   */
  @NonNull
  public final Button button21;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText repeatepassword;

  @NonNull
  public final TextView textView30;

  private ContentActivityForgottenPasswordStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button button21, @NonNull EditText password, @NonNull ProgressBar progress,
      @NonNull EditText repeatepassword, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.button21 = button21;
    this.password = password;
    this.progress = progress;
    this.repeatepassword = repeatepassword;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityForgottenPasswordStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityForgottenPasswordStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for resolving the root's layout parameters; attaching is deferred to the
    // explicit addView below so that bind receives the LinearLayout itself.
    View root = inflater.inflate(R.layout.content_activity_forgotten_password_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityForgottenPasswordStep2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button21;
      Button button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.repeatepassword;
      EditText repeatepassword = rootView.findViewById(id);
      if (repeatepassword == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout;
      // changing that element type breaks bind with ClassCastException.
      return new ContentActivityForgottenPasswordStep2Binding((LinearLayout) rootView, button21,
          password, progress, repeatepassword, textView30);
    }
    // Example: if password exists but repeatepassword does not, the first three checks pass, id
    // ends on repeatepassword, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
