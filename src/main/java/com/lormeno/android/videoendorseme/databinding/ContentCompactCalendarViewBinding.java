/*
 * Wraps the content_compact_calendar_view layout, whose root ScrollView is also its only bound
 * view. inflate inflates the layout and passes the root to bind, which does no ID lookup and casts
 * the root.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentCompactCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView contentCompactCalendarView;

  private ContentCompactCalendarViewBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView contentCompactCalendarView) {
    this.rootView = rootView;
    this.contentCompactCalendarView = contentCompactCalendarView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCompactCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompactCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_compact_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompactCalendarViewBinding bind(@NonNull View rootView) {
    // rootView is checked explicitly despite the annotation, so a null argument fails here with a
    // message naming it, not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same ScrollView object, and a root of any other type throws
    // ClassCastException here.
    ScrollView contentCompactCalendarView = (ScrollView) rootView;

    return new ContentCompactCalendarViewBinding((ScrollView) rootView,
        contentCompactCalendarView);
  }
}
