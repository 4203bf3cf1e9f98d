/*
 * Shows the most recent recognized-activity records in a list for debugging, reusing the location
 * storage screen's layout. As in the location screen, a background AsyncTask started from onCreate
 * reads getLast400 from the app database, and onPostExecute sets an adapter that fills four of the
 * six text views in each row. The task and the adapter reach the activity only through a
 * WeakReference and do nothing once it has been collected.
 */
package com.lormeno.android.location;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.location.storage.Activity;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityDebugRecognizedActivitiesStorage extends AppCompatActivity {


    private static final String TAG = "ActivityDebugL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_location_storage);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        new MyLoadingTask(getIntent().getStringExtra("type"), this).execute();
    }

    static class MyLoadingTask extends AsyncTask<Void, Void, List<Activity>> {
        WeakReference<AppCompatActivity> ref;
        String type;

        public MyLoadingTask(String type, AppCompatActivity context) {
            this.ref = new WeakReference<AppCompatActivity>(context);
            this.type = type;
        }

        @Override
        protected List<Activity> doInBackground(Void... voids) {
            Log.d(TAG, "loading started");
            AppCompatActivity ctx = ref.get();
            // Without a live activity there is no context for the database, so null is returned
            // and onPostExecute logs a count of 0.
            if (ctx == null) return null;
            List<Activity> items;

            items = App.Companion.getDatabase(ctx).activityDao().getLast400();
            return items;
        }

        @Override
        protected void onPostExecute(List<Activity> items) {
            super.onPostExecute(items);
            Log.d(TAG, "loading finished " + (items == null ? 0 : items.size()));
            AppCompatActivity ctx = ref.get();
            // Nothing is displayed once the activity is gone, because its list view can no longer
            // be found.
            if (ctx == null) return;
            Log.d(TAG, "displaying");
            MyAdapter adapter = new MyAdapter(items, ctx);
            ListView listView = (ListView) ctx.findViewById(R.id.list);
            listView.setAdapter(adapter);
            Log.d(TAG, "displayed");
        }
    }

    private static class MyAdapter extends BaseAdapter {

        List<Activity> items;
        WeakReference<AppCompatActivity> ref;

        MyAdapter(List<Activity> items, AppCompatActivity ctx) {
            this.items = items;
            this.ref = new WeakReference<>(ctx);
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            AppCompatActivity ctx = ref.get();
            // Returns no view when the activity has been collected, since there is no inflater to
            // build one.
            if (ctx == null) return null;
            if (view == null) {
                LayoutInflater inflater = ctx.getLayoutInflater();
                view = inflater.inflate(R.layout.list_debug_recognized_activity_item, viewGroup, false);
            }
            // Fully qualified because Activity here is the storage entity imported above, not
            // android.app.Activity.
            com.lormeno.android.location.storage.Activity item = getItem(position);

            ((TextView)view.findViewById(R.id.textView1)).setText("" + String.format("%s", item.getDatehuman()));
            ((TextView)view.findViewById(R.id.textView2)).setText("" + String.format("%s", item.getTag()));
            ((TextView)view.findViewById(R.id.textView3)).setText("" + String.format("%6d", item.getAccuracy()));
            ((TextView)view.findViewById(R.id.textView4)).setText("" + item.getUid());
            ((TextView)view.findViewById(R.id.textView5)).setText("");
            ((TextView)view.findViewById(R.id.textView6)).setText("");
            return view;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Activity getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids follow list order rather than the records.
            return i;
        }
    }


}
