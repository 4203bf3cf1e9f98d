/*
 * Gives the about screen typed, non-null handles to its icon, two version text views, floating
 * action button, two guidelines and toolbar. Both inflate overloads build the tree from
 * R.layout.activity_about and pass it to bind. bind looks up each required child and throws if any
 * is absent. Callers holding a view inflated elsewhere can call bind directly.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts the passed view to
   * CoordinatorLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final TextView appversioncode;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appversion, @NonNull TextView appversioncode,
      @NonNull FloatingActionButton fab, @NonNull Guideline guideline,
      @NonNull Guideline guidelineVertical, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appversion = appversion;
    this.appversioncode = appversioncode;
    this.fab = fab;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; parent, when given, only supplies layout params. Attaching is done by hand, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view not
    // found. findViewById also matches the root itself, and a view of the wrong class fails at its
    // cast.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appversion;
      TextView appversion = (TextView) rootView.findViewById(id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.appversioncode;
      TextView appversioncode = (TextView) rootView.findViewById(id);
      if (appversioncode == null) {
        break missingId;
      }

      // The fab and toolbar IDs come from a different R class than the imported one.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = (Guideline) rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAboutBinding((CoordinatorLayout) rootView, appIcon, appversion,
          appversioncode, fab, guideline, guidelineVertical, toolbar);
    }
    // This line is reached only through a break. If appversion is absent, id is R.id.appversion
    // and the message ends with its package:id/appversion resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
