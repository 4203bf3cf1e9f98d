/*
 * Runs the screen where the user switches background location tracking on and off, and holds a set
 * of debug actions for storage, simulated locations, activity recognition and export. Tracking
 * state lives in static fields (gpsService, mTracking, mStartPending, mShouldUnbind) shared by the
 * static service connection, the static enStart path and every instance. The switch drives two
 * paths. Turning it on goes enable → enStart, which starts the foreground service, schedules the
 * checker and sync jobs and checks the fine location permission through Dexter. Turning it off
 * goes stop → enStop, which cancels jobs and stops tracking. Tracking only starts on a bound
 * service, so a start asked for before the binder arrives is parked in mStartPending and finished
 * in onServiceConnected.
 */
package com.lormeno.android.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evernote.android.job.JobManager;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lormeno.android.geofencing.ActivityGeofensing;
import com.lormeno.android.location.storage.Activity;
import com.lormeno.android.recognition.ActivityIntentService;
import com.lormeno.android.recognition.ActivityRecognition;
import com.lormeno.android.sensors.ActivitySensorsTests;
import com.lormeno.android.services.ForegroundService;
import com.lormeno.android.tests.evernotejobs.ActivityRecognitionServiceCheckerJob;
import com.lormeno.android.tests.evernotejobs.BackgroundLocationServiceCheckerJob;
import com.lormeno.android.tests.evernotejobs.LocationsJob;
import com.lormeno.android.tests.evernotejobs.LocationsSyncJob;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.ActivityGeofencesManager;
import com.lormeno.android.videoendorseme.ActivityUploadManager;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityLocationReportingSettingsBinding;
import com.lormeno.android.wifi.ActivityWifiScanner;

