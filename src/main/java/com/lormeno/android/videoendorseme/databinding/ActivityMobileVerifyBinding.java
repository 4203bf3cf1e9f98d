/*
 * Keeps typed references to the activity_mobile_verify layout: an app bar, a button, a layout, a
 * logo, an OTP EditText, a progress bar, two TextViews, a toolbar and a ScrollView under a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * each of the ten children by ID in a fixed order and creates the immutable binding only when all
 * of them exist. Otherwise it throws an exception naming the first one not found.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMobileVerifyBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the CoordinatorLayout roots of the neighbouring
   * bindings, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button button21;

  @NonNull
  public final LinearLayout changeMobileView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView regMobile;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollView verifyOtp;

  /**
   * Only bind calls this constructor, after every one of the ten lookups returned a view, so no
   * field is ever null.
   */
  private ActivityMobileVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button button21,
      @NonNull LinearLayout changeMobileView, @NonNull ImageView logo, @NonNull EditText otpEt,
      @NonNull ProgressBar progress, @NonNull TextView regMobile, @NonNull TextView textView30,
      @NonNull Toolbar toolbar, @NonNull ScrollView verifyOtp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button21 = button21;
    this.changeMobileView = changeMobileView;
    this.logo = logo;
    this.otpEt = otpEt;
    this.progress = progress;
    this.regMobile = regMobile;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation: there is no parent for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so root stays the inflated layout; with attachToParent true it
    // is added below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Every break follows an assignment to id, so the code after this labeled block always knows
    // which lookup failed first. For example, a missing logo stops the search before otp_et is
    // checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button21;
      Button button21 = (Button) rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.change_mobile_view;
      LinearLayout changeMobileView = (LinearLayout) rootView.findViewById(id);
      if (changeMobileView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp_et;
      // The cast allows EditText or a subclass; a view of another type with this ID throws
      // ClassCastException instead of the missing-ID exception.
      EditText otpEt = (EditText) rootView.findViewById(id);
      if (otpEt == null) {
        break missingId;
      }

      // The progress and toolbar IDs are read from a fully qualified R class while the rest use
      // the imported one; each lookup matches the integer value of the class named.
      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reg_mobile;
      TextView regMobile = (TextView) rootView.findViewById(id);
      if (regMobile == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      // This is the last lookup; after it every reference passed to the constructor is non-null.
      ScrollView verifyOtp = (ScrollView) rootView.findViewById(id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException even after all ten children were found.
      return new ActivityMobileVerifyBinding((RelativeLayout) rootView, appbar, button21,
          changeMobileView, logo, otpEt, progress, regMobile, textView30, toolbar, verifyOtp);
    }
    // getResourceName gives the full name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
