/*
 * Binds the check-in activity layout, whose RelativeLayout root also serves as the container
 * field, together with a progress bar and a RecyclerView. inflate builds the tree and calls bind.
 * bind takes the container straight from the root without any lookup, then resolves the progress
 * bar and the list by ID. A missing view makes it throw with that view's resource name.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityCheckInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityCheckInBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout container,
                                   @NonNull ProgressBar progress,
                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind gets the layout root itself; attaching
        // happens afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            // The container needs no lookup and cannot be absent, but the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            // The progress ID comes from a second R class, while recyclerView below uses this
            // module's R.
            id = com.partnersincareathome.android.app.R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // rootView and container are passed as the same object, so getRoot() and
                    // container refer to one view.
                    return new ActivityCheckInBinding((RelativeLayout) rootView, container, progress, recyclerView);
                }
            }
        }
        // Reached only after a failed lookup; id names the progress bar or the RecyclerView,
        // whichever was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
