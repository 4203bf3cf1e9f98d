/*
 * Shows stored location records in a list for debugging. onCreate starts a background AsyncTask
 * that reads them from the app database, only the unsent ones when the type extra is "notsynced"
 * and otherwise the records returned by getLatestAll400, and onPostExecute on the main thread
 * installs an adapter that renders each record into six text views. Both the task and the adapter
 * hold the activity only through a WeakReference, so they stop quietly once it has been collected.
 * The floating button only shows a placeholder snackbar.
 */
package com.lormeno.android.location;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityDebugLocationStorage extends AppCompatActivity {

    private static final String TAG = "ActivityDebugL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_location_storage);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        // The extra is read here on the main thread and kept in the task for the background query.
        new MyLoadingTask(getIntent().getStringExtra("type"), this).execute();
    }

    static class MyLoadingTask extends AsyncTask<Void, Void, List<EndorsemeLocation>> {
        WeakReference<AppCompatActivity> ref;
        String type;

        public MyLoadingTask(String type, AppCompatActivity context) {
            this.ref = new WeakReference<AppCompatActivity>(context);
            this.type = type;
        }

        @Override
        protected List<EndorsemeLocation> doInBackground(Void... voids) {
            Log.d(TAG, "loading started");
            AppCompatActivity ctx = ref.get();
            // If the activity was already collected there is no context for the database; null
            // then reaches onPostExecute, which logs a count of 0 and returns at its own reference
            // check.
            if (ctx == null) return null;
            List<EndorsemeLocation> items;
            // Only the exact string "notsynced" selects unsent rows; null, empty or any other
            // value falls through to the latest-records query.
            if (!TextUtils.isEmpty(type) && "notsynced".equals(type)) {
                items = App.Companion.getDatabase(ctx).endorsemeLocationDao().getNotSent();
            } else {
                items = App.Companion.getDatabase(ctx).endorsemeLocationDao().getLatestAll400();
            }

            return items;
        }

        @Override
        protected void onPostExecute(List<EndorsemeLocation> items) {
            super.onPostExecute(items);
            Log.d(TAG, "loading finished " + (items == null ? 0 : items.size()));
            AppCompatActivity ctx = ref.get();
            // A cleared reference means the activity is gone and its list view cannot be looked
            // up, so nothing is displayed.
            if (ctx == null) return;
            Log.d(TAG, "displaying");
            MyAdapter adapter = new MyAdapter(items, ctx);
            // The list view is looked up at completion because the task holds no views, only the
            // weak activity reference.
            ListView listView = (ListView) ctx.findViewById(R.id.list);
            listView.setAdapter(adapter);
            Log.d(TAG, "displayed");
        }
    }

    private static class MyAdapter extends BaseAdapter {

        List<EndorsemeLocation> items;
        WeakReference<AppCompatActivity> ref;

        MyAdapter(List<EndorsemeLocation> items, AppCompatActivity ctx) {
            this.items = items;
            this.ref = new WeakReference<>(ctx);
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            AppCompatActivity ctx = ref.get();
            // Returns no view once the activity has been collected, since there is no inflater
            // left to build one.
            if (ctx == null) return null;
            // A recycled row view is reused as it is; every text view is overwritten below, so no
            // values from an earlier row remain.
            if (view == null) {
                LayoutInflater inflater = ctx.getLayoutInflater();
                view = inflater.inflate(R.layout.list_debug_location_item, viewGroup, false);
            }
            EndorsemeLocation item = getItem(position);

            ((TextView)view.findViewById(R.id.textView1)).setText("" + String.format("%9.6f", item.getLatitude()));
            ((TextView)view.findViewById(R.id.textView2)).setText("" + String.format("%9.6f", item.getLongitude()));
            ((TextView)view.findViewById(R.id.textView3)).setText("" + String.format("%6.1f", item.getAccuracy()));
            ((TextView)view.findViewById(R.id.textView4)).setText("" + item.getCreated());
            ((TextView)view.findViewById(R.id.textView5)).setText("" + item.getUid() + " " +
                    (item.getTag() != null && item.getTag().length() > 4 ? item.getTag().substring(0, 4) : item.getTag()));
            ((TextView)view.findViewById(R.id.textView6)).setText("" + item.isSent());
            return view;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public EndorsemeLocation getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids follow list order rather than the records
            // themselves.
            return i;
        }
    }


}
