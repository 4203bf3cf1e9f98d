/*
 * Binds a CardView row holding address, distance, duration, name and phone TextViews, two
 * LinearLayouts and an ImageView. inflate builds the row and always returns through bind, which
 * looks up the eight children in a fixed order and stores the root again as cardView. Any missing
 * child stops binding with a NullPointerException naming the first absent id, so the private
 * constructor only ever receives non-null views. Callers reach the whole row through getRoot and
 * the individual views through the final public fields.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecyclerviewListitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout card;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final ImageView resImage;

  private RecyclerviewListitemBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull LinearLayout card, @NonNull CardView cardView, @NonNull TextView distance,
      @NonNull TextView duration, @NonNull TextView name, @NonNull TextView phone,
      @NonNull LinearLayout ratingLl, @NonNull ImageView resImage) {
    this.rootView = rootView;
    this.address = address;
    this.card = card;
    this.cardView = cardView;
    this.distance = distance;
    this.duration = duration;
    this.name = name;
    this.phone = phone;
    this.ratingLl = ratingLl;
    this.resImage = resImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container produces LayoutParams, so the layout_ attributes on the
    // row's root are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false; attaching happens
    // through addView below, and a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.recyclerview_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind makes inflated rows pass the same missing-view check as views bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewListitemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Each break exits this labelled block, skipping the return, and falls through to the throw
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.address;
      // The lookup searches the root and its descendants; a view found with this id but of another
      // class throws ClassCastException at the implicit cast.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // cardView is the root, not a lookup result, so it cannot be null; a non-CardView root
      // throws ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rating_ll;
      LinearLayout ratingLl = rootView.findViewById(id);
      if (ratingLl == null) {
        break missingId;
      }

      id = R.id.res_image;
      // resImage must be an ImageView; any other view class with this id fails the cast rather
      // than the null check.
      ImageView resImage = rootView.findViewById(id);
      if (resImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new RecyclerviewListitemBinding((CardView) rootView, address, card, cardView, distance,
          duration, name, phone, ratingLl, resImage);
    }
    // The message uses the full resource name, so a layout missing phone produces text ending in
    // "id/phone". Views after the first missing one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
