/*
 * Wraps the views of the content_activity_location_reporting_settings layout in one object whose
 * public final fields point straight at its child views. Both inflate methods build the view tree
 * from that layout and pass its top view to bind. bind looks up every required child by id in a
 * fixed order and calls the private constructor only after all thirty-seven lookups succeed. If
 * any child is missing, the search stops at that view and bind throws a NullPointerException
 * naming it by resource name. A caller therefore gets either a binding with every field filled or
 * no binding at all.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

/**
 * The constructor is private, so bind is the only place an instance is made, and getRoot satisfies
 * the ViewBinding interface.
 */
public final class ContentActivityLocationReportingSettingsBinding implements ViewBinding {
    /**
     * Each field below is assigned exactly once, by the constructor, and bind passes only
     * references it has already checked against null, so no field is ever null for the life of the
     * binding. Each field name matches the id it was found under, for example btnStartTracking for
     * R.id.btnStartTracking.
     */
    public final Switch btnStartTracking;
    public final Button button14;
    public final Button button23;
    public final Button button24;
    public final Button button25;
    public final Button button26;
    public final Button button27;
    public final Button button27a;
    public final Button button28;
    public final Button button28a;
    public final Button button36;
    public final Button button37;
    public final Button button38;
    public final Button button39;
    public final Button button40;
    public final Button button40a;
    public final Button button43;
    public final Button button44;
    public final Button buttonExportSqlite;
    public final Button buttonGeofencing;
    public final Button buttonListRecogdnizedActivities;
    public final Button buttonMyHistoryActivity;
    public final Button buttonRecognition;
    public final Button buttonSensorsTests;
    public final Button buttonWriteToSqcard;
    /**
     * Typed as ConstraintLayout, like the root, and looked up by id like every other child. If the
     * view under this id is of another type, the assignment in bind fails with a
     * ClassCastException.
     */
    public final ConstraintLayout debugContainer;
    public final Guideline gl3;
    public final Guideline gl5;
    public final Guideline gl6;
    public final TextView l1;
    public final TextView l2;
    public final TextView l3;
    public final TextView l4;
    /**
     * Holds only the found view; nothing in this binding sets an adapter, a selection or a
     * listener on the Spinner.
     */
    public final Spinner spinner;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView33;
    /**
     * Exposed only through getRoot; it is the same view object bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter order must match the argument order in the call at the end of bind. Many
     * parameters share the Button or TextView type, so swapped arguments would still compile and
     * bind the wrong views to fields.
     */
    private ContentActivityLocationReportingSettingsBinding(ConstraintLayout rootView, Switch btnStartTracking,
            Button button14, Button button23, Button button24, Button button25, Button button26, Button button27,
            Button button27a, Button button28, Button button28a, Button button36, Button button37, Button button38,
            Button button39, Button button40, Button button40a, Button button43, Button button44, Button buttonExportSqlite,
            Button buttonGeofencing, Button buttonListRecogdnizedActivities, Button buttonMyHistoryActivity,
            Button buttonRecognition, Button buttonSensorsTests, Button buttonWriteToSqcard,
            ConstraintLayout debugContainer, Guideline gl3, Guideline gl5, Guideline gl6, TextView l1,
            TextView l2, TextView l3, TextView l4, Spinner spinner,
            TextView textView31, TextView textView32, TextView textView33) {
        this.rootView = rootView;
        this.btnStartTracking = btnStartTracking;
        this.button14 = button14;
        this.button23 = button23;
        this.button24 = button24;
        this.button25 = button25;
        this.button26 = button26;
        this.button27 = button27;
        this.button27a = button27a;
        this.button28 = button28;
        this.button28a = button28a;
        this.button36 = button36;
        this.button37 = button37;
        this.button38 = button38;
        this.button39 = button39;
        this.button40 = button40;
        this.button40a = button40a;
        this.button43 = button43;
        this.button44 = button44;
        this.buttonExportSqlite = buttonExportSqlite;
        this.buttonGeofencing = buttonGeofencing;
        this.buttonListRecogdnizedActivities = buttonListRecogdnizedActivities;
        this.buttonMyHistoryActivity = buttonMyHistoryActivity;
        this.buttonRecognition = buttonRecognition;
        this.buttonSensorsTests = buttonSensorsTests;
        this.buttonWriteToSqcard = buttonWriteToSqcard;
        this.debugContainer = debugContainer;
        this.gl3 = gl3;
        this.gl5 = gl5;
        this.gl6 = gl6;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.spinner = spinner;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
    }

