/*
 * Wraps one list row whose root is a CardView and keeps typed references to the root and twelve
 * views inside it, so callers do not have to look views up again. Both inflate overloads build the
 * row from its layout and pass it to bind. bind resolves every child by id and constructs the
 * binding only when all of them are found. A missing child makes bind throw a NullPointerException
 * that names the absent id, so a mismatch between layout and binding fails when the row is created
 * rather than later, when a field is used. Every field is final and is set once in the private
 * constructor.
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

public final class RecyclerviewItemCheckinreportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout card;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so this field and
   * getRoot() return the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView clientImage;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateEndTitle;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final TextView dateStartTitle;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final LinearLayout startstopContainer;

  private RecyclerviewItemCheckinreportBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull LinearLayout card, @NonNull CardView cardView, @NonNull ImageView clientImage,
      @NonNull TextView dateEnd, @NonNull TextView dateEndTitle, @NonNull TextView dateStart,
      @NonNull TextView dateStartTitle, @NonNull TextView distance, @NonNull TextView duration,
      @NonNull TextView name, @NonNull LinearLayout ratingLl,
      @NonNull LinearLayout startstopContainer) {
    this.rootView = rootView;
    this.address = address;
    this.card = card;
    this.cardView = cardView;
    this.clientImage = clientImage;
    this.dateEnd = dateEnd;
    this.dateEndTitle = dateEndTitle;
    this.dateStart = dateStart;
    this.dateStartTitle = dateStartTitle;
    this.distance = distance;
    this.duration = duration;
    this.name = name;
    this.ratingLl = ratingLl;
    this.startstopContainer = startstopContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemCheckinreportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the row's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemCheckinreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams here. The real attach happens below through addView, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_item_checkinreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every way of getting a binding goes through bind, so views supplied from outside get the
    // same missing-view check as freshly inflated ones.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemCheckinreportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break leaves this labelled block and skips the return, landing on the throw below while id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.address;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this id but a different class throws ClassCastException instead of
      // reaching the null check.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root itself serves as cardView, so no null check is needed; this cast throws
      // ClassCastException if the view passed in is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.clientImage;
      ImageView clientImage = rootView.findViewById(id);
      if (clientImage == null) {
        break missingId;
      }

      id = R.id.dateEnd;
      TextView dateEnd = rootView.findViewById(id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.dateEndTitle;
      TextView dateEndTitle = rootView.findViewById(id);
      if (dateEndTitle == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextView dateStart = rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.dateStartTitle;
      TextView dateStartTitle = rootView.findViewById(id);
      if (dateStartTitle == null) {
        break missingId;
      }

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

      id = R.id.rating_ll;
      LinearLayout ratingLl = rootView.findViewById(id);
      if (ratingLl == null) {
        break missingId;
      }

      id = R.id.startstopContainer;
      LinearLayout startstopContainer = rootView.findViewById(id);
      if (startstopContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView and cardView receive the same
      // object.
      return new RecyclerviewItemCheckinreportBinding((CardView) rootView, address, card, cardView,
          clientImage, dateEnd, dateEndTitle, dateStart, dateStartTitle, distance, duration, name,
          ratingLl, startstopContainer);
    }
    // getResourceName returns a "package:type/entry" name, so if dateEnd is missing the message
    // ends in "id/dateEnd". Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
