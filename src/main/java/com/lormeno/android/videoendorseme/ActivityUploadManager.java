/*
 * Shows the most recent uploads stored in the local database and lets the user retry failed ones.
 * onCreate starts MyLoadingTask, which shows a progress view, runs the upload DAO query on a
 * background thread, then hides the progress view and binds the list to a ListView through
 * MyAdapter. The task and the adapter both reach the activity through a WeakReference, so neither
 * keeps a destroyed activity alive, and each step returns early once it is gone. Each row shows
 * media type, category, a status label and creation time, and a row in status 3 offers a button
 * that restarts its upload through a service.
 */
package com.lormeno.android.videoendorseme;

import android.content.Intent;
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

import com.lormeno.android.location.storage.Upload;
import com.lormeno.android.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityUploadManager extends AppCompatActivity {
    private static final String TAG = "ActivityUploadManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_manager);
        // The toolbar id comes from a different package's R class than the layout ids used
        // elsewhere in this file.
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        // Any exception here, such as a null action bar when the theme supplies none, is swallowed
        // so the list still loads without the up arrow.
        try {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception ignored){
        }

        // Loading starts on every creation, including after a configuration change, and the
        // database query runs off the main thread.
        MyLoadingTask myLoadingTask = new MyLoadingTask(getIntent().getStringExtra("type"), this);
        myLoadingTask.execute();
    }

    static class MyLoadingTask extends AsyncTask<Void, Void, List<Upload> > {
        /**
         * Once the activity is collected, get() returns null, and the background and post-execute
         * steps check for that.
         */
        private WeakReference<AppCompatActivity> ref;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread just before doInBackground, so the progress view
            // is visible for the whole query.
            ref.get().findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);
        }

        public MyLoadingTask(String type, AppCompatActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        protected List<Upload> doInBackground(Void... voids) {
            Log.d(TAG, "loading started");
            // This runs on a worker thread; if the activity is already gone, no query is made and
            // null becomes the result.
            AppCompatActivity activity = ref.get();
            if (activity == null) {
                return null;
            }
            // The list returned by getLast40 becomes the argument handed to onPostExecute on the
            // UI thread.
            return App.Companion.getDatabase(activity).uploadDao().getLast40();
        }

        @Override
        protected void onPostExecute(List<Upload> items) {
            super.onPostExecute(items);
            // Back on the UI thread; if the activity was destroyed during the query, no views are
            // touched.
            AppCompatActivity activity = ref.get();
            if (activity == null) {
                return;
            }
            Log.d(TAG, "loading finished "+items.size());
            activity.findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
            Log.d(TAG, "displaying");
            // A fresh adapter is built on each load, and the ListView shows emptyView in its place
            // whenever the adapter's count is 0.
            MyAdapter adapter = new MyAdapter(items, activity);
            ((ListView)activity.findViewById(R.id.list)).setAdapter(adapter);
            ((ListView)activity.findViewById(R.id.list)).setEmptyView(activity.findViewById(R.id.emptyView));
            Log.d(TAG, "displayed");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and simply finishes this activity
        // rather than opening a parent screen.
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    private static class MyAdapter extends BaseAdapter {
        List<Upload> items;
        WeakReference<AppCompatActivity> ref;
        MyAdapter(List<Upload> items, AppCompatActivity activity){
            this.items = items;
            ref = new WeakReference<>(activity);
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Upload getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are list positions, so they are not stable across reloads of the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            // If the activity has been collected, no row view is built.
            final AppCompatActivity activity = ref.get();
            if (activity == null){
                return null;
            }
            // ListView recycles rows, so a convertView may still hold another upload's values;
            // that is why every field, including the cleared textView6, is reset on each call.
            if (convertView == null){
                convertView = activity.getLayoutInflater().inflate(R.layout.list_upload_manager_activity_item, parent, false);
            }

            final Upload item = getItem(position);
            Log.d(TAG,""+
                            item.toString());

            ((TextView)convertView.findViewById(R.id.textView1)).setText(""+String.format("%s", item.getMediaType()));
            ((TextView)convertView.findViewById(R.id.textView2)).setText(""+String.format("%s", item.getCategory()));
            ((TextView)convertView.findViewById(R.id.textView6)).setText("");
            String status = "";
            // Status codes map to labels, e.g. status 2 gives "uploading"; any code outside 0 to 3
            // leaves the label empty.
            switch (item.getStatus()){
                case 0:
                    status = "uploaded";
                    break;
                case 1:
                    status = "new";
                    break;
                case 2:
                    status = "uploading";
                    break;
                case 3:
                    status = "Error";
                    break;

            }

            // Retry button is only offered for uploads in the error state
            if (item.getStatus() == 3){
                convertView.findViewById(R.id.button41).setVisibility(View.VISIBLE);

            }else {
                // The GONE branch is required because a recycled view may have belonged to an
                // error row with the button showing.
                convertView.findViewById(R.id.button41).setVisibility(View.GONE);
            }

            // The listener is reset on every bind so it captures this position's item; a recycled
            // view therefore retries the upload it currently shows.
            convertView.findViewById(R.id.button41).setOnClickListener(v -> {
                Intent service = ActivityRecordingFinished.getUploadServiceIntent(parent.getContext(), item);
                parent.getContext().startService(service);
            });
            ((TextView)convertView.findViewById(R.id.textView4)).setText(""+status);
            // Any exception while formatting the created value clears the field, so a recycled row
            // never keeps an older date.
            try{
                ((TextView)convertView.findViewById(R.id.textView7)).setText(Utilities.formatRoomDateToLocalString(item.getCreated(), "yyyy/MM/dd HH:mm:ss"));
            }catch (Exception ignored){
                ((TextView)convertView.findViewById(R.id.textView7)).setText("");
            }

            return convertView;
        }
    }
}
