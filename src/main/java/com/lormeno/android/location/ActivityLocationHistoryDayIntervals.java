/*
 * Lists the intervals of one location-history day in a RecyclerView. The caller passes the data by
 * assigning the static intervals map before starting the activity; onCreate copies the map's
 * values into a list and hands it to an adapter that binds the entry count, name and start and end
 * text of each interval. If the map is null the screen stays empty and only a log line is written.
 * Being static, the map is shared by every instance and keeps its last value until it is
 * reassigned.
 */
package com.lormeno.android.location;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.location.storage.Interval;
import com.lormeno.android.videoendorseme.R;

import java.util.ArrayList;
import java.util.Map;

public class ActivityLocationHistoryDayIntervals extends AppCompatActivity {

    /**
     * Must be assigned before the activity starts; its keys are ignored and only the values are
     * shown.
     */
    public static Map<String, Interval> intervals;
    private static final String TAG = "ALHDI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_history_day_intervals);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar set just above is the action bar, so getSupportActionBar is not null here;
        // this shows the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (intervals != null) {
            ArrayList<Interval> list = new ArrayList<>();
            // Rows appear in the map's own iteration order, which for a HashMap is unrelated to
            // the interval times.
            for (Map.Entry<String, Interval> entry : intervals.entrySet()) {
                String key = entry.getKey();
                list.add(entry.getValue());
            }
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ActivityLocationHistoryDayIntervals.MyAdapter adapter = new ActivityLocationHistoryDayIntervals.MyAdapter(list);
            recyclerView.setAdapter(adapter);
        } else {
            Log.d(TAG, "intervals are null");
        }
    }

    public static class MyAdapter extends RecyclerView.Adapter<ActivityLocationHistoryDayIntervals.MyAdapter.MyViewHolder> {
        private ArrayList<Interval> mDataset;

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView itemsCount;
            public TextView address;
            public TextView dateStart;
            public TextView dateEnd;

            public MyViewHolder(View v) {
                super(v);
                itemsCount = (TextView) v.findViewById(R.id.itemsCount);
                address = (TextView) v.findViewById(R.id.address);
                dateStart = (TextView) v.findViewById(R.id.dateStart);
                dateEnd = (TextView) v.findViewById(R.id.dateEnd);
            }
        }

        /**
         * Keeps the given list itself; later changes to it are not reported to the RecyclerView by
         * this adapter.
         */
        public MyAdapter(ArrayList<Interval> myDataset) {
            mDataset = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates the interval item layout; the holder looks up its four text views
            // once so binding does not search the view tree again.
            View v = (View) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_item_location_history_interval, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Concatenating with an empty string turns entriesSize into text; setText with a bare
            // int would treat it as a resource id.
            holder.itemsCount.setText("" + mDataset.get(position).entriesSize);
            holder.address.setText(mDataset.get(position).name);
            holder.dateStart.setText(mDataset.get(position).started);
            holder.dateEnd.setText(mDataset.get(position).ended);
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }
    }
}
