/*
 * Binds a list row with a CardView root and exposes its inner LinearLayout and a name TextView.
 * The inflate overloads build the view and hand it to bind. bind looks up the two children in
 * order, stores the root again as cardView, and throws a NullPointerException carrying the
 * resource name of the first absent id. Fields are final and set only through the private
 * constructor.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecyclerviewItemClientSerarchcaregiverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView name;

  private RecyclerviewItemClientSerarchcaregiverBinding(@NonNull CardView rootView,
      @NonNull LinearLayout card, @NonNull CardView cardView, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemClientSerarchcaregiverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, because no container creates
    // LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemClientSerarchcaregiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are generated; attaching is done separately, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_item_client_serarchcaregiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemClientSerarchcaregiverBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw with id set to
    // the view that was not found.
    missingId: {
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // cardView is the root itself, cast without a lookup; a non-CardView root throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecyclerviewItemClientSerarchcaregiverBinding((CardView) rootView, card, cardView,
          name);
    }
    // For example, a layout without the name view produces a message ending in "id/name"; card is
    // checked first, so its absence is reported even if name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
