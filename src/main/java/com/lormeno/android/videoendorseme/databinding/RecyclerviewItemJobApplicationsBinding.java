/*
 * Binds a CardView row that holds a LinearLayout and three TextViews: date, name and status.
 * inflate builds the view from its layout and always returns through bind, which looks up each
 * child in a fixed order. The root is stored both as rootView and as cardView. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so no binding with
 * null fields is ever constructed.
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

public final class RecyclerviewItemJobApplicationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private RecyclerviewItemJobApplicationsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout card, @NonNull CardView cardView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.date = date;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemJobApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemJobApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root; attachToParent then adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_job_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemJobApplicationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the failing view for
    // the message below.
    missingId: {
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root needs no lookup and is reused as cardView; this cast throws ClassCastException if
      // the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.status;
      // The generic findViewById casts to TextView, so a view with this id but another type throws
      // ClassCastException rather than being treated as missing.
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new RecyclerviewItemJobApplicationsBinding((CardView) rootView, card, cardView, date,
          name, status);
    }
    // The message holds the full resource name, for example ending in "id/date" when only the date
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
