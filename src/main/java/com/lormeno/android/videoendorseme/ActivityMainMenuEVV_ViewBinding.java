/*
 * Binds ActivityMainMenuEVV's click handlers to its layout views. The constructor looks up each
 * button, keeps it in a field and installs a debouncing listener that calls the matching activity
 * method, and unbind clears every listener and reference. The button45, button50, reports and
 * my-patients views are required, and the lookup fails if any is absent. Buttons 47 to 49 are
 * looked up plainly and skipped when missing, so their fields may stay null. unbind may run only
 * once.
 */
package com.lormeno.android.videoendorseme;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityMainMenuEVV_ViewBinding implements Unbinder {
  private ActivityMainMenuEVV target;

  private View view7f0a00bb;

  private View view7f0a00bd;

  private View view7f0a00be;

  private View view7f0a00bf;

  private View view7f0a00c0;

  private View view7f0a00e2;

  private View view7f0a00da;

  public ActivityMainMenuEVV_ViewBinding(ActivityMainMenuEVV target) {
    // Binds against the activity window's decor view, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMainMenuEVV_ViewBinding(final ActivityMainMenuEVV target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, matching the
    // non-optional @OnClick on the activity.
    view = Utils.findRequiredView(source, R.id.button45, "method 'showTrainingClassrooms'");
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTrainingClassrooms();
      }
    });
    // Optional binding: a missing view leaves its field null, and unbind checks for that.
    view = source.findViewById(R.id.button47);
    if (view != null) {
      view7f0a00bd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showWarning();
        }
      });
    }
    view = source.findViewById(R.id.button48);
    if (view != null) {
      view7f0a00be = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showWarning();
        }
      });
    }
    view = source.findViewById(R.id.button49);
    if (view != null) {
      view7f0a00bf = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showWarning();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.button50, "method 'showRecordingConfirmation'");
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecordingConfirmation();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonReports, "method 'showReports'");
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReports();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonMyPatients, "method 'myPatients'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myPatients();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMainMenuEVV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as used, so a second unbind throws at the check above.
    this.target = null;

    // Required views need no null check because the constructor always sets them or fails.
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    if (view7f0a00bd != null) {
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
    }
    if (view7f0a00be != null) {
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    }
    if (view7f0a00bf != null) {
    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
    }
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
  }
}
