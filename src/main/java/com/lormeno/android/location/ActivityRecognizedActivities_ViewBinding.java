/*
 * Binds ActivityRecognizedActivities.text to the current_date_time view found under the given
 * root, which defaults to the window's decor view; unbind clears that field and the stored target.
 */
package com.lormeno.android.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.android.videoendorseme.R;

public class ActivityRecognizedActivities_ViewBinding implements Unbinder {
  private ActivityRecognizedActivities target;

  @UiThread
  public ActivityRecognizedActivities_ViewBinding(ActivityRecognizedActivities target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRecognizedActivities_ViewBinding(ActivityRecognizedActivities target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.current_date_time, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRecognizedActivities target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
