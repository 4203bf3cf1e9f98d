/*
 * Binds a row layout made of a LinearLayout root holding two TextViews and an ImageView, found by
 * the ids content, icon and id. The inflate overloads inflate
 * R.layout.goditsmecategory_list_content and delegate to bind. bind looks up each child in a fixed
 * order and stops at the first one missing. Callers then read or set the public fields directly
 * instead of searching the view tree again.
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
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class GoditsmecategoryListContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView id;

    private GoditsmecategoryListContentBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView id) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.id = id;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoditsmecategoryListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoditsmecategoryListContentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens in the next step. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.goditsmecategory_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoditsmecategoryListContentBinding bind(@NonNull View rootView) {

        // Leaving the block means the view with the current id is missing
        int id;
        missingId:
        {
            // Lookups run content, icon, then id. If several are missing, the exception names
            // content, the first one checked.
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.id;
            // The trailing underscore keeps this local from clashing with the int id that tracks
            // the current lookup.
            TextView id_ = rootView.findViewById(id);
            if (id_ == null) {
                break missingId;
            }

            return new GoditsmecategoryListContentBinding((LinearLayout) rootView, content, icon,
                    id_);
        }
        // Reaching here means a break happened, so id still holds the resource id whose lookup
        // failed. getResourceName turns it into the package:type/entry form for a readable
        // message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
