/*
 * Binds the views of the content_godits_me_edit_profile layout, a ScrollView-rooted form, into
 * final typed fields for text inputs, buttons, labels, radio buttons, a spinner, guidelines and
 * plain views. inflate inflates the layout without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind searches from the root for each required ID in a fixed order.
 * It either builds the binding through the private constructor or throws NullPointerException
 * naming the first ID it could not find. Fields are set once in the constructor, so they stay tied
 * to the one inflated hierarchy.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lormeno.android.videoendorseme.R;

/**
 * Every field other than rootView is a view found by ID. Two fields can share a base name when the
 * layout uses both an underscore ID and a camel-case ID, as with companyEmail and companyEmail1.
 */
public final class ContentGoditsMeEditProfileBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ScrollView and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button about;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView changeAvatarText;

  @NonNull
  public final EditText city;

  /**
   * Found by R.id.company_address as a TextView. Unlike the email and phone labels, it has no
   * companion field ending in 1.
   */
  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final LinearLayout companyDetails;

  /**
   * Looked up by R.id.company_email as a TextView, a different ID from the one behind
   * companyEmail1.
   */
  @NonNull
  public final TextView companyEmail;

  /**
   * Looked up by R.id.companyEmail as an EditText. The trailing 1 only keeps it apart from the
   * field already named after company_email.
   */
  @NonNull
  public final EditText companyEmail1;

  @NonNull
  public final TextView companyName;

  /**
   * Paired the same way: R.id.company_phone binds this TextView and R.id.companyPhone binds
   * companyPhone1.
   */
  @NonNull
  public final TextView companyPhone;

  @NonNull
  public final EditText companyPhone1;

  @NonNull
  public final EditText confirmPassword;

  /**
   * A Material TextInputLayout found by R.id.confirmPassword_toogle. The EditText confirmPassword
   * is bound separately under its own ID.
   */
  @NonNull
  public final TextInputLayout confirmPasswordToogle;

  @NonNull
  public final Button contactSupport;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText firstName;

  /**
   * A ConstraintLayout Guideline found by R.id.guidelinevertical_center. It acts as a constraint
   * anchor but is bound and required like any other view.
   */
  @NonNull
  public final Guideline guidelineverticalCenter;

  @NonNull
  public final Guideline guidelineverticalRight;

  @NonNull
  public final TextInputLayout hintuserName;

  /**
   * hr1 through hr5 are bound as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View hr1;

  @NonNull
  public final View hr2;

  @NonNull
  public final View hr3;

  @NonNull
  public final View hr4;

  @NonNull
  public final View hr5;

  @NonNull
  public final ImageView imageViewAvatar;

  /**
   * Found by its own ID, separately from imageViewAvatar, so bind requires both the frame and the
   * image to be present.
   */
  @NonNull
  public final FrameLayout imageViewAvatarFrame;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView mobilePlus;

  @NonNull
  public final TextInputLayout newPasswordToogle;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextInputLayout oldPasswordToogle;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText personalEmail;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText state;

  /**
   * A Spinner under R.id.state_array, separate from the EditText under R.id.state. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final Spinner stateArray;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textContactInformation;

  @NonNull
  public final TextView textPersonalInformation;

  @NonNull
  public final TextView textSecurityInformation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadManager;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView warningNonEditableText;

  @NonNull
  public final EditText zip;

  /**
   * Private so that a binding exists only after bind has found all 53 required views. bind passes
   * them in the same order as its lookups.
   */
  private ContentGoditsMeEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button about,
      @NonNull EditText address, @NonNull TextView changeAvatarText, @NonNull EditText city,
      @NonNull TextView companyAddress, @NonNull LinearLayout companyDetails,
      @NonNull TextView companyEmail, @NonNull EditText companyEmail1,
      @NonNull TextView companyName, @NonNull TextView companyPhone,
      @NonNull EditText companyPhone1, @NonNull EditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordToogle, @NonNull Button contactSupport,
      @NonNull EditText countryCode, @NonNull EditText firstName,
      @NonNull Guideline guidelineverticalCenter, @NonNull Guideline guidelineverticalRight,
      @NonNull TextInputLayout hintuserName, @NonNull View hr1, @NonNull View hr2, @NonNull View hr3,
      @NonNull View hr4, @NonNull View hr5, @NonNull ImageView imageViewAvatar,
      @NonNull FrameLayout imageViewAvatarFrame, @NonNull EditText lastName,
      @NonNull Guideline leftGuideline, @NonNull Button logout, @NonNull TextView mobilePlus,
      @NonNull TextInputLayout newPasswordToogle, @NonNull EditText oldPassword,
      @NonNull TextInputLayout oldPasswordToogle, @NonNull EditText password,
      @NonNull EditText personalEmail, @NonNull EditText phone, @NonNull LinearLayout phoneContainer,
      @NonNull Button privacyPolicy, @NonNull RadioButton radioButtonFemale,
      @NonNull RadioButton radioButtonMale, @NonNull Guideline rightGuideline,
      @NonNull Button saveButton, @NonNull EditText state, @NonNull Spinner stateArray,
      @NonNull TextView textAbout, @NonNull TextView textContactInformation,
      @NonNull TextView textPersonalInformation, @NonNull TextView textSecurityInformation,
      @NonNull TextView title, @NonNull TextView uploadManager, @NonNull EditText userName,
      @NonNull TextView warningNonEditableText, @NonNull EditText zip) {
    // Assignments follow the parameter list one for one, and since each field is final this is the
    // only place any of them is set.
    this.rootView = rootView;
    this.about = about;
    this.address = address;
    this.changeAvatarText = changeAvatarText;
    this.city = city;
    this.companyAddress = companyAddress;
    this.companyDetails = companyDetails;
    this.companyEmail = companyEmail;
    this.companyEmail1 = companyEmail1;
    this.companyName = companyName;
    this.companyPhone = companyPhone;
    this.companyPhone1 = companyPhone1;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordToogle = confirmPasswordToogle;
    this.contactSupport = contactSupport;
    this.countryCode = countryCode;
    this.firstName = firstName;
    this.guidelineverticalCenter = guidelineverticalCenter;
    this.guidelineverticalRight = guidelineverticalRight;
    this.hintuserName = hintuserName;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.hr3 = hr3;
    this.hr4 = hr4;
    this.hr5 = hr5;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewAvatarFrame = imageViewAvatarFrame;
    this.lastName = lastName;
    this.leftGuideline = leftGuideline;
    this.logout = logout;
    this.mobilePlus = mobilePlus;
    this.newPasswordToogle = newPasswordToogle;
    this.oldPassword = oldPassword;
    this.oldPasswordToogle = oldPasswordToogle;
    this.password = password;
    this.personalEmail = personalEmail;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.privacyPolicy = privacyPolicy;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.rightGuideline = rightGuideline;
    this.saveButton = saveButton;
    this.state = state;
    this.stateArray = stateArray;
    this.textAbout = textAbout;
    this.textContactInformation = textContactInformation;
    this.textPersonalInformation = textPersonalInformation;
    this.textSecurityInformation = textSecurityInformation;
    this.title = title;
    this.uploadManager = uploadManager;
    this.userName = userName;
    this.warningNonEditableText = warningNonEditableText;
    this.zip = zip;
  }

  /**
   * Returns the ScrollView that bind received, which is the view every other field was found by
   * searching from.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoditsMeEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoditsMeEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because true would make inflate return
    // parent instead of the layout's own root, and bind must receive that root. Passing parent
    // still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.content_godits_me_edit_profile, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after inflation
    // and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoditsMeEditProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after the block can read the
    // last ID assigned.
    int id;
    // Each step sets id, searches from rootView, and on null breaks out of missingId. Lookups run
    // in this fixed order, so if both city and zip are absent, the message names city and zip is
    // never searched.
    missingId: {
      id = R.id.about;
      Button about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.changeAvatarText;
      TextView changeAvatarText = rootView.findViewById(id);
      if (changeAvatarText == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyDetails;
      LinearLayout companyDetails = rootView.findViewById(id);
      if (companyDetails == null) {
        break missingId;
      }

      // R.id.company_email and R.id.companyEmail, looked up next, are two different IDs bound to a
      // TextView and an EditText. findViewById's result is cast to the variable's type, so a view
      // of another type under either ID throws ClassCastException here instead of reaching the
      // missing-view path.
      id = R.id.company_email;
      TextView companyEmail = rootView.findViewById(id);
      if (companyEmail == null) {
        break missingId;
      }

      id = R.id.companyEmail;
      EditText companyEmail1 = rootView.findViewById(id);
      if (companyEmail1 == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_phone;
      TextView companyPhone = rootView.findViewById(id);
      if (companyPhone == null) {
        break missingId;
      }

      // The camel-case phone ID gives the EditText, while the company_phone ID just above gave the
      // TextView label.
      id = R.id.companyPhone;
      EditText companyPhone1 = rootView.findViewById(id);
      if (companyPhone1 == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      // The _toogle IDs name TextInputLayout containers, and the EditText IDs confirmPassword and
      // oldPassword are each looked up on their own.
      id = R.id.confirmPassword_toogle;
      TextInputLayout confirmPasswordToogle = rootView.findViewById(id);
      if (confirmPasswordToogle == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      Button contactSupport = rootView.findViewById(id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      // Guidelines are required too, so a layout without them makes bind throw even though they
      // only position other views.
      id = R.id.guidelinevertical_center;
      Guideline guidelineverticalCenter = rootView.findViewById(id);
      if (guidelineverticalCenter == null) {
        break missingId;
      }

      id = R.id.guidelinevertical_right;
      Guideline guidelineverticalRight = rootView.findViewById(id);
      if (guidelineverticalRight == null) {
        break missingId;
      }

      id = R.id.hintuserName;
      TextInputLayout hintuserName = rootView.findViewById(id);
      if (hintuserName == null) {
        break missingId;
      }

      // Here findViewById resolves to View, so for hr1 through hr5 the only check is whether a
      // view with the ID exists.
      id = R.id.hr1;
      View hr1 = rootView.findViewById(id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.hr2;
      View hr2 = rootView.findViewById(id);
      if (hr2 == null) {
        break missingId;
      }

      id = R.id.hr3;
      View hr3 = rootView.findViewById(id);
      if (hr3 == null) {
        break missingId;
      }

      id = R.id.hr4;
      View hr4 = rootView.findViewById(id);
      if (hr4 == null) {
        break missingId;
      }

      id = R.id.hr5;
      View hr5 = rootView.findViewById(id);
      if (hr5 == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewAvatarFrame;
      FrameLayout imageViewAvatarFrame = rootView.findViewById(id);
      if (imageViewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobilePlus;
      TextView mobilePlus = rootView.findViewById(id);
      if (mobilePlus == null) {
        break missingId;
      }

      id = R.id.newPassword_toogle;
      TextInputLayout newPasswordToogle = rootView.findViewById(id);
      if (newPasswordToogle == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword_toogle;
      TextInputLayout oldPasswordToogle = rootView.findViewById(id);
      if (oldPasswordToogle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.personalEmail;
      EditText personalEmail = rootView.findViewById(id);
      if (personalEmail == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // phoneContainer is bound as LinearLayout, so a different container type under this ID fails
      // the assignment with ClassCastException.
      id = R.id.phoneContainer;
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      Button privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.radioButtonFemale;
      RadioButton radioButtonFemale = rootView.findViewById(id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButtonMale;
      RadioButton radioButtonMale = rootView.findViewById(id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // state and state_array are separate IDs of different types, and both must resolve for the
      // binding to be built.
      id = R.id.state_array;
      Spinner stateArray = rootView.findViewById(id);
      if (stateArray == null) {
        break missingId;
      }

      id = R.id.textAbout;
      TextView textAbout = rootView.findViewById(id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textContactInformation;
      TextView textContactInformation = rootView.findViewById(id);
      if (textContactInformation == null) {
        break missingId;
      }

      id = R.id.textPersonalInformation;
      TextView textPersonalInformation = rootView.findViewById(id);
      if (textPersonalInformation == null) {
        break missingId;
      }

      id = R.id.textSecurityInformation;
      TextView textSecurityInformation = rootView.findViewById(id);
      if (textSecurityInformation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadManager;
      TextView uploadManager = rootView.findViewById(id);
      if (uploadManager == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.warningNonEditableText;
      TextView warningNonEditableText = rootView.findViewById(id);
      if (warningNonEditableText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 53 IDs resolved.
      id = R.id.zip;
      EditText zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView, and a different root type throws
      // ClassCastException here rather than NullPointerException.
      return new ContentGoditsMeEditProfileBinding((ScrollView) rootView, about, address,
          changeAvatarText, city, companyAddress, companyDetails, companyEmail, companyEmail1,
          companyName, companyPhone, companyPhone1, confirmPassword, confirmPasswordToogle,
          contactSupport, countryCode, firstName, guidelineverticalCenter, guidelineverticalRight,
          hintuserName, hr1, hr2, hr3, hr4, hr5, imageViewAvatar, imageViewAvatarFrame, lastName,
          leftGuideline, logout, mobilePlus, newPasswordToogle, oldPassword, oldPasswordToogle,
          password, personalEmail, phone, phoneContainer, privacyPolicy, radioButtonFemale,
          radioButtonMale, rightGuideline, saveButton, state, stateArray, textAbout,
          textContactInformation, textPersonalInformation, textSecurityInformation, title,
          uploadManager, userName, warningNonEditableText, zip);
    }
    // Reached only through a break. getResourceName turns the failed integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a missing view, not a null argument. A view of the wrong
    // type under the right ID fails earlier, with ClassCastException at its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
