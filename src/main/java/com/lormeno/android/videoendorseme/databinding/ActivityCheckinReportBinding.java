/*
 * Binds the check-in report activity layout. Its RelativeLayout root also serves as the container
 * field, next to a progress bar and a RecyclerView. inflate produces the root and delegates to
 * bind. bind uses the root as the container without searching, then finds the two child views by
 * ID. It throws a NullPointerException naming the first one that is absent.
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

public final class ActivityCheckinReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a separate child: bind stores the cast root here, so container and getRoot() return the
     * same view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityCheckinReportBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityCheckinReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckinReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses false so bind receives the layout root; attaching to parent is done by hand below
        // when requested.
        View root = inflater.inflate(R.layout.activity_checkin_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckinReportBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        missingId:
        {
            // The root must be a RelativeLayout, since it is cast both here and in the constructor
            // call; any other type throws ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            // The progress ID is resolved from a second R class, and recyclerView from this
            // module's R.
            id = com.partnersincareathome.android.app.R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress != null) {
                // Looked up only after the progress bar is found. If both are absent, the message
                // names progress.
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // rootView and container are passed as the same object.
                    return new ActivityCheckinReportBinding((RelativeLayout) rootView, container, progress, recyclerView);
                }
            }
        }
        // id holds whichever of the two lookups returned null, so the resource name in the message
        // points at that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