import talranex.datastructures.CakeHiveUser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityLocationReportingSettings extends AppCompatActivity {
    /**
     * Request code used only by requestPermission, so onRequestPermissionsResult can tell its
     * answer apart from the permission_gps request made in onCreate.
     */
    public static final int REQUEST_GPS_PERMISSIONS = 129;
    /**
     * Only the presence of this extra is checked in onCreate (hasExtra), so any value, even false,
     * suppresses the location-disabled notification.
     */
    public static final String EXTRA_DISABLE_WARNINGS = "extra disable warnings";
    /**
     * Read as a boolean in onCreate; when true the screen stops tracking and unchecks the switch
     * right after setting it up.
     */
    public static final String EXTRA_FORCE_STOP = "extra forse stop";
    private static final int permission_gps = 1644;
    public static String TAG = "ActivityLRS";
    /**
     * Static so the static enStart and the static serviceConnection can reach it. It is null until
     * onServiceConnected runs, and is set back to null in onServiceDisconnected.
     */
    public static BackgroundLocationService gpsService;
    /**
     * Set true whenever tracking is started here or found already running in the foreground with a
     * live location callback; set false in enStop.
     */
    public static boolean mTracking = false;
    public static int i = 1;
    public final static String LOCATION_WORKER = "locationWorker";
    /**
     * True only after bindService returned true; doUnbindService checks it so unbindService is
     * called at most once per successful bind.
     */
    static boolean mShouldUnbind;
    /**
     * True when tracking was asked for before the service connection delivered the binder.
     */
    private static boolean mStartPending;



    ActivityLocationReportingSettingsBinding binding;

    /**
     * A single static connection serves every instance and every context passed to doBindService.
     * The class-name suffix check keeps it from acting on other components.
     */
    private static ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (name.getClassName().endsWith("BackgroundLocationService")) {
                BackgroundLocationService.LocationServiceBinder binder = (BackgroundLocationService.LocationServiceBinder) service;
                gpsService = (BackgroundLocationService) binder.getService();
                // Completes a start that enStart parked because permission was granted before the
                // binder was available. The flag is cleared first so the start runs once.
                if (mStartPending) {
                    mStartPending = false;
                    gpsService.startTracking();
                    mTracking = true;
                }
                // Marks tracking as active when the service is already in the foreground with a
                // registered callback, e.g. when the screen is reopened while tracking runs.
                if (ServiceTool.isServiceRunningInForeground(App.Companion.getInstance().getApplicationContext(), BackgroundLocationService.class.getName()) && BackgroundLocationService.mLocationCallback != null) {

                    //Update the buttons state
                    Log.d(TAG, "service is running in foreground  && BackgroundLocationService.mLocationListener != null");
                    mTracking = true;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (name.getClassName().endsWith("BackgroundLocationService")) {
                gpsService = null;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLocationReportingSettingsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());



        setSupportActionBar(binding.toolbar);


        // getSupportActionBar() may return null; the empty catch lets onCreate carry on without
        // the Up button in that case.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {

        }

        // Set when the combined fine+coarse request is made, so the coarse check below does not
        // open a second dialog for the same permission.
        boolean requestedFine = false;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            Log.d(TAG, "checking permission");
            // When a rationale should be shown, this branch only logs and requests nothing, so no
            // dialog appears from this block.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                Log.d(TAG, "Show an explanation to the user *asynchronously* -- don't block");

            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        permission_gps);
                requestedFine = true;

                // permission_gps is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            // Permission has already been granted
            Log.d(TAG, "permission has been granted");
        }


        // Reached for coarse only when fine was not just requested; e.g. fine granted and coarse
        // denied requests coarse alone with the same permission_gps code.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && !requestedFine) {
            // Should we show an explanation?
            Log.d(TAG, "checking permission");
            // Requests only when no rationale is due; if one is due nothing happens and the else
            // log below is not reached either.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Log.d(TAG, "requesting permission");
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        permission_gps);
            }
        } else {
            // Permission has already been granted
            Log.d(TAG, "permission has been granted");
        }



        // Restores the sharing-interval choice from the shared model as a spinner position index.
        binding.content.spinner.setSelection(App.Companion.getModel().getLocationSharingIntervalIndex());

        binding.content.debugContainer.setVisibility(View.GONE);

        // Binding is asynchronous, so gpsService is still null for the rest of onCreate; it is
        // filled in later by onServiceConnected.
        doBindService(this);

        if (ServiceTool.isServiceRunning(this, BackgroundLocationService.class.getName())) {
            Log.d(TAG, "service is running");
        } else {
            Log.d(TAG, "service is not running");
        }



        // Same foreground-and-callback test as in onServiceConnected, run synchronously here
        // because the binder has not arrived yet.
        if (ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) && BackgroundLocationService.mLocationCallback != null) {
            //Update the buttons state
            Log.d(TAG, "service is running in foreground  && mLocationCallback != null");
            mTracking = true;
        } else {
            Log.d(TAG, "service is not running in foreground " + ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()));
            Log.d(TAG, "service is not running in foreground ||  BackgroundLocationService.mLocationCallback  == null " + (BackgroundLocationService.mLocationCallback == null));
        }




        // The listener is attached before the setChecked calls below, so those calls run enable or
        // stop whenever they change the switch state. Example: service already tracking →
        // setChecked(true) on an unchecked switch → enable → enStart runs again with this
        // activity.
        binding.content.btnStartTracking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // do something when checked/unchecked

                Log.d(TAG, "" + checked);
                if (checked) {
                    // The view is null here, but enable still hands this activity to enStart, so
                    // the service-start and permission path is taken, not the direct startTracking
                    // path.
                    enable(null);
                } else {
                    stop(null);
                }
            }
        });


        if (!Utilities.checkIfLocationIsEnabled(this) && !getIntent().hasExtra(EXTRA_DISABLE_WARNINGS)) {
            Utilities.displayLocationWarningNotification(this);
        }

        if (ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) && BackgroundLocationService.mLocationCallback != null) {
            //Update the buttons state
            binding.content.btnStartTracking.setChecked(true);
        } else {
            // Shown whenever the test fails, including when tracking is only waiting for the
            // binder.
            Snackbar.make(binding.content.btnStartTracking, R.string.txt_location_reporting_service_turned_off, BaseTransientBottomBar.LENGTH_LONG).show();
            binding.content.btnStartTracking.setChecked(false);
        }

        if (getIntent().getBooleanExtra(EXTRA_FORCE_STOP, false)) {
            Log.d(TAG, "we have the EXTRA_FORCE_STOP set to true");
            // enStop stops tracking but schedules nothing off; if the switch was checked, the
            // setChecked(false) below fires stop(null), which also stops the jobs and calls enStop
            // a second time.
            enStop(null);
            binding.content.btnStartTracking.setChecked(false);
        }




       // Opens the Wi-Fi scanner screen; the lambda's local i shadows the static field i.
       binding.content.button43.setOnClickListener(v -> {
           Intent i = new Intent(ActivityLocationReportingSettings.this, ActivityWifiScanner.class);
           startActivity(i);
       });

    }

    /**
     * Entry point from the switch (and usable as an XML onClick handler); passes this activity so
     * enStart takes the Dexter permission path.
     */
    public void enable(View v) {
        Log.d(TAG, "enable()");
        enStart(v, this);
    }

    /**
     * Switch "off" path. Stops the location, sync and service checker jobs, then tracking (enStop).
     */
    public void stop(View v) {
        Log.d(TAG, "stop()");
        new LocationsJob().stop();
        new LocationsSyncJob().stop();
        new BackgroundLocationServiceCheckerJob().stop();
        enStop(v);
    }

    /**
     * Checks the fine permission only; a coarse-only grant returns false.
     */
    public boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Requests both permissions only when neither fine nor coarse is granted; if either one is
     * held, nothing is asked.
     */
    void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_GPS_PERMISSIONS);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only grantResults[0] is inspected, which for both request codes is the fine permission.
        // An empty array, which a cancelled dialog produces, counts as a denial. Unknown request
        // codes fall through without any action.
        switch (requestCode) {
            case permission_gps: {
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You should allow the permissions request!", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case REQUEST_GPS_PERMISSIONS: {
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You should allow the gps permissions request!", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Builds one test activity record with the fixed activity code 3 and its matching tag string,
     * stamped with the current time, and stores it.
     */
    public void add(View view) {
        Log.d(TAG, "add new db record");

        String newRecordTimestampAsUTC = Utilities.getUTCdatetimeAsString(Utilities.getUTCdatetime());
        final Activity a = new com.lormeno.android.location.storage.Activity();
        a.setActivity(3);
        a.setTag(ActivityIntentService.getActivityString(3));
        a.setTime(System.currentTimeMillis());
        a.setCreated(newRecordTimestampAsUTC);
        a.setModified(newRecordTimestampAsUTC);
        // The human-readable date uses the device's local time zone, while created and modified
        // come from the UTC helper.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        a.setDatehuman(sdf.format(new Date()));

        // The insert runs on a new plain thread so the database write stays off the UI thread;
        // nothing is reported back to the screen.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Insert struct like object into the objects list
                App.Companion.getDatabase(ActivityLocationReportingSettings.this).activityDao().insertAll(a);

                Log.d(TAG, "inserted activity");


            }
        }).start();
    }

    /**
     * The "type" extra set to "notsynced" tells the storage screen to filter; list() opens the
     * same screen with no extra.
     */
    public void listNotSynced(View view) {
        Intent myIntent = new Intent(this, ActivityDebugLocationStorage.class);
        myIntent.putExtra("type", "notsynced");
        startActivity(myIntent);
    }

    public void list(View view) {
        Intent myIntent = new Intent(this, ActivityDebugLocationStorage.class);

        startActivity(myIntent);
    }

    // The action bar up action should have the same behavior as the back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static so it can run without an activity. With a null context it skips starting the service
     * and the permission check, and calls startTracking on the bound service directly; any
     * exception there, including a null gpsService, is swallowed and mTracking stays unchanged.
     * With a context it starts the foreground service, schedules jobs and starts tracking once
     * fine location is granted.
     */
    public static void enStart(View v, Context activity) {


        if (activity != null) {
            Intent serviceIntent = new Intent(activity, BackgroundLocationService.class);
            activity.startForegroundService(serviceIntent);
            Log.d(TAG, "startForegroundService enStart()");
        }


        // These jobs are scheduled on both branches and before the permission answer, so they
        // exist even if the permission is later denied.
        LocationsSyncJob.scheduleJob();
        BackgroundLocationServiceCheckerJob.scheduleJob();
        ActivityRecognitionServiceCheckerJob.scheduleJob();



        if (activity == null) {
            try {
                gpsService.startTracking();
                mTracking = true;
            } catch (Exception ex){

            }



        } else {
            Dexter.withContext(activity)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new PermissionListener() {
                        @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                            Log.d(TAG, "trying to start");

                            // Permission arrived before the binder: the start is parked and
                            // onServiceConnected performs it. enStop clears the flag, so a stop in
                            // between cancels the parked start.
                            if (gpsService == null) {
                                mStartPending = true;
                                return;
                            }
                            gpsService.startTracking();
                            mTracking = true;
                        }
                        @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                            // A plain denial does nothing; only a permanent denial sends the user
                            // to the app's system settings page.
                            if (response.isPermanentlyDenied()) {
                                // open device settings when the permission is
                                // denied permanently
                                openSettings(activity);
                            }
                        }
                        @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues straight to the system dialog without showing any
                            // rationale of its own.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }


    }

    /**
     * Instance overload for XML onClick wiring; it always passes this activity as the context.
     */
    public  void enStart(View v) {
        enStart(v, this);
    }



    /**
     * Logs the scheduled jobs, then clears both tracking flags and asks the bound service to stop.
     * It neither cancels jobs nor unbinds; the job cancelling is done by stop().
     */
    public  void enStop(View v) {

        Log.d(TAG, "enStop() ");



        Log.d(TAG, "jobs len " + JobManager.instance().getAllJobs().toArray().length);

        Log.d(TAG, JobManager.instance().getAllJobs().toString());

        // Looks up job requests by the "job_location_tag" tag; the second log prints the array's
        // identity string rather than its items.
        Log.d(TAG, "jobs location len " + JobManager.instance().getAllJobRequestsForTag("job_location_tag").size());
        Log.d(TAG, "jobs location len " + JobManager.instance().getAllJobRequestsForTag("job_location_tag").toArray().toString());



        mTracking = false;
        mStartPending = false;
        if (gpsService != null) {
            gpsService.stopTracking();
        } else {
            Log.d(TAG, "gpsService is null");
        }


    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. A false return means no binding was made, so
     * mShouldUnbind stays false and a later unbind is skipped.
     */
    public static void doBindService(Context context) {
        Intent intent = new Intent(context, BackgroundLocationService.class);
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            mShouldUnbind = true;
        } else {
            Log.e(TAG,
                    "Error: The requested service doesn't "
                            + "exist, or this client isn't allowed access to it.");
        }
    }

    /**
     * Guarded by mShouldUnbind so repeated calls are harmless; an exception from unbindService is
     * printed and the flag keeps its old value.
     */
    public static void doUnbindService(Context context) {
        try {
            if (mShouldUnbind) {
                context.unbindService(serviceConnection);
                mShouldUnbind = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinding does not call onServiceDisconnected, so the static gpsService keeps its last
     * reference after this activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService(this);
    }

    /**
     * Opens the system app-details page for the package named in the fixed string below.
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
     */
    private static void openSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.partnersincareathome.android.app", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Delegates to the App's writeMyLocationsToSdCard, passing this activity.
     */
    public void submit(View view) {
        ((App) getApplication()).writeMyLocationsToSdCard(this);
    }

    /**
     * Delegates to the App's exportDatabaseInFile, passing this activity.
     */
    public void writeMyLocationsToSdCard(View view) {
        ((App) getApplication()).exportDatabaseInFile(this);
    }

    public void openMyHistoryActivity(View view) {
        Intent myIntent = new Intent(this, MyLocationHistoryActivity.class);
        startActivity(myIntent);
    }

    public void openSensorsTestActivity(View view) {
        Intent myIntent = new Intent(this, ActivitySensorsTests.class);
        startActivity(myIntent);
    }

    public void openRecognitionActivity(View view) {
        Intent myIntent = new Intent(this, ActivityRecognition.class);
        startActivity(myIntent);

    }

    public void openGeofencingActivity(View view) {
        Intent myIntent = new Intent(this, ActivityGeofensing.class);
        startActivity(myIntent);
    }

    public void listRecogdnizedActivities(View view) {
        Intent myIntent = new Intent(this, ActivityDebugRecognizedActivitiesStorage.class);
        startActivity(myIntent);
    }

    /**
     * Feeds one hand-made location with fixed coordinates through LocationUtils for the current
     * user, marked with the "simulated" source string. newLocation2 and newLocation3 do the same
     * with other fixed points.
     */
    public void newLocation1(View view) {
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        Location l = new Location("");
        l.setLatitude(43.071425);
        l.setLongitude(25.611206);
        LocationUtils locUtils = new LocationUtils(this, userUUID);
        locUtils.processLocations(l, "simulated");
    }

    public void newLocation2(View view) {
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        Location l = new Location("");
        l.setLatitude(43.084456);
        l.setLongitude(25.635454);
        LocationUtils locUtils = new LocationUtils(this, userUUID);
        locUtils.processLocations(l, "simulated");
    }

    public void newLocation3(View view) {
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        Location l = new Location("");
        l.setLatitude(42.162571);
        l.setLongitude(24.743052);
        LocationUtils locUtils = new LocationUtils(this, userUUID);
        locUtils.processLocations(l, "simulated");
    }

    /**
     * Shows the auto-checkin confirmation notification for the last stored service-area check-in,
     * filling the first and last name into the string resource. With no stored check-in it shows a
     * toast instead.
     */
    public void checkinConfirmation(View view) {
        App.Companion.getInstance();
        CakeHiveUser chp = App.Companion.getModel().getLastServiceAreaCheckin();
        if (chp != null) {
            App.Companion.showNotificationCheckinConfirmation(App.Companion.getInstance(), App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION(), getString(R.string.app_name) + " autocheckin", String.format(getString(R.string.inf_checkin_are_you_at), chp.getFirstname(), chp.getLastname()), chp);
        } else {
            Log.d(TAG, "chp is null");
            Toast.makeText(this, "Last service area checkin is empty", Toast.LENGTH_LONG).show();
        }
    }

    public void uploadManager(View view) {
        Intent myIntent = new Intent(this, ActivityUploadManager.class);
        startActivity(myIntent);
    }

    public void geofencesDebugActivity(View view) {
        Intent myIntent = new Intent(this, com.lormeno.android.videoendorseme.ActivityGeofencesManager.class);
        startActivity(myIntent);
    }

    /**
     * Button handler that reuses requestUpdatesHandler with a null view.
     */
    public void requestActivityRecognitionTracker(View view) {
        requestUpdatesHandler(null);
    }

    /**
     * Asks Play services for activity recognition updates every 3000 ms, delivered to
     * ActivityIntentService through the pending intent. On success it reads back the stored
     * detection JSON.
     */
    public void requestUpdatesHandler(View view) {

        Log.d(TAG, "onRunJob() requestUpdatesHandler staring");

        ActivityRecognitionClient mActivityRecognitionClient = new ActivityRecognitionClient(getApplicationContext());
        // Registers for Activity Recognition updates using
        // getActivityDetectionPendingIntent().

        Task<Void> task = mActivityRecognitionClient.requestActivityUpdates(
                3000L,
                getActivityDetectionPendingIntent());

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                updateDetectedActivitiesList();
            }
        });


        Log.d(TAG, "onRunJob() requestUpdatesHandler");
    }

    /**
     * Gets a PendingIntent to be sent for each activity detection.
     */
    private PendingIntent getActivityDetectionPendingIntent() {
        // FLAG_MUTABLE is required from Android 12 on when no mutability flag is given, and lets
        // Play services fill the recognition result into the intent. Request code 0 makes repeated
        // calls resolve to the same PendingIntent.
        Intent intent = new Intent(getApplicationContext(), ActivityIntentService.class);

        // FLAG_UPDATE_CURRENT keeps a single pending intent for this service.
        return PendingIntent.getService(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Parses the JSON stored under the ".regognition_detected_activity" preference key; when the
     * key is absent the empty default is parsed.
     */
    protected void updateDetectedActivitiesList() {
        com.lormeno.android.recognition.ActivityIntentService.detectedActivitiesFromJson(
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getString(".regognition_detected_activity", ""));
    }

    /**
     * Starts the separate ForegroundService through ContextCompat, which uses
     * startForegroundService where the platform requires it.
     */
    public void startService(View view) {
        Toast.makeText(this, "Starting a service", Toast.LENGTH_SHORT).show();
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android");
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    public void stopService(View view) {
        Toast.makeText(this, "Stopping a service", Toast.LENGTH_SHORT).show();
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        // This resolves to Context.stopService(Intent), not to this stopService(View) method,
        // because the argument is an Intent.
        stopService(serviceIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
