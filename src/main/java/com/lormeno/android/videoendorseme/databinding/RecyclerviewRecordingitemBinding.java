/*
 * Binds a CardView row containing a RelativeLayout, five TextViews (contributor, date,
 * description, subject, tags), a Button and an ImageView. Both inflate overloads create the view
 * and pass it to bind, which resolves the eight children in order and stores the root a second
 * time as container. If a child is absent, bind throws a NullPointerException naming that id, so a
 * constructed binding always has every field set. The row is reached through getRoot or container,
 * and its parts through the other final fields.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecyclerviewRecordingitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike most rows here, the inner layout is a RelativeLayout, and bind's cast requires exactly
   * that type.
   */
  @NonNull
  public final RelativeLayout card;

  /**
   * Set to the root view itself, so it and getRoot() refer to the same CardView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView contributor;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tags;

  private RecyclerviewRecordingitemBinding(@NonNull CardView rootView, @NonNull RelativeLayout card,
      @NonNull CardView container, @NonNull TextView contributor, @NonNull TextView date,
      @NonNull TextView description, @NonNull Button edit, @NonNull ImageView image,
      @NonNull TextView subject, @NonNull TextView tags) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.contributor = contributor;
    this.date = date;
    this.description = description;
    this.edit = edit;
    this.image = image;
    this.subject = subject;
    this.tags = tags;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRecordingitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRecordingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row's root, which bind requires; an
    // attach requested through attachToParent is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_recordingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRecordingitemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break jumps past the constructor call to the throw, with id naming the view whose lookup
    // returned null.
    missingId: {
      id = R.id.card;
      RelativeLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root is cast and reused as container without a lookup; a root that is not a CardView
      // throws ClassCastException.
      CardView container = (CardView) rootView;

      id = R.id.contributor;
      TextView contributor = rootView.findViewById(id);
      if (contributor == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit;
      // The result is cast to Button, so a plain TextView or any other view with this id throws
      // ClassCastException instead of counting as missing.
      Button edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      // Only reached when all eight lookups found their views; container and rootView are the same
      // object.
      return new RecyclerviewRecordingitemBinding((CardView) rootView, card, container, contributor,
          date, description, edit, image, subject, tags);
    }
    // The resource name gives the missing id in full; for example, a layout without tags yields a
    // message ending in "id/tags". Only the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
