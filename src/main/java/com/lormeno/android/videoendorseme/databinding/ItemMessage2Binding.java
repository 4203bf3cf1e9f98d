/*
 * Binds a message row laid out in R.layout.item_message2. The row is a LinearLayout root with
 * date, message and messenger TextViews, a CircleImageView for the messenger picture and a Volley
 * NetworkImageView thumbnail. It uses the same five ids as ItemMessageBinding but inflates a
 * different layout. The inflate overloads delegate to bind, which requires all five children,
 * checked in a fixed order. Callers fill the public fields directly, for example by handing the
 * thumbnail an image address and loader.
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
public final class ItemMessage2Binding implements ViewBinding {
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

    private ItemMessage2Binding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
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
    public static ItemMessage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessage2Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only, and the explicit addView below attaches when
        // asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_message2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessage2Binding bind(@NonNull View rootView) {

        // Leaving the block means the view with the current id is missing
        int id;
        missingId:
        {
            // Lookups run dateTextView, messageTextView, messengerImageView, messengerTextView,
            // then thumbnail. The first absent id stops the search and is the one reported.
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
            // throws ClassCastException instead of taking the missing-id path.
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
            // The thumbnail must be a NetworkImageView for this assignment's cast to succeed.
            NetworkImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            // All five children were found. The root is cast last, so a non-LinearLayout root
            // fails only after every id check has passed.
            return new ItemMessage2Binding((LinearLayout) rootView, dateTextView, messageTextView,
                    messengerImageView, messengerTextView, thumbnail);
        }
        // The failing id's full resource name goes into the message, so it tells which of the five
        // views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
