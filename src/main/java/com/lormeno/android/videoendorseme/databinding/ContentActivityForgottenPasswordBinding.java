/*
 * Binds the content_activity_forgotten_password layout under a RelativeLayout root: button21, the
 * email and username fields, textView30, a progress bar, and an included phone input section. That
 * section is exposed as its own PhoneInputContainerBinding. inflate builds the layout and calls
 * bind, which finds each view in order and wraps the phoneData view in the nested binding. bind
 * then either constructs this object or throws, naming the first id it could not find.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityForgottenPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button21;

  @NonNull
  public final EditText email;

  /**
   * Exposes the included section as a nested binding rather than a raw View, so its inner views
   * are reached through this field's own fields.
   */
  @NonNull
  public final PhoneInputContainerBinding phoneData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final EditText username;

  private ContentActivityForgottenPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button21, @NonNull EditText email, @NonNull PhoneInputContainerBinding phoneData,
      @NonNull ProgressBar progress, @NonNull TextView textView30, @NonNull EditText username) {
    this.rootView = rootView;
    this.button21 = button21;
    this.email = email;
    this.phoneData = phoneData;
    this.progress = progress;
    this.textView30 = textView30;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the RelativeLayout root it casts, not parent.
    View root = inflater.inflate(R.layout.content_activity_forgotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityForgottenPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button21;
      Button button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phoneData;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding's bind.
      View phoneData = rootView.findViewById(id);
      if (phoneData == null) {
        break missingId;
      }
      // The nested bind runs before progress, textView30 and username are checked, so anything it
      // throws surfaces ahead of their errors.
      PhoneInputContainerBinding binding_phoneData = PhoneInputContainerBinding.bind(phoneData);

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the ConstraintLayout roots of several other
      // bindings in this package.
      return new ContentActivityForgottenPasswordBinding((RelativeLayout) rootView, button21, email,
          binding_phoneData, progress, textView30, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
