/*
 * Builds a typed holder for the views of the care plan details activity layout, either by
 * inflating that layout or by wrapping a root view that is already inflated. Both inflate
 * overloads end in bind. bind finds the content view and the toolbar under the root, wraps the
 * content view in its own nested binding, and returns one object that holds the root, the content
 * binding and the toolbar. If a required view is absent, bind throws rather than return a partial
 * binding.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * Immutable once built, since every field is final and the constructor is private, so bind is the
 * only way to get an instance.
 */
public final class ActivityCareplanDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ContentActivityCareplanDetailsBinding content;

    @NonNull
    public final Toolbar toolbar;

    private ActivityCareplanDetailsBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull ContentActivityCareplanDetailsBinding content,
                                           @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCareplanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCareplanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the layout's own root as the view
        // handed to bind, while parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_careplan_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCareplanDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A block label used only as a jump target: leaving the block by break or by falling
        // through both reach the throw below, with id holding the last ID tried.
        missingId:
        {
            id = R.id.content;
            View content = rootView.findViewById(id);
            if (content != null) {
                // The content view is bound as soon as it is found, so a failure inside the nested
                // binding surfaces before the toolbar is looked up.
                ContentActivityCareplanDetailsBinding binding_content = ContentActivityCareplanDetailsBinding.bind(content);
                // This ID comes from a second R class rather than this module's R.
                id = com.partnersincareathome.android.app.R.id.toolbar;
                Toolbar toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    // The root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return new ActivityCareplanDetailsBinding((CoordinatorLayout) rootView, binding_content, toolbar);
                }
            } else {
                break missingId;
            }
        }
        // Turns the numeric ID into its full resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
