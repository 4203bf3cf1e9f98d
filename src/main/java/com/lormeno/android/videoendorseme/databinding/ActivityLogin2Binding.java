/*
 * Binds the activity_login2 layout, a LinearLayout root holding nine required views of several
 * widget types. inflate creates the tree and calls bind, which looks the views up one at a time
 * and builds the binding only if all of them are present. Because the constructor is private, bind
 * is the only source of instances, so none of the public fields can be null. A missing view ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewRegister;

  private ActivityLogin2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView email, @NonNull LinearLayout emailLoginForm,
      @NonNull Button emailSignInButton, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull EditText password, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textViewRegister) {
    this.rootView = rootView;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textViewRegister = textViewRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root and not the parent; the
    // optional attach is done next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first miss ends the search. If
      // both password and textView26 are absent, only password is named in the exception, so
      // fixing one id can reveal the next.
      AutoCompleteTextView email = rootView.findViewById(R.id.email);
      if (email == null) {
        // In this file id is set only on the miss path, so it is definitely assigned at every
        // break and is never read on success.
        id = R.id.email;
        break missingId;
      }

      LinearLayout emailLoginForm = rootView.findViewById(R.id.email_login_form);
      if (emailLoginForm == null) {
        id = R.id.email_login_form;
        break missingId;
      }

      Button emailSignInButton = rootView.findViewById(R.id.email_sign_in_button);
      if (emailSignInButton == null) {
        id = R.id.email_sign_in_button;
        break missingId;
      }

      ScrollView loginForm = rootView.findViewById(R.id.login_form);
      if (loginForm == null) {
        id = R.id.login_form;
        break missingId;
      }

      ProgressBar loginProgress = rootView.findViewById(R.id.login_progress);
      if (loginProgress == null) {
        id = R.id.login_progress;
        break missingId;
      }

      EditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        id = R.id.password;
        break missingId;
      }

      TextView textView25 = rootView.findViewById(R.id.textView25);
      if (textView25 == null) {
        id = R.id.textView25;
        break missingId;
      }

      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        id = R.id.textView26;
        break missingId;
      }

      TextView textViewRegister = rootView.findViewById(R.id.textViewRegister);
      if (textViewRegister == null) {
        id = R.id.textViewRegister;
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top element is another type fails here
      // with ClassCastException even though all nine views were found.
      return new ActivityLogin2Binding((LinearLayout) rootView, email, emailLoginForm,
          emailSignInButton, loginForm, loginProgress, password, textView25, textView26,
          textViewRegister);
    }
    // getResourceName maps id to a package:type/entry string, for example one ending in
    // id/textViewRegister when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
