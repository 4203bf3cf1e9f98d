/*
 * Turns device location fixes into automatic arrival and leave reports for a user against patient
 * service areas. getLocation builds one LocationRequest and one fused client and keeps them in
 * static fields. It then registers a per-instance callback that keeps the most accurate fix of
 * each batch and hands it to processLocations, which builds a LocationProcessor around this
 * instance. autocheckin works in order: it first tries a Wi-Fi match against client service areas,
 * then tests the distance to the patient of each qualifying order, then checks whether the user
 * has moved away from the last checked-in area. The latest checkin and service area live in the
 * app model and are saved with writeData, and each report goes out through an
 * AddCheckInLocationTask that notifies the held listener.
 */
package com.lormeno.android.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.maps.Checkin;
import com.lormeno.android.util.AndroidUtils;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.work.ReportCheckinWorker;

import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHiveServiceArea;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUsers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The request and client are static and shared by every instance, while the callback, context,
 * user UUID and listener belong to each instance. So only the first getLocation call after a
 * completed stop, on any instance, registers for updates.
 */
public class LocationUtils {
    /**
     * Radius in metres, compared with Location.distanceTo results (also metres) for both the
     * arrival and the leaving tests; it is also the accuracy ceiling a fix must beat before a
     * leave is reported.
     */
    public static final int GEOFENCED_RADIUS = 200;
    /**
     * Tag strings that mark the kind of event; they are stored on Checkin objects and passed as
     * the tags argument of reportCheckingToServer.
     */
    public static final String AUTOCHEKING_3_ARRIVEATPATIENT_SNAPTO = "autocheking3-arriveatpatient-snapto";
    public static final String AUTOCHEKING_3_LEFTPATIENT = "autocheking3-leftpatient";
    public static final String AUTOCHEKING_3_ARRIVEATPATIENT = "autocheking3-arriveatpatient";
    public static final String AUTOCHECKIN_4_ENTERING = "autocheckin4-geofence_entering";
    public static final String AUTOCHECKIN_4_DWELING = "autocheckin4-geofence_dwelling";
    public static final String AUTOCHECKIN_4_EXITING = "autocheckin4-geofence_exiting";
    public static final String AUTOCHEKING_3_DWELING = "autocheking3-dweling";
    /**
     * Timings for the shared request: updates come no faster than every minute and nominally every
     * two minutes, and the request expires 300 days after it is built.
     */
    public static final long intervalFastest = TimeUnit.MINUTES.toMillis(1);
    public static final long interval = TimeUnit.MINUTES.toMillis(2);
    public static final long expirationDuration = TimeUnit.DAYS.toMillis(300);
    private static final String TAG = "LocationUtilsCUAL";
    /**
     * Non-null means a request has been built and updates are assumed to be running, so
     * getLocation skips registration. It is cleared when a start fails for lack of permission or
     * when a removal completes.
     */
    public static LocationRequest mLocationRequest;
    /**
     * Assigned in getLocation just before startLocationUpdates uses it; if stopLocationUpdates
     * runs before it is set, the call throws inside the try and the exception is only printed.
     */
    public static FusedLocationProviderClient mFusedLocationClient;

    /**
     * Default listener handed to every AddCheckInLocationTask this instance creates; it only logs,
     * and the three-argument constructor replaces it.
     */
    LocationStoreTaskListener listener = new LocationStoreTaskListener() {
        @Override
        public void onSuccess(String result) {
            Log.d(TAG, "LocationStoreTaskListener success " + result);
        }

        @Override
        public void onError(Exception e) {
            Log.d(TAG, "LocationStoreTaskListener error " + ((e != null) ? e.getMessage() : " e is null"));
        }

        @Override
        public void onError(Exception e, String message) {
            Log.d(TAG, "LocationStoreTaskListener error " + message);
        }
    };
    public String userUUID;
    private Context context;
    /**
     * Per-instance handle passed to both requestLocationUpdates and removeLocationUpdates, so only
     * the instance that registered it can remove those updates.
     */
    private LocationCallback mLocationCallback;

    public LocationUtils(Context context, String userUUID) {
        this.userUUID = userUUID;
        this.context = context;
    }

