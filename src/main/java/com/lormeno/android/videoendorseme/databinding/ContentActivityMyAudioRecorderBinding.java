/*
 * Binds the audio recorder content layout to typed fields: a chronometer, a logo, four buttons and
 * four optional guidelines. inflate loads the layout, optionally attaches it to a parent, and
 * passes the root to bind, which looks up each child by id in a fixed order. A missing required
 * child stops the lookup and throws an exception naming that id, so a returned binding always
 * holds non-null required views. The fields are final and set once in the private constructor, so
 * callers can read them but never replace them.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMyAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Button done;

  /**
   * Null when the layout has no view with this id, since bind never rejects a missing guideline.
   * The same holds for the three fields below, so callers must null-check them before use.
   */
  @Nullable
  public final Guideline guidelineverticalCenter;

  @Nullable
  public final Guideline guidelineverticalCenter2;

  @Nullable
  public final Guideline guidelineverticalCenter3;

  @Nullable
  public final Guideline guidelineverticalCenter8;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button play;

  @NonNull
  public final Button record;

  @NonNull
  public final Button stop;

  /**
   * Private, so every instance comes from bind after all required lookups have succeeded.
   */
  private ContentActivityMyAudioRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull Button done,
      @Nullable Guideline guidelineverticalCenter, @Nullable Guideline guidelineverticalCenter2,
      @Nullable Guideline guidelineverticalCenter3, @Nullable Guideline guidelineverticalCenter8,
      @NonNull ImageView logo, @NonNull Button play, @NonNull Button record,
      @NonNull Button stop) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.done = done;
    this.guidelineverticalCenter = guidelineverticalCenter;
    this.guidelineverticalCenter2 = guidelineverticalCenter2;
    this.guidelineverticalCenter3 = guidelineverticalCenter3;
    this.guidelineverticalCenter8 = guidelineverticalCenter8;
    this.logo = logo;
    this.play = play;
    this.record = record;
    this.stop = stop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityMyAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityMyAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done explicitly below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_activity_my_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityMyAudioRecorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each required lookup first stores its id in id. A null result breaks out of this labelled
    // block with id still holding that id, which skips the return, so the code after the block
    // names exactly the missing view.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // The guidelines are optional and may be null.
      Guideline guidelineverticalCenter = rootView.findViewById(R.id.guidelinevertical_center);

      // These optional lookups leave id untouched, so a later miss is still reported correctly.
      // For example, if logo is absent, id is set to R.id.logo just before the break, even though
      // the guidelines were looked up in between.
      Guideline guidelineverticalCenter2 = rootView.findViewById(R.id.guidelinevertical_center2);

      Guideline guidelineverticalCenter3 = rootView.findViewById(R.id.guidelinevertical_center3);

      Guideline guidelineverticalCenter8 = rootView.findViewById(R.id.guidelinevertical_center8);

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.record;
      Button record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ContentActivityMyAudioRecorderBinding((ConstraintLayout) rootView, chronometer,
          done, guidelineverticalCenter, guidelineverticalCenter2, guidelineverticalCenter3,
          guidelineverticalCenter8, logo, play, record, stop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so a missing stop button reports a name ending in
    // id/stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
