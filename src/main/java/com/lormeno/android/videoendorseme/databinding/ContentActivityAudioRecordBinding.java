/*
 * Binds the audio recording screen: play and record buttons and a timer text view inside a
 * ConstraintLayout. Instances come from inflate, which inflates the layout and passes it to bind,
 * or from bind on a view that already exists. Each field is checked for existence before the
 * object is built.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityAudioRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPlay;

  @NonNull
  public final Button buttonRecord;

  @NonNull
  public final TextView textTimer;

  /**
   * Parameters map one to one onto the fields. buttonPlay and buttonRecord share a type, so their
   * order at the call in bind decides which button is which.
   */
  private ContentActivityAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPlay, @NonNull Button buttonRecord, @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonRecord = buttonRecord;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is used for layout params and nothing
   * is attached.
   */
  @NonNull
  public static ContentActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the ConstraintLayout itself here. The parent is only attached to
    // afterwards, and only if asked.
    View root = inflater.inflate(R.layout.content_activity_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView. The three children are checked in order:
   * buttonPlay, buttonRecord, textTimer.
   */
  @NonNull
  public static ContentActivityAudioRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonPlay;
      Button buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonRecord;
      Button buttonRecord = rootView.findViewById(id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = rootView.findViewById(id);
      if (textTimer == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new ContentActivityAudioRecordBinding((ConstraintLayout) rootView, buttonPlay,
          buttonRecord, textTimer);
    }
    // id still holds the ID that failed, so the message names that view, e.g.
    // "package:id/textTimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
