/*
 * Binds the version checker content layout, giving typed access to a Button, a ProgressBar and a
 * TextView under a ConstraintLayout root. Callers get an instance through inflate, which inflates
 * the layout and hands its root to bind, or by calling bind on an existing view. bind resolves
 * button53, progress and text in that order and throws on the first id not found, so a returned
 * binding has all three.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityVersionCheckerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the layout id as it stands; bind requires a Button under that id.
   */
  @NonNull
  public final Button button53;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  private ContentActivityVersionCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button53, @NonNull ProgressBar progress, @NonNull TextView text) {
    this.rootView = rootView;
    this.button53 = button53;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityVersionCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ContentActivityVersionCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_activity_version_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityVersionCheckerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so if progress and text were both missing, the error would
    // name progress only.
    missingId: {
      id = R.id.button53;
      Button button53 = rootView.findViewById(id);
      if (button53 == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ContentActivityVersionCheckerBinding((ConstraintLayout) rootView, button53,
          progress, text);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
