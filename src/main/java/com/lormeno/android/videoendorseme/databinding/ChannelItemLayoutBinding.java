/*
 * Wraps one inflated channel card and gives typed access to its nine text views, along with the
 * CardView at its root. inflate builds the layout and then defers to bind, so both entry points
 * end in the same lookup and validation. bind resolves the children in a fixed order and fails on
 * the first one that is absent. It passes them to a private constructor only once all nine have
 * been found, so no instance ever holds a null field.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ChannelItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, which the covariant override allows, so callers can
   * use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView channelCreatedDate;

  @NonNull
  public final TextView channelFriendlyName;

  @NonNull
  public final TextView channelLastMessageDate;

  @NonNull
  public final TextView channelPushesLevel;

  @NonNull
  public final TextView channelSid;

  @NonNull
  public final TextView channelTotalMessagesCount;

  @NonNull
  public final TextView channelUnconsumedMessagesCount;

  @NonNull
  public final TextView channelUpdatedDate;

  @NonNull
  public final TextView channelUsersCount;

  /**
   * Nine TextView parameters share one type, so the argument order at the call in bind alone
   * decides which field gets which view. Swapping two arguments still compiles but binds the wrong
   * text.
   */
  private ChannelItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView channelCreatedDate, @NonNull TextView channelFriendlyName,
      @NonNull TextView channelLastMessageDate, @NonNull TextView channelPushesLevel,
      @NonNull TextView channelSid, @NonNull TextView channelTotalMessagesCount,
      @NonNull TextView channelUnconsumedMessagesCount, @NonNull TextView channelUpdatedDate,
      @NonNull TextView channelUsersCount) {
    this.rootView = rootView;
    this.channelCreatedDate = channelCreatedDate;
    this.channelFriendlyName = channelFriendlyName;
    this.channelLastMessageDate = channelLastMessageDate;
    this.channelPushesLevel = channelPushesLevel;
    this.channelSid = channelSid;
    this.channelTotalMessagesCount = channelTotalMessagesCount;
    this.channelUnconsumedMessagesCount = channelUnconsumedMessagesCount;
    this.channelUpdatedDate = channelUpdatedDate;
    this.channelUsersCount = channelUsersCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no parent generates layout params, so the LayoutInflater ignores
   * the layout attributes declared on the card's root. Use the three-argument form when the card
   * goes into a list or container.
   */
  @NonNull
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the card. Attaching, when asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.channel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from channel_created_date to channel_users_count, in the order shown. If both
   * channel_sid and channel_users_count are absent, id still holds channel_sid when the block is
   * left, so only channel_sid is reported.
   */
  @NonNull
  public static ChannelItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.channel_created_date;
      // findViewById searches rootView and all of its descendants, so a child nested inside inner
      // layouts of the card is still found.
      TextView channelCreatedDate = rootView.findViewById(id);
      if (channelCreatedDate == null) {
        break missingId;
      }

      id = R.id.channel_friendly_name;
      TextView channelFriendlyName = rootView.findViewById(id);
      if (channelFriendlyName == null) {
        break missingId;
      }

      id = R.id.channel_last_message_date;
      TextView channelLastMessageDate = rootView.findViewById(id);
      if (channelLastMessageDate == null) {
        break missingId;
      }

      id = R.id.channel_pushes_level;
      TextView channelPushesLevel = rootView.findViewById(id);
      if (channelPushesLevel == null) {
        break missingId;
      }

      id = R.id.channel_sid;
      TextView channelSid = rootView.findViewById(id);
      if (channelSid == null) {
        break missingId;
      }

      id = R.id.channel_total_messages_count;
      TextView channelTotalMessagesCount = rootView.findViewById(id);
      if (channelTotalMessagesCount == null) {
        break missingId;
      }

      id = R.id.channel_unconsumed_messages_count;
      TextView channelUnconsumedMessagesCount = rootView.findViewById(id);
      if (channelUnconsumedMessagesCount == null) {
        break missingId;
      }

      id = R.id.channel_updated_date;
      TextView channelUpdatedDate = rootView.findViewById(id);
      if (channelUpdatedDate == null) {
        break missingId;
      }

      id = R.id.channel_users_count;
      TextView channelUsersCount = rootView.findViewById(id);
      if (channelUsersCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a CardView.
      return new ChannelItemLayoutBinding((CardView) rootView, channelCreatedDate,
          channelFriendlyName, channelLastMessageDate, channelPushesLevel, channelSid,
          channelTotalMessagesCount, channelUnconsumedMessagesCount, channelUpdatedDate,
          channelUsersCount);
    }
    // The name comes from whichever ID was assigned last before the break, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
