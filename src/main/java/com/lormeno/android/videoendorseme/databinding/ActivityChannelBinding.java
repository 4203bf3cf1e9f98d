/*
 * Binds the channel activity layout: a list, a floating action button, a progress bar, a status
 * text and a toolbar under a CoordinatorLayout root. Both inflate forms produce the root view and
 * delegate to bind. bind looks up the five children in order and returns a binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.videoendorseme.R;

/**
 * Built only through bind, and every field is final, so a binding's references never change after
 * creation.
 */
public final class ActivityChannelBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView channelList;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView status;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments arrive in the same order as the lookups in bind.
     */
    private ActivityChannelBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull RecyclerView channelList,
                                   @NonNull FloatingActionButton fab,
                                   @NonNull ProgressBar progress,
                                   @NonNull TextView status,
                                   @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.channelList = channelList;
        this.fab = fab;
        this.progress = progress;
        this.status = status;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the view given to bind; when attachToParent is true,
        // addView attaches that root to parent.
        View root = inflater.inflate(R.layout.activity_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Any null lookup drops out of the nested ifs and out of this block, so the code after it
        // runs with id set to the failing lookup.
        missingId:
        {
            // All five IDs in this binding come from a second R class, not from this module's R.
            id = com.partnersincareathome.android.app.R.id.channel_list;
            RecyclerView channelList = rootView.findViewById(id);
            if (channelList != null) {
                // Checked second, so if both channel_list and fab were absent, the message would
                // name channel_list, because the chain stops at the first miss.
                id = com.partnersincareathome.android.app.R.id.fab;
                FloatingActionButton fab = rootView.findViewById(id);
                if (fab != null) {
                    id = com.partnersincareathome.android.app.R.id.progress;
                    ProgressBar progress = rootView.findViewById(id);
                    if (progress != null) {
                        // Looked up as a TextView; this fails only on absence, not on type,
                        // because findViewById's generic return is cast at assignment.
                        id = com.partnersincareathome.android.app.R.id.status;
                        TextView status = rootView.findViewById(id);
                        if (status != null) {
                            id = com.partnersincareathome.android.app.R.id.toolbar;
                            Toolbar toolbar = rootView.findViewById(id);
                            if (toolbar != null) {
                                // Casting requires the root to be a CoordinatorLayout; any other
                                // type throws ClassCastException here.
                                return new ActivityChannelBinding((CoordinatorLayout) rootView, channelList, fab, progress, status, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name so the exception tells which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
