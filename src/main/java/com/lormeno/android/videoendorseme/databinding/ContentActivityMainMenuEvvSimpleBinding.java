/*
 * Binds the content_activity_main_menu_evv_simple layout: a FrameLayout root containing six
 * LinearLayout views, two Guideline views, one ImageView and two TextView views. The inflate
 * methods build the view tree and pass its root to bind. bind looks up the eleven children in
 * declaration order and builds the binding only if all are present. If any is missing, it throws a
 * NullPointerException carrying that view's resource name. getRoot then returns the same
 * FrameLayout that bind received.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ContentActivityMainMenuEvvSimpleBinding implements ViewBinding {
    /**
     * Each public field is set once by the constructor from a reference bind has already checked,
     * so none is ever null. Fields named as buttons are typed LinearLayout, so the layout must use
     * that type (or a subclass) under those ids, or bind fails with a ClassCastException.
     */
    public final LinearLayout button45;
    public final LinearLayout button47;
    public final LinearLayout button48;
    public final LinearLayout button50;
    public final LinearLayout buttonMyPatients;
    public final LinearLayout buttonReports;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final ImageView imageView5;
    /**
     * Found under R.id.location_settings. The field name is the camel-case form of that id, so a
     * search of the layout XML must use the snake_case name, which is also the form bind reports
     * when the view is missing.
     */
    public final TextView locationSettings;
    public final TextView myPatients;
    /**
     * The top view passed to bind, cast to FrameLayout; it is exposed only through getRoot.
     */
    private final FrameLayout rootView;

    /**
     * The parameter order must match the call at the end of bind. Several parameters share the
     * LinearLayout or TextView type, so swapped arguments would compile and bind the wrong views
     * to fields.
     */
    private ContentActivityMainMenuEvvSimpleBinding(FrameLayout rootView, LinearLayout button45, LinearLayout button47,
            LinearLayout button48, LinearLayout button50, LinearLayout buttonMyPatients, LinearLayout buttonReports,
            Guideline guideline5, Guideline guideline6, ImageView imageView5, TextView locationSettings,
            TextView myPatients) {
        this.rootView = rootView;
        this.button45 = button45;
        this.button47 = button47;
        this.button48 = button48;
        this.button50 = button50;
        this.buttonMyPatients = buttonMyPatients;
        this.buttonReports = buttonReports;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.imageView5 = imageView5;
        this.locationSettings = locationSettings;
        this.myPatients = myPatients;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentActivityMainMenuEvvSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentActivityMainMenuEvvSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the layout's own top view. When attachToParent is
        // true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.content_activity_main_menu_evv_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActivityMainMenuEvvSimpleBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null, control leaves the
        // nested ifs with id naming that view. For example, if button45 is found but button47 is
        // not, id is R.id.button47 at the throw, and the remaining nine views are never searched.
        int id = R.id.button45;
        LinearLayout button45 = rootView.findViewById(R.id.button45);
        if (button45 != null) {
            id = R.id.button47;
            LinearLayout button47 = rootView.findViewById(R.id.button47);
            if (button47 != null) {
                id = R.id.button48;
                LinearLayout button48 = rootView.findViewById(R.id.button48);
                if (button48 != null) {
                    id = R.id.button50;
                    LinearLayout button50 = rootView.findViewById(R.id.button50);
                    if (button50 != null) {
                        id = R.id.buttonMyPatients;
                        LinearLayout buttonMyPatients = rootView.findViewById(R.id.buttonMyPatients);
                        if (buttonMyPatients != null) {
                            id = R.id.buttonReports;
                            LinearLayout buttonReports = rootView.findViewById(R.id.buttonReports);
                            if (buttonReports != null) {
                                id = R.id.guideline5;
                                Guideline guideline5 = rootView.findViewById(R.id.guideline5);
                                if (guideline5 != null) {
                                    id = R.id.guideline6;
                                    Guideline guideline6 = rootView.findViewById(R.id.guideline6);
                                    if (guideline6 != null) {
                                        id = R.id.imageView5;
                                        ImageView imageView5 = rootView.findViewById(R.id.imageView5);
                                        if (imageView5 != null) {
                                            // The only snake_case id in this layout; assigning it
                                            // before the lookup keeps the error report exact if
                                            // the view is absent.
                                            id = R.id.location_settings;
                                            TextView locationSettings = rootView.findViewById(R.id.location_settings);
                                            if (locationSettings != null) {
                                                id = R.id.myPatients;
                                                TextView myPatients = rootView.findViewById(R.id.myPatients);
                                                if (myPatients != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The root is cast to FrameLayout here,
                                                    // after the searches, so a root of another type
                                                    // fails with ClassCastException only when every
                                                    // child exists.
                                                    return new ContentActivityMainMenuEvvSimpleBinding((FrameLayout) rootView,
                                                            button45, button47, button48, button50, buttonMyPatients, buttonReports,
                                                            guideline5, guideline6, imageView5, locationSettings, myPatients);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing location_settings produces "Missing required view with ID:
        // com.lormeno.android.videoendorseme:id/location_settings".
        String missingId = rootView.getResources().getResourceName(id);
        // All failed lookups end here, so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
