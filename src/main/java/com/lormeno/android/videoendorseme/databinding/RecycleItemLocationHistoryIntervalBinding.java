/*
 * Binds one row from recycle_item_location_history_interval. The row has a LinearLayout root
 * holding a RelativeLayout container, text views for address, start and end dates, item count and
 * number, and a plain view. inflate creates the row and passes it to bind. bind checks the seven
 * children in alphabetical field order and returns a binding only when all of them are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class RecycleItemLocationHistoryIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final TextView itemsCount;

  @NonNull
  public final TextView number;

  /**
   * Typed as a plain View, so a caller needing a subtype must cast it.
   */
  @NonNull
  public final View view;

  private RecycleItemLocationHistoryIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull RelativeLayout container, @NonNull TextView dateEnd,
      @NonNull TextView dateStart, @NonNull TextView itemsCount, @NonNull TextView number,
      @NonNull View view) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.itemsCount = itemsCount;
    this.number = number;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemLocationHistoryIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemLocationHistoryIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_location_history_interval, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemLocationHistoryIntervalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves its own id in id before breaking out, so the later error names
    // exactly that child; for example, a missing dateEnd reports R.id.dateEnd even though address
    // and container were found.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateEnd;
      TextView dateEnd = rootView.findViewById(id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextView dateStart = rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.itemsCount;
      TextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RecycleItemLocationHistoryIntervalBinding((LinearLayout) rootView, address,
          container, dateEnd, dateStart, itemsCount, number, view);
    }
    // The name comes from the resources, and getResourceName throws Resources.NotFoundException
    // when the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
