/*
 * Binds the content_activity_main3_ktl layout; the binding keeps only the root ConstraintLayout,
 * because no child view is looked up by id.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMain3KtlBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ContentActivityMain3KtlBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentActivityMain3KtlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentActivityMain3KtlBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_activity_main3_ktl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActivityMain3KtlBinding bind(@NonNull View rootView) {
        // No findViewById call can fail here, so a null root is caught explicitly and reported
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null view of any type other than ConstraintLayout fails with a ClassCastException.
        // No id is checked, so any ConstraintLayout is accepted.
        return new ContentActivityMain3KtlBinding((ConstraintLayout) rootView);
    }
}
