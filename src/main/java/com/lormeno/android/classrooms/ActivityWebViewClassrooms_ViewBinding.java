/*
 * Binds ActivityWebViewClassrooms' progress field and its four buttons to click handlers, in the
 * form used by ButterKnife binding classes. The constructor finds each required view under the
 * given root and throws if one is missing. It then attaches debouncing listeners that call the
 * activity's matching show method. unbind undoes all of this once and throws if called a second
 * time.
 */
package com.lormeno.android.classrooms;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.partnersincareathome.android.app.R;

public class ActivityWebViewClassrooms_ViewBinding implements Unbinder {
  private ActivityWebViewClassrooms target;

  private View viewCources;
  private View viewProfile;
  private View viewVideos;
  private View viewQuestions;

  public ActivityWebViewClassrooms_ViewBinding(ActivityWebViewClassrooms target) {
    // The window's decor view is used as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWebViewClassrooms_ViewBinding(final ActivityWebViewClassrooms target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a ProgressBar; the quoted text names the field in
    // the error message.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.lormeno.android.videoendorseme.R.id.cources, "method 'showCources'");
    viewCources = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCources();
      }
    });
    view = Utils.findRequiredView(source, com.lormeno.android.videoendorseme.R.id.profile, "method 'showProfile'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProfile();
      }
    });
    view = Utils.findRequiredView(source, com.lormeno.android.videoendorseme.R.id.videos, "method 'showVideos'");
    viewVideos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVideos();
      }
    });
    view = Utils.findRequiredView(source, com.lormeno.android.videoendorseme.R.id.questions, "method 'showQuestions'");
    viewQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestions();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityWebViewClassrooms target = this.target;
    // Clearing target first means a second unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;

    // Listeners are removed so the views no longer refer back to the activity.
    viewCources.setOnClickListener(null);
    viewCources = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewVideos.setOnClickListener(null);
    viewVideos = null;
    viewQuestions.setOnClickListener(null);
    viewQuestions = null;
  }
}
