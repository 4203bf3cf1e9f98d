/*
 * Binds the goditsme_list layout, a RelativeLayout holding a RecyclerView, a search EditText and
 * two Buttons (newProfile and skipProfileSelection). inflate builds the views from the layout and
 * bind finds the four children in field order, then builds the binding through its private
 * constructor. Any missing child raises a NullPointerException naming its ID, so a returned
 * binding exposes four non-null views.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class GoditsmeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nothing here gives goditsmeList an adapter or a layout manager; the caller must supply both
   * before the RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView goditsmeList;

  @NonNull
  public final Button newProfile;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button skipProfileSelection;

  private GoditsmeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView goditsmeList, @NonNull Button newProfile, @NonNull EditText search,
      @NonNull Button skipProfileSelection) {
    this.rootView = rootView;
    this.goditsmeList = goditsmeList;
    this.newProfile = newProfile;
    this.search = search;
    this.skipProfileSelection = skipProfileSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoditsmeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoditsmeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; the root is attached afterwards with addView when
    // attachToParent is true, so bind always sees the RelativeLayout.
    View root = inflater.inflate(R.layout.goditsme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoditsmeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. A layout without newProfile and search reports
    // newProfile, which is checked first.
    missingId: {
      RecyclerView goditsmeList = rootView.findViewById(R.id.goditsme_list);
      if (goditsmeList == null) {
        id = R.id.goditsme_list;
        break missingId;
      }

      Button newProfile = rootView.findViewById(R.id.newProfile);
      if (newProfile == null) {
        id = R.id.newProfile;
        break missingId;
      }

      EditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }

      Button skipProfileSelection = rootView.findViewById(R.id.skipProfileSelection);
      if (skipProfileSelection == null) {
        id = R.id.skipProfileSelection;
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must have that type.
      return new GoditsmeListBinding((RelativeLayout) rootView, goditsmeList, newProfile, search,
          skipProfileSelection);
    }
    // The failing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
