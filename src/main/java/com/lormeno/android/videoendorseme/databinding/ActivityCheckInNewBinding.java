/*
 * Binds the newer check-in activity layout: address and user name texts, an avatar image and its
 * frame, a progress bar, a check-in report section and a recent history text, all under a
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the seven children in a fixed order and builds the binding only when every one is
 * found. The first null lookup ends in a NullPointerException that names that view's ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

public final class ActivityCheckInNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    /**
     * A LinearLayout found by the checkin_report ID.
     */
    @NonNull
    public final LinearLayout checkinReport;

    @NonNull
    public final ImageView imageViewAvatar;

    /**
     * A FrameLayout found separately from the ImageView it is named after; both must be present.
     */
    @NonNull
    public final FrameLayout imageViewAvatarFrame;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView recentCheckinHistory;

    @NonNull
    public final TextView userName;

    /**
     * The argument order follows the lookup order in bind. Four parameters share types (three
     * TextViews), so a swap would still compile but bind the wrong views.
     */
    private ActivityCheckInNewBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView address,
                                      @NonNull LinearLayout checkinReport,
                                      @NonNull ImageView imageViewAvatar,
                                      @NonNull FrameLayout imageViewAvatarFrame,
                                      @NonNull ProgressBar progress,
                                      @NonNull TextView recentCheckinHistory,
                                      @NonNull TextView userName) {
        this.rootView = rootView;
        this.address = address;
        this.checkinReport = checkinReport;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewAvatarFrame = imageViewAvatarFrame;
        this.progress = progress;
        this.recentCheckinHistory = recentCheckinHistory;
        this.userName = userName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckInNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the result is the layout's root; addView is the only way the root
        // is attached to parent.
        View root = inflater.inflate(R.layout.activity_check_in_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckInNewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each lookup sets id before searching, so if a lookup fails, control leaves this block
        // with id naming that view.
        missingId:
        {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address != null) {
                // Field names follow the layout IDs in camel case: checkin_report becomes
                // checkinReport, and later recent_checkin_history and user_name become
                // recentCheckinHistory and userName.
                id = R.id.checkin_report;
                LinearLayout checkinReport = rootView.findViewById(id);
                if (checkinReport != null) {
                    id = R.id.imageViewAvatar;
                    ImageView imageViewAvatar = rootView.findViewById(id);
                    if (imageViewAvatar != null) {
                        // Looked up after imageViewAvatar. If only the frame were absent, the
                        // message would name imageViewAvatarFrame.
                        id = R.id.imageViewAvatarFrame;
                        FrameLayout imageViewAvatarFrame = rootView.findViewById(id);
                        if (imageViewAvatarFrame != null) {
                            // Only the progress ID comes from a second R class; the other six use
                            // this module's R.
                            id = com.partnersincareathome.android.app.R.id.progress;
                            ProgressBar progress = rootView.findViewById(id);
                            if (progress != null) {
                                id = R.id.recent_checkin_history;
                                TextView recentCheckinHistory = rootView.findViewById(id);
                                if (recentCheckinHistory != null) {
                                    id = R.id.user_name;
                                    // The seventh and last lookup; a null here is reported as
                                    // user_name.
                                    TextView userName = rootView.findViewById(id);
                                    if (userName != null) {
                                        // The root must be a RelativeLayout, or the cast throws
                                        // ClassCastException.
                                        return new ActivityCheckInNewBinding((RelativeLayout) rootView, address, checkinReport, imageViewAvatar, imageViewAvatarFrame, progress, recentCheckinHistory, userName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failing numeric ID is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
