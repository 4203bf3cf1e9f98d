/*
 * Wraps one inflated message row so callers can reach its author, body, date, avatar, media
 * preview, reachability and consumption-horizon views through final fields instead of repeated
 * lookups. Either inflate overload builds the row from message_item_layout and hands it to bind.
 * bind finds every child by id and stops at the first absent one with a NullPointerException that
 * names that id. The root must be a LinearLayout because bind casts it, and linearLayout3 refers
 * to that same root object.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.twilio.chat.demo.views.MessageTextView;
import com.lormeno.android.videoendorseme.R;

/**
 * Instances come only from bind, so every field is set exactly once and none is null when
 * construction succeeds.
 */
public final class MessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageTextView author;

  @NonNull
  public final LinearLayout authorLine;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MessageTextView body;

  @NonNull
  public final LinearLayout consumptionHorizon;

  @NonNull
  public final RelativeLayout consumptionHorizonIdentities;

  @NonNull
  public final LinearLayout consumptionHorizonLines;

  @NonNull
  public final MessageTextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final PhotoView mediaPreview;

  @NonNull
  public final ImageView reachability;

  /**
   * Private, so the lookups and null checks in bind always run before an instance exists; the
   * arguments are stored as given.
   */
  private MessageItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull MessageTextView author,
      @NonNull LinearLayout authorLine, @NonNull ImageView avatar, @NonNull MessageTextView body,
      @NonNull LinearLayout consumptionHorizon,
      @NonNull RelativeLayout consumptionHorizonIdentities,
      @NonNull LinearLayout consumptionHorizonLines, @NonNull MessageTextView date,
      @NonNull Guideline guideline, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LinearLayout linearLayout3,
      @NonNull PhotoView mediaPreview, @NonNull ImageView reachability) {
    this.rootView = rootView;
    this.author = author;
    this.authorLine = authorLine;
    this.avatar = avatar;
    this.body = body;
    this.consumptionHorizon = consumptionHorizon;
    this.consumptionHorizonIdentities = consumptionHorizonIdentities;
    this.consumptionHorizonLines = consumptionHorizonLines;
    this.date = date;
    this.guideline = guideline;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.linearLayout3 = linearLayout3;
    this.mediaPreview = mediaPreview;
    this.reachability = reachability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // that suit the parent, while the attachment is left to the next step.
    View root = inflater.inflate(R.layout.message_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, and id still holds the id of the failed
    // lookup; for example, if body is absent, id equals R.id.body when control leaves the block.
    missingId: {
      id = R.id.author;
      MessageTextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorLine;
      LinearLayout authorLine = rootView.findViewById(id);
      if (authorLine == null) {
        break missingId;
      }

      id = com.partnersincareathome.android.app.R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      MessageTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.consumptionHorizon;
      LinearLayout consumptionHorizon = rootView.findViewById(id);
      if (consumptionHorizon == null) {
        break missingId;
      }

      id = R.id.consumptionHorizonIdentities;
      RelativeLayout consumptionHorizonIdentities = rootView.findViewById(id);
      if (consumptionHorizonIdentities == null) {
        break missingId;
      }

      id = R.id.consumptionHorizonLines;
      LinearLayout consumptionHorizonLines = rootView.findViewById(id);
      if (consumptionHorizonLines == null) {
        break missingId;
      }

      id = R.id.date;
      MessageTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Not looked up by id: this is the root itself, so the field and getRoot() return the same
      // view, and this step can never reach the missing-id path.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      id = R.id.mediaPreview;
      PhotoView mediaPreview = rootView.findViewById(id);
      if (mediaPreview == null) {
        break missingId;
      }

      id = R.id.reachability;
      ImageView reachability = rootView.findViewById(id);
      if (reachability == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new MessageItemLayoutBinding((LinearLayout) rootView, author, authorLine, avatar,
          body, consumptionHorizon, consumptionHorizonIdentities, consumptionHorizonLines, date,
          guideline, guidelineLeft, guidelineRight, linearLayout3, mediaPreview, reachability);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
