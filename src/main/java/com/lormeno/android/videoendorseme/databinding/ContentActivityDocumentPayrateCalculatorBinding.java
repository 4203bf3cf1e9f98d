/*
 * Gives typed access to the views of a form whose root is a ConstraintLayout: one Button, two
 * EditText inputs and twelve TextViews. Callers get an instance from either inflate overload, or
 * from bind on a view that is already inflated. bind does all the work: it finds each child by id
 * and passes them all in one call to the private constructor, so no instance can hold a null view.
 * A missing id stops the lookup at once and raises a NullPointerException that names that id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Holds the views of content_activity_document_payrate_calculator: the two inputs, the calculate
 * button and the result labels. All are non-null after bind.
 */
public final class ContentActivityDocumentPayrateCalculatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button63;

  /**
   * Both inputs hold raw user text. Nothing in this class parses or checks it, so callers must
   * handle empty or non-numeric input themselves.
   */
  @NonNull
  public final EditText editTextDesiredWage;

  @NonNull
  public final EditText editTextTotalBillableHours;

  /**
   * The twelve TextViews below are bound by id only. Nothing in this class decides what text any
   * of them shows.
   */
  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ContentActivityDocumentPayrateCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button63,
      @NonNull EditText editTextDesiredWage,
      @NonNull EditText editTextTotalBillableHours,
      @NonNull TextView textView59,
      @NonNull TextView textView61,
      @NonNull TextView textView63,
      @NonNull TextView textView65,
      @NonNull TextView textView66,
      @NonNull TextView textView67,
      @NonNull TextView textView68,
      @NonNull TextView textView69,
      @NonNull TextView textView70,
      @NonNull TextView textView71,
      @NonNull TextView textView72,
      @NonNull TextView textView73) {
    this.rootView = rootView;
    this.button63 = button63;
    this.editTextDesiredWage = editTextDesiredWage;
    this.editTextTotalBillableHours = editTextTotalBillableHours;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout and returns the same root on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityDocumentPayrateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityDocumentPayrateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than the parent;
    // attaching is done in the next step only when asked.
    View root = inflater.inflate(R.layout.content_activity_document_payrate_calculator, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityDocumentPayrateCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the failing id after the break.
    int id;
    // Each view is looked up in field order; the first one missing is named in the exception.
    missingId: {
      // For example, if button63 is found but editTextDesiredWage is not, id ends as
      // R.id.editTextDesiredWage and no later views are searched.
      id = R.id.button63;
      Button button63 = rootView.findViewById(id);
      if (button63 == null) {
        break missingId;
      }

      id = R.id.editTextDesiredWage;
      EditText editTextDesiredWage = rootView.findViewById(id);
      if (editTextDesiredWage == null) {
        break missingId;
      }

      id = R.id.editTextTotalBillableHours;
      EditText editTextTotalBillableHours = rootView.findViewById(id);
      if (editTextTotalBillableHours == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ContentActivityDocumentPayrateCalculatorBinding((ConstraintLayout) rootView, button63, editTextDesiredWage, editTextTotalBillableHours, textView59, textView61, textView63, textView65, textView66, textView67, textView68, textView69, textView70, textView71, textView72, textView73);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
