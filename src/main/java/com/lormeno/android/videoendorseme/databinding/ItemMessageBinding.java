/*
 * Binds a message row laid out in R.layout.item_message. The row is a LinearLayout root with date,
 * message and messenger TextViews, a CircleImageView for the messenger picture and a Volley
 * NetworkImageView thumbnail. The inflate overloads inflate that layout and delegate to bind. bind
 * checks all five children in a fixed order and throws a NullPointerException naming the first
 * missing one. Callers then use the public fields to show a message without further view lookups.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.lormeno.android.videoendorseme.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class ItemMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final CircleImageView messengerImageView;

    @NonNull
    public final TextView messengerTextView;

    @NonNull
    public final NetworkImageView thumbnail;

    private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
                               @NonNull TextView messageTextView, @NonNull CircleImageView messengerImageView,
                               @NonNull TextView messengerTextView, @NonNull NetworkImageView thumbnail) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.messageTextView = messageTextView;
        this.messengerImageView = messengerImageView;
        this.messengerTextView = messengerTextView;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params, and attaching is a separate
        // addView, so true with a null parent fails.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {

        // Leaving the block means the view with the current id is missing
        int id;
        missingId:
        {
            // Checks go dateTextView, messageTextView, messengerImageView, messengerTextView,
            // thumbnail. If only the thumbnail is missing, the four earlier lookups succeed and
            // the message names thumbnail.
            id = R.id.dateTextView;
            TextView dateTextView = rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = rootView.findViewById(id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.messengerImageView;
            // The generic lookup casts to CircleImageView. A view with this id of another class
            // throws ClassCastException rather than breaking out.
            CircleImageView messengerImageView = rootView.findViewById(id);
            if (messengerImageView == null) {
                break missingId;
            }

            id = R.id.messengerTextView;
            TextView messengerTextView = rootView.findViewById(id);
            if (messengerTextView == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            // The thumbnail must be a Volley NetworkImageView for this lookup's cast to succeed.
            NetworkImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast comes last and needs a
            // LinearLayout.
            return new ItemMessageBinding((LinearLayout) rootView, dateTextView, messageTextView,
                    messengerImageView, messengerTextView, thumbnail);
        }
        // id still holds the value set before the failing lookup, which getResourceName turns into
        // a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
