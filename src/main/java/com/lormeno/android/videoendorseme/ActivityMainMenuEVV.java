/*
 * Main menu for caregiver and employee users: onCreate turns away any other user type, binds the
 * buttons through ButterKnife and registers two broadcast receivers that onDestroy releases. Each
 * onResume checks the status of background location reporting and battery optimization, and asks
 * for fine-location permission. When more than three minutes have passed since lastUpdate, it also
 * runs a silent login and requests for patient orders, company users and metadata, and their
 * results go into the shared App model. Geofences are rebuilt from three paths: a granted
 * permission check on resume, a successful order-list fetch and the service-areas broadcast. Most
 * menu items and buttons only start other activities.
 */
package com.lormeno.android.videoendorseme;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.twilio.chat.demo.activities.LoginActivity;
import com.lormeno.android.classrooms.ActivityClassroomsHome;
import com.lormeno.android.clients.ActivityClientPatientOrderLists;
import com.lormeno.android.clientslists.ActivityClients;
import com.lormeno.android.geofencing.GeofenceController;
import com.lormeno.android.goditsmeprofile.GoditsMeEditProfile;
import com.lormeno.android.location.ActivityLocationReportingSettings;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.location.BackgroundLocationService;
import com.lormeno.android.location.ServiceTool;
import com.lormeno.android.maps.MapsActivity;
import com.lormeno.android.receivers.GeofencesUpdateReceiver;
import com.lormeno.android.receivers.GetServiceAreasReceiver;
import com.lormeno.android.services.GetCompanyUsersTask;
import com.lormeno.android.services.GetMetadataTask;
import com.lormeno.android.services.GetUsersPatientOrderList;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.tests.evernotejobs.ApplicationJobCreator;
import com.lormeno.android.util.SilentLoginTask;
import com.lormeno.android.util.Utilities;

