/*
 * Gives typed access to the activity_job_interview_questions layout: a CoordinatorLayout root, a
 * toolbar, and a nested content layout whose views are wrapped by
 * ContentActivityJobInterviewQuestionsBinding. Either inflate overload ends in bind. bind builds
 * the nested binding first and then finds the toolbar, and the constructor runs only once both
 * exist.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityJobInterviewQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentActivityJobInterviewQuestionsBinding content;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivityJobInterviewQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentActivityJobInterviewQuestionsBinding content,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobInterviewQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobInterviewQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets its layout params; attaching is deferred so the
    // inflater returns this layout's root, not parent. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_job_interview_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobInterviewQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so an exception from the nested bind surfaces before the
      // toolbar is ever checked.
      ContentActivityJobInterviewQuestionsBinding binding_content = ContentActivityJobInterviewQuestionsBinding.bind(content);

      id = com.partnersincareathome.android.app.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityJobInterviewQuestionsBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    // Reached only by a break; id is the last ID assigned, which here is either content or
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
