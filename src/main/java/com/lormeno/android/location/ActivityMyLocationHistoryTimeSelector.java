/*
 * Shows a screen with a toolbar, a floating action button that only shows a snackbar, and a
 * TimePicker that starts at minute 0 and logs the current hour when touched or dragged. The nested
 * TimePickerFragment builds a TimePickerDialog preset to the current time in the device's
 * 12/24-hour style.
 */
package com.lormeno.android.location;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.videoendorseme.R;

import java.util.Calendar;

public class ActivityMyLocationHistoryTimeSelector extends AppCompatActivity {

    /**
     * Log tag for the hour logging below.
     */
    String TAG = "a";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location_history_time_selector);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        // Works only after setSupportActionBar above has installed the layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // hour is hour as 24 hour format (0..23)
        TimePicker tp = findViewById(R.id.timePicker);
        // setMinute needs API 23 or later; the hour is left at the picker's default.
        tp .setMinute(0);

        // Returning true marks every touch as handled, so the touch is logged and the picker's own
        // touch handling does not receive it.
        tp.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d(TAG,"-"+tp .getHour());
                return true;
            }
        });

        // Returning false to the drag-start event means this listener gets no later events of that
        // drag.
        tp.setOnDragListener(new View.OnDragListener(){
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                Log.d(TAG,"-"+tp .getHour());
                return false;
            }
        });

    }

    public static class TimePickerFragment extends DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            // HOUR_OF_DAY gives 0..23, so the dialog gets a 24-hour value whatever display format
            // is chosen.
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        }
    }
}
