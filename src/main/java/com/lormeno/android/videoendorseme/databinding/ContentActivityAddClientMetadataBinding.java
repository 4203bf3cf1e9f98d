/*
 * Binds the client address form: a save button, address, city and zip fields, two spinners, a
 * progress bar and a label inside a ScrollView root. The form can be inflated fresh through
 * inflate, or an existing view tree can be wrapped through bind. Both paths validate that every
 * child exists before any field is set. The object only holds references to the views and keeps no
 * other state.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityAddClientMetadataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextAddress1;

  @NonNull
  public final EditText editTextAddress2;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final Spinner editTextCountry1;

  @NonNull
  public final Spinner editTextTextState1;

  @NonNull
  public final EditText editTextZip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView16;

  /**
   * The parameters are assigned to same-named fields one to one. The two Spinner parameters and
   * the five EditText parameters are each interchangeable by type, so their order must match the
   * call in bind.
   */
  private ContentActivityAddClientMetadataBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSave, @NonNull EditText editTextAddress1,
      @NonNull EditText editTextAddress2, @NonNull EditText editTextCity,
      @NonNull Spinner editTextCountry1, @NonNull Spinner editTextTextState1,
      @NonNull EditText editTextZip, @NonNull ProgressBar progressBar,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextCountry1 = editTextCountry1;
    this.editTextTextState1 = editTextTextState1;
    this.editTextZip = editTextZip;
    this.progressBar = progressBar;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This form hands a null parent to the three-argument inflate and does not attach. The caller
   * then places getRoot wherever it is needed, e.g. with setContentView.
   */
  @NonNull
  public static ContentActivityAddClientMetadataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here. The inflater never attaches, so root is the
   * ScrollView itself, and addView runs only when attachToParent is true.
   */
  @NonNull
  public static ContentActivityAddClientMetadataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_add_client_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since it is cast to ScrollView. Every child is
   * searched for beneath it.
   */
  @NonNull
  public static ContentActivityAddClientMetadataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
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

      // A Spinner is expected under this ID despite the name, and the Spinner type is what the
      // field exposes.
      id = R.id.editTextCountry1;
      Spinner editTextCountry1 = rootView.findViewById(id);
      if (editTextCountry1 == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If textView16 alone is missing, the eight earlier lookups succeed, id ends as
      // R.id.textView16, and the break goes straight to the throw below.
      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A ClassCastException here means the view
      // passed in was not the layout's ScrollView root.
      return new ContentActivityAddClientMetadataBinding((ScrollView) rootView, buttonSave,
          editTextAddress1, editTextAddress2, editTextCity, editTextCountry1, editTextTextState1,
          editTextZip, progressBar, textView16);
    }
    // Turns the int ID held in id into its readable resource name, so the error names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
