package com.lormeno.android.goditsmeprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

/**
 * A fragment representing a single GoditsMe detail screen.
 */
public class GoditsMeDetailFragment extends Fragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";

    /**
     * The profile this fragment is presenting.
     */
    private GoditsmeProfile mItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public GoditsMeDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this key mItem stays null, and onCreateView leaves the text views unfilled.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            // Load the profile specified by the fragment arguments.
            App app = (App)getActivity().getApplication();
            // Uses the same list and index as the activity's button, so the shown profile is the
            // one that gets selected.
            mItem = App.Companion.getModel().getGoditsmeProfiles().get(getArguments().getInt(ARG_ITEM_ID));
            // The title lives in the activity's layout, not the fragment's. A layout without the
            // collapsing toolbar just skips setting it.
            final CollapsingToolbarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_layout);
            if (appBarLayout != null) {
                appBarLayout.setTitle(mItem.getName());
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.goditsme_detail, container, false);

        // Show the profile as text in the TextViews.
        if (mItem != null) {
            ((TextView) rootView.findViewById(R.id.goditsme_detail)).setText(mItem.details);
            ((TextView) rootView.findViewById(R.id.dob)).setText(mItem.dateOfBirth);
            // sex is held as the strings "true" or "false". Any other value, including null,
            // leaves the gender text empty.
            String text = "";
            if ("true".equals(mItem.sex)) text = "male";
            else if ("false".equals(mItem.sex)) text = "female";
            ((TextView) rootView.findViewById(R.id.gender)).setText(text);
        }

        return rootView;
    }
}
