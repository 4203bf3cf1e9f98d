/*
 * Binds a layout whose root is a RelativeLayout and exposes that same view both through getRoot
 * and through the header field. Inflating R.layout.header and binding need no child lookups: bind
 * only rejects a null view and casts it.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout header;

    private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done by addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // A null view would otherwise pass the cast unnoticed and give a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the header
        RelativeLayout header = (RelativeLayout) rootView;

        return new HeaderBinding((RelativeLayout) rootView, header);
    }
}