    public LocationUtils(Context context, String userUUID, LocationStoreTaskListener listener) {
        this.userUUID = userUUID;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Builds the callback at most once per instance. Updates start only when no shared request
     * exists; otherwise the call relies on updates already registered, possibly by another
     * instance's callback.
     */
    public void getLocation() {
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                /**
                 * @param locationResult coming resuls
                 */
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        Log.d(TAG, "locationResult == null returning");
                        return;
                    }
                    int locations_size = locationResult.getLocations().size();
                    //lets bring just one location, to avoid reporting/processing a bunch of location altoghter
                    Location lastLocation = null;
                    for (Location location : locationResult.getLocations()) {
                        Log.d(TAG, "new location inside in the service size: " + locationResult.getLocations().size() + " " + location.getProvider() + " " + location);
                        if (lastLocation == null)
                            lastLocation = location;
                        if (lastLocation.getAccuracy() > location.getAccuracy())
                            lastLocation = location;
                    }
                    // An empty batch leaves lastLocation null, which processLocations drops.
                    processLocations(lastLocation, null);
                }
            };
        }
        if (mLocationRequest == null) {
            // Order matters: the request and the client must both exist before
            // startLocationUpdates reads them.
            createLocationRequest(context);
            LocationUtils.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            startLocationUpdates(context);
        } else {
            Log.d(TAG, "mLocationRequest != null and we must receive updates");
        }
    }

    /**
     * Removal is asynchronous. The shared request and this callback are cleared only in the
     * completion listener, so a getLocation call made before completion still sees a request and
     * does not register again.
     */
    void stopLocationUpdates() {
        try {
            Task<Void> task = mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            Log.d(TAG, "mFusedLocationClient.removeLocationUpdates() successful: " + task.isSuccessful());
            task.addOnCompleteListener(task1 -> {
                Log.d(TAG, "mFusedLocationClient.removeLocationUpdates() mLocationRequest, mLocationCallback setting to null");
                LocationUtils.mLocationRequest = null;
                mLocationCallback = null;
                Log.d(TAG, "mFusedLocationClient.removeLocationUpdates() mLocationRequest, mLocationCallback set to null");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the shared request and fires a settings check. The check's outcome is only logged; it
     * neither blocks nor cancels the request, and startLocationUpdates runs right after without
     * waiting for it.
     */
    protected void createLocationRequest(Context context) {
        if (mLocationRequest != null) {
            //already being listening
            return;
        }
        mLocationRequest = new LocationRequest();
        Log.d(TAG, "createLocationRequest() interval: " + LocationUtils.interval);
        mLocationRequest.setInterval(LocationUtils.interval);
        mLocationRequest.setFastestInterval(LocationUtils.intervalFastest);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setExpirationDuration(LocationUtils.expirationDuration);


        // The settings check covers just this one request and runs asynchronously.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        Task<LocationSettingsResponse> task = LocationServices
                .getSettingsClient(context)
                .checkLocationSettings(builder.build());

        task.addOnCompleteListener(task1 -> {
            try {
                // getResult rethrows a failed check as ApiException, which the catch sorts by
                // status code; status codes other than the two cases below pass through the switch
                // without any log.
                LocationSettingsResponse response = task1.getResult(ApiException.class);
                // All location settings are satisfied. The client can initialize location
                // requests here.
                Log.d(TAG, "all settings are fine, we can obtain location;");

            } catch (ApiException exception) {
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        Log.d(TAG, "LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.d(TAG, "Location settings are not satisfied. We haven't a way to fix the settings so we won't show the dialog.");
                        break;
                }
            }
        });
        // This listener fires on failure alongside the completion listener above, so a resolvable
        // failure produces a log line from each.
        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                Log.d(TAG, "Location settings are not satisfied, but this can be fixed by showing the user a dialog.");
            }
        });
    }

    private void startLocationUpdates(Context context) {
        // Bails out only when both fine and coarse permission are missing, so either one is enough
        // to proceed. Clearing the shared request lets a later getLocation retry the whole setup.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "startLocationUpdates() Locations are not GRANTED!!!! (Background Location Too!!!");
            mLocationRequest = null;
            return;
        }
        try {
            Log.d(TAG, "startLocationUpdates() fastest: " + mLocationRequest.getFastestInterval() + " interval: " + mLocationRequest.getInterval() + " expirationTime : " + mLocationRequest.getExpirationTime());
        } catch (Exception ex) {
        }
        // Passing the main looper delivers callbacks on the main thread, so processLocations and
        // everything it triggers run there.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper());
    }


    /*********************************************************************************************************************************************************************************************************************************/
    public void processLocations(Location location, String cause) {
        // A fresh LocationProcessor is built for each fix around this instance. cause is null for
        // streamed fixes and "LastKnownLocation" for the one-shot path.
        Log.d(TAG, "processLocation " + location + " " + cause);
        if (location == null) {
            return;
        }

        LocationProcessor locationProcessor = new LocationProcessor(this);
        locationProcessor.processLocation(location, cause);
    }

    /**
     * One-shot read of the cached fix. If no fix is cached, nothing happens, not even the listener
     * call; a present fix goes to the caller's listener first and then through processLocations.
     */
    public void getLastLocation(Context context, LocationListener locationListener) {
        // Use the FusedLocationProviderClient to get the last known location.
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        try {
            Task<Location> locationResult = fusedLocationClient.getLastLocation();
            locationResult.addOnSuccessListener(location -> {
                if (location != null) {
                    // Handle the last known location
                    Log.d(TAG, "Location LastLocation is here " + location);
                    Log.d(TAG, "lat " + location.getLatitude() + " lon " + location.getLongitude());
                    if (locationListener != null) {
                        locationListener.onLocationChanged(location);
                    }
                    processLocations(location, "LastKnownLocation");
                }
            });
            locationResult.addOnFailureListener(e -> {
                Log.d(TAG, "Location LastLocation is not here " + e.getMessage());
                e.printStackTrace();
            });
        } catch (SecurityException e) {
            // Without location permission, getLastLocation can throw SecurityException; it is
            // printed and the request ends with no callback.
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no geocoder backend exists, "Unknown address" when the lookup finds
     * nothing or throws, and otherwise the first line of the single match. getFromLocation blocks
     * the calling thread while it runs.
     */
    public static String getAddress(Context context, Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        Geocoder geocoder = new Geocoder(context);
        try {
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    // In this sample, get just a single address.
                    1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception ioException) {
            // Catch network or other I/O problems.
        }
        return "Unknown address";
    }

    /**
     * A null location gives "Unknown address". Without a geocoder, the stored address is returned
     * even when it is null. A stored address is kept unless it is null or contains "unknown
     * address" in any letter case, so a placeholder saved earlier triggers a fresh lookup.
     */
    static public String getAddress(Context context, EndorsemeLocation location) {
        if (location == null)
            return "Unknown address";
        if (!Geocoder.isPresent()) {
            return location.getAddress();
        }
        if (location.getAddress() != null && !location.getAddress().toLowerCase().contains("unknown address")) {
            return location.getAddress();
        }
        Geocoder geocoder = new Geocoder(context);
        try {
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    // In this sample, get just a single address.
                    1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception ioException) {
            // Catch network or other I/O problems.
        }
        //in case we don't have an address, we declare one still
        return "Unknown address";
    }

    /**
     * A Wi-Fi snap-to that matches reports and returns. Otherwise each qualifying order gets a
     * distance test, and then a leave test runs against the stored latest checkin. The distance
     * loop can set a new latest checkin right before the leave test reads it.
     */
    void autocheckin(Location location) {
        Log.d(TAG, "autocheckin() new location " + location);
        // If this model gate is false, processing ends before any stage, including the leave test.
        boolean geofencecheckin = App.Companion.getModel().isNearToActivePatientAndHave(location);
        if (!geofencecheckin) {
            Log.d(TAG, "autocheckin() ENABLE_GPS_MANUAL_GEOFENCING == 0 ");
            return;
        }
        // Only caregiver or employee accounts go past this point.
        if (!App.Companion.getModel().isCaregiver() && !App.Companion.getModel().isEmployee()) {
            Log.d(TAG, "autocheckin() usertype is not CAREGIVER or EMPLOYEE return!");
            return;
        }
        Log.d(TAG, "autocheckin() usertype is " + App.Companion.getModel().getUserData().getUser().getUserType());
        // A Wi-Fi match wins over distance. The Checkin keeps the device fix, but the report sends
        // the matched user's stored coordinates. Either way the method returns after this block,
        // whether or not anything was reported.
        CakeHiveUser user = snapTo();
        if (user != null) {
            Location serviceAreaLocation = new Location("");
            serviceAreaLocation.setLatitude(user.getLatitude());
            serviceAreaLocation.setLongitude(user.getLongitude());
            Checkin ch = new Checkin(location.getLatitude(), location.getLongitude(), LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT_SNAPTO, user.getUserUUID(), user);
            ch.setTime(System.currentTimeMillis());
            // A zero from Checkin.compareTo against the stored latest checkin skips saving and
            // reporting; otherwise the model is updated and saved before the report is sent.
            if (ch.compareTo(App.Companion.getInstance().getModel().getLastestCheckin()) != 0) {
                App.Companion.getInstance().getModel().setLastestCheckin(ch);
                App.Companion.getInstance().getModel().setLastServiceAreaCheckin(user);
                App.Companion.getInstance().writeData(getContext());
                reportCheckingToServer(userUUID, user.getUserID() + "", serviceAreaLocation, user.getPersonalData().getAddress(), LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT_SNAPTO);
            }
            return;
        }
        try {
            List<CakeHivePatientOrder> orders = App.Companion.getModel().getPatientOrderList().getOrders();
            for (CakeHivePatientOrder order : orders) {
              try {
                // Skips inactive orders and orders whose caregiver UUID differs from the signed-in
                // user. A null caregiver throws here, and the inner catch skips only this order.
                if (!order.isActive() || !order.getCaregiver().getUserUUID().equals(App.Companion.getModel().getUserData().getUser().getUserUUID())) {
                    Log.v(TAG, "autocheckin() order is not active " + order.getOrder_no() + " or UUID do not match " + order.getCaregiver().getUserUUID() + " " + App.Companion.getModel().getUserData().getUser().getUserUUID());
                    continue;
                }

                //caregiver is living with this patient. No need to checkin to any service area for this patient !!!!
                if (order.getPatient().isCaregiverLivingwithPatient()) {
                    Log.v(TAG, "autocheckin() caregiver lives with patient " + order.getOrder_no() + " " + order.getPatient().getFriendlyName());
                    continue;
                }

                //find all services areas and check for radious
                CakeHiveUser patient = order.getPatient();
                Log.d(TAG, "autocheckin() order match " + order.getOrder_no() + " " + order.getPatient().getFriendlyName());
                Location serviceAreaLocation = new Location("");
                // parseDouble throws on a null or non-numeric coordinate. The catch inside the
                // loop then skips only this order, and the leave check below still runs.
                serviceAreaLocation.setLatitude(Double.parseDouble(order.getPatient().getPersonalData().getLatitude()));
                serviceAreaLocation.setLongitude(Double.parseDouble(order.getPatient().getPersonalData().getLongitude()));
                // distanceTo gives metres. A fix 150 m from the patient is below 200 and becomes
                // an arrival candidate; at 250 m the fix is only logged.
                double distance = location.distanceTo(serviceAreaLocation);
                if (distance < LocationUtils.GEOFENCED_RADIUS) {
                    Checkin ch = new Checkin(location.getLatitude(), location.getLongitude(), LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT, patient.getUserUUID(), patient);
                    ch.setTime(System.currentTimeMillis());
                    Log.d(TAG, "autocheckin() distance < GEOFENCED Radius. We have a new candidate  distance " + distance + "  " + order.getPatient().getFriendlyName());
                    Checkin lastestCheckin = App.Companion.getInstance().getModel().getLastestCheckin();
                    // Same zero-compare filter as the Wi-Fi path. A later matching order in the
                    // list can replace the latest checkin that an earlier one just stored.
                    boolean newCheckedIn = ch.compareTo(lastestCheckin) != 0;

                    if (newCheckedIn) {
                        App.Companion.getInstance().getModel().setLastestCheckin(ch);
                        App.Companion.getInstance().getModel().setLastServiceAreaCheckin(patient);
                        // Notifications depend on the allowed hours, but the saving and reporting
                        // after this block happen at any hour.
                        if (shouldDisplayNotification(new Date())) {
                            String title = context.getString(R.string.lbl_autochecking_title);
                            Checkin lastcheckinConfirmed = App.Companion.getInstance().getModel().getLastestCheckinConfirmed();
                            //autocheckin-last autocheckin is confirmed
                            Log.d(TAG, "LastcheckinConfirmed " + lastcheckinConfirmed);
                            // The confirmation prompt is skipped when the last confirmed checkin
                            // has exactly the patient's coordinates (exact double equality) and
                            // falls on today; the arrival notice below is shown in either case.
                            if (lastcheckinConfirmed != null
                                    && lastcheckinConfirmed.getLatitude() == patient.getLatitude()
                                    && lastcheckinConfirmed.getLongitude() == patient.getLongitude()
                                    && Utilities.areOnTheSameDay(new Date(lastcheckinConfirmed.getTime()), new Date())
                            ) {
                                //we already confimred a checkin at this location in the same day!!
                                Log.d(TAG, "LastcheckinConfirmed == current place by date and location " + lastcheckinConfirmed.toString());
                            } else {
                                String infoMessage = String.format(context.getString(R.string.inf_checkin_are_you_at), patient.getFirstname(), patient.getLastname());
                                Log.d(TAG, "App.showNotificationCheckinConfirmation " + patient.getFirstname() + " " + patient.getLastname());
                                App.Companion.showNotificationCheckinConfirmation(App.Companion.getInstance(), App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION(), title, infoMessage, patient);
                            }
                            Log.d(TAG, "App.showNotification App.NOTIFICATION_ID_AUTOCHECKIN_ALL_ARRIVED_AND_GETTINGOUT_FROM_SERVICE_AREA " + patient.getFirstname() + " " + patient.getLastname());
                            App.Companion.showNotification(
                                    App.Companion.getInstance(), App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_ALL_ARRIVED_AND_GETTINGOUT_FROM_SERVICE_AREA(),
                                    title,
                                    "You're arriving at a service area for " + patient.getFriendlyName(),
                                    patient.getFriendlyName(),
                                    patient.getPersonalData().getCountryCode() + patient.getMobile(),
                                    patient.getEmail(),
                                    patient.getPersonalData().getAddress() + ", " + patient.getPersonalData().getCountry());

                        }
                        App.Companion.getInstance().writeData(getContext());
                        // The report carries the patient's coordinates stamped with the fix time,
                        // not the device position.
                        serviceAreaLocation.setTime(location.getTime());
                        reportCheckingToServer(
                                userUUID, patient.getUserID() + "", serviceAreaLocation, patient.getPersonalData().getAddress(), LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT);
                    }


                } else {
                    Log.d(TAG, "autocheckin() distance > GEOFENCED Radius " + distance + " " + LocationUtils.GEOFENCED_RADIUS);
                }
              } catch (Exception e) {
                  e.printStackTrace();
              }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //now going out of location
        Log.d(TAG, "autocheckin() TESTING CHECKOUT");
        try {
            //now we need to check if we are moving away and if so!
            Checkin chLocation = App.Companion.getInstance().getModel().getLastestCheckin();
            CakeHiveUser chp = App.Companion.getInstance().getModel().getLastServiceAreaCheckin();

            if (chLocation != null && chp != null) {
                Log.d(TAG, "autocheckin() ch " + chLocation.getDate() + " chp " + chp.getFriendlyName());
                Location serviceAreaLocation = new Location("");
                serviceAreaLocation.setLatitude(chp.getLatitude());
                serviceAreaLocation.setLongitude(chp.getLongitude());
                serviceAreaLocation.setTime(location.getTime());
                Location checkedInLocation = new Location("");
                checkedInLocation.setLatitude(chLocation.getLatitude());
                checkedInLocation.setLongitude(chLocation.getLongitude());
                // Compares the stored checkin position, which is the device fix at arrival, with
                // the service area's stored coordinates. If they are more than 200 m apart, the
                // leave test is skipped.
                if (checkedInLocation.distanceTo(serviceAreaLocation) <= LocationUtils.GEOFENCED_RADIUS) {
                    // leaving is only reported once the location is at least four minutes after the checkin
                    long checkinlocationTime = chLocation.getTime();
                    Date checkinDate = new Date();
                    // Worked example: a checkin stamped at t and a fix at t + 180000 ms gives a
                    // limit of t + 240000, which is after the fix, so it is only logged. A fix
                    // at t + 300000 is past the limit, so the leave test runs.
                    long minutesMilisToCloseAutochekin = TimeUnit.MINUTES.toMillis(4);
                    checkinDate.setTime(checkinlocationTime + minutesMilisToCloseAutochekin);
                    Date currentLocationDate = new Date();
                    currentLocationDate.setTime(location.getTime());
                    if (!checkinDate.after(currentLocationDate)) {
                        // Leaving needs a fix more than 200 m from the area and an accuracy radius
                        // under 200 m. At 350 m with accuracy 40 m the leave is reported; at 350 m
                        // with accuracy 250 m it waits for a better fix.
                        if (location.distanceTo(serviceAreaLocation) > LocationUtils.GEOFENCED_RADIUS && location.getAccuracy() < LocationUtils.GEOFENCED_RADIUS) {
                            Log.d(TAG, "autocheckin() autocheckin-leftpatient location.distanceTo(serviceAreaLocation) > Checkin.DISTANCE_TO_AUTIOCHECKIN_LOCATIONS");
                            // These setters change the checkin object the model currently holds,
                            // which is cleared a few steps later.
                            App.Companion.getInstance().getModel().getLastestCheckin().setOptPatientUUID(chp.getUserUUID());
                            App.Companion.getInstance().getModel().getLastestCheckin().setTag(LocationUtils.AUTOCHEKING_3_LEFTPATIENT);
                            serviceAreaLocation.setTime(location.getTime());
                            reportCheckingToServer(
                                    userUUID, chp.getUserID() + "", serviceAreaLocation, chp.getPersonalData().getAddress(), LocationUtils.AUTOCHEKING_3_LEFTPATIENT);
                            if (shouldDisplayNotification(new Date())) {
                                App.Companion.showNotification(App.Companion.getInstance(), App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_ALL_ARRIVED_AND_GETTINGOUT_FROM_SERVICE_AREA(), context.getResources().getString(R.string.app_name) + " autocheckin", "You're leaving a service area location " + chp.getFriendlyName());
                            }


                            // Clearing the latest checkin, the confirmed checkin and the service
                            // area, then saving, leaves the leave test nothing to act on until a
                            // new arrival is stored.
                            App.Companion.getModel().setLastestCheckin(null);
                            App.Companion.getModel().setLastestCheckinConfirmed(null);
                            App.Companion.getModel().setLastServiceAreaCheckin(null);
                            App.Companion.getInstance().writeData(getContext());
                        }
                    } else {
                        Log.d(TAG, "autocheckin() autocheckin-leftpatient NOT checkinDate.after(currentLocationDate) DATES too close " + minutesMilisToCloseAutochekin / 1000 / 60);
                    }
                } else {
                    Log.d(TAG, "autocheckin() autocheckin-leftpatient NOT chLocation.distanceTo(serviceAreaLocation) < Checkin.DISTANCE_TO_AUTIOCHECKIN_LOCATIONS");
                }
            } else {
                Log.d(TAG, "autocheckin() autocheckin-leftpatient ch == null && chp == null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules a delayed ReportCheckinWorker carrying the patient's row data, the event tag and
     * the user UUID. An end time of -1 or lower means none is set. The delay is truncated to whole
     * minutes, so an end time 150000 ms away gives 2 minutes, and one under a minute away
     * schedules nothing.
     */
    private void setupCheckoutEvent(Context context, long endTimeInMilis, String userUUID, CakeHiveUser patient, String tag) {
        Log.d(TAG, "autocheckin() trying to setupCheckoutEvent :- endTimeInMilis " + new SimpleDateFormat().format(new Date(endTimeInMilis)) + " u: " + userUUID + patient.getFriendlyName() + " " + tag);
        if (endTimeInMilis > -1) {
            long delayInMinutes = (endTimeInMilis - new Date().getTime()) / 60000L;
            if (delayInMinutes > 0) {
                // The unique work name is the user UUID plus the patient row data, used with
                // REPLACE. Scheduling again for the same pair cancels the pending work and keeps
                // only the newest.
                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.
                        Builder(ReportCheckinWorker.class)
                        .setInitialDelay(delayInMinutes, TimeUnit.MINUTES)
                        .addTag(userUUID + patient.getRowData())
                        .setInputData(
                                new Data.Builder()
                                        .putString("patient", patient.getRowData())
                                        .putString("event", tag)
                                        .putString("userUUID", userUUID)
                                        .build()
                        )
                        .build();
                //we connot have two tasks conecting to the same patient !!
                WorkManager.getInstance(context).enqueueUniqueWork(userUUID + patient.getRowData(), ExistingWorkPolicy.REPLACE, uploadWorkRequest);
                Log.d(TAG, "autocheckin() setupCheckoutEvent new work for :- " + tag + " " + delayInMinutes + " minutes " + patient.toLocationString());
            } else {
                Log.d(TAG, "autocheckin() setupCheckoutEvent :- delayInMinutes < 0 !!! endTimeMilis " + endTimeInMilis + " now: " + new Date().getTime() + " delayInMinutes: " + delayInMinutes);
            }
        } else {
            Log.d(TAG, "autocheckin() setupCheckoutEvent :- endTimeInMilis == -1 !!! endTimeMilis " + endTimeInMilis + " now: " + new Date().getTime());
        }
    }

    /**
     * Callers in this class pass the patient's numeric user ID, as text, for patientUUID. Each
     * call builds and executes a new task with this instance's listener; the outcome arrives
     * through that listener, not as a return value.
     */
    public void reportCheckingToServer(String userUUID, String patientUUID, Location location, String patientAddress, String tags) {
        Log.d(TAG, "reportCheckingToServer autocheckin tryingToReport " + String.format("userUUID: %s, patientUUID: %s, tags: %s ", userUUID, patientUUID, tags));
        Log.d(TAG, "reportCheckingToServer autocheckin tryingToReport " + String.format("userUUID: %s, patientUUID: %s, tags: %s ", userUUID, patientUUID, tags));
        AddCheckInLocationTask addCheckInLocationTask = new AddCheckInLocationTask(userUUID, patientUUID, location, listener, patientAddress, tags, null);
        addCheckInLocationTask.execute();
    }


    public Context getContext() {
        return context;
    }

    /**
     * True for hours 8 through 22 inclusive, so 22:45 passes on the hour check. For other hours
     * the result comes from a text comparison of the Utilities.getHours024 value against "08" and
     * "22".
     */
    public static boolean shouldDisplayNotification(Date date) {
        String hours = Utilities.getHours024(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour <= 22)
            return true;
        return hours.compareTo("08") >= 0 && hours.compareTo("22") <= 0;
    }

    /**
     * Reads the most recent scan results without starting a new scan. Two or more matches against
     * the area's stored Wi-Fi scan data count as being at the area.
     */
    public boolean snapTo(CakeHiveServiceArea serviceArea) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager.getScanResults();
        int matches = AndroidUtils.findWifiMatches(results, serviceArea.getMetadata().getWifiscandata());
        return matches >= 2;
    }

    /**
     * Checks users in the iteration order of the service-area map's values and returns the first
     * with two or more Wi-Fi matches, so when several qualify the map order decides. Any exception
     * gives null, and autocheckin then falls through to the distance test.
     */
    public CakeHiveUser snapTo() {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> results = wifiManager.getScanResults();
            debigWifiScans(results);
            for (CakeHiveUsers users : App.Companion.getModel().getClientsServiceAreas().values())
                for (CakeHiveUser user : users.getUsers()) {
                    int matches = AndroidUtils.findWifiMatches(results, user.getMetadataValue("wifiscandata"));
                    if (matches >= 2) {
                        return user;
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs the BSSID and SSID of each scan result at verbose level.
     */
    private void debigWifiScans(List<ScanResult> results) {
        for (ScanResult wifi : results) {
            Log.v(TAG, "processLocationFiltered() " + wifi.BSSID + " " + wifi.SSID);
        }
    }

}
