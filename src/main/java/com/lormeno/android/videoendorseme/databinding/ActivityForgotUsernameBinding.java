/*
 * Binds the activity_forgot_username layout, whose root is a RelativeLayout, into final fields for
 * the app bar, toolbar, floating action button, progress bar, the form's inputs, spinner and
 * button, and two LinearLayout sections. inflate creates the tree and always ends in bind; bind
 * checks the IDs one by one in a fixed order, setting id before each lookup, and returns only
 * after every lookup succeeds. The phone input area is held as a nested
 * PhoneInputContainerBinding, and a missing view ends in a NullPointerException naming that ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

/**
 * Typed references to the fifteen required views of the forgot username layout, under a
 * RelativeLayout root. All of them are non-null after bind.
 */
public final class ActivityForgotUsernameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button button21;

    @NonNull
    public final EditText confirmusername;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ScrollView mForgotUsernameFormView;

    /**
     * Its layout ID is otp_et; the field name drops the underscore and capitalizes the next
     * letter.
     */
    @NonNull
    public final EditText otpEt;

    /**
     * This is a nested binding rather than a view. It is built from the view found under
     * R.id.phoneIncludeContent.
     */
    @NonNull
    public final PhoneInputContainerBinding phoneIncludeContent;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Found under R.id.update_username; like verifyOtp and usertypeArray, the field name is the
     * underscored ID in camel case.
     */
    @NonNull
    public final LinearLayout updateUsername;

    /**
     * Separate from confirmusername; the two EditText fields come from different IDs.
     */
    @NonNull
    public final EditText username;

    @NonNull
    public final Spinner usertypeArray;

    @NonNull
    public final LinearLayout verifyOtp;

    /**
     * Private and called only from bind, after every argument has been checked non-null; it only
     * stores references and does no lookup.
     */
    private ActivityForgotUsernameBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AppBarLayout appbar,
                                        @NonNull Button button21,
                                        @NonNull EditText confirmusername,
                                        @NonNull FloatingActionButton fab,
                                        @NonNull ImageView logo,
                                        @NonNull ScrollView mForgotUsernameFormView,
                                        @NonNull EditText otpEt,
                                        @NonNull PhoneInputContainerBinding phoneIncludeContent,
                                        @NonNull ProgressBar progress,
                                        @NonNull TextView textView30,
                                        @NonNull Toolbar toolbar,
                                        @NonNull LinearLayout updateUsername,
                                        @NonNull EditText username,
                                        @NonNull Spinner usertypeArray,
                                        @NonNull LinearLayout verifyOtp) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.button21 = button21;
        this.confirmusername = confirmusername;
        this.fab = fab;
        this.logo = logo;
        this.mForgotUsernameFormView = mForgotUsernameFormView;
        this.otpEt = otpEt;
        this.phoneIncludeContent = phoneIncludeContent;
        this.progress = progress;
        this.textView30 = textView30;
        this.toolbar = toolbar;
        this.updateUsername = updateUsername;
        this.username = username;
        this.usertypeArray = usertypeArray;
        this.verifyOtp = verifyOtp;
    }

    /**
     * Returns the RelativeLayout that bind cast from its argument.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the layout's RelativeLayout, not the parent;
        // addView below is the only attach step and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forgot_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotUsernameBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // No break is used here: each level sets id before its lookup, so when any lookup returns
        // null, control falls through the nested ifs to the end of the block with id still holding
        // the ID that failed.
        missingId:
        {
            // Order of checks: appbar, button21, confirmusername, fab, logo,
            // mForgotUsernameFormView, otp_et, phoneIncludeContent, progress, textView30, toolbar,
            // update_username, username, usertype_array, verify_otp; only the first missing one is
            // reported.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar != null) {
                id = R.id.button21;
                Button button21 = rootView.findViewById(id);
                if (button21 != null) {
                    id = R.id.confirmusername;
                    EditText confirmusername = rootView.findViewById(id);
                    if (confirmusername != null) {
                        // fab, progress and toolbar take IDs qualified with another package name,
                        // unlike the other twelve lookups.
                        id = com.partnersincareathome.android.app.R.id.fab;
                        FloatingActionButton fab = rootView.findViewById(id);
                        if (fab != null) {
                            id = R.id.logo;
                            ImageView logo = rootView.findViewById(id);
                            if (logo != null) {
                                id = R.id.mForgotUsernameFormView;
                                ScrollView mForgotUsernameFormView = rootView.findViewById(id);
                                if (mForgotUsernameFormView != null) {
                                    id = R.id.otp_et;
                                    EditText otpEt = rootView.findViewById(id);
                                    if (otpEt != null) {
                                        id = R.id.phoneIncludeContent;
                                        // Found as a plain View because it is wrapped in a nested
                                        // binding below rather than stored directly.
                                        View phoneIncludeContent = rootView.findViewById(id);
                                        if (phoneIncludeContent != null) {
                                            // Bound as soon as its view is found, so the nested
                                            // binding exists even if a later lookup such as
                                            // progress fails.
                                            PhoneInputContainerBinding binding_phoneIncludeContent = PhoneInputContainerBinding.bind(phoneIncludeContent);
                                            id = com.partnersincareathome.android.app.R.id.progress;
                                            ProgressBar progress = rootView.findViewById(id);
                                            if (progress != null) {
                                                id = R.id.textView30;
                                                TextView textView30 = rootView.findViewById(id);
                                                if (textView30 != null) {
                                                    // Looked up from rootView, so any descendant with
                                                    // this ID qualifies, at any depth.
                                                    id = com.partnersincareathome.android.app.R.id.toolbar;
                                                    Toolbar toolbar = rootView.findViewById(id);
                                                    if (toolbar != null) {
                                                        id = R.id.update_username;
                                                        LinearLayout updateUsername = rootView.findViewById(id);
                                                        if (updateUsername != null) {
                                                            id = R.id.username;
                                                            EditText username = rootView.findViewById(id);
                                                            if (username != null) {
                                                                id = R.id.usertype_array;
                                                                Spinner usertypeArray = rootView.findViewById(id);
                                                                if (usertypeArray != null) {
                                                                    id = R.id.verify_otp;
                                                                    LinearLayout verifyOtp = rootView.findViewById(id);
                                                                    if (verifyOtp != null) {
                                                                        // Reached only at the innermost level, when all
                                                                        // fifteen lookups returned non-null; rootView must
                                                                        // itself be a RelativeLayout or this cast fails.
                                                                        return new ActivityForgotUsernameBinding((RelativeLayout) rootView, appbar, button21, confirmusername, fab, logo, mForgotUsernameFormView, otpEt, binding_phoneIncludeContent, progress, textView30, toolbar, updateUsername, username, usertypeArray, verifyOtp);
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
        // Reached whenever any check failed, since the only return is at the innermost level.
        // Example: if appbar through phoneIncludeContent are found but progress is not, id holds
        // the progress ID and the message ends with a name in the form package:id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