    /**
     * Returns the view the binding was made from, typed as ConstraintLayout rather than View,
     * which the interface method allows through a covariant return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
     * container itself. Without a parent, LayoutInflater does not turn the root's layout_
     * attributes from XML into layout params.
     */
    @NonNull
    public static ContentActivityLocationReportingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static ContentActivityLocationReportingSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is always the layout's own top
        // view rather than parent. When parent is non-null it is still used to build layout params
        // of the right type for root.
        View root = inflater.inflate(R.layout.content_activity_location_reporting_settings, parent, false);
        // Attaching here, after inflation, lets bind receive the inflated root; asking inflate to
        // attach would return the parent instead.
        if (attachToParent) {
            // addView appends root as parent's last child and keeps the layout params that inflate
            // already built from parent.
            parent.addView(root);
        }
        // A missing child makes bind throw here, possibly after root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must contain every required id and must itself be a ConstraintLayout, since it is
     * cast when the binding is built. A root of another type fails with ClassCastException, but
     * only after all thirty-seven lookups have passed.
     */
    @NonNull
    public static ContentActivityLocationReportingSettingsBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress. Each step sets it before
        // calling findViewById, so when a lookup returns null, control falls out of the nested ifs
        // with id naming exactly that view. For example, if btnStartTracking and button14 are
        // found but button23 is not, id is R.id.button23 when the throw is reached.
        int id = R.id.btnStartTracking;
        // findViewById checks rootView and its whole subtree and returns null when no view has the
        // id. Its generic return type lets the result go straight into a Switch, so a view of
        // another type under this id fails here with a ClassCastException, not with the
        // missing-view error.
        Switch btnStartTracking = rootView.findViewById(R.id.btnStartTracking);
        if (btnStartTracking != null) {
            // Lookups run in field order and stop at the first null, so only the first missing id
            // is reported and later ids are not checked.
            id = R.id.button14;
            Button button14 = rootView.findViewById(R.id.button14);
            if (button14 != null) {
                id = R.id.button23;
                Button button23 = rootView.findViewById(R.id.button23);
                if (button23 != null) {
                    id = R.id.button24;
                    Button button24 = rootView.findViewById(R.id.button24);
                    if (button24 != null) {
                        id = R.id.button25;
                        Button button25 = rootView.findViewById(R.id.button25);
                        if (button25 != null) {
                            id = R.id.button26;
                            Button button26 = rootView.findViewById(R.id.button26);
                            if (button26 != null) {
                                id = R.id.button27;
                                Button button27 = rootView.findViewById(R.id.button27);
                                if (button27 != null) {
                                    id = R.id.button27a;
                                    Button button27a = rootView.findViewById(R.id.button27a);
                                    if (button27a != null) {
                                        id = R.id.button28;
                                        Button button28 = rootView.findViewById(R.id.button28);
                                        if (button28 != null) {
                                            id = R.id.button28a;
                                            Button button28a = rootView.findViewById(R.id.button28a);
                                            if (button28a != null) {
                                                id = R.id.button36;
                                                Button button36 = rootView.findViewById(R.id.button36);
                                                if (button36 != null) {
                                                    id = R.id.button37;
                                                    Button button37 = rootView.findViewById(R.id.button37);
                                                    if (button37 != null) {
                                                        id = R.id.button38;
                                                        Button button38 = rootView.findViewById(R.id.button38);
                                                        if (button38 != null) {
                                                            id = R.id.button39;
                                                            Button button39 = rootView.findViewById(R.id.button39);
                                                            if (button39 != null) {
                                                                id = R.id.button40;
                                                                Button button40 = rootView.findViewById(R.id.button40);
                                                                if (button40 != null) {
                                                                    id = R.id.button40a;
                                                                    Button button40a = rootView.findViewById(R.id.button40a);
                                                                    if (button40a != null) {
                                                                        id = R.id.button43;
                                                                        Button button43 = rootView.findViewById(R.id.button43);
                                                                        if (button43 != null) {
                                                                            id = R.id.button44;
                                                                            Button button44 = rootView.findViewById(R.id.button44);
                                                                            if (button44 != null) {
                                                                                id = R.id.buttonExportSqlite;
                                                                                Button buttonExportSqlite = rootView.findViewById(R.id.buttonExportSqlite);
                                                                                if (buttonExportSqlite != null) {
                                                                                    id = R.id.buttonGeofencing;
                                                                                    Button buttonGeofencing = rootView.findViewById(R.id.buttonGeofencing);
                                                                                    if (buttonGeofencing != null) {
                                                                                        id = R.id.buttonListRecogdnizedActivities;
                                                                                        Button buttonListRecogdnizedActivities = rootView.findViewById(R.id.buttonListRecogdnizedActivities);
                                                                                        if (buttonListRecogdnizedActivities != null) {
                                                                                            id = R.id.buttonMyHistoryActivity;
                                                                                            Button buttonMyHistoryActivity = rootView.findViewById(R.id.buttonMyHistoryActivity);
                                                                                            if (buttonMyHistoryActivity != null) {
                                                                                                id = R.id.buttonRecognition;
                                                                                                Button buttonRecognition = rootView.findViewById(R.id.buttonRecognition);
                                                                                                if (buttonRecognition != null) {
                                                                                                    id = R.id.buttonSensorsTests;
                                                                                                    Button buttonSensorsTests = rootView.findViewById(R.id.buttonSensorsTests);
                                                                                                    if (buttonSensorsTests != null) {
                                                                                                        id = R.id.buttonWriteToSqcard;
                                                                                                        Button buttonWriteToSqcard = rootView.findViewById(R.id.buttonWriteToSqcard);
                                                                                                        if (buttonWriteToSqcard != null) {
                                                                                                            // Views placed inside this nested container are
                                                                                                            // still found by the later lookups, because
                                                                                                            // findViewById walks the whole subtree below
                                                                                                            // rootView, not only its direct children.
                                                                                                            id = R.id.debugContainer;
                                                                                                            ConstraintLayout debugContainer = rootView.findViewById(R.id.debugContainer);
                                                                                                            if (debugContainer != null) {
                                                                                                                id = R.id.gl3;
                                                                                                                Guideline gl3 = rootView.findViewById(R.id.gl3);
                                                                                                                if (gl3 != null) {
                                                                                                                    id = R.id.gl5;
                                                                                                                    Guideline gl5 = rootView.findViewById(R.id.gl5);
                                                                                                                    if (gl5 != null) {
                                                                                                                        id = R.id.gl6;
                                                                                                                        Guideline gl6 = rootView.findViewById(R.id.gl6);
                                                                                                                        if (gl6 != null) {
                                                                                                                            id = R.id.l1;
                                                                                                                            TextView l1 = rootView.findViewById(R.id.l1);
                                                                                                                            if (l1 != null) {
                                                                                                                                id = R.id.l2;
                                                                                                                                TextView l2 = rootView.findViewById(R.id.l2);
                                                                                                                                if (l2 != null) {
                                                                                                                                    id = R.id.l3;
                                                                                                                                    TextView l3 = rootView.findViewById(R.id.l3);
                                                                                                                                    if (l3 != null) {
                                                                                                                                        id = R.id.l4;
                                                                                                                                        TextView l4 = rootView.findViewById(R.id.l4);
                                                                                                                                        if (l4 != null) {
                                                                                                                                            id = R.id.spinner;
                                                                                                                                            Spinner spinner = rootView.findViewById(R.id.spinner);
                                                                                                                                            if (spinner != null) {
                                                                                                                                                id = R.id.textView31;
                                                                                                                                                TextView textView31 = rootView.findViewById(R.id.textView31);
                                                                                                                                                if (textView31 != null) {
                                                                                                                                                    id = R.id.textView32;
                                                                                                                                                    TextView textView32 = rootView.findViewById(R.id.textView32);
                                                                                                                                                    if (textView32 != null) {
                                                                                                                                                        id = R.id.textView33;
                                                                                                                                                        // Last lookup. If it succeeds, control enters the
                                                                                                                                                        // constructor call instead of falling out of the
                                                                                                                                                        // nested ifs.
                                                                                                                                                        TextView textView33 = rootView.findViewById(R.id.textView33);
                                                                                                                                                        if (textView33 != null) {
                                                                                                                                                            // Reached only when every lookup returned non-null.
                                                                                                                                                            // The arguments follow the constructor's parameter
                                                                                                                                                            // order, which decides which view each field
                                                                                                                                                            // receives.
                                                                                                                                                            return new ContentActivityLocationReportingSettingsBinding((ConstraintLayout) rootView, btnStartTracking,
                                                                                                                                                                    button14, button23, button24, button25, button26, button27, button27a, button28, button28a, button36,
                                                                                                                                                                    button37, button38, button39, button40, button40a, button43, button44, buttonExportSqlite, buttonGeofencing,
                                                                                                                                                                    buttonListRecogdnizedActivities, buttonMyHistoryActivity, buttonRecognition, buttonSensorsTests,
                                                                                                                                                                    buttonWriteToSqcard, debugContainer, gl3, gl5, gl6, l1, l2, l3, l4, spinner, textView31, textView32, textView33);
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
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the message, e.g. "Missing required
        // view with ID: com.lormeno.android.videoendorseme:id/button14".
        String missingId = rootView.getResources().getResourceName(id);
        // Every null lookup ends here, so bind never returns a partly filled binding. The failure
        // surfaces as an unchecked NullPointerException, which callers are not forced to catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
