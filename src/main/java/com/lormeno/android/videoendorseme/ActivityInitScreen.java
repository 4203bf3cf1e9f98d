/*
 * Serves as the app's home screen, picking one of three layouts and button sets from the user's
 * role as reported by the shared model in App.Companion. onCreate wires the buttons and, for
 * caregivers and employers, warns about location reporting and asks for location permissions. Each
 * onResume first offers to send a pending job application, then stops if no login result is
 * stored; otherwise it registers two broadcast receivers, runs init(), and, when more than three
 * whole minutes have passed since the last refresh, starts background tasks whose callbacks write
 * their parsed results back into that shared model. It also queues WorkManager jobs, and the
 * options menu hides or shows entries by role.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;
import com.twilio.chat.demo.activities.LoginActivity;
import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.careplans.ActivityCareplans;
import com.lormeno.android.classrooms.ActivityClassroomsHome;
import com.lormeno.android.clients.ActivityClientCareServicesTypes;
import com.lormeno.android.clients.ActivityClientPatientOrderLists;
import com.lormeno.android.clients.ActivityClientPatients;
import com.lormeno.android.clientslists.ActivityClients;
import com.lormeno.android.documentsignatures.ActivityDocumentSignatures;
import com.lormeno.android.documentsignatures.ActivityPayrateCalculator;
import com.lormeno.android.events.Initiable;
import com.lormeno.android.geofencing.GeofenceController;
import com.lormeno.android.goditsmeprofile.GoditsMeEditProfile;
import com.lormeno.android.jobs.ActivityJobApplications;
import com.lormeno.android.jobs.ActivityJobInterviewQuestions;
import com.lormeno.android.jobs.ActivityJobMyProfile;
import com.lormeno.android.jobs.ActivityJobPositions;
import com.lormeno.android.location.ActivityLocationReportingSettings;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.location.BackgroundLocationService;
import com.lormeno.android.location.ServiceTool;
import com.lormeno.android.maps.MapsActivity;
import com.lormeno.android.receivers.GetServiceAreasReceiver;
import com.lormeno.android.receivers.UserLoggedinReceiver;
import com.lormeno.android.services.GetClientPatientsTask;
import com.lormeno.android.services.GetCompanyUsersTask;
import com.lormeno.android.services.GetFolders2;
import com.lormeno.android.services.GetFoldersTask;
import com.lormeno.android.services.GetJobFormInputs;
import com.lormeno.android.services.GetMetadataTask;
import com.lormeno.android.services.GetServiceAreasTask;
import com.lormeno.android.services.GetUsersCareplans;
import com.lormeno.android.services.GetUsersPatientOrderList;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.services.PostUsersJobApplicationTask;
import com.lormeno.android.util.SilentLoginTask;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.work.TestWorker;
import com.lormeno.android.work.UpdateApplicationDataWorker;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveCareplan;
import talranex.datastructures.CakeHiveCareplansLists;
import talranex.datastructures.CakeHiveFiles;
import talranex.datastructures.CakeHiveJobApplicationForms;
import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHivePatientOrderLists;
import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUserData;
import talranex.datastructures.CakeHiveUsers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands itself to GetFoldersTask as well as to the other background tasks below, and the three
 * setUp methods attach click handlers to whichever layout onCreate chose.
 */
public class ActivityInitScreen extends AppCompatActivity implements Initiable {
    Handler h;
	/**
	 * Time of the last full refresh in epoch milliseconds. It starts at 0, so on the first
	 * onResume the age is measured from the epoch and the refresh always runs.
	 */
	long lastUpdate;

    /**
     * Request code passed with the location permission request. 543 lies within the 16-bit range
     * that ActivityCompat accepts for request codes.
     */
    final private int MULTIPLE_PERMISSIONS = 543;
    /**
     * Reused by requestGpsPermissions, which clears it on every call, so it only ever holds the
     * permissions from the latest check.
     */
    List<String> listPermissionsNeeded = new ArrayList<>();

    static String TAG = ActivityInitScreen.class.getSimpleName();


