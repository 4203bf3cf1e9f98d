/*
 * Wraps the content_activity_init_screen_caregivers layout. Four LinearLayout rows (button45,
 * button46, button48 and button49), two Guidelines and an ImageView are exposed under a
 * FrameLayout root. inflate builds the tree, optionally attaches it to a parent and passes its
 * root to bind. bind checks the seven children one after another and either returns an instance
 * with every field set or throws naming the first absent id. Each bind call makes a fresh wrapper
 * without caching.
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

public final class ContentActivityInitScreenCaregiversBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind casts the root to that class, so another root
   * type fails with ClassCastException.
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
  public final LinearLayout button49;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView5;

  private ContentActivityInitScreenCaregiversBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout button45, @NonNull LinearLayout button46,
      @NonNull LinearLayout button48, @NonNull LinearLayout button49, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.button45 = button45;
    this.button46 = button46;
    this.button48 = button48;
    this.button49 = button49;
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
  public static ContentActivityInitScreenCaregiversBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout parameters from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityInitScreenCaregiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it hands back the layout root itself, which bind
    // needs to search.
    View root = inflater.inflate(R.layout.content_activity_init_screen_caregivers, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, because attaching happens
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityInitScreenCaregiversBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before the lookup, so a break leaves id naming the failed view.
      // For example, if button49 is missing, the first three lookups succeed and the exception
      // names button49.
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

      id = R.id.button49;
      LinearLayout button49 = rootView.findViewById(id);
      if (button49 == null) {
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

      // Reached only when all seven lookups returned views; the root cast is the last check.
      return new ContentActivityInitScreenCaregiversBinding((FrameLayout) rootView, button45,
          button46, button48, button49, guideline5, guideline6, imageView5);
    }
    // getResourceName gives the readable name of the id, so the error identifies the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
