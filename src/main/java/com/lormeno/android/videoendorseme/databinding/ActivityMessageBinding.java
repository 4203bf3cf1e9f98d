/*
 * Keeps typed references to the views of the activity_message layout: a floating action button, a
 * footer, a message EditText, a RecyclerView, a progress bar, a send button, two TextViews and a
 * toolbar. The inflate overloads create the tree and pass it to bind. bind resolves all nine
 * children by ID in a fixed order, stops at the first one missing, and only then builds the
 * immutable binding. getRoot returns the CoordinatorLayout root that every lookup searched.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout listFooter;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final Toolbar toolbarMessages;

  @NonNull
  public final TextView typingIndicator;

  /**
   * Private and reached only from bind after all nine lookups succeeded, so every field is
   * non-null for the life of the binding.
   */
  private ActivityMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout listFooter,
      @NonNull EditText messageInput, @NonNull RecyclerView messageListView,
      @NonNull ProgressBar progress, @NonNull ImageButton sendButton, @NonNull TextView status,
      @NonNull Toolbar toolbarMessages, @NonNull TextView typingIndicator) {
    this.rootView = rootView;
    this.fab = fab;
    this.listFooter = listFooter;
    this.messageInput = messageInput;
    this.messageListView = messageListView;
    this.progress = progress;
    this.sendButton = sendButton;
    this.status = status;
    this.toolbarMessages = toolbarMessages;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the result is the layout root itself; attaching is a
    // separate step so that root never refers to parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so the code after this labeled block reports exactly the lookup
    // that failed first.
    missingId: {
      // Most IDs here come from a fully qualified R class; only listFooter uses the imported one.
      // Each lookup matches on the integer value of whichever class is named.
      id = com.partnersincareathome.android.app.R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.listFooter;
      LinearLayout listFooter = (LinearLayout) rootView.findViewById(id);
      if (listFooter == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.messageInput;
      // The cast accepts EditText or any subclass; a view of an unrelated type with this ID throws
      // ClassCastException instead of taking the missing-ID path.
      EditText messageInput = (EditText) rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.message_list_view;
      // A missing list view ends the block here, and the progress, button and text lookups after
      // it are never tried.
      RecyclerView messageListView = (RecyclerView) rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.sendButton;
      ImageButton sendButton = (ImageButton) rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.toolbarMessages;
      Toolbar toolbarMessages = (Toolbar) rootView.findViewById(id);
      if (toolbarMessages == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.typingIndicator;
      // This is the last lookup; once it succeeds all nine references are known to be non-null.
      TextView typingIndicator = (TextView) rootView.findViewById(id);
      if (typingIndicator == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a CoordinatorLayout throws
      // ClassCastException after every child was found.
      return new ActivityMessageBinding((CoordinatorLayout) rootView, fab, listFooter, messageInput,
          messageListView, progress, sendButton, status, toolbarMessages, typingIndicator);
    }
    // getResourceName turns the failing ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
