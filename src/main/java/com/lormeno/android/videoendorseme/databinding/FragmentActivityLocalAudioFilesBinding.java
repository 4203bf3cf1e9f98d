/*
 * Gives typed access to the local audio list screen: a RelativeLayout root holding a RecyclerView,
 * an emptyView TextView and a section label TextView. The fragment_activity_local_audio_files
 * layout is inflated unattached and then bound, or an existing view is bound directly. bind checks
 * the three children in order and throws a NullPointerException naming the first absent ID. Every
 * public field is therefore set once and is non-null.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class FragmentActivityLocalAudioFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionLabel;

  /**
   * Private, so a binding exists only after bind has found all three children; the constructor
   * only stores them.
   */
  private FragmentActivityLocalAudioFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityLocalAudioFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityLocalAudioFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root and not the parent.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activity_local_audio_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityLocalAudioFilesBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The ID recycler_view uses an underscore while the field is recyclerView; renaming the ID
      // in the layout requires changing this constant.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentActivityLocalAudioFilesBinding((RelativeLayout) rootView, emptyView,
          recyclerView, sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
