/*
 * Connects the profile form layout to typed fields: a ScrollView root holding one button, ten text
 * fields, a LinearLayout named progress and two radio buttons. Callers can use either inflate
 * overload, and both end in bind, or they can call bind on a view already inflated from that
 * layout. bind looks up each child id in a fixed order and builds the object only when every view
 * is found. Otherwise it throws, naming the first id that failed, and no partly filled instance
 * ever exists.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * An instance holds only the root and the views found in bind, so it stays tied to the one view
 * tree it was built from.
 */
public final class ContentGoditsmeProfileNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button17;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextCountry;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextGPS;

  @NonNull
  public final EditText editTextLanguage;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextZip;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ContentGoditsmeProfileNewBinding(@NonNull ScrollView rootView,
      @NonNull Button button17, @NonNull EditText editTextAddress, @NonNull EditText editTextCity,
      @NonNull EditText editTextCountry, @NonNull EditText editTextDateOfBirth,
      @NonNull EditText editTextGPS, @NonNull EditText editTextLanguage,
      @NonNull EditText editTextLastName, @NonNull EditText editTextMobile,
      @NonNull EditText editTextName, @NonNull EditText editTextZip,
      @NonNull LinearLayout progress, @NonNull RadioButton radioButtonFemale,
      @NonNull RadioButton radioButtonMale) {
    this.rootView = rootView;
    this.button17 = button17;
    this.editTextAddress = editTextAddress;
    this.editTextCity = editTextCity;
    this.editTextCountry = editTextCountry;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextGPS = editTextGPS;
    this.editTextLanguage = editTextLanguage;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextZip = editTextZip;
    this.progress = progress;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view given to bind, typed as ScrollView because bind cast it before calling the
    // constructor.
    return rootView;
  }

  @NonNull
  public static ContentGoditsmeProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to be resolved
    // against, and the root is left detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoditsmeProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for that
    // parent type; attaching is kept separate and happens below.
    View root = inflater.inflate(R.layout.content_goditsme_profile_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers asking to attach must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoditsmeProfileNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the code after the block can report it. For example, if editTextCity is absent, id equals
    // R.id.editTextCity and the lookups for the later fields never run.
    missingId: {
      id = R.id.button17;
      Button button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextCountry;
      EditText editTextCountry = rootView.findViewById(id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editTextDateOfBirth;
      EditText editTextDateOfBirth = rootView.findViewById(id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextGPS;
      EditText editTextGPS = rootView.findViewById(id);
      if (editTextGPS == null) {
        break missingId;
      }

      id = R.id.editTextLanguage;
      EditText editTextLanguage = rootView.findViewById(id);
      if (editTextLanguage == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      EditText editTextMobile = rootView.findViewById(id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextZip;
      EditText editTextZip = rootView.findViewById(id);
      if (editTextZip == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the R class of another package, so the lookup
      // succeeds only if that value matches the id given to the progress view in this layout.
      id = com.partnersincareathome.android.app.R.id.progress;
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView, even
      // when every child was found.
      return new ContentGoditsmeProfileNewBinding((ScrollView) rootView, button17, editTextAddress,
          editTextCity, editTextCountry, editTextDateOfBirth, editTextGPS, editTextLanguage,
          editTextLastName, editTextMobile, editTextName, editTextZip, progress, radioButtonFemale,
          radioButtonMale);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for an
    // id these resources don't know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
