/*
 * Binds the add-patient form: four buttons, two check boxes, name, email, date-of-birth and
 * address fields, two spinners, a progress bar and two labels in a ScrollView. It also holds a
 * nested PhoneInputContainerBinding built from an included layout. inflate creates the form and
 * passes its root to bind. bind finds each child in a fixed order, builds the nested binding as
 * soon as its view is found, and constructs this object only after all twenty lookups succeed. The
 * first missing view stops the process with an exception naming its ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityAddPatientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button60;

  @NonNull
  public final Button button61;

  @NonNull
  public final Button button65;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final EditText editTextAddress1;

  @NonNull
  public final EditText editTextAddress2;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final Spinner editTextCountry1;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextTextEmailAddress2;

  @NonNull
  public final EditText editTextTextLastName;

  @NonNull
  public final Spinner editTextTextState1;

  @NonNull
  public final EditText editTextZip;

  /**
   * This is a binding object, not a View. The phone input's views are reached through it, and it
   * is built by passing the view found under phoneIncludeContent to
   * PhoneInputContainerBinding.bind.
   */
  @NonNull
  public final PhoneInputContainerBinding phoneIncludeContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textViewMale;

  /**
   * There are twenty parameters after rootView, and several runs share a type (four Buttons, two
   * CheckBoxes, many EditTexts). The order of the constructor call in bind is the only thing
   * linking each view to its field, and the compiler cannot catch a swap.
   */
  private ContentActivityAddPatientBinding(@NonNull ScrollView rootView, @NonNull Button button60,
      @NonNull Button button61, @NonNull Button button65, @NonNull Button buttonSave,
      @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7, @NonNull EditText editTextAddress1,
      @NonNull EditText editTextAddress2, @NonNull EditText editTextCity,
      @NonNull Spinner editTextCountry1, @NonNull EditText editTextDateOfBirth,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextTextEmailAddress2,
      @NonNull EditText editTextTextLastName, @NonNull Spinner editTextTextState1,
      @NonNull EditText editTextZip, @NonNull PhoneInputContainerBinding phoneIncludeContent,
      @NonNull ProgressBar progressBar, @NonNull TextView textView16,
      @NonNull TextView textViewMale) {
    this.rootView = rootView;
    this.button60 = button60;
    this.button61 = button61;
    this.button65 = button65;
    this.buttonSave = buttonSave;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextCountry1 = editTextCountry1;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextFirstName = editTextFirstName;
    this.editTextTextEmailAddress2 = editTextTextEmailAddress2;
    this.editTextTextLastName = editTextTextLastName;
    this.editTextTextState1 = editTextTextState1;
    this.editTextZip = editTextZip;
    this.phoneIncludeContent = phoneIncludeContent;
    this.progressBar = progressBar;
    this.textView16 = textView16;
    this.textViewMale = textViewMale;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the ScrollView's XML layout params are
   * dropped. Pass a parent through the other overload when those params matter.
   */
  @NonNull
  public static ContentActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, never by the inflater. This way inflate returns
   * the form's root and the cast in bind holds even when attachToParent is true.
   */
  @NonNull
  public static ContentActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_add_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order fields are declared, ending with textViewMale. If checkBox7 and
   * editTextZip are both missing, the exception names only checkBox7, because the block is left
   * before editTextZip is tried.
   */
  @NonNull
  public static ContentActivityAddPatientBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button60;
      Button button60 = rootView.findViewById(id);
      if (button60 == null) {
        break missingId;
      }

      id = R.id.button61;
      Button button61 = rootView.findViewById(id);
      if (button61 == null) {
        break missingId;
      }

      id = R.id.button65;
      Button button65 = rootView.findViewById(id);
      if (button65 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = rootView.findViewById(id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      CheckBox checkBox7 = rootView.findViewById(id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.editTextAddress1;
      EditText editTextAddress1 = rootView.findViewById(id);
      if (editTextAddress1 == null) {
        break missingId;
      }

      id = R.id.editTextAddress2;
      EditText editTextAddress2 = rootView.findViewById(id);
      if (editTextAddress2 == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextCountry1;
      Spinner editTextCountry1 = rootView.findViewById(id);
      if (editTextCountry1 == null) {
        break missingId;
      }

      id = R.id.editTextDateOfBirth;
      EditText editTextDateOfBirth = rootView.findViewById(id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextTextEmailAddress2;
      EditText editTextTextEmailAddress2 = rootView.findViewById(id);
      if (editTextTextEmailAddress2 == null) {
        break missingId;
      }

      id = R.id.editTextTextLastName;
      EditText editTextTextLastName = rootView.findViewById(id);
      if (editTextTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextTextState1;
      Spinner editTextTextState1 = rootView.findViewById(id);
      if (editTextTextState1 == null) {
        break missingId;
      }

      id = R.id.editTextZip;
      EditText editTextZip = rootView.findViewById(id);
      if (editTextZip == null) {
        break missingId;
      }

      id = R.id.phoneIncludeContent;
      // Typed as a plain View because this code only checks that the view exists and then passes
      // it on to the nested binding's bind.
      View phoneIncludeContent = rootView.findViewById(id);
      if (phoneIncludeContent == null) {
        break missingId;
      }
      // The nested binding is built here, before progressBar, textView16 and textViewMale are
      // looked up. Anything this call throws propagates out of this bind ahead of those three
      // checks.
      PhoneInputContainerBinding binding_phoneIncludeContent = PhoneInputContainerBinding.bind(phoneIncludeContent);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textViewMale;
      TextView textViewMale = rootView.findViewById(id);
      if (textViewMale == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed as phoneIncludeContent. The cast
      // requires rootView to be a ScrollView.
      return new ContentActivityAddPatientBinding((ScrollView) rootView, button60, button61,
          button65, buttonSave, checkBox6, checkBox7, editTextAddress1, editTextAddress2,
          editTextCity, editTextCountry1, editTextDateOfBirth, editTextFirstName,
          editTextTextEmailAddress2, editTextTextLastName, editTextTextState1, editTextZip,
          binding_phoneIncludeContent, progressBar, textView16, textViewMale);
    }
    // Only reachable through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
