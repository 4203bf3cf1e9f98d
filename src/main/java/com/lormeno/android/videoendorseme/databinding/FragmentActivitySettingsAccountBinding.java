/*
 * Binds the fragment_activity_settings_account layout to typed fields. inflate builds the view
 * tree, then bind looks up five views beneath the root in a fixed order before calling the private
 * constructor. Callers then reach the email TextView, logout Button, passphrase EditText and two
 * TextViews directly through the public final fields. Any missing ID stops the lookup and raises a
 * NullPointerException naming it, so a binding that bind returns never holds a null view.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class FragmentActivitySettingsAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final Button logout;

  @NonNull
  public final EditText passphrase;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private FragmentActivitySettingsAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emailValue, @NonNull Button logout, @NonNull EditText passphrase,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.emailValue = emailValue;
    this.logout = logout;
    this.passphrase = passphrase;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout parameters; with attachToParent false the
    // caller stays responsible for adding getRoot to a container.
    View root = inflater.inflate(R.layout.fragment_activity_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitySettingsAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If both logout and passphrase were absent, only logout
    // would be named, because its check comes first.
    missingId: {
      TextView emailValue = rootView.findViewById(R.id.emailValue);
      if (emailValue == null) {
        id = R.id.emailValue;
        break missingId;
      }

      Button logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        id = R.id.logout;
        break missingId;
      }

      EditText passphrase = rootView.findViewById(R.id.passphrase);
      if (passphrase == null) {
        id = R.id.passphrase;
        break missingId;
      }

      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        id = R.id.textView1;
        break missingId;
      }

      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; another root type
      // fails here with ClassCastException rather than with the missing-ID message.
      return new FragmentActivitySettingsAccountBinding((RelativeLayout) rootView, emailValue,
          logout, passphrase, textView1, textView2);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
