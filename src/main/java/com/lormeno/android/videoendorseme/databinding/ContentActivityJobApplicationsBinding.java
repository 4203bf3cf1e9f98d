/*
 * Wraps the content_activity_job_applications layout, exposing its ProgressBar and RecyclerView
 * under a ConstraintLayout root. inflate builds the tree, attaches it only when asked and passes
 * it to bind. bind requires both children and throws naming the first one it cannot find, so a
 * returned instance always holds both.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityJobApplicationsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the tree's root to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ContentActivityJobApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityJobApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityJobApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which is what bind
    // searches.
    View root = inflater.inflate(R.layout.content_activity_job_applications, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityJobApplicationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // progressBar is checked first, so a layout missing both children reports progressBar, not
      // recyclerView.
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

      // Both views are non-null here; each call builds a new wrapper.
      return new ContentActivityJobApplicationsBinding((ConstraintLayout) rootView, progressBar,
          recyclerView);
    }
    // Turns the missing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
