/*
 * Wraps the views of the activity_invitation_list layout in one object, so callers reach them as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds the six required children, checks each one, and only then calls the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere. The
 * fields keep references to the views found at bind time and are never reassigned.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityInvitationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button newInvitation;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout toolbarmain;

  @NonNull
  public final ListView userAddressList;

  /**
   * Private, so every instance comes from bind, after all six lookups have returned non-null
   * views.
   */
  private ActivityInvitationListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull Button newInvitation, @NonNull ProgressBar progress,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull com.google.android.material.appbar.AppBarLayout toolbarmain,
      @NonNull ListView userAddressList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.newInvitation = newInvitation;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarmain = toolbarmain;
    this.userAddressList = userAddressList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent, yet
    // return the layout's own root rather than parent, which is what bind needs. Attaching is then
    // done by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from any check below skips the constructor and lands on the throw, with id still
    // holding the ID that failed. For example, if etSearch is found but new_invitation is not, the
    // message ends with the resource name of new_invitation.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.new_invitation;
      Button newInvitation = rootView.findViewById(id);
      if (newInvitation == null) {
        break missingId;
      }

      // This ID and the toolbar ID are read from a different R class than the other lookups; the
      // lookup succeeds only if a view in this tree carries that exact integer.
      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarmain;
      com.google.android.material.appbar.AppBarLayout toolbarmain = rootView.findViewById(id);
      if (toolbarmain == null) {
        break missingId;
      }

      id = R.id.user_address_list;
      ListView userAddressList = rootView.findViewById(id);
      if (userAddressList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException rather than the NullPointerException below.
      return new ActivityInvitationListBinding((RelativeLayout) rootView, etSearch, newInvitation,
          progress, toolbar, toolbarmain, userAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
