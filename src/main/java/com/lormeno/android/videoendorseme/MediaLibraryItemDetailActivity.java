/*
 * Hosts a single detail fragment. onCreate inflates the layout, makes the toolbar the action bar
 * with an up arrow and hides the floating button. On a first creation it copies the "item_id"
 * extra into a new MediaLibraryItemDetailFragment's arguments and adds the fragment to the
 * container. Pressing up finishes the activity.
 */
package com.lormeno.android.videoendorseme;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ActivityMedialibraryitemDetailBinding;

/**
 * Shows one recording of the library, named by its hash in the "item_id" extra, in a
 * MediaLibraryItemDetailFragment.
 */
public class MediaLibraryItemDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMedialibraryitemDetailBinding binding = ActivityMedialibraryitemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.detailToolbar);
        // The action bar is not null here, because setSupportActionBar set it on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.fab.setVisibility(View.GONE);

        // A restored activity already has its fragment.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // A missing extra is copied as null, and the fragment receives no id.
            arguments.putString(MediaLibraryItemDetailFragment.ARG_ITEM_ID,
                    getIntent().getStringExtra(MediaLibraryItemDetailFragment.ARG_ITEM_ID));
            MediaLibraryItemDetailFragment fragment = new MediaLibraryItemDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.medialibraryitem_detail_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to whichever screen started this one, rather than to a declared
            // parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
