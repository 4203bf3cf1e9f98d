/*
 * Shows check-in intervals (time logs) for one period as a list. onCreate copies the filter extras
 * into static fields, adds the user name to the title, sets up the list and calls
 * getRecentCheckins. That method takes its date range from the first interval flag set in the
 * intent, falling back to the year so far, and runs a time-log task for the signed-in user. A
 * successful reply is parsed, optionally narrowed to one patient id, passed through
 * LocationCheckinProcessor.insertHeaderItems and shown. Errors, invalid replies and empty results
 * show a toast. The options menu opens the travel routes and recognized activities screens.
 */
package com.lormeno.android.placescheckin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.partnersincareathome.android.app.R;
import com.lormeno.android.location.ActivityRecognizedActivities;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.location.GetTimelogsTask;
import com.lormeno.android.location.LocationCheckinProcessor;
import com.lormeno.android.location.MyLocationHistoryActivityRoutes;
import com.lormeno.android.location.checkinsreports.CheckinsReportAdapter;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveCheckinsHistory;
import talranex.datastructures.CheckinInterval;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCheckinsReport extends AppCompatActivity {

    private static final String TAG = "ActivityCheckinsRecent";
    /**
     * Boolean extras that choose the period; getRecentCheckins checks them in the order today,
     * this month, last month, and the first true one wins.
     */
    public static final String EXTRA_TIME_REPORT_INTERVAL_TODAY = "extra tl today";
    public static final String EXTRA_TIME_REPORT_INTERVAL_THIS_MONTH = "extra tl this month";
    public static final String EXTRA_TIME_REPORT_INTERVAL_LAST_MONTH = "extra tl last month";
    /**
     * The name is appended to the title and the id restricts intervals to one patient; an absent
     * id reads as 0, which turns that filtering off.
     */
    public static final String EXTRA_USER_NAME = "extra user nam for filtration";
    public static final String EXTRA_USER_UUID = "extra user uid for filtration";
    public static final String EXTRA_USER_ID = "extra user id for filtration";
    public static final String EXTRA_USER_LAT = "extra user lat for filtration";
    public static final String EXTRA_USER_LON = "extra user lon for filtration";
    /**
     * These fields are static, so every instance shares them and they hold the extras of the most
     * recently created one.
     */
    private static String userName;
    private static String uuid;
    private static int uid;
    private static double lat;
    private static double lon;
    private int timeInterval;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(com.lormeno.android.videoendorseme.R.id.recyclerView) RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lormeno.android.videoendorseme.R.layout.activity_checkin_report);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each launch overwrites all five fields; a missing number defaults to 0 and a missing
        // string to null.
        userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        uuid = getIntent().getStringExtra(EXTRA_USER_UUID);
        uid = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        lat = getIntent().getDoubleExtra(EXTRA_USER_LAT, 0d);
        lon = getIntent().getDoubleExtra(EXTRA_USER_LON, 0d);


        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        Log.d(TAG, String.format("userUUID %s lat %f lon %f %s", userUUID, lat, lon, userUUID));

        // A null or empty name leaves the title unchanged; otherwise the name is appended after
        // one space.
        if (!TextUtils.isEmpty(userName))
        {
            setTitle(getTitle() + " " + userName);
        }

        // The animated overload needs API 24 (N); older versions call the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progress.setProgress(0, true);
        } else {
            progress.setProgress(0);
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        getRecentCheckins(this.getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes Up and the two report items; any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
            case com.lormeno.android.videoendorseme.R.id.travelRoutes:
                showTravelRoutes();
                break;
            case com.lormeno.android.videoendorseme.R.id.recognizedActivities:
                showRecognizedActivities();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void getRecentCheckins(Context context) {
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        // The default range is the year to date: the start is the first day of the current year as
        // yyyy-01-01, and the end is today's date with no time part.
        String startDate = new SimpleDateFormat("yyyy").format(new Date()) + "-01-01";
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // Only the first true flag applies; with none set, the year-to-date range above is sent.
        if (getIntent().getBooleanExtra(EXTRA_TIME_REPORT_INTERVAL_TODAY, false))
        {
            // shows today's traveling up to the end of the current local hour
            startDate = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
            endDate = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
            // Only the hour is formatted, taken in local time; the minutes and seconds below are always
            // fixed at 59.
            String time = OffsetDateTime.now().withMinute(59).withSecond(59).format(DateTimeFormatter.ofPattern("HH"));
            // At 14:23 local time the end becomes today's date followed by 14:59:59, while the
            // start stays today's bare date.
            endDate += " " + time + ":59:59";
        }
        else if (getIntent().getBooleanExtra(EXTRA_TIME_REPORT_INTERVAL_THIS_MONTH, false))
        {
            // shows this month traveling
            startDate = Utilities.format(Utilities.getThisMonthStartUTC(LocalDateTime.now()), "yyyy-MM-dd HH:mm:ss");
            endDate = Utilities.format(Utilities.getThisMonthEndUTC(LocalDateTime.now()), "yyyy-MM-dd HH:mm:ss");
        }
        else if (getIntent().getBooleanExtra(EXTRA_TIME_REPORT_INTERVAL_LAST_MONTH, false))
        {
            // shows last month traveling
            startDate = Utilities.format(Utilities.getLastMonthStartUTC(LocalDateTime.now()), "yyyy-MM-dd HH:mm:ss");
            endDate = Utilities.format(Utilities.getLastMonthEndUTC(LocalDateTime.now()), "yyyy-MM-dd HH:mm:ss");
        }

        Log.d(TAG, String.format("getRecentCheckins() start: %s stop: %s", startDate, endDate));

        // The request uses the signed-in user's UUID with the start and end strings built above.
        new GetTimelogsTask((App)getApplication(), userUUID, null, null, startDate, endDate,  new ApiCallListener () {
            @Override
            public void onError(Exception e) {
                // Both error callbacks hide the progress bar and toast the exception's message, or
                // a generic string when the exception is null.
                progress.setVisibility(View.GONE);
                Toast.makeText(ActivityCheckinsReport.this, (e != null) ? e.getMessage() : getString(com.lormeno.android.videoendorseme.R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Exception e, String result) {
                progress.setVisibility(View.GONE);
                Toast.makeText(ActivityCheckinsReport.this, (e != null) ? e.getMessage() : getString(com.lormeno.android.videoendorseme.R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String result) {
                progress.setVisibility(View.GONE);

                // A null result only hides the progress bar; no toast is shown and the list stays
                // as it was.
                if (result != null) {
                    try {
                        CakeHiveCheckinsHistory checkins = new CakeHiveCheckinsHistory(new JSONObject(result));
                        Log.d(TAG, "RecentTimelogs " + result);
                        if (checkins.isSuccess()) {

                            // A uid of 0 means no filter. Otherwise an interval is dropped when
                            // its start or its end names a different patient, compared with the
                            // decimal text of uid.
                            if (uid != 0) {
                                Iterator<CheckinInterval> intervalIterator = checkins.getTimelogs().iterator();

                                // drop intervals whose start or end belongs to another patient
                                while (intervalIterator.hasNext()) {
                                    CheckinInterval checkInInterval = intervalIterator.next();
                                    // Example with uid 42: a start patient "17" removes the
                                    // interval, and continue skips the end check. A null start or
                                    // null patient id keeps the interval and moves on to the end
                                    // check.
                                    if (checkInInterval.getStart() != null && checkInInterval.getStart().getPatientUUID() != null &&
                                            !checkInInterval.getStart().getPatientUUID().equals(String.format("%s", uid))) {
                                        intervalIterator.remove();
                                        continue;
                                    }
                                    if (checkInInterval.getEnd() != null &&  checkInInterval.getEnd().getPatientUUID() != null &&
                                            !checkInInterval.getEnd().getPatientUUID().equals(String.format("%s", uid))) {
                                        intervalIterator.remove();
                                    }
                                }
                            }

                            // The processed list replaces the stored one, so the adapter and the
                            // empty check below both see it rather than the filtered list.
                            checkins.setTimelogs(new LocationCheckinProcessor().insertHeaderItems(checkins.getTimelogs()));

                            CheckinsReportAdapter adapter = new CheckinsReportAdapter(ActivityCheckinsReport.this,checkins.getTimelogs());
                            RecyclerView recyclerView = findViewById(com.lormeno.android.videoendorseme.R.id.recyclerView);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            // The count includes whatever insertHeaderItems returned, so the toast
                            // appears only when that list is empty.
                            if (checkins.getTimelogs().size() == 0)
                            {
                                Toast.makeText(ActivityCheckinsReport.this, com.lormeno.android.videoendorseme.R.string.inf_no_checkings_yet, Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Log.d(TAG, "Recent is not successful");
                            // An unsuccessful flag and unparseable JSON both show the same
                            // invalid-response toast.
                            Toast.makeText(ActivityCheckinsReport.this, com.lormeno.android.videoendorseme.R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ActivityCheckinsReport.this, com.lormeno.android.videoendorseme.R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(com.lormeno.android.videoendorseme.R.menu.menu_checkins_report, menu);

        for (int i = 0; menu != null && i < menu.size(); i++) {
            menu.getItem(i);
        }

        return true;
    }

    private void showTravelRoutes() {
        // Both screens open with no extras, so they receive none of this report's filters or date
        // range.
        Intent intent = new Intent(ActivityCheckinsReport.this, MyLocationHistoryActivityRoutes.class);
        startActivity(intent);
    }

    private void showRecognizedActivities() {
        Intent intent = new Intent(ActivityCheckinsReport.this, ActivityRecognizedActivities.class);
        startActivity(intent);
    }
}
