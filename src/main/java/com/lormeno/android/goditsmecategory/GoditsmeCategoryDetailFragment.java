/*
 * Shows the details text of the one category named by the item_id argument. onCreate finds the
 * CategortyItem with that id, keeps it in mItem and sets the host activity's collapsing toolbar
 * title to its content. onCreateView then fills the detail TextView from mItem. An id that matches
 * nothing leaves the title and the text unchanged.
 */
package com.lormeno.android.goditsmecategory;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.model.CategortyItem;

public class GoditsmeCategoryDetailFragment extends Fragment {

    public static final String ARG_ITEM_ID = "item_id";


    private CategortyItem mItem;


    public GoditsmeCategoryDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments Bundle must be set before the fragment is created, because getArguments()
        // is used here without a null check.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            // The loop does not stop at the first match, so if ids repeat, the last matching item
            // wins.
            for (CategortyItem item : CategortyItem.getItems()) {
                if (item.id.equals(getArguments().getString(ARG_ITEM_ID))) {
                    mItem = item;
                }
            }
            Activity activity = this.getActivity();
            CollapsingToolbarLayout appBarLayout = activity.findViewById(R.id.toolbar_layout);
            // The host layout may have no toolbar_layout, and then the title is left unchanged.
            if (appBarLayout != null && mItem != null) {
                appBarLayout.setTitle(mItem.content);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.goditsmecategory_detail, container, false);

        if (mItem != null) {
            ((TextView) rootView.findViewById(R.id.goditsmecategory_detail)).setText(mItem.details);
        }

        return rootView;
    }
}
