/*
 * Binds a layout with a RelativeLayout root and one required TextView whose id is item. The
 * inflate overloads inflate R.layout.item and hand the view to bind. bind finds that TextView or
 * throws a NullPointerException naming the missing id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView item;

    private ItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The parent serves only for layout params, and attaching is a separate addView that needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {

        int id = R.id.item;
        // findViewById searches the root and its descendants, so the id may sit on any view in the
        // inflated tree.
        TextView item = rootView.findViewById(id);
        if (item == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast happens after the lookup succeeds, so a missing id is reported before a wrong
        // root type.
        return new ItemBinding((RelativeLayout) rootView, item);
    }
}
