/*
 * Shows one image from the shared model list, chosen by the section number stored in its arguments
 * by newInstance. onCreateView sets the overlay caption and starts a Glide load into a zoomable
 * PhotoView. Tapping the image toggles the caption, and the retry button repeats the load. A load
 * shows the progress indicator and hides it when it ends; a failure also shows the retry button
 * and a toast. onStop clears the displayed drawable and sets imageCleared, and onStart then loads
 * the image again.
 */
package com.ixdetor.android.ixdetor.imagegallery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.lormeno.android.gotitsmelibrary.ActivityLibrary3ItsmeCloudBrowser;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveFile;

import javax.annotation.Nullable;

public class PlaceholderCakeHiveFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    public static final String TAG = "PlaceHolderCHF";

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderCakeHiveFragment newInstance(int sectionNumber) {
        // The index goes into the arguments bundle, so a fragment recreated by the framework still
        // knows which image it shows.
        PlaceholderCakeHiveFragment fragment = new PlaceholderCakeHiveFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    private View rootView;
    private boolean imageCleared;
    public PlaceholderCakeHiveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activity_image_view_pager, container, false);
        App application = (App) getActivity().getApplication();
        // The index from the arguments picks the file in the model list. An index outside that
        // list throws here.
        CakeHiveFile mFile = App.Companion.getModel().getImages().get(getArguments().getInt(ARG_SECTION_NUMBER));
        TextView textView = (TextView) rootView.findViewById(R.id.section_label);
        textView.setText(ActivityLibrary3ItsmeCloudBrowser.getOverlayText(getActivity(), mFile));


        downloadImageAndUpdateView();
        // Raises the caption above the image so it stays visible as an overlay.
        rootView.findViewById(R.id.section_label).bringToFront();
        rootView.findViewById(R.id.imageView).setOnClickListener(v -> {
            View textView1 = rootView.findViewById(R.id.section_label);
            if (textView1.getVisibility() == View.VISIBLE) {
                textView1.setVisibility(View.GONE);
            } else {
                textView1.setVisibility(View.VISIBLE);
            }
        });
        rootView.findViewById(R.id.retry).setOnClickListener(v -> downloadImageAndUpdateView());
        return rootView;
    }

    private void downloadImageAndUpdateView() {
        App application = (App) getActivity().getApplication();
        CakeHiveFile comFile = App.Companion.getModel().getImages().get(getArguments().getInt(ARG_SECTION_NUMBER));
        // Starts from the thumbnail path. A file type starting with "image", such as "image/jpeg",
        // switches to the open-file path for the full image, while "video/mp4" or a null type
        // keeps the thumbnail.
        String url = comFile.getThumbPath();
        if(comFile.getFileType() != null && comFile.getFileType().startsWith("image")){
            Log.d(TAG, "file " + comFile.getRaw());
            url = comFile.getOpenFilePath();
        }

        Log.d(getActivity().toString(), String.format("url: %s", url));
        rootView.findViewById(R.id.progressIndicator).setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_launcher);
        // Caps the decoded size at 400 by 400, and fitCenter scales the image to fit while keeping
        // its aspect ratio. On error the launcher icon is shown.
        options.override(400, 400);
        options.fitCenter();


        Glide.with(this).setDefaultRequestOptions(options).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.e(TAG, "onResourceReady ", e);
                rootView.findViewById(R.id.progressIndicator).setVisibility(View.GONE);
                rootView.findViewById(R.id.retry).setVisibility(View.GONE);
                try{
                    // Retry is hidden, then shown again, so the button ends visible after any
                    // failure. The toast is inside the try so that a failure to show it does not
                    // escape the callback.
                    rootView.findViewById(R.id.retry).setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), R.string.info_internet_error, Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // Returning false lets Glide go on and put the error drawable into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.d(TAG, "onResourceReady ");
                rootView.findViewById(R.id.retry).setVisibility(View.GONE);
                rootView.findViewById(R.id.progressIndicator).setVisibility(View.GONE);



                // Returning false lets Glide place the loaded drawable into the PhotoView itself.
                return false;
            }
        }).into((PhotoView)rootView.findViewById(R.id.imageView));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the image that was dropped when the page last stopped.
        if (imageCleared) {
            imageCleared = false;
            downloadImageAndUpdateView();
        }
    }

    @Override
    public void onStop() {
        // Drops the image while the page is stopped. imageCleared is set only when clearing
        // succeeds, so onStart reloads only a page that was actually cleared.
        super.onStop();
        try{
            ((ImageView)rootView.findViewById(R.id.imageView)).setImageDrawable(null);
            imageCleared = true;
        }
        catch(Exception e){}
    }




}
