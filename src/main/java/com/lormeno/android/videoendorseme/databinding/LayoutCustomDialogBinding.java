/*
 * Binds a dialog layout with a LinearLayout root and two TextViews whose ids are publish and view.
 * The inflate overloads inflate R.layout.layout_custom_dialog and delegate to bind. bind requires
 * both TextViews, checking publish first, and throws a NullPointerException naming the first
 * missing id. Callers then reach the two text views through the public fields.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView publish;

    @NonNull
    public final TextView view;

    private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView publish,
                                      @NonNull TextView view) {
        this.rootView = rootView;
        this.publish = publish;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, while the attaching is a separate addView that needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomDialogBinding bind(@NonNull View rootView) {

        // Leaving the block means the view with the current id is missing
        int id;
        missingId:
        {
            // publish is checked before view, so if both are absent the error names publish.
            id = R.id.publish;
            TextView publish = rootView.findViewById(id);
            if (publish == null) {
                break missingId;
            }

            id = R.id.view;
            TextView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Only reached with both TextViews found. The root is then cast to LinearLayout, which
            // fails for any other root type.
            return new LayoutCustomDialogBinding((LinearLayout) rootView, publish, view);
        }
        // id keeps the resource id of the lookup that broke out, so the message names exactly the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
