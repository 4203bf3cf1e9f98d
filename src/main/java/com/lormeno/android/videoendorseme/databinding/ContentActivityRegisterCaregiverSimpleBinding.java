/*
 * Binds the simple caregiver registration content layout to typed references: a text view, a
 * register button, six text fields, a progress container and a nested binding for an included
 * phone-input layout. inflate builds the tree and calls bind, which checks ten ids in declaration
 * order and, when all are present, hands them to the private constructor. The included layout is
 * the one child not stored as a plain view. Its root is wrapped in its own binding during bind, so
 * a failure there surfaces from this bind too.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityRegisterCaregiverSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agencyDetail;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstname;

  @NonNull
  public final EditText editTextLastname;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Holds a binding object for the included layout, not the view itself; its views are reached
   * through this object.
   */
  @NonNull
  public final PhoneInputContainerBinding phoneIncludeContent;

  @NonNull
  public final LinearLayout progress;

  /**
   * Private so that instances come only from bind, after every view and the nested binding were
   * obtained.
   */
  private ContentActivityRegisterCaregiverSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agencyDetail, @NonNull Button buttonRegister,
      @NonNull EditText editTextConfirmPassword, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstname, @NonNull EditText editTextLastname,
      @NonNull EditText editTextName, @NonNull EditText editTextPassword,
      @NonNull PhoneInputContainerBinding phoneIncludeContent, @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.agencyDetail = agencyDetail;
    this.buttonRegister = buttonRegister;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastname = editTextLastname;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.phoneIncludeContent = phoneIncludeContent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityRegisterCaregiverSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRegisterCaregiverSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root instead of parent; parent still
    // provides layout params when given.
    View root = inflater.inflate(R.layout.content_activity_register_caregiver_simple, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRegisterCaregiverSimpleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.agency_detail;
      TextView agencyDetail = rootView.findViewById(id);
      if (agencyDetail == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      Button buttonRegister = rootView.findViewById(id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = rootView.findViewById(id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstname;
      EditText editTextFirstname = rootView.findViewById(id);
      if (editTextFirstname == null) {
        break missingId;
      }

      id = R.id.editTextLastname;
      EditText editTextLastname = rootView.findViewById(id);
      if (editTextLastname == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      // The include is looked up under its own id and typed as a plain View, since only its
      // presence is checked here before it is wrapped.
      id = R.id.phoneIncludeContent;
      View phoneIncludeContent = rootView.findViewById(id);
      if (phoneIncludeContent == null) {
        break missingId;
      }
      // Wrapping happens inside the block after the null check, so the nested bind never receives
      // a null root; anything it throws passes straight out of this method.
      PhoneInputContainerBinding binding_phoneIncludeContent = PhoneInputContainerBinding.bind(phoneIncludeContent);

      // progress is assigned to a LinearLayout here, so the view under this id must be a
      // LinearLayout. The id comes from another package's R class.
      id = com.partnersincareathome.android.app.R.id.progress;
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ContentActivityRegisterCaregiverSimpleBinding((ConstraintLayout) rootView,
          agencyDetail, buttonRegister, editTextConfirmPassword, editTextEmail, editTextFirstname,
          editTextLastname, editTextName, editTextPassword, binding_phoneIncludeContent, progress);
    }
    // If, say, editTextEmail is absent, id still holds its value when the block is left, and the
    // message names that field; the later fields are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
