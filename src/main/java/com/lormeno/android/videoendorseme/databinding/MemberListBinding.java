/*
 * Binds the member_list layout, whose root is itself a ListView. The root and listView1 fields
 * hold the same object, and bind performs no child lookup, only a null check and a cast.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Member_list.xml file layout.
 */
public final class MemberListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listView1;

  private MemberListBinding(@NonNull ListView rootView, @NonNull ListView listView1) {
    this.rootView = rootView;
    // Both fields refer to one ListView.
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false fits LayoutParams to it, and addView attaches the root only
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ListView; a null root was already rejected
    // above.
    ListView listView1 = (ListView) rootView;

    return new MemberListBinding((ListView) rootView, listView1);
  }
}
