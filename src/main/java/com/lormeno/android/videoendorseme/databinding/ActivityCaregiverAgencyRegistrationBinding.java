/*
 * Binds the caregiver agency registration form: an agency detail text, register button, six text
 * inputs and a progress container, all under a ScrollView root. inflate builds the tree from
 * R.layout.activity_caregiver_agency_registration and delegates to bind. bind checks the nine
 * children in declaration order and throws on the first absent one. A successful binding therefore
 * has every field non-null.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityCaregiverAgencyRegistrationBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so a different root type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agencyDetail;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final EditText editAgencyName;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextDetails;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPassword;

  /**
   * This field is a LinearLayout, so the view carrying this ID in this layout must be one or
   * bind's cast fails.
   */
  @NonNull
  public final LinearLayout progress;

  /**
   * The constructor is private, so only bind creates instances, after all nine views are found.
   */
  private ActivityCaregiverAgencyRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull TextView agencyDetail, @NonNull Button buttonRegister,
      @NonNull EditText editAgencyName, @NonNull EditText editTextConfirmPassword,
      @NonNull EditText editTextDetails, @NonNull EditText editTextEmail,
      @NonNull EditText editTextName, @NonNull EditText editTextPassword,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.agencyDetail = agencyDetail;
    this.buttonRegister = buttonRegister;
    this.editAgencyName = editAgencyName;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextDetails = editTextDetails;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaregiverAgencyRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaregiverAgencyRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root rather than the parent.
    // Attaching is done on the next line, which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_caregiver_agency_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaregiverAgencyRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break leaves the failing ID there. Later views
    // are not searched.
    missingId: {
      id = R.id.agency_detail;
      TextView agencyDetail = (TextView) rootView.findViewById(id);
      if (agencyDetail == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      Button buttonRegister = (Button) rootView.findViewById(id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.editAgencyName;
      EditText editAgencyName = (EditText) rootView.findViewById(id);
      if (editAgencyName == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = (EditText) rootView.findViewById(id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextDetails;
      EditText editTextDetails = (EditText) rootView.findViewById(id);
      if (editTextDetails == null) {
        break missingId;
      }

      // If the email field is missing, the first five views are found and this lookup breaks with
      // id equal to R.id.editTextEmail.
      id = R.id.editTextEmail;
      EditText editTextEmail = (EditText) rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = (EditText) rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = (EditText) rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      // This ID comes from a different R class than the imported one used for the other eight
      // lookups.
      id = com.partnersincareathome.android.app.R.id.progress;
      LinearLayout progress = (LinearLayout) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityCaregiverAgencyRegistrationBinding((ScrollView) rootView, agencyDetail,
          buttonRegister, editAgencyName, editTextConfirmPassword, editTextDetails, editTextEmail,
          editTextName, editTextPassword, progress);
    }
    // The message ends with the missing ID's resource name, in package:id/editTextEmail form for
    // the example above. getResourceName throws its own exception if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
