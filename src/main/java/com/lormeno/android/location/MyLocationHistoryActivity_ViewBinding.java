/*
 * Binds a MyLocationHistoryActivity to its views. The constructor looks up one text view and three
 * clickable containers under the given root view. It wires each container's click to one target
 * method through a debouncing listener. It keeps each view so unbind can detach the listener and
 * drop the reference. The single-argument constructor uses the window's decor view as the root,
 * and unbind works only once.
 */
package com.lormeno.android.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.android.videoendorseme.R;

public class MyLocationHistoryActivity_ViewBinding implements Unbinder {
  private MyLocationHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the other two view
   * fields serve the same purpose.
   */
  private View view2131296614;

  private View view2131296421;

  private View view2131296654;

  public MyLocationHistoryActivity_ViewBinding(MyLocationHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLocationHistoryActivity_ViewBinding(final MyLocationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups fail at bind time if the id is absent from the root, rather
    // than leaving the field null.
    target.text = Utils.findRequiredViewAsType(source, R.id.current_date_time, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationsList, "method 'onClick'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_container, "method 'onClickCalendarContainer'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalendarContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_filter_container, "method 'onClickTimeFilter'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeFilter();
      }
    });
  }

  @Override
  public void unbind() {
    MyLocationHistoryActivity target = this.target;
    // Clearing target first means a second unbind fails here instead of calling setOnClickListener
    // on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