import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHivePatientOrderLists;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUsers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMainMenuEVV extends AppCompatActivity {

    private static final String TAG = "ActMMEvv";
    /**
     * Handler for the delayed status checks. It is created again on every onResume, so it posts to
     * the main thread's looper.
     */
    private Handler h;
    /**
     * Wall-clock time of the last full refresh, in milliseconds. It starts at 0, so the first
     * onResume of each activity instance always refreshes.
     */
    long lastUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_evv_simple);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        App.Companion.getBus().register(this);
        // Both receivers are registered here and unregistered only in onDestroy, so they keep
        // receiving broadcasts while the activity is in the background.
        this.registerReceiver(getServiceAreasReceiver,
            new IntentFilter(GetServiceAreasReceiver.BROADCAST_ACTION));
        this.registerReceiver(geofenceUpdateReceiver,
            new IntentFilter(GeofencesUpdateReceiver.BROADCAST_ACTION));

        // Only the CAREGIVER and EMPLOYEE user types are let through. A null type also fails,
        // because equals called on a literal returns false for null. The rest of onCreate has
        // already run, so the receivers are still released in onDestroy after finish().
        if ((!"CAREGIVER".equals(App.Companion.getModel().getUserData().getUser().getUserType()))
                && (!"EMPLOYEE".equals(App.Companion.getModel().getUserData().getUser().getUserType())))  {
            Toast.makeText(this, "This application is only for caregivers or employees", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * The generated binding class requires this view, so the layout must contain button45.
     */
    @OnClick(R.id.button45)
    public void showTrainingClassrooms() {
        Toast.makeText(this, "Coming soon", Toast.LENGTH_LONG).show();
    }

    /**
     * Dialog callback. Only the first choice (index 0) opens the classrooms home; any other index
     * does nothing.
     */
    private void onTrainingClassroomDialogClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(this, ActivityClassroomsHome.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the same map screen as gotoMap, but takes no View argument.
     */
    public void showEVV() {
        Intent intent = new Intent(this, MapsActivity.class);
        startActivity(intent);
    }

    @Optional
    @OnClick({R.id.button47,R.id.button48,R.id.button49})
    public void showWarning() {
        Toast.makeText(this, "Coming soon", Toast.LENGTH_LONG).show();
    }

    /**
     * Delegates to showReportingSettings, so this button opens the location reporting settings
     * screen.
     */
    @OnClick(R.id.button50)
    public void showRecordingConfirmation() {
        showReportingSettings();
    }

    /**
     * Passes null because checkinsReport does not read its View argument.
     */
    @OnClick(R.id.buttonReports)
    public void showReports(){
        checkinsReport(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, and
        // that exception is caught here.
        try {
            unregisterReceiver(getServiceAreasReceiver);
            unregisterReceiver(geofenceUpdateReceiver);
        } catch (IllegalArgumentException e) {
            // Both receivers are registered in onCreate, so this is not expected
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Elapsed time since the last refresh, which decides the branch at minutes > 3. toMinutes
        // truncates: 239999 ms gives 3, so the cached path runs, while 240000 ms gives 4 and
        // triggers a refresh.
        long difference = System.currentTimeMillis() - lastUpdate;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);
        App.Companion.getBus().register(this);

        // Diagnostic only: after 500 ms it logs whether the location job and the foreground
        // service are running, and it changes no state.
        h = new Handler();
        h.postDelayed(() -> {
                Log.d(TAG, "ccc ApplicationJobCreator.isLocationJobRunning() " + ApplicationJobCreator.isLocationJobRunning());
                Log.d(TAG, "ccc ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) " + (ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName())));
                Log.d(TAG, "ccc isLocationJobRunning BackgroundLocationServiceCheckerJob " + (ApplicationJobCreator.isLocationJobRunning("job_background_location_service_tag")));
                Log.d(TAG, "ccc ");
            }, 500);

        // The location-status label and the power-saver prompt apply only when the model's
        // isCaregiverOrEmployer() holds.
        if (App.Companion.getModel().isCaregiverOrEmployer()) {
            checkPowerSaver();

            // Reporting shows as ON only when the background service runs in the foreground and
            // its static location callback is set. If either is missing, the label shows OFF.
            if ((ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName())) && (BackgroundLocationService.mLocationCallback != null)) {
                ((TextView) findViewById(R.id.location_settings)).setText(getString(R.string.lbl_location_settings) + " ON");
            } else {
                ((TextView) findViewById(R.id.location_settings)).setText(getString(R.string.lbl_location_settings) + " OFF");

                // The same condition is checked again 800 ms later, so a service that is still
                // starting is not reported. If it is still off, a warning notification is shown,
                // and any exception from showing it is swallowed.
                h.postDelayed(() -> {
                    Log.d(TAG, "ccc ApplicationJobCreator.isLocationJobRunning() " + ApplicationJobCreator.isLocationJobRunning());
                    Log.d(TAG, "ccc ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) " + (ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName())));
                    Log.d(TAG, "ccc BackgroundLocationService.mLocationCallback == null " + (BackgroundLocationService.mLocationCallback == null));
                    Log.d(TAG, "ccc isLocationJobRunning BackgroundLocationServiceCheckerJob " + (ApplicationJobCreator.isLocationJobRunning("job_background_location_service_tag")));
                    if ((!ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName())) || (BackgroundLocationService.mLocationCallback == null)) {
                        try {
                            Utilities.displayLocationReportingWarningNotification(this);
                        } catch (Exception e) {
                        }
                    }
                }, 800);
            }
        }

        if(minutes > 3) {
            // The timestamp is set before the requests start, so a failed refresh still stops
            // another refresh for the next three minutes.
            lastUpdate = System.currentTimeMillis();

            new SilentLoginTask(new Handler(), this).execute();

            // Logging only. Any exception, such as one from missing user data, is ignored.
            try {
                Log.d(TAG, "id: " + App.Companion.getModel().getUserData().getUser().getUserID() +
                    " userUUID: " + App.Companion.getModel().getUserData().getUser().getUserUUID() +
                    " companyUUID: " + App.Companion.getModel().getUserData().getUser().getCompanyUUID() +
                    " companyUUID: " + App.Companion.getCompanyUUID());
            } catch (Exception e) {}

            // A NullPointerException from the order request is caught by its own inner try, so the
            // company-user request still runs. An exception thrown elsewhere in this block skips
            // the rest of the block, but the metadata request below runs either way.
            try {
                if (App.Companion.getModel().isCaregiverOrEmployer()) {

                    try {
                        // Requests the patient orders for the current user's company UUID and user
                        // UUID.
                        GetUsersPatientOrderList testOrdersTask = new GetUsersPatientOrderList(App.Companion.getModel().getUserData().getUser().getCompanyUUID(), App.Companion.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
                            @Override
                            public void onError(Exception out, String errorMessageFromServer) {
                                Log.d(TAG, "" + errorMessageFromServer);
                            }

                            @Override
                            public void onError(Exception out) {

                            }

                            @Override
                            public void onSuccess(String result) {
                                // A null result is ignored. Otherwise the raw text is cached in
                                // the default SharedPreferences before parsing, so even text that
                                // fails to parse replaces the cached copy.
                                if (result != null) {
                                    try {
                                        try {
                                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
                                            SharedPreferences.Editor editor = sharedPref.edit();
                                            editor.putString("com.lormeno.android.utilvem1004service order list", result);
                                            editor.apply();
                                        } catch (Exception e) {}

                                        // The parsed orders replace the model's list and are
                                        // logged, first all of them and then only the active ones
                                        // with patient and caregiver names. Geofences are rebuilt
                                        // after that. A JSONException skips the model update and
                                        // the geofence rebuild.
                                        CakeHivePatientOrderLists patientOrderLists = new CakeHivePatientOrderLists(new JSONObject(result));
                                        App.Companion.getModel().setPatientOrderList(patientOrderLists);

                                        for (CakeHivePatientOrder order : patientOrderLists.getOrders()) {
                                            Log.d(TAG, "patient order2 " + order.printOrder());
                                            Log.d(TAG, "patient order2 " + order.getPatient().toLocationString());
                                        }

                                        Log.d(TAG, "patient print -----------------Active orders------------- ");
                                        for (CakeHivePatientOrder order2 : patientOrderLists.getOrders()) {
                                            if (order2.isActive()) {
                                                Log.d(TAG, "patient print cg Active order " + order2.printOrder());
                                                Log.d(TAG, "patient print cg Active cg " + order2.getPatient().getFriendlyName() + " " + order2.getCaregiver().getFriendlyName());
                                            }
                                        }

                                        Log.d(TAG, "adding geofences patients oreders");
                                        addGeofences();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        testOrdersTask.execute();
                    } catch (NullPointerException ex) {
                    }

                    // Company users are only parsed, sorted and logged; nothing is stored.
                    GetCompanyUsersTask getCompanyUsersTask = new GetCompanyUsersTask(this, null, new ApiCallListener() {
                        @Override
                        public void onError(Exception out, String errorMessageFromServer) {
                            Log.d(TAG, "get company users error ." + out);
                        }

                        @Override
                        public void onError(Exception out) {
                            Log.d(TAG, "get company users error ." + out);
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.d(TAG, "get company users done.");
                            try {
                                CakeHiveUsers users = new CakeHiveUsers(new JSONObject(result));
                                users.sortByUserTypeAndName();
                                for (CakeHiveUser user : users.getUsers()) {
                                    Log.d(TAG, "companyUser  " + user.toTypeString());
                                }
                            } catch (JSONException e){}
                        }
                    });
                    getCompanyUsersTask.execute();
                }
            } catch (NullPointerException ex) {}

            // On success the company metadata string is stored in the model as it arrives; errors
            // are only logged. This request runs on every refresh, whatever the user type.
            GetMetadataTask getMetadataTask = new GetMetadataTask(this, App.Companion.getCompanyUUID(),  new OnRequestListener() {
                @Override
                public void onSuccess(String output) {
                    Log.d(TAG, "onSuccess " + output);
                    App.Companion.getModel().setCompanyMetadata(output);
                }

                @Override
                public void onError(String output) {
                    Log.d(TAG, "OnError " + output);
                }

                @Override
                public void onIntent(Intent intent) {}
            });
            getMetadataTask.execute();
        } else {
            Log.d(TAG, "onResume using cached data");
        }

        // requestGpsPermissions returns true only if fine location is already granted. When it has
        // to ask, geofences are added on a later onResume once the permission is granted.
        if (requestGpsPermissions()) {
            Log.d(TAG, "adding geofences BuildConfig.ENABLE_GEOFENCING == 1 & request permission");
            addGeofences();
        }

        // Uses the count stored under "patients". A value of 0 or a missing key leaves the layout
        // text as it is, while 5 shows the label followed by " (5)".
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            int patientsTotal = sharedPref.getInt("patients", 0);
            if (patientsTotal > 0) {
                ((TextView)findViewById(R.id.myPatients)).setText(getString(R.string.lbl_my_patients) + String.format(" (%d)", patientsTotal));
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    private Menu mOptionsMenu;
    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        getMenuInflater().inflate(R.menu.menu_evv_activity, m);

        mOptionsMenu = m;

        // The loop condition also guards against a null menu.
        for (int i = 0; (m!=null) && (i<m.size()); i++) {
            MenuItem item = m.getItem(i);
            // An exception while handling one item is printed, and the loop goes on to the next
            // item.
            try {
                // Chat is hidden for every user.
                if (item.getItemId() == R.id.chat) {
                    item.setVisible(false);
                }

                // Users who are neither caregiver nor employee lose location settings, map,
                // reports and time log.
                if ( !(App.Companion.getModel().isCaregiver() || App.Companion.getModel().isEmployee()) ) {
                    switch (item.getItemId()) {
                        case R.id.locationReportingSettings:
                            item.setVisible(false);
                            break;
                        case R.id.map:
                            item.setVisible(false);
                            break;
                        case R.id.reports:
                        case R.id.timeLog:
                            item.setVisible(false);
                            break;
                    }
                }

                // This runs after the previous block, so a company user gets map visible again
                // even if it was just hidden, while the other three stay hidden.
                if (App.Companion.getModel().isCompany()) {
                    switch (item.getItemId()) {
                        case R.id.locationReportingSettings:
                            item.setVisible(false);
                            break;
                        case R.id.map:
                            item.setVisible(true);
                            break;
                        case R.id.reports:
                        case R.id.timeLog:
                            item.setVisible(false);
                            break;
                    }
                }
            } catch (Exception ex) {ex.printStackTrace();}
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.contactSupport:
                contactSupport();
                return true;
            case R.id.chat:
                showChat();
                return true;
            case R.id.myProfile:
                editProfile(null);
                return true;
            // Reports and time log both open the same check-ins report.
            case R.id.reports:
                checkinsReport(null);
                return true;
            case R.id.timeLog:
                checkinsReport(null);
                return true;
            case R.id.map:
                gotoMap(null);
                return true;
            case R.id.clients:
                clientsList(null);
                return true;
            case R.id.patients:
                myPatients();
                return true;
            case R.id.locationReportingSettings:
                showReportingSettings();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The View argument is not read; menu code passes null.
     */
    public void editProfile(View view) {
        startActivity(new Intent(this, GoditsMeEditProfile.class));
    }

    public void gotoMap(View view) {
        startActivity(new Intent(this, MapsActivity.class));
    }

    public void clientsList(View view) {
        // The intent's context only supplies the package for the component, so the application
        // context targets the same activity as this would.
        Intent mapIntent = new Intent(getApplicationContext(), ActivityClients.class);
        startActivity(mapIntent);
    }


    public void showReportingSettings() {
        Intent mapIntent = new Intent(this, ActivityLocationReportingSettings.class);
        startActivity(mapIntent);
    }

    public void showChat() {
        Intent mapIntent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(mapIntent);
    }

    public void checkinsReport(View view) {
        // The report flow lives in ApplicationFlowController; this activity only supplies the
        // context.
        ApplicationFlowController.checkinsReport(this);
    }

    private void contactSupport() {
        // Passes the model's support-specific user data to the support contact.
        Utilities.contactSupport(this, App.Companion.getModel().getUserDataForSupport());
    }

    /**
     * Called from onResume, the order-list callback and the service-areas broadcast. The list is
     * populated before it is registered, and any failure is printed and swallowed so none of those
     * callers is interrupted.
     */
    private void addGeofences() {
        Log.d(TAG, "adding geofences");

        try {
            GeofenceController geofenceController = new GeofenceController(this);
            geofenceController.populateGeofencingListServiceAreas();
            geofenceController.addGeofences(this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "something is wrong with adding geofences");
        }

    }

    /**
     * Only onIntent acts: each service-areas broadcast rebuilds the geofences. The success and
     * error callbacks do nothing.
     */
    GetServiceAreasReceiver getServiceAreasReceiver = new GetServiceAreasReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String output) { }

        @Override
        public void onError(String output) { }

        @Override
        public void onIntent(Intent intent) {
            Log.d(TAG, "getMessage() GetServiceAreasEvent adding geofences");
            addGeofences();
        }
    });

    /**
     * This listener does not change geofences. It only updates the patient-count label from the
     * broadcast's "patients" extra, and leaves the label unchanged when that extra is missing or
     * 0.
     */
    GeofencesUpdateReceiver geofenceUpdateReceiver = new GeofencesUpdateReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String output) { }

        @Override
        public void onError(String output) { }

        @Override
        public void onIntent(Intent intent) {
            Log.d(TAG, "getMessage() GeofencedReceiver adding geofences");
            try {
                int patientsTotal = intent.getIntExtra("patients", 0);
                if (patientsTotal > 0) {
                    ((TextView) findViewById(R.id.myPatients)).setText(getString(R.string.lbl_my_patients) + String.format(" (%d)", patientsTotal));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Request code that tags the permission request.
     */
    private final int MULTIPLE_PERMISSIONS = 543;
    /**
     * Filled on each call after clearing, so permissions found missing on an earlier call are not
     * requested again unless they are still missing.
     */
    List<String> listPermissionsNeeded = new ArrayList<>();

    /**
     * Returns true when every listed permission is granted. Otherwise it asks for the missing ones
     * and returns false at once, before the user answers.
     */
    private boolean requestGpsPermissions() {
        String[] permissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
        };
        listPermissionsNeeded.clear();

        for (int p = 0; p < permissions.length; p++) {
            String permission = permissions[p];
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @OnClick(R.id.buttonMyPatients)
    public void myPatients() {
        Intent mapIntent = new Intent(this, ActivityClientPatientOrderLists.class);
        startActivity(mapIntent);
    }

    /**
     * After 5 seconds, and only if the activity has not been destroyed, checks battery
     * optimization. If the app is already exempt, an intent is prepared but never started;
     * otherwise the system prompt to exempt this package is started. It runs on every qualifying
     * resume, so the prompt can appear again until the exemption is granted.
     */
    private void checkPowerSaver() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            try {
            if (isDestroyed()) {
                return;
            }
            } catch (Exception e) {}

            try {
                Intent intent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (pm.isIgnoringBatteryOptimizations(packageName))
                    intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                else {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 5000);
    }
}
