/*
 * Wraps the categories grid activity layout in a binding that holds its CoordinatorLayout root, a
 * text view and a toolbar. inflate builds the tree from the layout resource and calls bind. bind
 * checks the two views in order: the text view first, then the toolbar. If either lookup returns
 * null, bind throws instead of returning.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityCategoriesGridBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final Toolbar toolbar;

    private ActivityCategoriesGridBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull TextView textView26,
                                          @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.textView26 = textView26;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the result is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoriesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the bind target; addView then attaches it by
        // hand when asked.
        View root = inflater.inflate(R.layout.activity_categories_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoriesGridBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // There is no explicit break here; a null lookup leaves the nested ifs and drops out of
        // the labelled block to the throw.
        missingId:
        {
            id = R.id.textView26;
            TextView textView26 = rootView.findViewById(id);
            if (textView26 != null) {
                // Unlike the text view, the toolbar ID is taken from a second R class.
                id = com.partnersincareathome.android.app.R.id.toolbar;
                Toolbar toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    // The root has to be a CoordinatorLayout for this cast to succeed.
                    return new ActivityCategoriesGridBinding((CoordinatorLayout) rootView, textView26, toolbar);
                }
            }
        }
        // id still holds whichever lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
