/*
 * Gives typed access to the fragment_activity_settings_general form, whose root is a
 * CoordinatorLayout. inflate builds the tree and bind resolves twenty-one child views by ID, one
 * after another, before calling the private constructor with all of them. The fields hold
 * TextViews, EditTexts, a Spinner, two LinearLayouts, a ScrollView and a FloatingActionButton. The
 * binding keeps only references: reading input, filling values and handling clicks are left to
 * whoever holds the object. A returned binding has every field set, because any lookup that finds
 * nothing ends bind with a NullPointerException naming that ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

public final class FragmentActivitySettingsGeneralBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText eAddress;

  @NonNull
  public final EditText eCity;

  /**
   * eCountry is the only Spinner among the e-prefixed inputs, so its value comes from the
   * Spinner's selection rather than from the getText that the EditText fields offer.
   */
  @NonNull
  public final Spinner eCountry;

  @NonNull
  public final EditText eFirstname;

  @NonNull
  public final EditText eLastname;

  @NonNull
  public final EditText eNickname;

  @NonNull
  public final EditText ePostalcode;

  @NonNull
  public final EditText eTagline;

  /**
   * editContainers and valuesContainer are LinearLayouts held so a caller can act on a whole group
   * of child views at once, for example by toggling visibility, instead of on each field.
   */
  @NonNull
  public final LinearLayout editContainers;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView postalCode;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView tagline;

  /**
   * totalSpaceUsed is a TextView like the labels and has no EditText partner, so the form offers
   * no input for it.
   */
  @NonNull
  public final TextView totalSpaceUsed;

  @NonNull
  public final LinearLayout valuesContainer;

  /**
   * The constructor is private, so a caller can only obtain an instance through bind, which
   * guarantees that each argument was found in the layout.
   */
  private FragmentActivitySettingsGeneralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView address, @NonNull TextView city, @NonNull TextView country,
      @NonNull EditText eAddress, @NonNull EditText eCity, @NonNull Spinner eCountry,
      @NonNull EditText eFirstname, @NonNull EditText eLastname, @NonNull EditText eNickname,
      @NonNull EditText ePostalcode, @NonNull EditText eTagline,
      @NonNull LinearLayout editContainers, @NonNull FloatingActionButton fab,
      @NonNull TextView firstName, @NonNull TextView lastName, @NonNull TextView nickName,
      @NonNull TextView postalCode, @NonNull ScrollView scroller, @NonNull TextView tagline,
      @NonNull TextView totalSpaceUsed, @NonNull LinearLayout valuesContainer) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.country = country;
    this.eAddress = eAddress;
    this.eCity = eCity;
    this.eCountry = eCountry;
    this.eFirstname = eFirstname;
    this.eLastname = eLastname;
    this.eNickname = eNickname;
    this.ePostalcode = ePostalcode;
    this.eTagline = eTagline;
    this.editContainers = editContainers;
    this.fab = fab;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nickName = nickName;
    this.postalCode = postalCode;
    this.scroller = scroller;
    this.tagline = tagline;
    this.totalSpaceUsed = totalSpaceUsed;
    this.valuesContainer = valuesContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it even when a parent is given, so the returned
    // root is always the CoordinatorLayout that bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_activity_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitySettingsGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom in the order written and stop at the first null. If e_city and
    // tagline were both missing, the message would name only e_city, since its check comes
    // earlier.
    missingId: {
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        id = R.id.address;
        break missingId;
      }

      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        id = R.id.city;
        break missingId;
      }

      TextView country = rootView.findViewById(R.id.country);
      if (country == null) {
        id = R.id.country;
        break missingId;
      }

      EditText eAddress = rootView.findViewById(R.id.e_address);
      if (eAddress == null) {
        id = R.id.e_address;
        break missingId;
      }

      EditText eCity = rootView.findViewById(R.id.e_city);
      if (eCity == null) {
        id = R.id.e_city;
        break missingId;
      }

      Spinner eCountry = rootView.findViewById(R.id.e_country);
      if (eCountry == null) {
        id = R.id.e_country;
        break missingId;
      }

      EditText eFirstname = rootView.findViewById(R.id.e_firstname);
      if (eFirstname == null) {
        id = R.id.e_firstname;
        break missingId;
      }

      EditText eLastname = rootView.findViewById(R.id.e_lastname);
      if (eLastname == null) {
        id = R.id.e_lastname;
        break missingId;
      }

      EditText eNickname = rootView.findViewById(R.id.e_nickname);
      if (eNickname == null) {
        id = R.id.e_nickname;
        break missingId;
      }

      EditText ePostalcode = rootView.findViewById(R.id.e_postalcode);
      if (ePostalcode == null) {
        id = R.id.e_postalcode;
        break missingId;
      }

      EditText eTagline = rootView.findViewById(R.id.e_tagline);
      if (eTagline == null) {
        id = R.id.e_tagline;
        break missingId;
      }

      LinearLayout editContainers = rootView.findViewById(R.id.editContainers);
      if (editContainers == null) {
        id = R.id.editContainers;
        break missingId;
      }

      // Unlike every other lookup here, fab resolves its ID through the fully qualified R class
      // named on this line, not through the imported R.
      FloatingActionButton fab = rootView.findViewById(com.partnersincareathome.android.app.R.id.fab);
      if (fab == null) {
        id = com.partnersincareathome.android.app.R.id.fab;
        break missingId;
      }

      TextView firstName = rootView.findViewById(R.id.firstName);
      if (firstName == null) {
        id = R.id.firstName;
        break missingId;
      }

      TextView lastName = rootView.findViewById(R.id.lastName);
      if (lastName == null) {
        id = R.id.lastName;
        break missingId;
      }

      TextView nickName = rootView.findViewById(R.id.nickName);
      if (nickName == null) {
        id = R.id.nickName;
        break missingId;
      }

      TextView postalCode = rootView.findViewById(R.id.postalCode);
      if (postalCode == null) {
        id = R.id.postalCode;
        break missingId;
      }

      ScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        id = R.id.scroller;
        break missingId;
      }

      TextView tagline = rootView.findViewById(R.id.tagline);
      if (tagline == null) {
        id = R.id.tagline;
        break missingId;
      }

      TextView totalSpaceUsed = rootView.findViewById(R.id.totalSpaceUsed);
      if (totalSpaceUsed == null) {
        id = R.id.totalSpaceUsed;
        break missingId;
      }

      LinearLayout valuesContainer = rootView.findViewById(R.id.valuesContainer);
      if (valuesContainer == null) {
        id = R.id.valuesContainer;
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose root element has another type
      // fails here with ClassCastException.
      return new FragmentActivitySettingsGeneralBinding((CoordinatorLayout) rootView, address, city,
          country, eAddress, eCity, eCountry, eFirstname, eLastname, eNickname, ePostalcode,
          eTagline, editContainers, fab, firstName, lastName, nickName, postalCode, scroller,
          tagline, totalSpaceUsed, valuesContainer);
    }
    // The failing ID is converted to its resource name, such as package:id/e_city, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
