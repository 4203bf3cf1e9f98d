/*
 * Lists the recognized activity episodes for one day. onCreate starts a MyLoadingTask for today.
 * The task reads rows from the app database off the main thread, using the selected day as
 * yyyy/MM/dd followed by %, and turns them into ActivityReportItem entries with
 * ActivityRecognitionProcessor. On the main thread it hands those entries to MyAdapter for the
 * list. Tapping the date label opens a picker, and a new, non-future day updates the label and
 * starts another load. The task and the adapter reach the screen only through weak references, and
 * they stop quietly once it has been collected.
 */
package com.lormeno.android.location;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.location.storage.Activity;
import com.lormeno.android.util.TimeAgo;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivityRecognizedActivities extends AppCompatActivity {
    private static String TAG = "ARA";
    /**
     * One formatter serves the date label, the query prefix and the day-level comparison, so all
     * three share one yyyy/MM/dd form, which the label check in openCalander depends on.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Selected day: it starts at the moment the screen is created and is overwritten by each pick
     * in openCalander.
     */
    private Calendar dateCalendar =  Calendar.getInstance();
    private DatePicker datepicker;
    @BindView(R.id.current_date_time)
    TextView text;

    @Override
    protected void onCreate (@Nullable final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognized_activities);
        // Must run after setContentView, because binding looks up current_date_time in the
        // inflated layout and fails if it is missing.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes the
        // screen; any exception here is swallowed, so loading still starts.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }


        new MyLoadingTask(
                getIntent().getStringExtra("type"),
                formatter.format(dateCalendar.getTime()) + "%",
                this
        ).execute();

        /**
         * Set Current Date
         */
        ((TextView) findViewById(R.id.current_date_time)).setText(formatter.format(Calendar.getInstance().getTime()));
        findViewById(R.id.current_date_time).setOnClickListener(view -> {
            openCalander((TextView) findViewById(R.id.current_date_time));
        });
    }
    /**
     * Opens a date dialog on today, or on the last picked day, that cannot go past now. The
     * callback ignores future days and a re-pick of the day already shown; any other day updates
     * the label and starts a fresh MyLoadingTask.
     */
    public void openCalander(TextView text){
        // Captured when the dialog opens; it gives both the default date and the today value that
        // the future check compares against.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            dateCalendar.set(year, monthOfYear, dayOfMonth);
            // This picker is never shown; it only stores the picked date for the next openCalander
            // call.
            datepicker = new DatePicker(this);

            // Month is stored 0-based, the same as the dialog uses it.
            datepicker.init(year, monthOfYear, dayOfMonth, null);
            try {
                // Formatting then parsing drops the time of day, so both values fall at midnight
                // of their day; when the helper returns true for this pair, the pick is refused
                // and no load starts.
                if (Utilities.compareDatesByDateMethods(formatter,
                        formatter.parse(formatter.format(dateCalendar.getTime())),
                        formatter.parse(formatter.format(c.getTime())))) {
                    Toast.makeText(ActivityRecognizedActivities.this, "Please do not select time in the future", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (ParseException e) {
                // A parse failure is only logged; the pick then goes on to the same-day check and
                // may still load.
                e.printStackTrace();
            }
            // Re-picking the day already on the label skips a duplicate query.
            if (text.getText().equals(formatter.format(dateCalendar.getTime()))) {
                return;
            }
            text.setText(formatter.format(dateCalendar.getTime()));
            new MyLoadingTask(
                    getIntent().getStringExtra("type"),
                    formatter.format(dateCalendar.getTime()) + "%",
                    this
            ).execute();
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        if (datepicker != null) {
            // The stored month is already 0-based, as the dialog expects.
            datePickerDialog.updateDate(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth());
        }

        datePickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so it holds no hidden reference to the screen; its only link is the weak reference,
     * which is checked in both phases.
     */
    static class MyLoadingTask extends AsyncTask<Void, Void, List<Activity>> {
        private WeakReference<AppCompatActivity> ref;
        private String type;
        private String dateFilter;

        public MyLoadingTask(String type, String dateFilter, AppCompatActivity activity) {
            this.ref = new WeakReference<>(activity);
            this.type = type;
            this.dateFilter = dateFilter;
        }

        @Override
        protected List<Activity> doInBackground(Void... voids) {
            Log.d(TAG, "loading started");
            AppCompatActivity activity = ref.get();
            if (activity == null) {
                return null;
            }
            // Runs the DAO query with dateFilter on the worker thread; the list is handed to
            // onPostExecute on the main thread.
            return App.Companion.getDatabase(activity).activityDao().getByDateAcs(dateFilter);
        }

        @Override
        protected void onPostExecute(List<Activity> activities) {
            super.onPostExecute(activities);
            AppCompatActivity activity = ref.get();
            // The screen may have finished during the query; then nothing is shown.
            if (activity == null) {
                return;
            }
            Log.d(TAG, "loading finished " + activities.size());
            Log.d(TAG, "displaying");

            ActivityRecognitionProcessor arp = new ActivityRecognitionProcessor();
            // Raw rows become ActivityReportItem entries here, and the list shows these entries,
            // not the rows.
            ArrayList<ActivityReportItem> activitiesReconed = arp.process(activities);
            MyAdapter adapter = new MyAdapter(activitiesReconed, activity);

            // The placeholder is shown for an empty result and hidden otherwise, so a later
            // non-empty day clears the message.
            if (activitiesReconed.size() == 0)
                activity.findViewById(R.id.no_activities_recognized).setVisibility(View.VISIBLE);
            else
                activity.findViewById(R.id.no_activities_recognized).setVisibility(View.GONE);

            ((ListView)activity.findViewById(R.id.list)).setAdapter(adapter);
            Log.d(TAG, "displayed");
        }
    }

    /**
     * Feeds ActivityReportItem entries to the ListView. Each row shows an icon for the starting
     * tag, the start and end times, the tag text and the duration.
     */
    private static class MyAdapter extends BaseAdapter {

        ArrayList<ActivityReportItem> items;
        WeakReference<AppCompatActivity> ref;

        MyAdapter(ArrayList<ActivityReportItem> _items, AppCompatActivity activity) {
            this.items = _items;
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ActivityReportItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppCompatActivity activity = ref.get();
            // With the screen gone no row view can be inflated, so null is returned.
            if (activity == null) {
                return null;
            }
            View view;
            // Rows are recycled, which is why the icon branch below sets or clears the image on
            // every call.
            if (convertView == null) {
                view = activity.getLayoutInflater().inflate(R.layout.list_debug_recognized_activity_item, parent, false);
            } else {
                view = convertView;
            }

            ActivityReportItem item = getItem(position);
            // Tags are matched lowercase; any other tag clears the icon.
            if (item.getFrom().getTag().toLowerCase().equals("still")) {
                ((ImageView) view.findViewById(R.id.imageView4)).setImageResource(R.drawable.ic_activity_sitting);
            } else if (item.getFrom().getTag().toLowerCase().equals("on foot") || item.getFrom().getTag().toLowerCase().equals("walking")) {
                ((ImageView) view.findViewById(R.id.imageView4)).setImageResource(R.drawable.ic_activity_walking);
            } else if (item.getFrom().getTag().toLowerCase().equals("in a vehicle")) {
                ((ImageView) view.findViewById(R.id.imageView4)).setImageResource(R.drawable.ic_activity_driving);
            } else {
                ((ImageView) view.findViewById(R.id.imageView4)).setImageDrawable(null);
            }

            // Shows the second space-separated token of the start's readable date, so a value
            // shaped "A B" shows "B". With no space the index fails, the exception is ignored, and
            // the label keeps whatever text it had.
            try {
                ((TextView) view.findViewById(R.id.textView1)).setText(
                        "" + String.format("%s", item.getFrom().getDatehuman().split(" ")[1])
                );
            } catch (Exception e) {
            }
            // The same token rule applies to the end; getTo falls back to the start when there are
            // no waypoints, so both labels can match.
            try {
                ((TextView) view.findViewById(R.id.textView2)).setText(
                        "" + String.format("%s", item.getTo().getDatehuman().split(" ")[1])
                );
            } catch (Exception e) {
            }

            try {
                ((TextView) view.findViewById(R.id.textView3)).setText(
                        "" + String.format("%s", item.getFrom().getTag())
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Duration is end created minus start created, in milliseconds. A start at 10:00 and
            // an end at 10:45 give 2,700,000, which is passed to TimeAgo.toDuration. If either
            // timestamp does not parse, the label is set to empty.
            try {
                Date from = Utilities.getApiDate(item.getFrom().getCreated());
                Date to = Utilities.getApiDate(item.getTo().getCreated());
                String durattionTxt = "";
                if (from != null && to != null) {
                    durattionTxt = TimeAgo.toDuration((long)(to.getTime()-from.getTime()), "");
                }

                ((TextView) view.findViewById(R.id.textView4)).setText( ""+durattionTxt );
                Log.d(TAG, "displaying "+durattionTxt+" "+item.getWayppoints().size());
            } catch (Exception e) {
            }
            return view;
        }
    }
}