    /**
     * Registered in onResume once a login result exists. When its broadcast arrives it rebuilds
     * the geofences from the service areas. The success and error callbacks are left empty because
     * only onIntent does any work here.
     */
    GetServiceAreasReceiver getServiceAreasReceiver = new GetServiceAreasReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String data) {

        }

        @Override
        public void onError(String message) {

        }

        @Override
        public void onIntent(Intent intent) {
            Log.d(TAG, "getMessage() GetServiceAreasEvent ");
            try {
                // The controller is built with the application context but the geofences are added
                // with this activity. Any failure is only logged, so the screen keeps running
                // without geofences.
                GeofenceController geofenceController = new GeofenceController(App.getAppContext());
                geofenceController.populateGeofencingListServiceAreas();
                geofenceController.addGeofences(ActivityInitScreen.this);
            } catch (Exception e) {
                Log.d(TAG, "something is wrong with adding geofences");
            }


        }
    });

    /**
     * Listens for the logged-in broadcast and checks the login result carried in the intent. A
     * failed login shows the server's error, signs the user out and closes this screen.
     */
    UserLoggedinReceiver userLoggedinReceiver = new UserLoggedinReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String data) {

        }

        @Override
        public void onError(String message) {

        }

        @Override
        public void onIntent(Intent intent) {
            Log.d(TAG, "UserLoggedinEvent");
            try {
                // The user data arrives as a JSON string extra. A missing or malformed extra
                // throws inside this try, the exception is printed, and the screen stays open.
                CakeHiveUserData userdata = new CakeHiveUserData(new JSONObject(intent.getStringExtra("extra user data")));
                if (userdata.isSuccess() == false) {
                    Toast.makeText(ActivityInitScreen.this, userdata.getError(), Toast.LENGTH_LONG).show();
                    App app = (App) getApplication();
                    // Signs out through App before finish(), so the session is cleared before the
                    // screen goes away.
                    app.signOut();
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    });

    /**
     * setContentView has to run before each setUp method, because those methods look up buttons
     * with findViewById, and those lookups only find views once a layout is set.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);



        // The role checks run in order, so a user for whom isClient() is true gets the client
        // layout even if isCaregiverOrEmployer() would also be true.
        if (App.Companion.getModel().isClient()) {
            setContentView(R.layout.activity_init_screen_clients);
            setUpClientAction();
        } else if (App.Companion.getModel().isCaregiverOrEmployer()) {
            setContentView(R.layout.activity_init_screen_caregivers);
            setUpCaregiversAction();
        } else {
            setContentView(R.layout.activity_init_screen);
            setUpOther();
        }


        // For caregivers and employers only, warns when the location service is not running in the
        // foreground, or when its static callback is null, because either one means no reports are
        // being sent.
        if (App.Companion.getModel().isCaregiverOrEmployer()) {
            if (!ServiceTool.isServiceRunningInForeground(ActivityInitScreen.this, BackgroundLocationService.class.getName()) || BackgroundLocationService.mLocationCallback == null) {
                try {
                    // The Snackbar is attached to the root content view. Any exception from it is
                    // printed and does not stop the rest of onCreate.
                    Snackbar.make(findViewById(android.R.id.content),
                            R.string.txt_location_reporting_service_turned_off, Snackbar.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Location being switched off at system level is a separate case from the service
            // being stopped, and it is raised as a notification instead of a Snackbar.
            if (!Utilities.checkIfLocationIsEnabled(this)) {
                Utilities.displayLocationWarningNotification(this);
            }
        }

        Log.d(TAG, "LastCheckin confirmed " + App.Companion.getModel().getLastestCheckinConfirmed());


        // The boolean returned by requestGpsPermissions is ignored here. When it is false, the
        // system dialog has already been shown and the user's answer arrives later.
        try {
            if (App.Companion.getModel().isCaregiverOrEmployer())
                requestGpsPermissions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

	/**
     * Loads the folders when none are cached yet and updates the UI
     * for the current user type.
     */
	@Override
	public void init() {
		Log.v(TAG, "init()");


        // init() is called from onResume after the login-token check. Its lookups go through
        // App.Companion, so it can run again on every resume.
        App app = (App) getApplication();

        // Cached folders with at least one key end init() here, which also skips hiding the
        // classes views and the role handlers below.
        if (App.Companion.getModel().getVemFolders() != null && !App.Companion.getModel().getVemFolders().keySet().isEmpty()) {
            return;
        }

        // User data can be null before a login has completed. In that case the folder lookup is
        // skipped and only the view changes below run.
        CakeHiveUserData data = App.Companion.getModel().getUserData();
        if (data != null) {
            try {
                if (data.isSuccess() && App.Companion.getModel().getPatientsVemFolders().containsKey(data.getUser().getCompanyUUID())) {
                    App.Companion.getModel().getPatientsVemFolders();
                }
            } catch (Exception e) {
                new GetFoldersTask(ActivityInitScreen.this, this, data.getUser().getCompanyUUID()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        try {
            // Each layout may lack these views. findViewById then returns null, and the exception
            // from setVisibility is swallowed so the role handling below still runs.
            View classesContainerDivider = (View) findViewById(R.id.classesContainerDivider);
            classesContainerDivider.setVisibility(View.GONE);
            View classesContainer = (View) findViewById(R.id.classesContainer);
            classesContainer.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        if (App.Companion.getModel().isCaregiver()) {
            handleCaregiver();
        } else {
            handleGeneralUsers();
        }


	}

    @Override
    protected void onDestroy() {
        Log.v(TAG, "onDestroy()");
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. That happens when onResume returned early because no login token was stored,
        // so each call is guarded on its own.
        try {
            unregisterReceiver(userLoggedinReceiver);
        } catch (Exception e) {}

        try {
            unregisterReceiver(getServiceAreasReceiver);
        } catch (Exception e) {}

        super.onDestroy();

        if (h!= null)
            h.removeCallbacksAndMessages(null);
    }

    @Override
	protected void onResume() {
		super.onResume();
		Log.v(TAG, "onResume()");

        // The stored login result serves as the logged-in flag. The job-application check below
        // runs first and does not depend on it.
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString(Constants.KEY_LOGIN_RESULT, null);
        if (App.Companion.getModel().getUserData() != null) {
            Log.v(TAG, "Last Applied Job Position applied " + App.Companion.getModel().getLastAppliedPosition());
            // A position recorded as last applied is treated as a pending application. It is only
            // followed up for caregivers and employers, and only while user data is loaded.
            if (App.Companion.getModel().getLastAppliedPosition() != null && App.Companion.getModel().isCaregiverOrEmployer()) {
                try {

                    String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
                    // Fetches the user's job form inputs, which are used to see whether the job
                    // profile is filled in before an application is sent.
                    new GetJobFormInputs(CakeHiveClient.enterpriseUUID, userUUID, null, new ApiCallListener() {
                        @Override
                        public void onSuccess(String data) {
                            try {

                                if (data != null) {
                                    CakeHiveResultData dataresult = new CakeHiveResultData(data);
                                    if (dataresult.isSuccess()) {
                                        // A profile-completion value above 0 leads to the
                                        // confirmation dialog. A value of 0 or less shows a hint
                                        // instead and opens the job profile screen.
                                        CakeHiveJobApplicationForms forms = new CakeHiveJobApplicationForms(new JSONObject(data));
                                        Log.v(TAG, "job profile completion " + forms.getProfileCompleted());
                                        if (forms.getProfileCompleted() > 0) {

                                            String title = getString(R.string.lbl_send_job_application);
                                            String message = getString(R.string.inf_confirm_job_application_for_position, App.Companion.getModel().getLastAppliedPosition().getTitle());
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityInitScreen.this);
                                            builder.setTitle(title);
                                            builder.setMessage(message);
                                            // Yes posts the application for the stored position,
                                            // using the user's UUID and the company UUID from
                                            // getIcareLikeCompanyUUID.
                                            builder.setPositiveButton(R.string.lbl_action_yes, (dialog, which) -> {
                                                dialog.dismiss();

                                                new PostUsersJobApplicationTask(App.Companion.getModel().getUserData().getUser().getUserUUID(), App.Companion.getModel().getIcareLikeCompanyUUID(), App.Companion.getModel().getLastAppliedPosition().getUuid(), new ApiCallListener() {
                                                    @Override
                                                    public void onSuccess(String data) {
                                                        if (data != null) {

                                                            CakeHiveResultData dataresult2 = new CakeHiveResultData(data);
                                                            // Only a successful result clears the pending
                                                            // position. After a failure it stays set, so the
                                                            // dialog comes back on the next resume.
                                                            if (dataresult2.isSuccess()) {
                                                                Toast.makeText(ActivityInitScreen.this, R.string.inf_applied_for_position, Toast.LENGTH_LONG).show();
                                                                //REMOVE IT
                                                                App.Companion.getModel().setLastAppliedPosition(null);
                                                            } else {

                                                                Toast.makeText(ActivityInitScreen.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                                                            }

                                                        }

                                                    }

                                                    @Override
                                                    public void onError(Exception e, String data) {

                                                        // Starts from the exception's message, or a generic
                                                        // string when there is no exception, and then
                                                        // prefers the server's own text when there is one.
                                                        String errorMessage = e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong);

                                                        if (data != null) {
                                                            try {
                                                                // Expects a body like {"result":{"error":"position
                                                                // closed"}}, which would show "position closed" in
                                                                // the toast. A missing key or an unparsable body
                                                                // throws, the exception is ignored, and the fallback
                                                                // message is kept.
                                                                JSONObject jsonObject = new JSONObject(data);
                                                                JSONObject result = jsonObject.getJSONObject("result");
                                                                String errorServer = result.getString("error");
                                                                if (!TextUtils.isEmpty(errorServer))
                                                                    errorMessage = errorServer;
                                                            } catch (Exception Exception) {

                                                            }

                                                        }
                                                        Toast.makeText(ActivityInitScreen.this, getString(R.string.inf_cannot_send_job_application, errorMessage), Toast.LENGTH_LONG).show();

                                                    }

                                                    @Override
                                                    public void onError(Exception exception) {

                                                    }

                                                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            });
                                            // Skip clears the pending position without sending
                                            // anything, so the user is not asked again.
                                            builder.setNegativeButton(R.string.lbl_skip, (dialog, which) -> {
                                                App.Companion.getModel().setLastAppliedPosition(null);
                                                dialog.dismiss();

                                            });
                                            AlertDialog alertDialog = builder.create();
                                            // The dialog can't be dismissed by tapping outside it
                                            // or pressing Back. The user has to press Yes or Skip.
                                            alertDialog.setCanceledOnTouchOutside(false);
                                            alertDialog.setCancelable(false);
                                            alertDialog.show();

                                        } else {
                                            //take to profile
                                            Toast.makeText(ActivityInitScreen.this, R.string.inf_fill_in_job_profile_before_send_application, Toast.LENGTH_LONG).show();
                                            startActivity(new Intent(ActivityInitScreen.this, ActivityJobMyProfile.class));
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onError(Exception e, String data) {

                        }

                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // TextUtils.isEmpty is true for both null and "", so with no stored login nothing below
        // runs: no receivers, no refresh and no scheduled work.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Both receivers are registered on every resume that gets this far. They are only
        // unregistered in onDestroy.
        registerReceiver(getServiceAreasReceiver,
                new IntentFilter(GetServiceAreasReceiver.BROADCAST_ACTION));

        registerReceiver(userLoggedinReceiver,
                new IntentFilter(UserLoggedinReceiver.BROADCAST_USERLOGEDIN_ACTION));

        // calculate how long it has been since we updated
        long timeSinceModified = System.currentTimeMillis() - lastUpdate;
        long ageSeconds = TimeUnit.MILLISECONDS.toSeconds(timeSinceModified);
        // toMinutes truncates, so the refresh needs at least four full minutes. For example, 3 min
        // 59 s gives 239000 ms, which is 3 minutes, not above 3, so cached data is used; 240000 ms
        // gives 4 and the refresh runs.
        long ageMinutes = TimeUnit.MILLISECONDS.toMinutes(timeSinceModified);

        // init() runs on every logged-in resume, whether or not the refresh below runs.
        init();

        if (ageMinutes > 3 ) {
            // The timestamp is taken before the tasks start. A resume soon after will skip the
            // refresh even if these tasks later fail.
            lastUpdate = System.currentTimeMillis();
            // make sure if session still exist
            new SilentLoginTask(new Handler(), ActivityInitScreen.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            new GetServiceAreasTask(new Handler(), ActivityInitScreen.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            try {
                // A NullPointerException from missing user data anywhere in this caregiver or
                // employer block is swallowed, which skips the rest of the block.
                if (App.Companion.getModel().isCaregiverOrEmployer()) {
                    // Asks about battery optimisation only as part of a full refresh, so the
                    // prompt comes at most once per refresh cycle.
                    checkPowerSaver();
                    Log.d(TAG, "user " + App.Companion.getModel().getUserData().getUser().getUserID() + " " + App.Companion.getModel().getUserData().getUser().getUserUUID() + " " + App.Companion.getModel().getUserData().getUser().getFriendlyName());
                    try {
                        // Loads the patient orders for this user's company. The raw response is
                        // saved, the parsed list is stored in the model, and then the geofences
                        // are rebuilt from it.
                        new GetUsersPatientOrderList(App.Companion.getModel().getUserData().getUser().getCompanyUUID(),
                                App.Companion.getModel().getUserData().getUser().getUserUUID(),
                                new ApiCallListener() {
                                    @Override
                                    public void onSuccess(final String data) {

                                        if (data != null) {
                                            try {
                                                try {
                                                    // Saving the raw JSON has its own try, so a
                                                    // preference write error does not stop parsing. If
                                                    // parsing fails later, the raw text is saved but the
                                                    // model keeps its previous list.
                                                    PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                                                            .edit().putString("com.lormeno.android.utilvem1004service order list", data).apply();
                                                } catch (Exception e) {
                                                }
                                                CakeHivePatientOrderLists orderLists = new CakeHivePatientOrderLists(new JSONObject(data));
                                                App.Companion.getModel().setPatientOrderList(orderLists);
                                                for (CakeHivePatientOrder order : orderLists.getOrders()) {
                                                    Log.v(TAG, "patient order2 " + order.printOrder());
                                                    Log.v(TAG, "patient order2 " + order.getPatient().toLocationString());
                                                }

                                                Log.d(TAG, "patient print -----------------Active orders------------- ");
                                                for (CakeHivePatientOrder order : orderLists.getOrders()) {
                                                    Log.v(TAG, "patient print cg Active order " + order.printOrder());
                                                    Log.v(TAG, "patient print cg Active cg " + order.getPatient().getFriendlyName() + " " + order.getCaregiver().getFriendlyName());
                                                    // Only orders reporting isActive() get the extra
                                                    // ACTIVE log line. Every order is still stored and
                                                    // logged above.
                                                    if (order.isActive()) {
                                                        Log.v(TAG, "patient print cg Active order ACTIVE" + order.printOrder());
                                                    }
                                                }

                                                Log.d(TAG, "adding geofences patients oreders");
                                                // Geofences are rebuilt only after the new order
                                                // list is in the model.
                                                addGeofences();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Exception exception) {

                                    }

                                    @Override
                                    public void onError(Exception exception, String error) {
                                        exception.printStackTrace();
                                        Log.d(TAG, error + "");
                                    }


                                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    } catch (NullPointerException e) {
                    }
                    // The callbacks here are empty, so nothing from this response is read on this
                    // screen.
                    new GetCompanyUsersTask(this, null,
                            new ApiCallListener() {
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onError(Exception exception) {

                        }

                        @Override
                        public void onError(Exception exception, String error) {

                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


                }
            } catch (NullPointerException e) {}

            try {
                // The constant is on the left of equals, so a null user type just gives false.
                // Either the CLIENT or the PATIENT type leads to the patients fetch.
                boolean isUserClient = ("CLIENT".equals(App.Companion.getModel().getUserData().getUser().getUserType()));
                boolean isUserPatient = ("PATIENT".equals(App.Companion.getModel().getUserData().getUser().getUserType()));

                if (isUserClient || isUserPatient) {
                    new GetClientPatientsTask(App.Companion.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                // A JSONException is ignored, which leaves the previously stored
                                // patients in the model.
                                CakeHiveUsers users = new CakeHiveUsers(new JSONObject(data));
                                App.Companion.getModel().setPatients(users.getUsers());
                            } catch (JSONException exception) {

                            }
                        }

                        @Override
                        public void onError(Exception exception, String error) {

                            Log.d(TAG, exception != null ? exception.getMessage() : "GetClientPatientsTask error");

                        }

                        @Override
                        public void onError(Exception exception) {

                            Log.d(TAG, exception != null ? exception.getMessage() : "GetClientPatientsTask error");

                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } catch (NullPointerException e) {
            }

            try {
                //getting company vem folders
                String userCompany = App.Companion.getModel().getUserData().getUser().getCompanyUUID();
                String useLikeCompanyUUID = App.Companion.getModel().getIcareLikeCompanyUUID();
                // Company folders are requested with the UUID from getIcareLikeCompanyUUID.
                new GetFoldersTask(ActivityInitScreen.this, this, useLikeCompanyUUID).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {

            }

            try {
                // Lists the user's own files and stores the parsed result in the model. A parse
                // failure is printed and the previous files are kept.
                new GetFolders2(App.Companion.getModel().getUserData().getUser().getUserUUID(), "0", new ApiCallListener() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            CakeHiveFiles files = new CakeHiveFiles(new JSONObject(data));
                            App.Companion.getModel().setUserFiles(files);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Exception exception) {

                    }

                    @Override
                    public void onError(Exception exception, String error) {

                    }

                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (NullPointerException e) {
            }
            // Unlike the user-files request above, this one has no NullPointerException guard,
            // because its company UUID does not come from the user data.
            new GetFolders2(App.Companion.getModel().getIcareLikeCompanyUUID(), "0", new ApiCallListener() {
                @Override
                public void onSuccess(String data) {
                    try {
                        CakeHiveFiles files = new CakeHiveFiles(new JSONObject(data));
                        App.Companion.getModel().setCompanyFiles(files);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Exception exception) {

                }

                @Override
                public void onError(Exception exception, String error) {

                }

            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // The metadata response is stored in the model as the raw string, without parsing.
            new GetMetadataTask(ActivityInitScreen.this, App.Companion.getCompanyUUID(), new OnRequestListener() {
                @Override
                public void onSuccess(String data) {
                    Log.d(TAG, "onSuccess " + data);
                    App.Companion.getModel().setCompanyMetadata(data);
                }
                @Override
                public void onError(String message) {
                    Log.d(TAG, "OnError " + message);
                }

                @Override
                public void onIntent(Intent intent) {

                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // For caregivers and employers, loads care plans for this user in the company from
            // getIcareLikeCompanyUUID.
            if (App.Companion.getModel().isCaregiverOrEmployer()) {
                    String companyID = App.Companion.getModel().getIcareLikeCompanyUUID();
                   String userUUID =  App.Companion.getModel().getUserData().getUser().getUserUUID();
                    new GetUsersCareplans(companyID, userUUID, null, new ApiCallListener() {
                        @Override
                        public void onSuccess(String data) {
                            if (data != null) {
                                try {
                                    CakeHiveCareplansLists cpList = new CakeHiveCareplansLists(new JSONObject(data));
                                    for (CakeHiveCareplan cp : cpList.getCareplans() ) {
                                        Log.v(TAG, "getCareplans " + cp.getPatient().getFirstname() + " " + cp.todaysWindowString() + " " + cp.getService_days().toString());
                                    }
                                    // The model is updated only after every plan has been logged.
                                    // A JSONException anywhere leaves the previous care plans in
                                    // place.
                                    App.Companion.getModel().setCareplans(cpList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Exception exception, String error) {
                            exception.printStackTrace();
                        }

                        @Override
                        public void onError(Exception exception) {

                        }

                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                Log.d(TAG, "lastCheckin  " + App.Companion.getModel().getLastestCheckin());
            }
        } else {
            Log.d(TAG, "onResume using cached data");
        }

        // Unique work with KEEP enqueues nothing while a "testWork" request is still pending. Once
        // it has finished, the next resume enqueues a fresh one-minute-delayed run.
        OneTimeWorkRequest testWork = new OneTimeWorkRequest.Builder(TestWorker.class)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .addTag("testPrint")
                .build();
        WorkManager.getInstance(this)
                .enqueueUniqueWork("testWork", ExistingWorkPolicy.KEEP , testWork);

        if (App.Companion.getModel().isCaregiverOrEmployer()) {

            // Asks for a run every 6 hours, with the run allowed within a 15-minute flex window at
            // the end of each period.
            PeriodicWorkRequest updateApplicationData = new PeriodicWorkRequest.Builder(UpdateApplicationDataWorker.class,
                    6, TimeUnit.HOURS, 15, TimeUnit.MINUTES)
                    .addTag("updateApplicationData")
                    .build();
            // REPLACE cancels the existing "updateApplicationData" schedule and enqueues a new one
            // on every logged-in resume, so the 6-hour period restarts from the latest resume.
            WorkManager.getInstance(this)
                    .enqueueUniquePeriodicWork("updateApplicationData", ExistingPeriodicWorkPolicy.REPLACE, updateApplicationData);
        }



    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_activity_init_screen, menu);

        // Each item is checked against the rules below in turn. When rules conflict, the last one
        // to call setVisible on an item decides whether it shows.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // My Profile is hidden until user data is loaded.
            if (App.Companion.getModel().getUserData() == null && item.getItemId() == R.id.myProfile) {
                item.setVisible(false);
            }
            try {


                // Database export and chat are hidden for every user.
                if (item.getItemId() == R.id.exportDatabaseToFile) {
                    item.setVisible(false);
                }
                if (item.getItemId() == R.id.chat) {
                    item.setVisible(false);
                }



                // Users who are neither caregiver nor employee lose uploads, location settings,
                // clients and map.
                if (!App.Companion.getModel().isCaregiver() && !App.Companion.getModel().isEmployee()) {
                    switch (item.getItemId()) {
                        case R.id.uploads:
                        case R.id.locationReportingSettings:
                            item.setVisible(false);
                            break;
                        case R.id.clients:
                        case R.id.map:
                            item.setVisible(false);
                            item.setVisible(false);
                            break;
                    }
                }
                // For companies, uploads and location settings fall through into the timeLog case,
                // so all three are hidden. Clients and map are made visible again even if the
                // block above hid them.
                if (App.Companion.getModel().isCompany()) {
                    switch (item.getItemId()) {
                        case R.id.uploads:
                        case R.id.locationReportingSettings:
                            item.setVisible(false);
                        case R.id.timeLog:
                            item.setVisible(false);
                            item.setVisible(false);
                            break;

                        case R.id.clients:
                        case R.id.map:
                            item.setVisible(true);
                            break;
                    }
                }



                // The video quality entry is hidden for every user.
                if (item.getItemId() == R.id.videoQualitySetting) {
                    item.setVisible(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

		// Returning true makes the menu show with the visibility set above.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {


		// Each case starts a screen or an action. Unmatched items, and every item after its case,
		// still pass to the superclass handler.
		case R.id.contactSupport:
			contactSupport();
			break;

		case R.id.locationReportingSettings:
            showReportingSettings();
			break;

        case R.id.timeLog:
            checkinsReport(null);
            break;


		case R.id.exportDatabaseToFile:

			App app = (App)getApplication();
			app.exportDatabaseInFile(this);

			break;

        case R.id.myProfile:
            editProfile(null);
            break;

        case R.id.uploads:
            startActivity(new Intent(this, ActivityUploadManager.class));
            break;

        case R.id.map:
            startActivity(new Intent(this, MapsActivity.class));
            break;

        // This case has no break, but it is the last one, so control simply moves on to the
        // superclass call.
        case R.id.clients:
            clientsList(null);

        }
		return super.onOptionsItemSelected(item);
	}


    private void contactSupport() {
        // Passes the support-specific user data from the model to the shared contact helper.
        Utilities.contactSupport(this, App.Companion.getModel().getUserDataForSupport());
    }

	public void showReportingSettings() {
		startActivity(new Intent(this, ActivityLocationReportingSettings.class));
	}

    /**
     * Takes a View so it matches the signature a layout onClick attribute needs. The menu calls it
     * with null, which it does not read.
     */
    public void checkinsReport(View view) {
        ApplicationFlowController.checkinsReport(this);
    }



    /**
     * Returns true only when fine and background location are both already granted. Otherwise fine
     * location is requested first, and background location on a later call once fine is granted,
     * as the system ignores a request for both at once. The method returns false before the user
     * has answered.
     */
    private boolean requestGpsPermissions() {

        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };

        listPermissionsNeeded.clear();
        for (String p: permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);
            // The isEmpty test keeps at most one permission in the list. For example, with both
            // denied only fine location is requested; with fine granted and background denied,
            // background location is requested.
            if (result != PackageManager.PERMISSION_GRANTED && listPermissionsNeeded.isEmpty()) {
                listPermissionsNeeded.add(p);
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // The list is converted to the array form requestPermissions expects. This runs only
            // when a permission is still missing.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS );
            return false;
        }

        return true;
    }



    /**
     * Called after the patient order list is stored, so the geofences are rebuilt from the fresh
     * data. Errors are printed and logged, not rethrown.
     */
    private void addGeofences() {
        Log.d(TAG, "adding geofences");


            try {
                GeofenceController geofenceController = new GeofenceController(this);
                geofenceController.populateGeofencingListServiceAreas();
                geofenceController.addGeofences(this);
            } catch (Exception  e) {
                e.printStackTrace();
                Log.d(TAG, "something is wrong with adding geofences");
            }


    }

    public void clientsList(View view) {
        startActivity(new Intent(getApplicationContext(), ActivityClients.class));
    }

    /**
     * Waits 5000 ms before checking, so the battery prompt comes after the screen has settled.
     * Errors when posting or when running are printed.
     */
    private void checkPowerSaver() {
        try {
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                try {
                    Intent intent = new Intent();
                    String packageName = getPackageName();
                    PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                    if (pm.isIgnoringBatteryOptimizations(packageName))
                        intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    else {
                        // When the app is not yet exempt, opens the system dialog that asks the
                        // user to exempt this package from battery optimisation.
                        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + packageName));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 5000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the buttons of the general layout used for users who are neither clients nor
     * caregivers or employers. Login state is read from the stored username and password
     * preferences.
     */
    private void setUpOther() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final View button45 = findViewById(R.id.button45);
        // With no user data, opens client registration with the CLIENT type and the enterprise
        // UUID, then finishes this screen. Otherwise it shows a three-entry options list.
        button45.setOnClickListener(v -> {
            if ( App.Companion.getModel().getUserData() == null) {

                Toast.makeText(this, "Now it's time to register a client's account. Thank you", Toast.LENGTH_LONG).show();
                Intent registrationIntent = new Intent(this, ActivityRegisterCaregiverSimple.class);
                registrationIntent.putExtra("user type", "CLIENT");
                registrationIntent.putExtra("companyUUID", CakeHiveClient.enterpriseUUID);
                startActivity(registrationIntent);
                finish();
                return;
            }
            List<String> items = new ArrayList<>();
            items.add("Find a Care");
            items.add("Manage Patients");
            items.add("Service Orders");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Options List");
            builder.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index in items, so the case numbers have to stay in the same
                    // order as the strings added above.
                    switch (which) {
                        case 0:
                            startActivity(new Intent(ActivityInitScreen.this, ActivityClientCareServicesTypes.class));
                            break;
                        case 1:
                            startActivity(new Intent(ActivityInitScreen.this, ActivityClientPatients.class));
                            break;
                        case 2:
                            startActivity(new Intent(ActivityInitScreen.this, ActivityClientPatientOrderLists.class));
                            break;
                    }
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });

         View button46 = findViewById(R.id.button46);
        // Having both username and password stored counts as logged in here. Those users get the
        // four job options, and everyone else goes straight to the job positions list.
        button46.setOnClickListener(v -> {
            // here we should check if use is logged in
            if (prefs.contains("username") && prefs.contains("password")) {
                List<String> items = new ArrayList<>();
                items.add("My Job Profile");
                items.add("Job Positions");
                items.add("My Jobs Applications");
                items.add("My Interviews");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Options List");
                builder.setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // The case numbers match the positions of the four strings added to items
                    // above.
                    switch (which) {
                        case 0:
                            startActivity(new Intent(this, ActivityJobMyProfile.class));
                            break;
                        case 1:
                            startActivity(new Intent(this, ActivityJobPositions.class));
                            break;
                        case 2:
                            startActivity(new Intent(this, ActivityJobApplications.class));
                            break;
                        case 3:
                            startActivity(new Intent(this, ActivityJobInterviewQuestions.class));
                            break;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            } else {
                startActivity(new Intent(this, ActivityJobPositions.class));
            }
        });

        View button48 = findViewById(R.id.button48);
        button48.setOnClickListener(v -> {
            // The login button finishes this screen after starting login, so Back does not return
            // here.
            startActivity(new Intent(this, ActivityLogin.class));
            finish();
        });

        try {
            // Hides button55 when this layout has it. A missing view is ignored.
            View button55 = findViewById(R.id.button55);
            button55.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        // When credentials are stored, the login button is hidden.
        if (prefs.contains("username") && prefs.contains("password")) {
            button48.setVisibility(View.GONE);
            String username = prefs.getString("username", "");
            Log.d(TAG, username);
        }
    }

    private void openPayrateCalculator(View view) {
        startActivity(new Intent(this, ActivityPayrateCalculator.class));
    }

    /**
     * Wires the client layout. The first button has the same registration branch as the general
     * layout, and after login it shows a welcome note before opening the patients list.
     */
    private void setUpClientAction() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final View button45 = findViewById(R.id.button45);
        button45.setOnClickListener(v -> {
            if ( App.Companion.getModel().getUserData() == null) {

                Toast.makeText(this, "Now it's time to register a client's account. Thank you", Toast.LENGTH_LONG).show();
                Intent registrationIntent = new Intent(this, ActivityRegisterCaregiverSimple.class);
                registrationIntent.putExtra("user type", "CLIENT");
                registrationIntent.putExtra("companyUUID", CakeHiveClient.enterpriseUUID);
                startActivity(registrationIntent);
                finish();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) means the only way out of this dialog is OK, which opens the
            // patients list.
            builder.setMessage("Finding a care service requires you to \n1. Create a new patient, and \n2. Fill in patient's profile information. \n3. An agency representative will contact you after review your information")
                    .setTitle("Welcome")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> {
                        startActivity(new Intent(this, ActivityClientPatients.class));

                    });
            AlertDialog alert = builder.create();
            alert.show();
        });

        View button46 = findViewById(R.id.button46);
        button46.setOnClickListener(v -> {
            // Patients and order lists are reached directly from the other two buttons, with no
            // login check in this method.
            startActivity(new Intent(this, ActivityClientPatients.class));
        });

        View button48 = findViewById(R.id.button48);
        button48.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityClientPatientOrderLists.class));
        });

    }

    /**
     * Wires the caregiver and employer layout: job options, order lists, LoginActivity and an EVV
     * options list.
     */
    private void setUpCaregiversAction() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final View button45 = findViewById(R.id.button45);
        button45.setOnClickListener(v -> {
            // here we should check if use is logged in
            if (prefs.contains("username") && prefs.contains("password")) {
                List<String> items = new ArrayList<>();
                items.add("My Job Profile");
                items.add("Job Positions");
                items.add("My Jobs Applications");
                items.add("My Interviews");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Options List");
                builder.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index mapping matches the four strings added above in order: 0 profile,
                        // 1 positions, 2 applications, 3 interviews.
                        switch (which) {
                            case 0:
                                startActivity(new Intent(ActivityInitScreen.this, ActivityJobMyProfile.class));
                                break;
                            case 1:
                                startActivity(new Intent(ActivityInitScreen.this, ActivityJobPositions.class));
                                break;
                            case 2:
                                startActivity(new Intent(ActivityInitScreen.this, ActivityJobApplications.class));
                                break;
                            case 3:
                                startActivity(new Intent(ActivityInitScreen.this, ActivityJobInterviewQuestions.class));
                                break;

                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            } else {
                // Can't be cancelled. OK opens ActivityLogin without finishing this screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("If you want to apply for a job or just to see what are the open positions, please create a new profile in our system.\n\nIf you already had a profile, please login.")
                        .setTitle("Welcome")
                        .setCancelable(false)
                        .setPositiveButton("OK", (dialog, which) -> {
                            startActivity(new Intent(this, ActivityLogin.class));

                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        View button46 = findViewById(R.id.button46);
        button46.setOnClickListener(v -> {

            startActivity(new Intent(this, ActivityClientPatientOrderLists.class));

        });

        View button48 = findViewById(R.id.button48);
        button48.setOnClickListener(v -> {
            // Opens LoginActivity from the imported package, using the application context.
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        });

        View button49 = findViewById(R.id.button49);
        button49.setOnClickListener(v -> {
            // Uses the platform AlertDialog builder. Its OK button does nothing beyond closing the
            // dialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setPositiveButton(R.string.lbl_ok, ActivityInitScreen::ignoreDialogClick);
            List<String> item = new ArrayList<>();
            item.add("Care Plans");
            item.add("Reports");
            item.add("Training");
            item.add("Forms");
            String[] itemsArray = item.toArray(new String[0]);
            builder.setTitle("EVV Options");
            // The tapped index goes to showEvvMenuPartners, so the order of the four strings above
            // has to match its cases.
            builder.setItems(itemsArray, (di, i) -> showEvvMenuPartners(this, i));

            builder.create().show();
        });


    }

    private void showEvvMenuIconItem(DialogInterface di, int i) {
        showEvvMenuIcare(this, i);
    }



    /**
     * Static and given a Context so any screen can open these entries: 0 care plans, 1 check-ins
     * report, 2 classrooms, 3 document signatures. Any other index does nothing.
     */
    public static void showEvvMenuPartners(Context context, int i) {
        switch (i) {
            case 0:
                context.startActivity(new Intent(context, ActivityCareplans.class));
                break;
            case 1:
                //clock in clock out report
                ApplicationFlowController.checkinsReport(context);
                break;
            case 2:
                context.startActivity(new Intent(context, ActivityClassroomsHome.class));
                break;
            case 3:
                context.startActivity(new Intent(context, ActivityDocumentSignatures.class));
                break;
        }
    }

    /**
     * Only index 0, the check-ins report, does anything. Every other index is ignored.
     */
    public static void showEvvMenuIcare(Context context, int i) {
        switch (i) {
            case 0:
                //clock in clock out report
                ApplicationFlowController.checkinsReport(context);
                break;
        }
    }

    /**
     * Takes a View so it can be bound as a click handler. The menu passes null, which is not read.
     */
    public void editProfile(View view) {

        startActivity(new Intent(this, GoditsMeEditProfile.class));

    }


    private void handleCaregiver() {
    }

    private void handleGeneralUsers() {

    }

    /**
     * No-op click handler, used where a button only has to close its dialog, which the dialog does
     * on its own after the callback.
     */
    private static void ignoreDialogClick (DialogInterface dialog, int which) {};

}
