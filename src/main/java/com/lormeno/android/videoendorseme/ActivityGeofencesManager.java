/*
 * Lists stored geofence records from the app database in a ListView. onCreate sets up the toolbar
 * with an up arrow and starts MyLoadingTask. The task shows a progress view, runs the DAO's
 * getLast40 query off the main thread, then hides the progress view and attaches a MyAdapter, with
 * an empty view shown when there are no rows. The task and the adapter both reach the activity
 * only through weak references.
 */
package com.lormeno.android.videoendorseme;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.location.storage.Geofence;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityGeofencesManager extends AppCompatActivity {

    private static final String TAG = "ActivityGeofenceManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_manager);

        setSupportActionBar((Toolbar)findViewById(com.partnersincareathome.android.app.R.id.toolbar));

        // getSupportActionBar can return null when no action bar is set; any exception here is
        // ignored, and the screen then has no up arrow.
        try {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }

        new MyLoadingTask(this).execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen rather than navigating to a parent activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    static class MyLoadingTask extends AsyncTask<Void, Void, List<Geofence>>{

        private WeakReference<AppCompatActivity> ref;

        public MyLoadingTask(AppCompatActivity ctx){
            ref = new WeakReference<>(ctx);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ref.get().findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);
        }

        @Override
        protected List<Geofence> doInBackground(Void... voids) {
            Log.d(TAG, "loading started");
            AppCompatActivity ctx = ref.get();
            // If the activity has already been collected, the query is skipped and null goes to
            // onPostExecute.
            if (ctx == null){
                return null;
            }
            return App.Companion.getDatabase(ctx).geofenceDao().getLast40();
        }

        @Override
        protected void onPostExecute(List<Geofence> items) {
            super.onPostExecute(items);

            Log.d(TAG, "loading finished "+ (items != null ? items.size() : 0));

            AppCompatActivity ctx = ref.get();

            if (ctx == null){
                // Returns before any views are touched once the activity is gone.
                return;
            }

            ctx.findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);

            Log.d(TAG, "displaying");

            // The ListView is looked up twice; setEmptyView makes the emptyView widget appear
            // whenever getCount returns zero.
            MyAdapter adapter = new MyAdapter(items, ctx);
            ((ListView)ctx.findViewById(R.id.list)).setAdapter(adapter);
            ((ListView)ctx.findViewById(R.id.list)).setEmptyView(ctx.findViewById(R.id.emptyView));

            Log.d(TAG, "displayed");
        }
    }

    private static class MyAdapter extends BaseAdapter {

        List<Geofence> items;
        WeakReference<AppCompatActivity> ref;

        MyAdapter(List<Geofence> items, AppCompatActivity ctx){
            this.items = items;
            ref = new WeakReference<>(ctx);
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Geofence getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Positions serve as ids, so an item's id changes whenever the list changes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            AppCompatActivity ctx = ref.get();
            if (ctx == null){
                // No row can be inflated without the activity, so null is returned instead of a
                // view.
                return null;
            }
            View v = view;
            // Reuses the recycled row view when one is offered and inflates a new row only when it
            // is null.
            if (v == null){
                v = ctx.getLayoutInflater().inflate(R.layout.list_geofences_manager_activity_item, viewGroup, false);
            }

            // Each field is shown through its string form; the uid is right-aligned in six
            // characters, so a uid of 42 shows as four spaces followed by "42".
            Geofence item = getItem(i);

            Log.d(TAG, ""+item.toString());

            ((TextView)v.findViewById(R.id.textView1)).setText(""+ String.format("%s",item.getType()));
            ((TextView)v.findViewById(R.id.textView2)).setText(""+ String.format("%s",item.getDetails()));
            ((TextView)v.findViewById(R.id.textView3)).setText(""+ String.format("%6s",item.getUid()));

            ((TextView)v.findViewById(R.id.textView7)).setText(""+ item.getCreated());

            // The row's button is hidden and given a do-nothing listener, so it has no effect.
            v.findViewById(R.id.button41).setVisibility(View.GONE);
            v.findViewById(R.id.button41).setOnClickListener(x->{});

            return v;

        }

    }

}
