/*
 * Binds a two-pane layout: a LinearLayout root holding a FrameLayout detail container and a
 * RecyclerView list. The inflate overloads inflate
 * R.layout.goditsmecategory_list_not_like_main_res and pass the view to bind. bind requires both
 * children, checking the container first, and only then casts the root. The returned object holds
 * all three views, and the caller works with them through the public fields and getRoot.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("ALL")
public final class GoditsmecategoryListNotLikeMainResBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout goditsmecategoryDetailContainer;

    @NonNull
    public final RecyclerView goditsmecategoryList;

    private GoditsmecategoryListNotLikeMainResBinding(@NonNull LinearLayout rootView,
                                                      @NonNull FrameLayout goditsmecategoryDetailContainer, @NonNull RecyclerView goditsmecategoryList) {
        this.rootView = rootView;
        this.goditsmecategoryDetailContainer = goditsmecategoryDetailContainer;
        this.goditsmecategoryList = goditsmecategoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoditsmecategoryListNotLikeMainResBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoditsmecategoryListNotLikeMainResBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the explicit addView below does the
        // attaching. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.goditsmecategory_list_not_like_main_res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoditsmecategoryListNotLikeMainResBinding bind(@NonNull View rootView) {

        // Leaving the block means the view with the current id is missing
        int id;
        missingId:
        {
            // The container is checked before the list, so when both are absent the error names
            // goditsmecategory_detail_container.
            id = R.id.goditsmecategory_detail_container;
            FrameLayout goditsmecategoryDetailContainer = rootView.findViewById(id);
            if (goditsmecategoryDetailContainer == null) {
                break missingId;
            }

            id = R.id.goditsmecategory_list;
            RecyclerView goditsmecategoryList = rootView.findViewById(id);
            if (goditsmecategoryList == null) {
                break missingId;
            }

            // The root cast runs only after both children are found. A root of the wrong type
            // therefore surfaces as a ClassCastException rather than as the missing-id error.
            return new GoditsmecategoryListNotLikeMainResBinding((LinearLayout) rootView,
                    goditsmecategoryDetailContainer, goditsmecategoryList);
        }
        // id keeps the value set just before the failing lookup, which supplies the resource name
        // for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
