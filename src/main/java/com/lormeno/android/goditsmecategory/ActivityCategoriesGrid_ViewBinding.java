/*
 * Connects ActivityCategoriesGrid to its views the way ButterKnife.bind expects. The constructor
 * finds the grid, stores it in the activity's gridview field and sends item clicks to
 * onItemSelected with the tapped position. unbind clears the field and the listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.lormeno.android.goditsmecategory;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.android.videoendorseme.R;

public class ActivityCategoriesGrid_ViewBinding implements Unbinder {
  private ActivityCategoriesGrid target;

  private View view7f0a01ee;

  public ActivityCategoriesGrid_ViewBinding(ActivityCategoriesGrid target) {
    // With no view given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCategoriesGrid_ViewBinding(final ActivityCategoriesGrid target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onItemSelected'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    // Kept so that unbind can detach the click listener after target.gridview has been cleared.
    view7f0a01ee = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemSelected(position);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCategoriesGrid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;

    ((AdapterView<?>) view7f0a01ee).setOnItemClickListener(null);
    view7f0a01ee = null;
  }
}
