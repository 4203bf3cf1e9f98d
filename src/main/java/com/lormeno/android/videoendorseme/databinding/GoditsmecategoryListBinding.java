/*
 * Binds a layout whose root is itself a RecyclerView, so getRoot and the goditsmecategoryList
 * field return the same view. Both inflate overloads inflate R.layout.goditsmecategory_list and
 * pass the result to bind. bind looks up no children: it only rejects a null view and casts it, so
 * a layout whose root is not a RecyclerView fails there with a ClassCastException.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class GoditsmecategoryListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView goditsmecategoryList;

    private GoditsmecategoryListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView goditsmecategoryList) {
        this.rootView = rootView;
        this.goditsmecategoryList = goditsmecategoryList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static GoditsmecategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflater has no container from which
        // to build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoditsmecategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it, and attaching
        // is done separately below. A true attachToParent therefore needs a non-null parent, or
        // addView fails.
        View root = inflater.inflate(R.layout.goditsmecategory_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoditsmecategoryListBinding bind(@NonNull View rootView) {
        // Without this check a null view would pass the cast and produce a binding whose fields
        // are null despite their NonNull marks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the list
        RecyclerView goditsmecategoryList = (RecyclerView) rootView;

        return new GoditsmecategoryListBinding((RecyclerView) rootView, goditsmecategoryList);
    }
}
