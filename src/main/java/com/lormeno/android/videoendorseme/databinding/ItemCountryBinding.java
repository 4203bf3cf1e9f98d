/*
 * Binds a country row: a LinearLayout root holding TextViews with ids dial_code and name and an
 * ImageView with id flag. The inflate overloads inflate R.layout.item_country and pass the view to
 * bind. bind checks the three children in a fixed order and throws a NullPointerException naming
 * the first missing one. The binding then keeps all three views for the caller to fill.
 */
package com.lormeno.android.videoendorseme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.android.videoendorseme.R;

@SuppressWarnings("CommentedOutCode")
public final class ItemCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialCode;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final TextView name;

    private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView dialCode,
                               @NonNull ImageView flag, @NonNull TextView name) {
        this.rootView = rootView;
        this.dialCode = dialCode;
        this.flag = flag;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done explicitly below.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {

        // Leaving the block means the view with the current id is missing
        int id;
        missingId:
        {
            // Order is dial_code, flag, name. For example, if flag and name are both absent, the
            // message names flag.
            id = R.id.dial_code;
            TextView dialCode = rootView.findViewById(id);
            if (dialCode == null) {
                break missingId;
            }

            id = R.id.flag;
            // The generic findViewById casts to the declared type, so a view with this id that is
            // not an ImageView throws ClassCastException rather than the missing-id error.
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The root must be a LinearLayout or the
            // cast fails.
            return new ItemCountryBinding((LinearLayout) rootView, dialCode, flag, name);
        }
        // id holds the resource id of the lookup that broke out of the block, which is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
