/*
 * Binds the caregiver search layout, rooted in a ConstraintLayout, to an object with final
 * references to 13 of its views, including a Guideline, a ProgressBar and a RecyclerView. Both
 * inflate overloads pass the inflated root to bind. bind looks up each id in order, stops at the
 * first one absent from the tree and throws, and otherwise builds the instance through the private
 * constructor. Callers reach views through the public fields and the whole tree through getRoot.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityClientSearchCaregiversBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout by the cast in bind's return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button59;

  @NonNull
  public final Button buttonPrimaryService;

  @NonNull
  public final Button buttonSecondaryService;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextNumber2;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is looked up like any other child and
   * is just as required. If it is missing, the whole bind fails.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner7;

  @NonNull
  public final Spinner spinner8;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView36;

  /**
   * Private, so every instance comes from bind after all 13 lookups have succeeded. It copies
   * references only and checks nothing.
   */
  private ContentActivityClientSearchCaregiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button59, @NonNull Button buttonPrimaryService,
      @NonNull Button buttonSecondaryService, @NonNull EditText editTextCity,
      @NonNull EditText editTextNumber2, @NonNull Guideline guideline7,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner7, @NonNull Spinner spinner8, @NonNull TextView textView14,
      @NonNull TextView textView17, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.button59 = button59;
    this.buttonPrimaryService = buttonPrimaryService;
    this.buttonSecondaryService = buttonSecondaryService;
    this.editTextCity = editTextCity;
    this.editTextNumber2 = editTextNumber2;
    this.guideline7 = guideline7;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView36 = textView36;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root's layout
   * parameters are not sized for any container.
   */
  @NonNull
  public static ContentActivityClientSearchCaregiversBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityClientSearchCaregiversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and passes parent only so the root's layout parameters fit
    // it. Attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.content_activity_client_search_caregivers, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    // The root is added before bind, so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 13 ids. The root must itself be a ConstraintLayout, or
   * the cast throws a ClassCastException.
   */
  @NonNull
  public static ContentActivityClientSearchCaregiversBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds exactly the id that was missing.
    int id;
    // Each failed lookup breaks straight out of this block to the throw below, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.button59;
      Button button59 = rootView.findViewById(id);
      if (button59 == null) {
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

      id = R.id.editTextCity;
      EditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextNumber2;
      EditText editTextNumber2 = rootView.findViewById(id);
      if (editTextNumber2 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner7;
      Spinner spinner7 = rootView.findViewById(id);
      if (spinner7 == null) {
        break missingId;
      }

      id = R.id.spinner8;
      Spinner spinner8 = rootView.findViewById(id);
      if (spinner8 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ContentActivityClientSearchCaregiversBinding((ConstraintLayout) rootView, button59,
          buttonPrimaryService, buttonSecondaryService, editTextCity, editTextNumber2, guideline7,
          progressBar, recyclerView, spinner7, spinner8, textView14, textView17, textView36);
    }
    // For example, if the first five views are found but guideline7 is not, the break leaves id at
    // R.id.guideline7, and the message carries a resource name ending in id/guideline7.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view by exception rather than by returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
