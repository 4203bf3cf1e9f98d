/*
 * Lists the recording library items held by the app model in a RecyclerView. onCreate sets up the
 * toolbar, hides the floating button, decides between one-pane and two-pane mode from the layout,
 * and then builds the adapter. The adapter copies the two-pane flag when it is constructed, so the
 * flag must be decided first. Tapping a row passes the item's hash under ARG_ITEM_ID. In two-pane
 * mode a detail fragment replaces the contents of the container on this screen; otherwise a
 * separate detail activity is started.
 */
package com.lormeno.android.videoendorseme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.model.RecordingLibraryItem;

import java.util.ArrayList;

/**
 * An activity representing a list of RecordingLibraryItems. In single-pane
 * mode, touching an item leads to a {@link MediaLibraryItemDetailActivity}
 * representing item details. In two-pane mode, the activity presents the
 * list of items and item details side-by-side.
 */
public class MediaLibraryItemListActivity extends AppCompatActivity {

    /**
     * Whether or not the activity is in two-pane mode.
     */
    private boolean mTwoPane;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medialibraryitem_list);

        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle());

        FloatingActionButton fab = (FloatingActionButton) findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        fab.setVisibility(View.GONE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This check has to come before setupRecyclerView, because the adapter stores the flag's
        // value at construction and never reads it again.
        if (findViewById(R.id.medialibraryitem_detail_container) != null) {
            // The detail container view is only present in some layouts.
            // If this view is present, then the
            // activity should be in two-pane mode.
            mTwoPane = true;
        }

        View recyclerView = findViewById(R.id.medialibraryitem_list);
        setupRecyclerView((RecyclerView) recyclerView);
    }


    /**
     * The toolbar's home button finishes this screen. Every other menu item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The list may be null. The adapter copes with that by reporting zero items, so the screen
        // simply shows an empty list.
        ArrayList<RecordingLibraryItem> items = App.getModel().getRecordingLibraryItems();
        if (items != null) {
            Log.d(this.toString(), "items " + items.size());
        } else {
            Log.d(this.toString(), "items are empty");
        }
        recyclerView.setAdapter(new SimpleItemRecyclerViewAdapter(items, this, mTwoPane));


    }

    /**
     * Only finishes this activity. The context parameter is not used.
     */
    private void navigateUpFromSameTask(Context context) {
        this.finish();
    }

    /**
     * Binds each item to a row showing its 1-based position, its name and its profile's name. It
     * holds the list reference passed in and the two-pane flag fixed at construction.
     */
    public static class SimpleItemRecyclerViewAdapter
            extends RecyclerView.Adapter<SimpleItemRecyclerViewAdapter.ViewHolder> {

        private AppCompatActivity context;
        private boolean mTwoPane;
        private final ArrayList<RecordingLibraryItem> mValues;

        public SimpleItemRecyclerViewAdapter(ArrayList<RecordingLibraryItem> items, AppCompatActivity context, boolean mTwoPane) {
            mValues = items;
            this.context = context;
            this.mTwoPane = mTwoPane;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.medialibraryitem_list_content, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The holder keeps the bound item so the click listener can read it when tapped. The
            // number shown is the position plus one, so position 0 displays "1".
            holder.mItem = mValues.get(position);
            holder.mIdView.setText(""+(position+1));
            holder.mContentView.setText(mValues.get(position).getName());
            // If the profile name cannot be read, the exception is ignored and the details text is
            // not set for this bind.
            try {
                holder.mDetailsView.setText("" + mValues.get(position).getProfile().getName());
            } catch (Exception e) {

            }


            // The listener is reattached on every bind and reads holder.mItem at click time, so a
            // recycled row opens the item it currently shows.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches send the same hash under ARG_ITEM_ID, which is the key the
                    // detail fragment uses to look the item up in the model.
                    if (mTwoPane) {
                        Bundle arguments = new Bundle();
                        Log.d(this.toString(), ""+" hash " + holder.mItem.getHash());
                        arguments.putString(MediaLibraryItemDetailFragment.ARG_ITEM_ID, holder.mItem.getHash());
                        MediaLibraryItemDetailFragment fragment = new MediaLibraryItemDetailFragment();
                        fragment.setArguments(arguments);
                        context.getSupportFragmentManager().beginTransaction()
                                .replace(R.id.medialibraryitem_detail_container, fragment)
                                .commit();
                    } else {
                        // This local context shadows the adapter's activity field. Here it is
                        // whatever context the clicked view belongs to.
                        Context context = v.getContext();
                        Intent intent = new Intent(context, MediaLibraryItemDetailActivity.class);
                        intent.putExtra(MediaLibraryItemDetailFragment.ARG_ITEM_ID, holder.mItem.getHash());

                        context.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never called for it.
            return mValues == null ? 0 : mValues.size();
        }

        /**
         * Caches the row's three text views once, so binding does not repeat the view lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final TextView mIdView;
            public final TextView mContentView;
            public final TextView mDetailsView;
            public RecordingLibraryItem mItem;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mIdView = (TextView) view.findViewById(R.id.id);
                mContentView = (TextView) view.findViewById(R.id.content);
                mDetailsView = (TextView) view.findViewById(R.id.details);
            }

            /**
             * Adds the row's content text to the default description, which helps in logs.
             */
            @Override
            public String toString() {
                return super.toString() + " '" + mContentView.getText() + "'";
            }
        }
    }
}
