package com.lormeno.android.videoendorseme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdetor.android.tardisboxnet.model.util.StorageInfo;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.util.Utilities;

/**
 * A fragment representing a single recording library item detail screen.
 * This fragment is either contained in a {@link MediaLibraryItemListActivity}
 * in two-pane mode or a {@link MediaLibraryItemDetailActivity}.
 */
public class MediaLibraryItemDetailFragment extends Fragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";

    /**
     * The item this fragment is presenting.
     */
    private RecordingLibraryItem mItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MediaLibraryItemDetailFragment() {
    }

    /**
     * Looks up the item using the ARG_ITEM_ID argument, which the list passes as the item hash. If
     * the key is absent, mItem stays null and the view shows no details.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            App app = (App) getActivity().getApplication();

            mItem = App.getModel().getRecordingLibraryItem(getArguments().getString(ARG_ITEM_ID));

            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) getActivity().findViewById(R.id.toolbar_layout);
            // The collapsing toolbar is absent from some host layouts; the title is then left
            // unset.
            if (appBarLayout != null) {
                appBarLayout.setTitle(mItem.getName());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.content_activity_recording_finished, container, false);

        // Show the item details as text.
        if (mItem != null) {
            TextView textViewName = (TextView) rootView.findViewById(R.id.textViewFileNameValue);
            TextView textViewSize = (TextView) rootView.findViewById(R.id.textViewSizeValue);
            TextView textViewDate = (TextView) rootView.findViewById(R.id.textViewDateValue);
            TextView textViewFilePath = (TextView) rootView.findViewById(R.id.textViewFileValue);


            // Concatenating with an empty string turns a null value into the text "null" instead
            // of throwing.
            textViewName.setText("" + mItem.getName());
            textViewSize.setText(""+ StorageInfo.readableFileSize(mItem.getSize()));
            // A date that fails to format leaves the date field at its layout default.
            try {
                textViewDate.setText(Utilities.getDateYYYYMMDDHHMM(""+mItem.getDate()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            textViewFilePath.setText(""+mItem.getFilePath());


            try {
                // Recording details show no image here. A missing view only logs the exception.
                rootView.findViewById(R.id.imageView).setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return rootView;
    }
}
