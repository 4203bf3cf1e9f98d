/*
 * Binds the views of the content_circle_demo layout, five seek bars, a spinner and a check box
 * under a LinearLayout root, into final typed fields. Callers either use inflate, which inflates
 * the layout and passes its root to bind, or call bind directly on a hierarchy that is already
 * inflated. bind looks up each required view by ID and throws if one is absent, so a binding that
 * gets built holds eight non-null references.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding stays tied to the one hierarchy it was built from.
 */
public final class ContentCircleDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar fillAlphaSeekBar;

  @NonNull
  public final SeekBar fillHueSeekBar;

  @NonNull
  public final SeekBar strokeAlphaSeekBar;

  @NonNull
  public final SeekBar strokeHueSeekBar;

  @NonNull
  public final Spinner strokePatternSpinner;

  @NonNull
  public final SeekBar strokeWidthSeekBar;

  @NonNull
  public final CheckBox toggleClickability;

  private ContentCircleDemoBinding(@NonNull LinearLayout rootView, @NonNull SeekBar fillAlphaSeekBar,
      @NonNull SeekBar fillHueSeekBar, @NonNull SeekBar strokeAlphaSeekBar,
      @NonNull SeekBar strokeHueSeekBar, @NonNull Spinner strokePatternSpinner,
      @NonNull SeekBar strokeWidthSeekBar, @NonNull CheckBox toggleClickability) {
    this.rootView = rootView;
    this.fillAlphaSeekBar = fillAlphaSeekBar;
    this.fillHueSeekBar = fillHueSeekBar;
    this.strokeAlphaSeekBar = strokeAlphaSeekBar;
    this.strokeHueSeekBar = strokeHueSeekBar;
    this.strokePatternSpinner = strokePatternSpinner;
    this.strokeWidthSeekBar = strokeWidthSeekBar;
    this.toggleClickability = toggleClickability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCircleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCircleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. Passing parent still lets the root's layout params be built for it. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.content_circle_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCircleDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this block
    // past the return. The code after the block then reports the last ID assigned, which is the
    // first missing view in this order.
    missingId: {
      id = R.id.fillAlphaSeekBar;
      SeekBar fillAlphaSeekBar = rootView.findViewById(id);
      if (fillAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.fillHueSeekBar;
      SeekBar fillHueSeekBar = rootView.findViewById(id);
      if (fillHueSeekBar == null) {
        break missingId;
      }

      id = R.id.strokeAlphaSeekBar;
      SeekBar strokeAlphaSeekBar = rootView.findViewById(id);
      if (strokeAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.strokeHueSeekBar;
      SeekBar strokeHueSeekBar = rootView.findViewById(id);
      if (strokeHueSeekBar == null) {
        break missingId;
      }

      id = R.id.strokePatternSpinner;
      Spinner strokePatternSpinner = rootView.findViewById(id);
      if (strokePatternSpinner == null) {
        break missingId;
      }

      id = R.id.strokeWidthSeekBar;
      SeekBar strokeWidthSeekBar = rootView.findViewById(id);
      if (strokeWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.toggleClickability;
      CheckBox toggleClickability = rootView.findViewById(id);
      if (toggleClickability == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ContentCircleDemoBinding((LinearLayout) rootView, fillAlphaSeekBar, fillHueSeekBar,
          strokeAlphaSeekBar, strokeHueSeekBar, strokePatternSpinner, strokeWidthSeekBar,
          toggleClickability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
