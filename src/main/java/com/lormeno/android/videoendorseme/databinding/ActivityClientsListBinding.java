/*
 * Gives typed access to the activity_clients_list layout: a search field, a new-invitation button,
 * a progress bar and a list view, under a RelativeLayout root. inflate creates the tree and calls
 * bind, which looks up all four views in a fixed order. bind returns the holder only when every
 * view is found. getRoot returns the RelativeLayout itself. The first absent view produces a
 * NullPointerException naming its resource.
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

public final class ActivityClientsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button newInvitation;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ListView userAddressList;

  private ActivityClientsListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull Button newInvitation, @NonNull ProgressBar progress,
      @NonNull ListView userAddressList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.newInvitation = newInvitation;
    this.progress = progress;
    this.userAddressList = userAddressList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Views are checked in the order etSearch, new_invitation, progress, user_address_list. For
    // example, if both the button and the list are absent, the break at new_invitation fires
    // first, and the message names only new_invitation.
    missingId: {
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        id = R.id.etSearch;
        break missingId;
      }
      Button newInvitation = rootView.findViewById(R.id.new_invitation);
      if (newInvitation == null) {
        id = R.id.new_invitation;
        break missingId;
      }
      ProgressBar progress = rootView.findViewById(com.partnersincareathome.android.app.R.id.progress);
      if (progress == null) {
        id = com.partnersincareathome.android.app.R.id.progress;
        break missingId;
      }
      ListView userAddressList = rootView.findViewById(R.id.user_address_list);
      if (userAddressList == null) {
        id = R.id.user_address_list;
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown after all four lookups passed.
      return new ActivityClientsListBinding((RelativeLayout) rootView, etSearch, newInvitation,
          progress, userAddressList);
    }
    // id holds whichever lookup failed first, and getResourceName renders it in package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
