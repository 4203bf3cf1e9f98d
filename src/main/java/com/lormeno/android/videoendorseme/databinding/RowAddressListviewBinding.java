/*
 * Inflates the row_address_listview layout and keeps typed references to its root LinearLayout,
 * one CheckBox and four TextViews. Both inflate overloads end in bind, which finds each required
 * child by ID and builds the instance only when all of them are present. Otherwise it throws,
 * naming the first missing ID. The constructor is private, so every instance comes from bind and
 * every field is non-null; callers read the public fields and use getRoot to place the row.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class RowAddressListviewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private RowAddressListviewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull LinearLayout container, @NonNull TextView date, @NonNull TextView email,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.container = container;
    this.date = date;
    this.email = email;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the new root rather than parent; the addView
    // below attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_address_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before calling findViewById, so a break out of this block
    // leaves id naming the view that was not found; a missing date view, for example, leaves id
    // equal to R.id.date.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = (CheckBox) rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      // Not checked for null because it is the root passed in; the cast throws ClassCastException
      // if that root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new RowAddressListviewBinding((LinearLayout) rootView, checkBox1, container, date,
          email, name, phone);
    }
    // Reached only through a break; getResourceName turns the int ID into its resource name, one
    // ending in id/date in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
