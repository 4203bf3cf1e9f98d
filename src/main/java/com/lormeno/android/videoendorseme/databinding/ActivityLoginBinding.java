/*
 * Binds the activity_login layout, a LinearLayout root with twelve required views: two check
 * boxes, two text inputs, a spinner, two buttons, three nested LinearLayouts, a progress bar and a
 * text view. bind is the only path to an instance. It checks the views in declaration order and
 * either returns a binding with all twelve fields set or throws a NullPointerException naming the
 * first absent id. inflate is the usual entry, turning the layout into a view tree and handing its
 * root to bind.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox certPinning;

  @NonNull
  public final EditText clientNameTextBox;

  @NonNull
  public final CheckBox fcmAvailable;

  @NonNull
  public final Button login;

  @NonNull
  public final LinearLayout loginButtonLayout;

  @NonNull
  public final LinearLayout loginInputsLayout;

  @NonNull
  public final LinearLayout loginProgressLayout;

  @NonNull
  public final Button logout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Spinner realmSelect;

  @NonNull
  public final EditText tokenTtlTextBox;

  /**
   * Private, so that bind, after its checks, is the only caller; the final fields are each set
   * exactly once here.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox certPinning,
      @NonNull EditText clientNameTextBox, @NonNull CheckBox fcmAvailable, @NonNull Button login,
      @NonNull LinearLayout loginButtonLayout, @NonNull LinearLayout loginInputsLayout,
      @NonNull LinearLayout loginProgressLayout, @NonNull Button logout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull Spinner realmSelect, @NonNull EditText tokenTtlTextBox) {
    this.rootView = rootView;
    this.certPinning = certPinning;
    this.clientNameTextBox = clientNameTextBox;
    this.fcmAvailable = fcmAvailable;
    this.login = login;
    this.loginButtonLayout = loginButtonLayout;
    this.loginInputsLayout = loginInputsLayout;
    this.loginProgressLayout = loginProgressLayout;
    this.logout = logout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.realmSelect = realmSelect;
    this.tokenTtlTextBox = tokenTtlTextBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // that needs them should use the three-argument form with its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException,
      // because the parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      // id is written before each findViewById so that any break leaves it naming the lookup that
      // failed; the test after each call only decides whether to break.
      id = com.partnersincareathome.android.app.R.id.certPinning;
      // findViewById is generic in the type it returns, so the assignment casts to CheckBox. If
      // the layout puts a different widget under this id, the lookup fails with ClassCastException
      // rather than reaching the null check.
      CheckBox certPinning = rootView.findViewById(com.partnersincareathome.android.app.R.id.certPinning);
      if (certPinning == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.clientNameTextBox;
      EditText clientNameTextBox = rootView.findViewById(com.partnersincareathome.android.app.R.id.clientNameTextBox);
      if (clientNameTextBox == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.fcmAvailable;
      CheckBox fcmAvailable = rootView.findViewById(com.partnersincareathome.android.app.R.id.fcmAvailable);
      if (fcmAvailable == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.login;
      Button login = rootView.findViewById(com.partnersincareathome.android.app.R.id.login);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginButtonLayout;
      LinearLayout loginButtonLayout = rootView.findViewById(R.id.loginButtonLayout);
      if (loginButtonLayout == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.loginInputsLayout;
      LinearLayout loginInputsLayout = rootView.findViewById(com.partnersincareathome.android.app.R.id.loginInputsLayout);
      if (loginInputsLayout == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.loginProgressLayout;
      LinearLayout loginProgressLayout = rootView.findViewById(com.partnersincareathome.android.app.R.id.loginProgressLayout);
      if (loginProgressLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(R.id.progressText);
      if (progressText == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.realmSelect;
      Spinner realmSelect = rootView.findViewById(com.partnersincareathome.android.app.R.id.realmSelect);
      if (realmSelect == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.tokenTtlTextBox;
      EditText tokenTtlTextBox = rootView.findViewById(com.partnersincareathome.android.app.R.id.tokenTtlTextBox);
      if (tokenTtlTextBox == null) {
        break missingId;
      }

      // All twelve checks have passed, so the constructor gets non-null values. The root cast to
      // LinearLayout is the last step that can fail.
      return new ActivityLoginBinding((LinearLayout) rootView, certPinning, clientNameTextBox,
          fcmAvailable, login, loginButtonLayout, loginInputsLayout, loginProgressLayout, logout,
          progressBar, progressText, realmSelect, tokenTtlTextBox);
    }
    // Example: if the spinner is absent, the twelve-step search stops at realmSelect, and the
    // message reads "Missing required view with ID: " followed by that id's full resource name.
    // The checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
