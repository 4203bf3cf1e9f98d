/*
 * Gives typed access to the care plans activity layout: a nested content binding plus a toolbar,
 * under a CoordinatorLayout root. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves each view by ID and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ActivityCareplansBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ContentActivityCareplansBinding content;

    @NonNull
    public final Toolbar toolbar;

    private ActivityCareplansBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull ContentActivityCareplansBinding content,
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
    public static ActivityCareplansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCareplansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here; attaching is done separately so that bind receives
        // the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_careplans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCareplansBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Every path out of this block that does not return falls through to the throw, and id
        // then names the lookup that failed.
        missingId:
        {
            id = R.id.content;
            View content = rootView.findViewById(id);
            if (content != null) {
                ContentActivityCareplansBinding binding_content = ContentActivityCareplansBinding.bind(content);
                // Resolved through a second R class, unlike the content ID above.
                id = com.partnersincareathome.android.app.R.id.toolbar;
                Toolbar toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    // Casting assumes the layout root is a CoordinatorLayout; any other root type
                    // throws ClassCastException.
                    return new ActivityCareplansBinding((CoordinatorLayout) rootView, binding_content, toolbar);
                }
            } else {
                break missingId;
            }
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
