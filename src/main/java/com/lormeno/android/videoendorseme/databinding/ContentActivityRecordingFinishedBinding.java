/*
 * Connects the recording-finished content layout to typed references. inflate builds the view tree
 * from R.layout.content_activity_recording_finished and hands its root to bind. bind looks up each
 * of the thirteen child views by id and passes them, with the root, to the private constructor.
 * All references are final and set once, so an instance always reflects the tree it was bound to.
 * A caller can skip inflate and call bind on a tree it already has, as long as the root is a
 * ConstraintLayout holding every listed id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityRecordingFinishedBinding implements ViewBinding {
  /**
   * The layout root is kept private; callers reach it through getRoot, while the child views are
   * exposed as public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateValue;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewFile;

  @NonNull
  public final TextView textViewFileName;

  @NonNull
  public final TextView textViewFileNameValue;

  @NonNull
  public final TextView textViewFileValue;

  @NonNull
  public final TextView textViewOptFilename;

  @NonNull
  public final TextView textViewSize;

  @NonNull
  public final TextView textViewSizeValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ContentActivityRecordingFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView27, @NonNull TextView textView29,
      @NonNull TextView textViewDate, @NonNull TextView textViewDateValue,
      @NonNull TextView textViewDetails, @NonNull TextView textViewFile,
      @NonNull TextView textViewFileName, @NonNull TextView textViewFileNameValue,
      @NonNull TextView textViewFileValue, @NonNull TextView textViewOptFilename,
      @NonNull TextView textViewSize, @NonNull TextView textViewSizeValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textViewDate = textViewDate;
    this.textViewDateValue = textViewDateValue;
    this.textViewDetails = textViewDetails;
    this.textViewFile = textViewFile;
    this.textViewFileName = textViewFileName;
    this.textViewFileNameValue = textViewFileNameValue;
    this.textViewFileValue = textViewFileValue;
    this.textViewOptFilename = textViewOptFilename;
    this.textViewSize = textViewSize;
    this.textViewSizeValue = textViewSizeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
    // interface promises.
    return rootView;
  }

  @NonNull
  public static ContentActivityRecordingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityRecordingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.content_activity_recording_finished, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityRecordingFinishedBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both textViewDate and
    // textViewSize are absent, the error names textViewDate only.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDateValue;
      TextView textViewDateValue = rootView.findViewById(id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = rootView.findViewById(id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewFile;
      TextView textViewFile = rootView.findViewById(id);
      if (textViewFile == null) {
        break missingId;
      }

      id = R.id.textViewFileName;
      TextView textViewFileName = rootView.findViewById(id);
      if (textViewFileName == null) {
        break missingId;
      }

      id = R.id.textViewFileNameValue;
      TextView textViewFileNameValue = rootView.findViewById(id);
      if (textViewFileNameValue == null) {
        break missingId;
      }

      id = R.id.textViewFileValue;
      TextView textViewFileValue = rootView.findViewById(id);
      if (textViewFileValue == null) {
        break missingId;
      }

      id = R.id.textViewOptFilename;
      TextView textViewOptFilename = rootView.findViewById(id);
      if (textViewOptFilename == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewSizeValue;
      TextView textViewSizeValue = rootView.findViewById(id);
      if (textViewSizeValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the bound root itself
      // to be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ContentActivityRecordingFinishedBinding((ConstraintLayout) rootView, imageView,
          textView27, textView29, textViewDate, textViewDateValue, textViewDetails, textViewFile,
          textViewFileName, textViewFileNameValue, textViewFileValue, textViewOptFilename,
          textViewSize, textViewSizeValue);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // missing textView29 yields a message ending in id/textView29.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
