/*
 * Gives typed access to the upload dialog's views: a ScrollView root holding one CheckBox named
 * encrypt and eight TextView entries. The dialog_upload layout is inflated and then passed to
 * bind, or bind is called on a view inflated elsewhere. bind checks each child before building the
 * object and throws NullPointerException naming the first absent ID. Callers can therefore use
 * every field without a null check.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class DialogUploadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView anyFile;

  @NonNull
  public final TextView audio;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView directory;

  /**
   * The only checkable child; the other eight children are bound as plain TextView, so any click
   * handling on them is up to the caller.
   */
  @NonNull
  public final CheckBox encrypt;

  @NonNull
  public final TextView multipleFiles;

  @NonNull
  public final TextView picture;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView video;

  /**
   * Ten references in all, the ScrollView root plus nine children, stored in the same order that
   * bind finds them.
   */
  private DialogUploadBinding(@NonNull ScrollView rootView, @NonNull TextView anyFile,
      @NonNull TextView audio, @NonNull TextView cancel, @NonNull TextView directory,
      @NonNull CheckBox encrypt, @NonNull TextView multipleFiles, @NonNull TextView picture,
      @NonNull TextView textView1, @NonNull TextView video) {
    this.rootView = rootView;
    this.anyFile = anyFile;
    this.audio = audio;
    this.cancel = cancel;
    this.directory = directory;
    this.encrypt = encrypt;
    this.multipleFiles = multipleFiles;
    this.picture = picture;
    this.textView1 = textView1;
    this.video = video;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated ScrollView gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the ScrollView root, not the parent, comes back
    // from inflate. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order, from anyFile down to video, and stop at the first failure.
    // A layout lacking both audio and video reports only audio, because audio is checked first.
    missingId: {
      id = R.id.anyFile;
      TextView anyFile = rootView.findViewById(id);
      if (anyFile == null) {
        break missingId;
      }

      id = R.id.audio;
      TextView audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.directory;
      TextView directory = rootView.findViewById(id);
      if (directory == null) {
        break missingId;
      }

      id = R.id.encrypt;
      CheckBox encrypt = rootView.findViewById(id);
      if (encrypt == null) {
        break missingId;
      }

      id = R.id.multipleFiles;
      TextView multipleFiles = rootView.findViewById(id);
      if (multipleFiles == null) {
        break missingId;
      }

      id = R.id.picture;
      TextView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; a layout with any other root type throws
      // ClassCastException at this point.
      return new DialogUploadBinding((ScrollView) rootView, anyFile, audio, cancel, directory,
          encrypt, multipleFiles, picture, textView1, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
