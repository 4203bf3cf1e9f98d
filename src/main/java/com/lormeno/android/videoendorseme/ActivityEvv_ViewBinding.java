/*
 * Binds the views of an ActivityEvv screen into its fields with ButterKnife and wires a debounced
 * click on the avatar image to imageViewAvatarOnClick, while unbind reverses all of it. The
 * constructor must run after the activity's layout is set, because each lookup requires its view
 * to exist and fails otherwise, and unbind may be called only once.
 */
package com.lormeno.android.videoendorseme;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityEvv_ViewBinding implements Unbinder {
  private ActivityEvv target;

  /**
   * Holds the avatar view so unbind can still remove its click listener after the target's field
   * has been set to null.
   */
  private View view7f0a021b;

  public ActivityEvv_ViewBinding(ActivityEvv target) {
    // Uses the window's decor view as the root, so every view is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityEvv_ViewBinding(final ActivityEvv target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageViewAvatar, "field 'imageViewAvatar' and method 'imageViewAvatarOnClick'");
    target.imageViewAvatar = Utils.castView(view, R.id.imageViewAvatar, "field 'imageViewAvatar'", ImageView.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewAvatarOnClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.videosLabel = Utils.findRequiredViewAsType(source, R.id.videosLabel, "field 'videosLabel'", TextView.class);
    target.audiosLabel = Utils.findRequiredViewAsType(source, R.id.audiosLabel, "field 'audiosLabel'", TextView.class);
    target.photosLabel = Utils.findRequiredViewAsType(source, R.id.photosLabel, "field 'photosLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityEvv target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
    target.progressBar = null;
    target.videosLabel = null;
    target.audiosLabel = null;
    target.photosLabel = null;

    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
  }
}
