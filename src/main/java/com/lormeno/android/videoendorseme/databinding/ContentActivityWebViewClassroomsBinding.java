/*
 * Binds the classrooms web view layout: a WebView, a ProgressBar, a LinearLayout named
 * navbar_buttons and four ToggleButtons, all under a ConstraintLayout root. inflate builds the
 * layout detached, attaches it to a parent only on request, and passes the root to bind. bind
 * resolves the seven child ids in a fixed order and throws with the first missing one's resource
 * name, so every binding it returns has all seven fields set. The toggle buttons are exposed
 * separately, and nothing in this class groups them or keeps only one checked.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityWebViewClassroomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the layout id cources as spelled, so renaming the id changes this field
   * and every caller that uses it.
   */
  @NonNull
  public final ToggleButton cources;

  /**
   * Whether the four toggles sit inside this LinearLayout is fixed by the layout, not checked
   * here.
   */
  @NonNull
  public final LinearLayout navbarButtons;

  @NonNull
  public final ToggleButton profile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ToggleButton questions;

  @NonNull
  public final ToggleButton videos;

  @NonNull
  public final WebView webview;

  /**
   * Arguments arrive from bind in lookup order, each already known to be non-null.
   */
  private ContentActivityWebViewClassroomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton cources, @NonNull LinearLayout navbarButtons,
      @NonNull ToggleButton profile, @NonNull ProgressBar progress,
      @NonNull ToggleButton questions, @NonNull ToggleButton videos, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cources = cources;
    this.navbarButtons = navbarButtons;
    this.profile = profile;
    this.progress = progress;
    this.questions = questions;
    this.videos = videos;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityWebViewClassroomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityWebViewClassroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, so a true value with a null parent
    // throws.
    View root = inflater.inflate(R.layout.content_activity_web_view_classrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityWebViewClassroomsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this block, and the first null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.cources;
      ToggleButton cources = rootView.findViewById(id);
      if (cources == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel case, so bind maps
      // navbar_buttons to navbarButtons.
      id = R.id.navbar_buttons;
      LinearLayout navbarButtons = rootView.findViewById(id);
      if (navbarButtons == null) {
        break missingId;
      }

      id = R.id.profile;
      ToggleButton profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questions;
      ToggleButton questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.videos;
      ToggleButton videos = rootView.findViewById(id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ContentActivityWebViewClassroomsBinding((ConstraintLayout) rootView, cources,
          navbarButtons, profile, progress, questions, videos, webview);
    }
    // getResourceName turns the saved id into a readable name, such as one ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
