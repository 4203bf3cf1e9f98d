/*
 * Binds one list item whose root is a CardView that wraps a LinearLayout card and a name text
 * view. inflate creates the item from recyclerview_item_caregiverservice and passes it to bind.
 * bind looks up card and name, reuses the root as cardView, and throws a NullPointerException that
 * names the first id it cannot find.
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

public final class RecyclerviewItemCaregiverserviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView name;

  private RecyclerviewItemCaregiverserviceBinding(@NonNull CardView rootView,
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
  public static RecyclerviewItemCaregiverserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemCaregiverserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_caregiverservice, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemCaregiverserviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // card is checked first, so if both children are missing the error names R.id.card.
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // Not looked up by id: cardView is the root itself, so it and getRoot() are the same object,
      // and only card and name can trigger the missing-id error; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both CardView references
      // point to the same view.
      return new RecyclerviewItemCaregiverserviceBinding((CardView) rootView, card, cardView, name);
    }
    // The numeric id is converted to its full resource name for the message, and getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
