/*
 * Binds the content_activity_main_menu_evv layout, whose top view is a FrameLayout containing six
 * LinearLayout views (button45 to button50), two Guideline views and one ImageView. The inflate
 * methods create the view tree and pass its root to bind. bind finds all nine children in a fixed
 * order and builds the binding only when each is present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMainMenuEvvBinding implements ViewBinding {
    /**
     * Although named as buttons, these fields are typed LinearLayout. If an id names a view of
     * another type, bind fails with a ClassCastException at that lookup.
     */
    public final LinearLayout button45;
    public final LinearLayout button46;
    public final LinearLayout button47;
    public final LinearLayout button48;
    public final LinearLayout button49;
    public final LinearLayout button50;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final ImageView imageView5;
    /**
     * The top view; bind casts the view it receives to FrameLayout, and getRoot returns it.
     */
    private final FrameLayout rootView;

    private ContentActivityMainMenuEvvBinding(FrameLayout rootView, LinearLayout button45, LinearLayout button46,
            LinearLayout button47, LinearLayout button48, LinearLayout button49, LinearLayout button50,
            Guideline guideline5, Guideline guideline6, ImageView imageView5) {
        this.rootView = rootView;
        this.button45 = button45;
        this.button46 = button46;
        this.button47 = button47;
        this.button48 = button48;
        this.button49 = button49;
        this.button50 = button50;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.imageView5 = imageView5;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentActivityMainMenuEvvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentActivityMainMenuEvvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the layout's own FrameLayout; parent, when given,
        // only supplies layout params. Calling this with attachToParent true and a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.content_activity_main_menu_evv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActivityMainMenuEvvBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so when the nested checks fail it names the first
        // missing view. For example, if button45 to button47 exist but button48 does not, id is
        // R.id.button48 at the throw, and later ids are never searched.
        int id = R.id.button45;
        LinearLayout button45 = rootView.findViewById(R.id.button45);
        if (button45 != null) {
            id = R.id.button46;
            LinearLayout button46 = rootView.findViewById(R.id.button46);
            if (button46 != null) {
                id = R.id.button47;
                LinearLayout button47 = rootView.findViewById(R.id.button47);
                if (button47 != null) {
                    id = R.id.button48;
                    LinearLayout button48 = rootView.findViewById(R.id.button48);
                    if (button48 != null) {
                        id = R.id.button49;
                        LinearLayout button49 = rootView.findViewById(R.id.button49);
                        if (button49 != null) {
                            id = R.id.button50;
                            LinearLayout button50 = rootView.findViewById(R.id.button50);
                            if (button50 != null) {
                                id = R.id.guideline5;
                                Guideline guideline5 = rootView.findViewById(R.id.guideline5);
                                if (guideline5 != null) {
                                    id = R.id.guideline6;
                                    Guideline guideline6 = rootView.findViewById(R.id.guideline6);
                                    if (guideline6 != null) {
                                        id = R.id.imageView5;
                                        ImageView imageView5 = rootView.findViewById(R.id.imageView5);
                                        if (imageView5 != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // FrameLayout cast comes last, so a root of another
                                            // type fails with ClassCastException only when every
                                            // child was found.
                                            return new ContentActivityMainMenuEvvBinding((FrameLayout) rootView, button45,
                                                    button46, button47, button48, button49, button50, guideline5, guideline6, imageView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing button46 produces "Missing required view with ID:
        // com.lormeno.android.videoendorseme:id/button46".
        String missingId = rootView.getResources().getResourceName(id);
        // Each failure path ends in this throw, so no binding with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
