/*
 * Binds a layout with a RelativeLayout root and one required TextView whose id is text. The
 * inflate overloads inflate R.layout.hours_adapter_view and delegate to bind. bind looks up that
 * single child and throws a NullPointerException naming the id when it is absent, before the root
 * is cast.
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
public final class HoursAdapterViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView text;

    private HoursAdapterViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoursAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoursAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params, while the attachToParent flag
        // decides the separate addView. A null parent with true fails there.
        View root = inflater.inflate(R.layout.hours_adapter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoursAdapterViewBinding bind(@NonNull View rootView) {

        int id = R.id.text;
        // With just one required child, a plain if check stands in for the labeled block used by
        // the bindings with several lookups.
        TextView text = rootView.findViewById(id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child is found. A root that is not a RelativeLayout
        // throws ClassCastException here.
        return new HoursAdapterViewBinding((RelativeLayout) rootView, text);
    }
}
