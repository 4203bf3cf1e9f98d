/*
 * Binds the content_activity_map_filters layout: a ConstraintLayout root containing one Button,
 * two Spinner views and three TextView views. inflate builds the view tree and hands its root to
 * bind. bind finds the six children in order and builds the binding only when all six exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMapFiltersBinding implements ViewBinding {
    /**
     * Each field is assigned once by the constructor with a reference already checked against
     * null, so none is ever null after bind returns.
     */
    public final Button button42;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final TextView textView12;
    public final TextView textView8;
    public final TextView textView9;
    private final ConstraintLayout rootView;

    private ContentActivityMapFiltersBinding(ConstraintLayout rootView, Button button42, Spinner spinner2,
            Spinner spinner3, TextView textView12, TextView textView8, TextView textView9) {
        this.rootView = rootView;
        this.button42 = button42;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.textView12 = textView12;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentActivityMapFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentActivityMapFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the layout's own top view. A true attachToParent
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.content_activity_map_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActivityMapFiltersBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so the throw reports the first view that was not found.
        // For example, if button42 and spinner2 exist but spinner3 does not, the search stops
        // there and the three TextView ids are never checked.
        int id = R.id.button42;
        Button button42 = rootView.findViewById(R.id.button42);
        if (button42 != null) {
            id = R.id.spinner2;
            Spinner spinner2 = rootView.findViewById(R.id.spinner2);
            if (spinner2 != null) {
                id = R.id.spinner3;
                Spinner spinner3 = rootView.findViewById(R.id.spinner3);
                if (spinner3 != null) {
                    id = R.id.textView12;
                    TextView textView12 = rootView.findViewById(R.id.textView12);
                    if (textView12 != null) {
                        id = R.id.textView8;
                        TextView textView8 = rootView.findViewById(R.id.textView8);
                        if (textView8 != null) {
                            id = R.id.textView9;
                            TextView textView9 = rootView.findViewById(R.id.textView9);
                            if (textView9 != null) {
                                // Reached only when all six lookups succeeded; a root that is not
                                // a ConstraintLayout fails at this cast with a ClassCastException.
                                return new ContentActivityMapFiltersBinding((ConstraintLayout) rootView, button42, spinner2,
                                        spinner3, textView12, textView8, textView9);
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing spinner3 produces "Missing required view with ID:
        // com.lormeno.android.videoendorseme:id/spinner3".
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup ends in this throw, so bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
