/*
 * Binds the content_activity_google_drive_rest_api_test2 layout under a RelativeLayout root:
 * backButton, a RecyclerView named recycler, and textView. Inflation flows through bind, which
 * resolves the three views in order and either constructs the binding or throws, naming the first
 * absent id. getRoot returns the RelativeLayout for placing in the hierarchy.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityGoogleDriveRestApiTest2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Only the view is bound; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  private ContentActivityGoogleDriveRestApiTest2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button backButton, @NonNull RecyclerView recycler, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityGoogleDriveRestApiTest2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityGoogleDriveRestApiTest2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout_ attributes resolve; attaching is handled
    // explicitly below, so bind sees the RelativeLayout root.
    View root = inflater.inflate(R.layout.content_activity_google_drive_rest_api_test2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityGoogleDriveRestApiTest2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ContentActivityGoogleDriveRestApiTest2Binding((RelativeLayout) rootView, backButton,
          recycler, textView);
    }
    // If recycler is the missing view, backButton has already passed and id holds the recycler id,
    // so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
