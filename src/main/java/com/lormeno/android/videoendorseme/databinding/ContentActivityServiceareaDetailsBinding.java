/*
 * Holds typed references to the views of the service area details layout, so callers reach each
 * widget without looking it up by id. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a view tree that already
 * exists. bind finds all 22 child views by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. The constructor is private, so every instance passes
 * through bind and every field holds a view that was actually found.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityServiceareaDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final Button buttonClockOut;

  @NonNull
  public final Button buttonClockin;

  @NonNull
  public final Button buttonNo;

  /**
   * Declared as ToggleButton while buttonNo is a plain Button, so this one keeps a checked state
   * between taps that callers can read with isChecked.
   */
  @NonNull
  public final ToggleButton buttonYes;

  @NonNull
  public final TextView careplan;

  @NonNull
  public final TextView careplanReportButton;

  @NonNull
  public final ImageView email;

  @NonNull
  public final TextView emailValue;

  /**
   * Guidelines are looked up like any other child, so bind fails if either guideline is removed
   * from the layout, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lastCheckin;

  @NonNull
  public final LinearLayout layoutCreplan;

  @NonNull
  public final LinearLayout layoutTimelogs;

  @NonNull
  public final TextView locationReport;

  @NonNull
  public final TextView locationReportButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments arrive in lookup
   * order and none is null.
   */
  private ContentActivityServiceareaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView addressValue, @NonNull RelativeLayout banner,
      @NonNull Button buttonClockOut, @NonNull Button buttonClockin, @NonNull Button buttonNo,
      @NonNull ToggleButton buttonYes, @NonNull TextView careplan,
      @NonNull TextView careplanReportButton, @NonNull ImageView email,
      @NonNull TextView emailValue, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull TextView lastCheckin,
      @NonNull LinearLayout layoutCreplan, @NonNull LinearLayout layoutTimelogs,
      @NonNull TextView locationReport, @NonNull TextView locationReportButton,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView phoneValue) {
    this.rootView = rootView;
    this.address = address;
    this.addressValue = addressValue;
    this.banner = banner;
    this.buttonClockOut = buttonClockOut;
    this.buttonClockin = buttonClockin;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.careplan = careplan;
    this.careplanReportButton = careplanReportButton;
    this.email = email;
    this.emailValue = emailValue;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.lastCheckin = lastCheckin;
    this.layoutCreplan = layoutCreplan;
    this.layoutTimelogs = layoutTimelogs;
    this.locationReport = locationReport;
    this.locationReportButton = locationReportButton;
    this.name = name;
    this.phone = phone;
    this.phoneValue = phoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's own layout attributes are not turned into layout params
   * and the root stays detached until the caller attaches it.
   */
  @NonNull
  public static ContentActivityServiceareaDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityServiceareaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.content_activity_servicearea_details, parent, false);
    // Attaching is done by hand after inflation, and when attachToParent is true parent must not
    // be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing any required id fails here, before the caller
    // gets a binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, not only one built by inflate, but the root
   * itself must be a ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ContentActivityServiceareaDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the error path below;
    // the block cannot end normally because its last statement returns.
    missingId: {
      // The first null ends the search, so if both address and phone were absent, only address
      // would be reported.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonClockOut;
      Button buttonClockOut = rootView.findViewById(id);
      if (buttonClockOut == null) {
        break missingId;
      }

      id = R.id.buttonClockin;
      Button buttonClockin = rootView.findViewById(id);
      if (buttonClockin == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      ToggleButton buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.careplan;
      TextView careplan = rootView.findViewById(id);
      if (careplan == null) {
        break missingId;
      }

      id = R.id.careplanReportButton;
      TextView careplanReportButton = rootView.findViewById(id);
      if (careplanReportButton == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextView emailValue = rootView.findViewById(id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lastCheckin;
      TextView lastCheckin = rootView.findViewById(id);
      if (lastCheckin == null) {
        break missingId;
      }

      id = R.id.layoutCreplan;
      LinearLayout layoutCreplan = rootView.findViewById(id);
      if (layoutCreplan == null) {
        break missingId;
      }

      id = R.id.layoutTimelogs;
      LinearLayout layoutTimelogs = rootView.findViewById(id);
      if (layoutTimelogs == null) {
        break missingId;
      }

      id = R.id.locationReport;
      TextView locationReport = rootView.findViewById(id);
      if (locationReport == null) {
        break missingId;
      }

      id = R.id.locationReportButton;
      TextView locationReportButton = rootView.findViewById(id);
      if (locationReportButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneValue;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view.
      return new ContentActivityServiceareaDetailsBinding((ConstraintLayout) rootView, address,
          addressValue, banner, buttonClockOut, buttonClockin, buttonNo, buttonYes, careplan,
          careplanReportButton, email, emailValue, guideline2, guideline3, imageView, lastCheckin,
          layoutCreplan, layoutTimelogs, locationReport, locationReportButton, name, phone,
          phoneValue);
    }
    // getResourceName gives the full package:type/entry form, so a missing phoneValue yields a
    // name ending in id/phoneValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
