/*
 * Wraps the schedule-a-caregiver layout, whose root is a ScrollView, in an object holding direct
 * references to 24 of its child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up every id in a fixed order and only then builds the instance through the private constructor.
 * After that the object keeps no other state; every field is final and keeps pointing at the view
 * found at bind time.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityClientScheduleACaregiverBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the ScrollView it was cast to, so getRoot can return the whole
   * tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button64;

  @NonNull
  public final Button buttonPrimaryService;

  @NonNull
  public final Button buttonSecondaryService;

  @NonNull
  public final EditText editTextAddress1;

  @NonNull
  public final EditText editTextAddress2;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextNumberRepeat;

  @NonNull
  public final EditText editTextZip;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final Spinner spinner6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textViewCaregiverDetails;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewEndTime;

  /**
   * Typed as a Spinner even though its name says text view, so callers get Spinner methods on it.
   * bind throws a ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final Spinner textViewPatientDetails;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartTime;

  /**
   * Stores each reference as given and checks nothing itself. The non-null promise on the fields
   * rests on bind having checked every lookup first.
   */
  private ContentActivityClientScheduleACaregiverBinding(@NonNull ScrollView rootView,
      @NonNull Button button64, @NonNull Button buttonPrimaryService,
      @NonNull Button buttonSecondaryService, @NonNull EditText editTextAddress1,
      @NonNull EditText editTextAddress2, @NonNull EditText editTextCity,
      @NonNull EditText editTextNumberRepeat, @NonNull EditText editTextZip,
      @NonNull Spinner spinner4, @NonNull Spinner spinner5, @NonNull Spinner spinner6,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView35,
      @NonNull TextView textView37, @NonNull TextView textView39, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull TextView textViewCaregiverDetails,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewEndTime,
      @NonNull Spinner textViewPatientDetails, @NonNull TextView textViewStartDate,
      @NonNull TextView textViewStartTime) {
    this.rootView = rootView;
    this.button64 = button64;
    this.buttonPrimaryService = buttonPrimaryService;
    this.buttonSecondaryService = buttonSecondaryService;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextNumberRepeat = editTextNumberRepeat;
    this.editTextZip = editTextZip;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textViewCaregiverDetails = textViewCaregiverDetails;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndTime = textViewEndTime;
    this.textViewPatientDetails = textViewPatientDetails;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartTime = textViewStartTime;
  }

  /**
   * Returns the same ScrollView on every call, typed as ScrollView rather than View so callers
   * need no cast for scroll methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ContentActivityClientScheduleACaregiverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ContentActivityClientScheduleACaregiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. parent is
    // still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.content_activity_client_schedule_a_caregiver, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing id, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 24 ids. The root itself must be a ScrollView, or the
   * cast in the return throws a ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ContentActivityClientScheduleACaregiverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code below. Only a run where all 24
    // lookups succeed reaches the return inside.
    missingId: {
      id = R.id.button64;
      // findViewById searches rootView and its descendants; null means no view in that tree has
      // this id.
      Button button64 = rootView.findViewById(id);
      if (button64 == null) {
        break missingId;
      }

      id = R.id.buttonPrimaryService;
      Button buttonPrimaryService = rootView.findViewById(id);
      if (buttonPrimaryService == null) {
        break missingId;
      }

      id = R.id.buttonSecondaryService;
      Button buttonSecondaryService = rootView.findViewById(id);
      if (buttonSecondaryService == null) {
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

      id = R.id.editTextNumberRepeat;
      EditText editTextNumberRepeat = rootView.findViewById(id);
      if (editTextNumberRepeat == null) {
        break missingId;
      }

      id = R.id.editTextZip;
      EditText editTextZip = rootView.findViewById(id);
      if (editTextZip == null) {
        break missingId;
      }

      id = R.id.spinner4;
      Spinner spinner4 = rootView.findViewById(id);
      if (spinner4 == null) {
        break missingId;
      }

      id = R.id.spinner5;
      Spinner spinner5 = rootView.findViewById(id);
      if (spinner5 == null) {
        break missingId;
      }

      id = R.id.spinner6;
      Spinner spinner6 = rootView.findViewById(id);
      if (spinner6 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textViewCaregiverDetails;
      TextView textViewCaregiverDetails = rootView.findViewById(id);
      if (textViewCaregiverDetails == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = rootView.findViewById(id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewEndTime;
      TextView textViewEndTime = rootView.findViewById(id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textViewPatientDetails;
      Spinner textViewPatientDetails = rootView.findViewById(id);
      if (textViewPatientDetails == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = rootView.findViewById(id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      TextView textViewStartTime = rootView.findViewById(id);
      if (textViewStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what makes the NonNull marks on
      // the fields hold.
      return new ContentActivityClientScheduleACaregiverBinding((ScrollView) rootView, button64,
          buttonPrimaryService, buttonSecondaryService, editTextAddress1, editTextAddress2,
          editTextCity, editTextNumberRepeat, editTextZip, spinner4, spinner5, spinner6, textView15,
          textView18, textView35, textView37, textView39, textView42, textView43,
          textViewCaregiverDetails, textViewEndDate, textViewEndTime, textViewPatientDetails,
          textViewStartDate, textViewStartTime);
    }
    // Turns the numeric id into its resource name for the message. For example, if both button64
    // and buttonPrimaryService are found but buttonSecondaryService is not, id still holds
    // R.id.buttonSecondaryService, and the name returned ends in id/buttonSecondaryService.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
