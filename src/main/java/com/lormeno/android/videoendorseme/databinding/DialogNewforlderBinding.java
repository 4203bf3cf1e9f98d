/*
 * Binds the new folder dialog layout. Its LinearLayout root holds two TextViews used as cancel and
 * create actions, two EditTexts for the folder name and description, and a TextView named
 * textView1. Callers inflate through either overload or call bind on an existing view. bind looks
 * up all five children in the fixed order cancel, createFolder, folderDescription, folderName,
 * textView1. It builds the binding only when all five are found, and otherwise throws with the
 * name of the first one missing.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * The class keeps no state beyond the view references set once in the constructor, so any text a
 * user enters lives in the EditTexts themselves.
 */
public final class DialogNewforlderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView createFolder;

  @NonNull
  public final EditText folderDescription;

  @NonNull
  public final EditText folderName;

  @NonNull
  public final TextView textView1;

  /**
   * The constructor is private so every instance comes through bind, which guarantees all five
   * children are non-null before this runs.
   */
  private DialogNewforlderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView createFolder, @NonNull EditText folderDescription,
      @NonNull EditText folderName, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.createFolder = createFolder;
    this.folderDescription = folderDescription;
    this.folderName = folderName;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewforlderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewforlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the root is added below only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newforlder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewforlderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. For example, a layout without folderDescription makes
    // the exception name folderDescription, and folderName and textView1 are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.createFolder;
      TextView createFolder = rootView.findViewById(id);
      if (createFolder == null) {
        break missingId;
      }

      id = R.id.folderDescription;
      EditText folderDescription = rootView.findViewById(id);
      if (folderDescription == null) {
        break missingId;
      }

      id = R.id.folderName;
      EditText folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups, so a wrong root type throws
      // ClassCastException rather than a missing-view error.
      return new DialogNewforlderBinding((LinearLayout) rootView, cancel, createFolder,
          folderDescription, folderName, textView1);
    }
    // Reached only by a break; id holds the failed lookup's id, which getResourceName turns into
    // the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
