/*
 * Wraps the content_activity_init_screen layout, exposing four LinearLayout rows, two Guidelines
 * and an ImageView under a FrameLayout root. inflate creates the tree, attaches it only when
 * asked, and then calls bind. bind resolves all seven children in declaration order and throws on
 * the first one absent, so a built instance never holds a null field. Callers use the public
 * fields directly and getRoot for the whole layout.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityInitScreenBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout button45;

  @NonNull
  public final LinearLayout button46;

  @NonNull
  public final LinearLayout button48;

  @NonNull
  public final LinearLayout button55;

  /**
   * Guideline is a ConstraintLayout helper view, but it is found and required here like any other
   * child.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView5;

  private ContentActivityInitScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout button45, @NonNull LinearLayout button46,
      @NonNull LinearLayout button48, @NonNull LinearLayout button55, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.button45 = button45;
    this.button46 = button46;
    this.button48 = button48;
    this.button55 = button55;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityInitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given and nothing is attached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityInitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so the result is always the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.content_activity_init_screen, parent, false);
    if (attachToParent) {
      // This manual attach dereferences parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityInitScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If button45, button46 and button48 are found but button55 is
      // not, the loop breaks with id set to button55's id, and the earlier results are discarded.
      id = R.id.button45;
      LinearLayout button45 = rootView.findViewById(id);
      if (button45 == null) {
        break missingId;
      }

      id = R.id.button46;
      LinearLayout button46 = rootView.findViewById(id);
      if (button46 == null) {
        break missingId;
      }

      id = R.id.button48;
      LinearLayout button48 = rootView.findViewById(id);
      if (button48 == null) {
        break missingId;
      }

      id = R.id.button55;
      LinearLayout button55 = rootView.findViewById(id);
      if (button55 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; all seven children are known non-null at
      // this point.
      return new ContentActivityInitScreenBinding((FrameLayout) rootView, button45, button46,
          button48, button55, guideline5, guideline6, imageView5);
    }
    // The message carries the resource name rather than the raw integer, so the failing view can
    // be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
