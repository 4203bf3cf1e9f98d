/*
 * Binds and clears the two views of ActivityCheckinsReport. The one-argument constructor searches
 * the window's decor view, and each required lookup throws if the id is absent or the view has
 * another type. unbind nulls both view fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.lormeno.android.placescheckin;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.partnersincareathome.android.app.R;

public class ActivityCheckinsReport_ViewBinding implements Unbinder {
  private ActivityCheckinsReport target;

  public ActivityCheckinsReport_ViewBinding(ActivityCheckinsReport target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCheckinsReport_ViewBinding(ActivityCheckinsReport target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.lormeno.android.videoendorseme.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityCheckinsReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
  }
}
