/*
 * Shows one user's recorded location points for a chosen day on a map and turns them into driving
 * routes. A date goes to loadLocations, either today's date from onMapReady or a day picked in the
 * calendar dialog, and that call asks a background service for points stored on the device. The
 * reply comes back through onActivityResult, and an empty reply starts a second service that
 * fetches the same day remotely. Either list is sorted into myLocationHistoryList, split into
 * drives by LocationDirectionsProcessor and offered in a dialog. Choosing a drive downloads
 * directions for it on a DownloadTask, and ParserTask then draws the path as a red polyline
 * between Start and Stop markers.
 */
package com.lormeno.android.location;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lormeno.android.location.model.LocationDrive;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.services.IntentServiceGetUsersLocationHistory;
import com.lormeno.android.services.IntentServiceLoadUsersLocationHistory;
import com.lormeno.android.slidinguplayout.HeaderAdapter;
import com.lormeno.android.slidinguplayout.SlidingUpPanelLayout;
import com.lormeno.android.util.TimeAgo;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the map-ready callback, the sliding panel listener and the click target of the header
 * list. The state these roles share is the current point list, the markers made from it, the
 * selected drive's endpoints and the drawn polyline.
 */
public class MyLocationHistoryActivityRoutes extends AppCompatActivity implements OnMapReadyCallback, SlidingUpPanelLayout.PanelSlideListener, HeaderAdapter.ItemClickListener {
    /**
     * Default shared preferences, read when centering the map for a saved zoom level under the key
     * MAPS_ZOOMa.
     */
    private SharedPreferences sp;
    /**
     * Zoom used when the camera moves to the last history marker, to route endpoints and in
     * expandMap. It is also the fallback when no zoom level has been saved.
     */
    float defaultZoom = 14;
    /**
     * Raised by one on each list click so the clicked marker is drawn above the rest. It starts
     * equal to the z-index of 1000 given to history markers, so the first click gives 1001.
     */
    float topZIndex = 1000;
    private GoogleMap mMap;
    /**
     * Points currently on screen. The loaders assign the static locations list itself to this
     * field, so clearing it in hideMyLocationHistory also empties locations until the next load.
     */
    List<EndorsemeLocation> myLocationHistoryList = new ArrayList<>();
    /**
     * Markers in the order createMyLocationHistoryMarker added them. onItemClicked maps list
     * position p to entry p-1 of this list.
     */
    private ArrayList<Marker> myLocationHistoryMarkers = new ArrayList<>();
    /**
     * Handle to the single route line on the map, so a newly drawn route can remove the previous
     * one first.
     */
    Polyline mPolyline;
    /**
     * Set by drawRoute before the directions download starts, and read later by ParserTask to
     * place the Start and Stop markers.
     */
    private LatLng mOrigin;
    private LatLng mDestination;
    private static final String TAG = "MyLocationHRoutes";

    /**
     * The two request codes are handed to createPendingResult, and onActivityResult uses them to
     * tell a remote history reply from a local database reply.
     */
    static final int GET_LOCATION_HISTORY_REQUEST = 1254;
    static final int GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST = 1255;
    private HeaderAdapter mHeaderAdapter;
    /**
     * Stays null until the first marker needs an icon, then holds that bitmap for the rest of the
     * activity's life.
     */
    BitmapDescriptor biCached;
    /**
     * Day-only pattern shared by the date label, the service requests and the future-date check.
     * Formatting a date and parsing the result back drops the time of day.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the last picked date, only so the next calendar dialog opens on that day instead of
     * today.
     */
    private DatePicker datepicker;

    /**
     * Flipped by fabActionPerformed. In handleUserLocationFromLocalDB the list is sorted only
     * while this is true; both branches replace the list and clear the map.
     */
    boolean filtration = true;
    /**
     * The day picked last, starting at the current moment; fabActionPerformed reloads this day.
     */
    private Calendar dateCalendar = Calendar.getInstance();
    TextView text;
    /**
     * NaN until displayCompany parses the office coordinates; centerOnCompanyLocation does nothing
     * while either value is NaN.
     */
    protected double companyLatitude = Double.NaN;
    protected double companyLongitude = Double.NaN;

    /**
     * Label that reports how many drives were found, hidden until showRouteSelector fills it.
     */
    TextView routes;

    /**
     * Builds the screen and asks for the map without loading any data; loading starts only once
     * onMapReady supplies a GoogleMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location_history_routes);
        routes = findViewById(R.id.routes);

        text = findViewById(R.id.current_date_time);


        sp = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // getSupportActionBar returns null under a theme without an action bar. The catch lets
            // the screen open without the Up arrow instead of crashing.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException nex) {

        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady, which is where mMap is first set.
        mapFragment.getMapAsync(this);


        // The label starts on today in the same yyyy-MM-dd form, so openCalander can compare a
        // picked day against the label text.
        text.setText("" + formatter.format(Calendar.getInstance().getTime()));

        text.setOnClickListener((view) -> {
            openCalander((TextView) findViewById(R.id.current_date_time));

        });

        // mHeaderAdapter is still null at this point, so this call has no effect until
        // loadListView creates an adapter.
        collapseMap();
        routes.setVisibility(View.GONE);
    }


    /**
     * Stores the map before anything else, because loading, the company marker and centering all
     * draw on mMap. Centering runs right after the load request is sent, so it normally happens
     * before the points arrive.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        String date = formatter.format(new Date());
        loadLocations(date);

        displayCompany();

        centerMap();
    }

    /**
     * The Up arrow closes the activity; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the points recorded on a yyyy-MM-dd day without blocking, and returns nothing. The
     * list reaches handleUserLocationFromLocalDB through onActivityResult under
     * GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST.
     */
    public void loadLocations(String date) {
        Log.d(TAG, "start  loading " + date + " " + System.currentTimeMillis());
        if (date.equals("2019-11-01")) {// fixed test data for this date
            // This branch skips the service and feeds the bundled points to the same handler
            // synchronously. The "db_list" and "date" extras mirror what the service reply
            // carries.
            Intent data = new Intent();
            data.putExtra("db_list", loadFixedLocations());
            data.putExtra("date", date);
            handleUserLocationFromLocalDB(data);
            return;
        }


        // Posting through runOnUiThread lets callers off the main thread show the spinner; on the
        // main thread the action runs at once. Result handlers hide it again.
        runOnUiThread(() -> findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE));
        // FLAG_CANCEL_CURRENT replaces any pending result still waiting under this request code,
        // so only the newest local load reports back.
        PendingIntent pendingResult = createPendingResult(GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        Intent intent = new Intent(getApplicationContext(), IntentServiceLoadUsersLocationHistory.class);

        intent.setAction(IntentServiceLoadUsersLocationHistory.ACTION_GET_LOCATIONS_FROM_DB);

        intent.putExtra(IntentServiceLoadUsersLocationHistory.EXTRA_DATE, date);
        intent.putExtra(IntentServiceLoadUsersLocationHistory.PENDING_RESULT_EXTRA, pendingResult);

        startService(intent);
    }

    /**
     * Drops the marker references at once, but the map clear is posted to the main thread.
     * GoogleMap.clear removes every marker and polyline, including the company marker and any
     * route line.
     */
    private void clearMapsMarkers() {
        myLocationHistoryMarkers.clear();
        runOnUiThread(() -> mMap.clear());
    }


    /**
     * Logs each point as JSON, then splits the list into drives with LocationDirectionsProcessor.
     * Drives with zero or one waypoint are dropped before the selector opens. Any exception in the
     * processing is swallowed, and no dialog appears then.
     */
    public void showMyLocationHistory() {
        Log.d(TAG, "showMyLocationHistory() " + myLocationHistoryList.size());

        for (EndorsemeLocation el : myLocationHistoryList) {
            try {
                Log.d(TAG, "drive point " + el.toJson(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        try {
            LocationDirectionsProcessor ldp = new LocationDirectionsProcessor();
            ArrayList<LocationDrive> array = ldp.processLocations(myLocationHistoryList);
            for (LocationDrive drive : array) {
                Log.d(TAG, "locationDrive " + drive);
            }
            // Only drives with at least two waypoints remain, so three drives with 5, 1 and 2
            // waypoints leave two in the dialog.
            Stream<LocationDrive> driveStream = array.stream().filter(a -> a.getWayppoints().size() > 1);

            ArrayList<LocationDrive> drives = (ArrayList<LocationDrive>) driveStream.collect(Collectors.toList());
            showRouteSelector(drives);

        } catch (Exception e) {

        }
    }

    /**
     * Adds the marker for index i, passing the list size so the last point moves the camera. It
     * then logs that point's hour and address; a created time that cannot be parsed only prints a
     * stack trace.
     */
    private void addHistoryMarkerAndLog(int i) {
        createMyLocationHistoryMarker(i, myLocationHistoryList.get(i), myLocationHistoryList.size());
        try {
            Date date = Utilities.getDate(myLocationHistoryList.get(i).getCreated());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            String strDate = dateFormat.format(date);
            Log.d(TAG, "hours " + hours + " " + myLocationHistoryList.get(i).getAddress());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Places one history marker; returns silently while the map is not ready. The snippet holds
     * the local time and the address on two lines, and InfoWindowCustom shows it under the title.
     */
    public void createMyLocationHistoryMarker(int sequence, EndorsemeLocation newLocation, int size) {
        Log.d(TAG, "createMyLocationHistoryMarker " + sequence);
        if (mMap == null) {
            return;
        }

        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(newLocation.getLatitude(),
                        newLocation.getLongitude())).anchor(.5f, .5f)
                .title("Me").snippet(Utilities.formatAPiDateToLocalString(newLocation.getCreated()) + "\n" + newLocation.getAddress())
                .visible(true).zIndex(1000);

        Marker marker = mMap.addMarker(options);
        // Only the last point moves the camera: with size 5, sequences 0 to 3 leave it alone and
        // sequence 4 matches because 4 + 1 == 5.
        if (size == sequence + 1)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(newLocation.getLatitude(), newLocation.getLongitude()), defaultZoom));


        // Each call installs a new adapter of the same kind, so the latest one serves every marker
        // on the map.
        mMap.setInfoWindowAdapter(new InfoWindowCustom(this));

        try {
            // the icon is created once and reused for all markers
            if (biCached == null)
                biCached = BitmapDescriptorFactory.fromBitmap(createStoreMarker("" + (sequence + 1), true));

            marker.setIcon(biCached);

        } catch (Exception ex) {
        }
        // The marker is stored even when setting the icon failed, so entries here keep the order
        // of the points passed in.
        myLocationHistoryMarkers.add(marker);
    }

    /**
     * Renders store_marker_layout into a bitmap with its text hidden and its image shown. The
     * arguments only appear in the log line and do not change the picture.
     */
    private Bitmap createStoreMarker(String user, boolean isCalendar) {
        Log.d(TAG, String.format("%s %b", user, isCalendar));
        View markerLayout = getLayoutInflater().inflate(R.layout.store_marker_layout, null);

        ImageView markerImage = (ImageView) markerLayout.findViewById(R.id.marker_image);
        TextView markerRating = (TextView) markerLayout.findViewById(R.id.marker_text);
        markerRating.setVisibility(View.GONE);
        markerImage.setVisibility(View.VISIBLE);

        // UNSPECIFIED specs let the layout take its natural size, and layout() must place it
        // before draw(). A layout that measured zero would make createBitmap throw, which the
        // caller's catch absorbs, leaving the default marker icon.
        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }


    /**
     * Opens a date picker capped at today, and on the last pick if there was one. A rejected day
     * only shows a toast. Picking the day already on the label reopens the drive list from memory.
     * Any other day removes the current markers and points, updates the label and starts a new
     * load.
     */
    public void openCalander(TextView tv) {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
            // The picked day is recorded before validation, so even a rejected pick becomes the
            // day fabActionPerformed would reload.
            dateCalendar.set(year, monthOfYear, dayOfMonth);

            datepicker = new DatePicker(this);
            datepicker.init(year, monthOfYear, dayOfMonth, null);

            try {
                // Formatting and parsing both dates strips their time parts. When
                // Utilities.compareDatesByDateMethods returns true for the picked day against
                // today, the pick stops here with the future-date toast.
                Date d1 = formatter.parse(formatter.format(dateCalendar.getTime()));
                Date d2 = formatter.parse(formatter.format(calendar.getTime()));
                if (Utilities.compareDatesByDateMethods(formatter, d1, d2)) {
                    Toast.makeText(MyLocationHistoryActivityRoutes.this, "Please do not select time in the future", Toast.LENGTH_SHORT).show();
                    return;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Reselecting the shown day recomputes drives from the points already held, with no
            // service call.
            if (tv.getText().equals(formatter.format(dateCalendar.getTime()))) {
                showMyLocationHistory();
                return;
            }
            hideMyLocationHistory();
            tv.setText(formatter.format(dateCalendar.getTime()));
            loadLocations(formatter.format(dateCalendar.getTime()));

        }, yy, mm, dd);
        // The picker itself blocks later days, on top of the check in the callback.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The picker built in the callback only carries year, month and day, so the next dialog
        // reopens on the last pick.
        if (datepicker != null)
            datePicker.updateDate(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth());

        datePicker.show();
    }

    /**
     * Removes each history marker from the map one by one, leaving the company marker and any
     * route line in place, then empties the point list. Through the shared reference this also
     * empties the static locations list.
     */
    private void hideMyLocationHistory() {


        for (Marker m : myLocationHistoryMarkers) {
            m.remove();
        }

        myLocationHistoryList.clear();
    }


    /**
     * Asks the remote history service for one yyyy-MM-dd day, sent under URL_EXTRA. The reply
     * reaches handleUserLocation through onActivityResult.
     */
    public void callIntentServiceUserLocation(String date) {
        Log.d(TAG, "callIntentServiceUserLocation " + date);

        runOnUiThread(() -> findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE));

        // Same pattern as loadLocations. A newer request cancels the pending result of an older
        // one, and the reply arrives with GET_LOCATION_HISTORY_REQUEST as its request code.
        PendingIntent pendingResult = createPendingResult(GET_LOCATION_HISTORY_REQUEST, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        Intent intent = new Intent(getApplicationContext(), IntentServiceGetUsersLocationHistory.class);
        intent.setAction(IntentServiceGetUsersLocationHistory.ACTION_GET_LOCATION_HISTORY);
        intent.putExtra(IntentServiceGetUsersLocationHistory.URL_EXTRA, date);
        // Reads the user id from the app model, so a user must be loaded there before this is
        // called; otherwise a NullPointerException is thrown before the service starts.
        intent.putExtra(IntentServiceGetUsersLocationHistory.EXTRA_USERUUID, App.Companion.getModel().getUserData().getUser().getUserUUID());
        intent.putExtra(IntentServiceGetUsersLocationHistory.EXTRA_USERTYPE, "CLIENT");
        intent.putExtra(IntentServiceGetUsersLocationHistory.PENDING_RESULT_EXTRA, pendingResult);

        startService(intent);
    }

    /**
     * Routes a service reply first by request code, then by result code. Invalid-URL and error
     * replies both go to handleError. A no-internet reply hides the spinner and shows the server
     * message. Any other result code does nothing, and the spinner stays visible.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
        if (data != null)
            Log.d(TAG, "data " + data.toString());
        // result codes: 0 success, 1 and 2 errors, 3 server not reachable
        switch (requestCode) {
            // Remote history reply; a success carries the JSON text for handleUserLocation.
            case GET_LOCATION_HISTORY_REQUEST:

                switch (resultCode) {
                    case IntentServiceGetUsersLocationHistory.RESULT_CODE:
                        handleUserLocation(data);
                        break;
                    case IntentServiceGetUsersLocationHistory.INVALID_URL_CODE:
                        handleError(data);
                        break;

                    case IntentServiceGetUsersLocationHistory.ERROR_CODE:
                        handleError(data);
                        break;

                    case IntentServiceGetUsersLocationHistory.ERROR_CODE_NO_INTERNET:
                        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
                        Toast.makeText(this, R.string.inf_cannot_contact_our_server, Toast.LENGTH_LONG).show();
                        break;
                }
                break;
            // Local database reply; a success carries the serialized list for
            // handleUserLocationFromLocalDB.
            case GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST:
                switch (resultCode) {
                    case IntentServiceLoadUsersLocationHistory.RESULT_CODE:
                        handleUserLocationFromLocalDB(data);
                        break;
                    case IntentServiceLoadUsersLocationHistory.INVALID_URL_CODE:
                        handleError(data);
                        break;

                    case IntentServiceLoadUsersLocationHistory.ERROR_CODE:
                        handleError(data);
                        break;

                    case IntentServiceLoadUsersLocationHistory.ERROR_CODE_NO_INTERNET:
                        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
                        Toast.makeText(this, R.string.inf_cannot_contact_our_server, Toast.LENGTH_LONG).show();
                        break;
                }
                break;

        }


    }

    /**
     * Ignores the intent's content and shows one generic message. It does nothing when the
     * activity is finishing, so a late reply cannot touch a closing screen.
     */
    protected void handleError(Intent data) {
        if (isFinishing()) {
            return;
        }
        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
        Toast.makeText(this, "Problem in getting user locations", Toast.LENGTH_LONG).show();
    }

    /**
     * Last loaded list, shared by every instance because it is static; filter reads from it, so
     * each filter starts from the full loaded day rather than an earlier filtered subset.
     */
    public static List<EndorsemeLocation> locations;

    /**
     * Parses the remote JSON found in the "url" extra, expecting result.success and
     * result.location_history. A missing success flag, a missing array or a point without
     * latitude, longitude, altitude or accuracy throws, and the catch shows the processing-error
     * toast; address and tags fall back to empty strings.
     */
    private void handleUserLocation(Intent data) {
        if (isFinishing()) {
            Log.d(TAG, "locations data: isFinishing()");
            return;
        }

        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);

        String json_result = data.getStringExtra("url");
        SimpleDateFormat dfa = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dfz = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        try {
            Log.d(TAG, "locations data: " + json_result);
            JSONObject json = new JSONObject(json_result);
            JSONObject j_result = json.getJSONObject("result");
            if (j_result.getBoolean("success")) {
                locations = new ArrayList<>();
                JSONArray jArr = j_result.getJSONArray("location_history");
                Log.d(TAG, "locations data size: " + jArr.length());
                for (int i = 0; i < jArr.length(); i++) {
                    EndorsemeLocation treeTreat = new EndorsemeLocation();

                    JSONObject treat_json = jArr.getJSONObject(i);
                    // Each point's uid is its index in the reply array, so the first point gets
                    // uid 0.
                    treeTreat.setUid(i);
                    treeTreat.setLatitude(treat_json.getDouble("latitude"));
                    treeTreat.setLongitude(treat_json.getDouble("longitude"));
                    treeTreat.setAltitude(treat_json.getDouble("altitude"));
                    treeTreat.setAccuracy(treat_json.getDouble("accuracy"));
                    treeTreat.setAddress(treat_json.optString("address"));
                    treeTreat.setTag(treat_json.optString("tags"));

                    try {
                        // Turns stay_from from yyyy-MM-dd HH:mm:ss into yyyy/MM/dd HH:mm:ss with
                        // the same time: dashes become slashes. A missing or unparsable value
                        // leaves created as it was, and last_updated is handled the same way for
                        // modified.
                        treeTreat.setCreated(dfz.format(dfa.parse(treat_json.getString("stay_from"))));
                    } catch (Exception e1) {
                    }
                    try {

                        treeTreat.setModified(dfz.format(dfa.parse(treat_json.getString("last_updated"))));
                    } catch (Exception e) {
                    }

                    locations.add(treeTreat);

                }
                // An empty array only shows a toast, and the previous points and markers stay as
                // they are.
                if (locations.size() > 0) {
                    EndorsemeLocation.sortById(locations);
                    this.myLocationHistoryList = locations;
                    // The marker references are forgotten here without clearing the map, unlike
                    // the local path, which calls clearMapsMarkers.
                    this.myLocationHistoryMarkers.clear();
                    showMyLocationHistory();
                } else {
                    Toast.makeText(this, "Sorry no records found.", Toast.LENGTH_SHORT).show();
                }


                Log.d(TAG, "LocationHistory " + locations.size());

            } else {
                Log.d(TAG, "LocationHistory result is not success");
                Toast.makeText(this, "Unable to load history data", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something is wrong with processing the data.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Handles the list from the local load or the bundled test data. A non-empty list replaces the
     * shown points, clears the map and opens the drive selector. A null or empty list falls back
     * to the remote service for the same day, so the "date" extra must be present.
     */
    private void handleUserLocationFromLocalDB(Intent data) {
        if (isFinishing()) {
            Log.d(TAG, "locations data: isFinishing()");
            return;
        }

        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);

        // The "db_list" extra must hold a serialized List of EndorsemeLocation; the cast is
        // unchecked, so another element type would only fail later, on first use.
        locations = (List<EndorsemeLocation>) data.getSerializableExtra("db_list");

        String date = data.getStringExtra("date");
        Log.d(TAG, "finish loading " + date + " " + System.currentTimeMillis());
        if (locations != null && locations.size() > 0) {
            Log.d(TAG, "locations != null && location size = " + locations.size());


            // Both branches assign the list and clear the map; only this one sorts it first.
            if (filtration) {
                EndorsemeLocation.sortById(locations);


                this.myLocationHistoryList = locations;
                this.clearMapsMarkers();
            } else {
                this.myLocationHistoryList = locations;
                this.clearMapsMarkers();
            }
            showMyLocationHistory();
        } else {
            Log.d(TAG, "locations == null or locations.size() = 0");
            // The toast goes through runOnUiThread, and its failure is swallowed so the remote
            // fallback below still runs.
            runOnUiThread(() -> {
                try {
                    Toast.makeText(this, "Getting locations...", Toast.LENGTH_SHORT).show();

                } catch (Exception ex) {
                }
            });


            try {
                SimpleDateFormat dfz = new SimpleDateFormat("yyyy-MM-dd");
                // Both patterns are yyyy-MM-dd, so a valid date passes through unchanged. A
                // malformed one stops with a logged ParseException, and no remote call is made.
                callIntentServiceUserLocation(dfz.format(formatter.parse(date)));

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        Log.d(TAG, "finish loading & processing" + date + " " + System.currentTimeMillis());
    }





    /**
     * Position 0 has no marker; position p shows the info window of marker p-1, lifts it above all
     * others and centers the camera on it without changing zoom.
     */
    @Override
    public void onItemClicked(int position) {

        if (myLocationHistoryMarkers.size() > 0 && position - 1 >= 0) {
            Marker item = myLocationHistoryMarkers.get(position - 1);
            item.showInfoWindow();
            item.setZIndex(++topZIndex);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(item.getPosition()));
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * A collapsed panel gives the map its room back: expandMap hides the adapter's spacer and
     * zooms to defaultZoom.
     */
    @Override
    public void onPanelCollapsed(View panel) {
        expandMap();
    }

    /**
     * An expanded panel makes collapseMap show the adapter's spacer.
     */
    @Override
    public void onPanelExpanded(View panel) {
        collapseMap();
    }

    @Override
    public void onPanelAnchored(View panel) {

    }

    /**
     * Creates a HeaderAdapter from the given strings and rebuilds the addresses list with one row
     * per point, showing the address and the local time. Old rows are removed only when there are
     * points to show.
     */
    public void loadListView(ArrayList<String> testData) {
        Log.d(TAG, "testdata " + testData);
        collapseMap();

        mHeaderAdapter = new HeaderAdapter(getApplicationContext(), testData, this);


        LinearLayoutManager headerLayoutManager = new LinearLayoutManager(getApplicationContext());

        headerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayout ll = findViewById(R.id.addresses);
        if (myLocationHistoryList.size() > 0)
            ll.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < myLocationHistoryList.size(); i++) {
            // The copy p is effectively final, so each posted lambda reads its own index and not
            // the loop variable.
            int p = i;
            {
                // Each row is posted to the main thread's queue, so rows appear after the current
                // message finishes, in index order, and read the list as it is at that moment.
                new Handler().post(() -> {
                    View line = inflater.inflate(R.layout.view_item_location_address, ll, false);
                    TextView text = line.findViewById(butterknife.R.id.text);
                    text.setText("" + myLocationHistoryList.get(p).getAddress());

                    String s = Utilities.formatAPiDateToLocalString(myLocationHistoryList.get(p).getCreated());

                    TextView text_date = line.findViewById(R.id.date);
                    text_date.setText("" + s);
                    ll.addView(line);
                });
            }
        }
    }

    /**
     * Shows the adapter's spacer; does nothing until loadListView has made an adapter.
     */
    private void collapseMap() {
        if (mHeaderAdapter != null)
            mHeaderAdapter.showSpace();
    }

    /**
     * Hides the spacer, then animates only the zoom to defaultZoom over 1000 ms, keeping the
     * current map center.
     */
    private void expandMap() {
        if (mHeaderAdapter != null)
            mHeaderAdapter.hideSpace();

        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.zoomTo(defaultZoom), 1000, null);
        }
    }


    /**
     * Narrows the shown points to one hour of the loaded day, or toggles and reloads when given
     * exactly "all" in any case. On today's date an hour later than now is rejected with a toast.
     */
    private void filter(String time) {
        Log.d(TAG, "filter " + time);
        TextView tv = findViewById(R.id.current_date_time);
        String c = tv.getText().toString();
        try {
            // The future check runs only when the time has no "all" in it and the label shows
            // today's date.
            if (time.toLowerCase().indexOf("all") < 0 && c.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                // an hour later than the current one is in the future
                String HH = time.substring(0, 2);
                String nowHH = new SimpleDateFormat("HH").format(new Date());
                // Two-digit, zero-padded hours compare correctly as strings: at 09 o'clock,
                // "14:00" gives "14" > "09" and is rejected, while "08:30" passes.
                if (HH.compareTo(nowHH) > 0) {


                    Log.d(TAG, "filter // we are NOT good to go" + c);
                    runOnUiThread(() -> Toast.makeText(MyLocationHistoryActivityRoutes.this, "Please do not select time in the future!", Toast.LENGTH_LONG).show());


                    return;
                } else {
                    Log.d(TAG, "filter HH.compareTo(nowHH) <= 0 // we are good to go" + c);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        try {
            ArrayList<EndorsemeLocation> tmp = new ArrayList<>();
            // Exactly "all", in any case, skips hour matching and toggles filtration with a reload
            // instead.
            if (time.toLowerCase().equals("all")) {
                fabActionPerformed();
            } else {
                for (EndorsemeLocation location : locations) {
                    Log.d(TAG, "checking " + location.getCreated() + " " + location.getModified() + " " + location.getCreated().indexOf(time.substring(0, 2)) + " " + time.substring(0, 2));

                    if (location.getModified() == null || location.getCreated() == null) {
                        continue;
                    }
                    String dc = Utilities.formatAPiDateToLocalString(location.getCreated());
                    String dm = Utilities.formatAPiDateToLocalString(location.getModified());

                    // A point matches when its local created or modified text contains a space,
                    // the two-digit hour and a colon: "09:30" searches for " 09:", which matches a
                    // time such as "… 09:15".
                    if (dc.indexOf(" " + time.substring(0, 2) + ":") > -1
                            ||
                            dm.indexOf(" " + time.substring(0, 2) + ":") > -1
                    ) {
                        tmp.add(location);
                    }
                }

                // With no match, the toast appears and the current points and markers stay
                // untouched.
                if (tmp.size() > 0) {
                    myLocationHistoryList = tmp;
                    clearMapsMarkers();
                    showMyLocationHistory();
                } else {

                    runOnUiThread(() -> Toast.makeText(MyLocationHistoryActivityRoutes.this, "There is no data for the selected interval", Toast.LENGTH_LONG).show());
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Flips filtration, reloads the day picked last and resets the label to it.
     */
    private void fabActionPerformed() {
        filtration = !filtration;
        loadLocations(formatter.format(dateCalendar.getTime()));
        text.setText("" + formatter.format(dateCalendar.getTime()));

    }

    /**
     * Fetches directions JSON for one URL off the main thread, then hands the text to a
     * ParserTask.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {

        /**
         * Returns an empty string when the download throws, which onPostExecute then fails to
         * parse.
         */
        @Override
        protected String doInBackground(String... url) {

            String data = "";

            try {
                data = downloadUrl(url[0]);
                Log.d("DownloadTask", "DownloadTask : " + data);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        /**
         * A non-empty error_message in the reply is shown as a toast and nothing is drawn. Text
         * that is not a JSON object, including an empty string, shows the parse-failure toast.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.d(TAG, "parsing directions " + result);
            ParserTask parserTask = new ParserTask();
            try {
                JSONObject json1 = new JSONObject(result);
                String message = json1.optString("error_message");
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                } else {
                    parserTask.execute(result);
                }


            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Unable to parse the result!", Toast.LENGTH_LONG).show();
                return;
            }


        }
    }

    /**
     * Parses the directions reply into routes, each a list of maps with "lat" and "lng" strings,
     * and draws the first route.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        /**
         * Returns null when the text or its structure cannot be parsed; onPostExecute treats that
         * as no route.
         */
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points = null;
            PolylineOptions lineOptions = null;
            Log.d(TAG, "parsing result is here " + result);
            // The i < 1 bound limits drawing to the first route even when the reply holds several.
            for (int i = 0; result != null && i < result.size() && i < 1; i++) {
                Log.d(TAG, "adding a line/point");

                points = new ArrayList<LatLng>();
                lineOptions = new PolylineOptions();
                List<HashMap<String, String>> path = result.get(i);

                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);
                    Log.d(TAG, "adding new point " + point);
                    double lat = Double

                            .parseDouble(point.get("lat"));
                    double lng = Double
                            .parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                    Log.d(TAG, "added new point " + point);
                }
                // Clearing removes the history markers and the company marker, so after a route is
                // drawn only Start, Stop and the line remain.
                mMap.clear();

                if (mOrigin != null) {
                    MarkerOptions options = new MarkerOptions()
                            .position(new LatLng(mOrigin.latitude,
                                    mOrigin.longitude)).anchor(.5f, .5f)
                            .title("Start").visible(true).icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)).zIndex(1000);
                    mMap.addMarker(options);

                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mOrigin.latitude,
                            mOrigin.longitude), defaultZoom));
                }

                if (mDestination != null) {
                    MarkerOptions options = new MarkerOptions()
                            .position(new LatLng(mDestination.latitude,
                                    mDestination.longitude)).anchor(.5f, .5f)
                            .title("Stop").visible(true)
                            .zIndex(1000);
                    mMap.addMarker(options);

                    // This camera move comes after the one to the origin, so the view ends on the
                    // destination whenever both are set.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mDestination.latitude,
                            mDestination.longitude), defaultZoom));
                }


                lineOptions.addAll(points);
                lineOptions.width(8);
                lineOptions.color(Color.RED);
            }

            // Drawing polyline in the Google Map for the i-th route
            if (lineOptions != null) {
                // The old line is removed by its handle before the new one is added, so only one
                // route line is kept.
                if (mPolyline != null) {
                    mPolyline.remove();
                }
                mPolyline = mMap.addPolyline(lineOptions);
            } else {
                Toast.makeText(getApplicationContext(), "No route found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores the drive's first and last points as origin and destination, then starts the
     * directions download. ParserTask reads these fields when parsing finishes, so they must stay
     * set until then.
     */
    private void drawRoute(LocationDrive drive) {

        mOrigin = new LatLng(drive.getFrom().getLatitude(), drive
                .getFrom().getLongitude());
        mDestination = new LatLng(drive.getTo().getLatitude(), drive
                .getTo().getLongitude());
        Log.d(TAG, "drawing a route from " + mOrigin + " to " + mDestination);

        String url = getDirectionsUrl(mOrigin, mDestination, drive);

        DownloadTask downloadTask = new DownloadTask();

        // Start downloading json data from Google Directions API
        downloadTask.execute(url);
    }

    /**
     * Builds a directions URL with origin, destination, API key and waypoints, asking for JSON. A
     * system property may replace the default host. The drive's waypoint list is thinned in place,
     * so the caller's drive object keeps the shortened list.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest, LocationDrive drive) {

        // Origin of route
        String str_origin = "origin=" + origin.latitude + ","
                + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + dest.latitude + ","
                + dest.longitude;


        // The key comes from the google_maps_key string resource.
        String sensor = "key=" + getString(R.string.google_maps_key);

        String waypoints="waypoints=";
        if(drive.getWayppoints().size()>23)
        {

            // Passes repeat until at most 23 waypoints remain. Each pass removes the element at
            // every even index as the list shrinks: six points a0 to a5 lose a0, then a3, since
            // after the first removal a3 sits at index 2.
            while(drive.getWayppoints().size()>23) {
                Log.d(TAG, "removing " + drive.getWayppoints().size());
                for (int i = 0; i < drive.getWayppoints().size(); i++) {
                    if (i % 2 == 0) {
                        drive.getWayppoints().remove(i);
                    }
                }
            }
        }
        // Each waypoint is appended as "|lat,lng" in drive order, the "|" sent encoded as %7C.
        for(EndorsemeLocation w : drive.getWayppoints()) {
            waypoints = waypoints + "%7C" + w.getLatitude() + "," + w.getLongitude();
        }

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor+"&"+waypoints;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = System.getProperty("partners.api.url", "https://maps.googleapis.com") + "/maps/api/directions/"
                + output + "?" + parameters;

        Log.d(TAG, "getting directions " + str_origin + "&" + str_dest + "&" + waypoints);

        return url;
    }


    /**
     * Returns a non-empty response cached in default preferences under the full URL without
     * touching the network. Otherwise it performs a plain GET and returns the body, or an empty
     * string when connecting or reading throws, since that exception is only logged.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (sharedPrefs.contains(strUrl) && sharedPrefs.getString(strUrl, "").length() > 0) {
            Log.d(TAG, "getting directions from the cache");
            return sharedPrefs.getString(strUrl, "");
        }

        try {
            URL url = new URL(strUrl);

            urlConnection = (HttpURLConnection) url.openConnection();

            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(
                    iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            // readLine strips line breaks, so the body is joined into one line; the JSON still
            // parses because its breaks are only whitespace.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        } finally {
            // The stream is closed and the connection released whether or not reading succeeded.
            if (iStream != null)
                iStream.close();
            urlConnection.disconnect();
        }
        return data;
    }

    /**
     * Reports the drive count on the label and opens a dialog listing each drive's duration, start
     * and end times, and both addresses. Picking an entry draws that drive's route. With no drives
     * it shows the empty-report text as a toast and on the label.
     */
    private void showRouteSelector(ArrayList<LocationDrive> drives) {
        if (drives.size() > 0) {
            routes.setVisibility(View.VISIBLE);
            // One drive uses the singular string; three use the plural one followed by " (3)".
            if (drives.size() == 1)
                routes.setText(getString(R.string.lbl_route_report_one) + String.format(" (%d)", drives.size()));
            else
                routes.setText(getString(R.string.lbl_route_report) + String.format(" (%d)", drives.size()));

            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            // The OK button only dismisses the dialog.
            alert.setPositiveButton(R.string.lbl_ok, (dialog, whichButton) -> {

            });

            if (drives.size() == 1) {
                alert.setTitle(R.string.lbl_route_found);
            } else {
                alert.setTitle(R.string.lbl_routes_found);
            }
            final ArrayList<String> values = new ArrayList<>();
            for (LocationDrive drive : drives) {
                String duration = "";
                Date from = Utilities.getApiDate(drive.getFrom().getCreated());
                Date to = Utilities.getApiDate(drive.getTo().getCreated());
                // The duration is the millisecond gap between the end and start created times, as
                // formatted by TimeAgo; it stays blank when either time fails to parse.
                if (from != null && to != null)
                    duration = TimeAgo.toDuration(to.getTime() - from.getTime(), "");

                String line = duration + "\n" + Utilities.formatAPiDateToLocalString(drive.getFrom().getCreated()) + " " + Utilities.formatAPiDateToLocalString(drive.getTo().getCreated())
                        + "\nFrom: " + LocationUtils.getAddress(this, drive.getFrom())
                        + "\nTo: " + LocationUtils.getAddress(this, drive.getTo()) + "\n" + "----" + "\n";

                values.add(line);

            }

            // The item index matches the drives list, so tapping entry 2 draws drives.get(2).
            alert.setItems(values.toArray(new String[0]), (dialog, which) -> {
                LocationDrive drive = drives.get(which);
                drawRoute(drive);

            });


            AlertDialog ad = alert.create();
            ad.show();

        } else {
            Toast.makeText(this, R.string.lbl_route_report_empty, Toast.LENGTH_LONG).show();
            routes.setVisibility(View.VISIBLE);
            routes.setText(getString(R.string.lbl_route_report_empty));
        }

    }

    /**
     * Recomputes drives from the points already held and reopens the selector; the View argument
     * is not used.
     */
    public void routeReport(View view) {
        showMyLocationHistory();
    }

    /**
     * Parses the embedded JSON array into points through EndorsemeLocation.fromJson. Some entries
     * have no created or modified field, and two entries are identical. Any parse error stops the
     * loop, and the points read so far are returned.
     */
    public ArrayList<EndorsemeLocation> loadFixedLocations() {
        ArrayList<EndorsemeLocation> locations = new ArrayList<>();

        try {


            JSONArray jArr = new JSONArray("[\n" +
                    " {\"userUUID\":\"\",\"latitude\":\"43.071438\",\"longitude\":\"25.611374\",\"altitude\":\"0.100\",\"accuracy\":\"0.001\",\"speed\":\"3.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Home                        \",\"created\":\"2019-02-19 09:57:10\",\"modified\":\"2019-02-19 09:57:10\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.072048\",\"longitude\":\"25.609416\",\"altitude\":\"0.001\",\"accuracy\":\"16.78\",\"speed\":\"3.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Sample Street 7       \",\"created\":\"2019-02-19 10:02:03\",\"modified\":\"2019-02-19 10:02:03\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.072402\",\"longitude\":\"25.607345\",\"altitude\":\"0.001\",\"accuracy\":\"16.78\",\"speed\":\"3.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Sample Street 14      \",\"created\":\"2019-02-19 10:02:03\",\"modified\":\"2019-02-19 10:02:03\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.071836\",\"longitude\":\"25.607366\",\"altitude\":\"0.001\",\"accuracy\":\"16.78\",\"speed\":\"3.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Example Lane            \",\"created\":\"2019-02-19 10:02:03\",\"modified\":\"2019-02-19 10:02:03\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0728162\",\"longitude\":\"25.610734\",\"altitude\":\"210.0\",\"accuracy\":\"15.93\",\"speed\":\"4.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Sample Street         \",\"created\":\"2019-02-19 11:42:33\",\"modified\":\"2019-02-19 11:42:33\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0734771\",\"longitude\":\"25.612861\",\"altitude\":\"0.001\",\"accuracy\":\"99.87\",\"speed\":\"5.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Placeholder Road        \",\"created\":\"2019-02-19 11:45:47\",\"modified\":\"2019-02-19 11:45:47\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0749696\",\"longitude\":\"25.619194\",\"altitude\":\"142.0\",\"accuracy\":\"33.37\",\"speed\":\"5.46\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Test Boulevard 65,   \",\"created\":\"2019-02-19 11:48:39\",\"modified\":\"2019-02-19 11:48:39\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0752024\",\"longitude\":\"25.620400\",\"altitude\":\"249.0\",\"accuracy\":\"9.101\",\"speed\":\"7.04\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Test Boulevard 37 B, 1000 \",\"created\":\"2019-02-19 11:50:25\",\"modified\":\"2019-02-19 11:50:25\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0754722\",\"longitude\":\"25.622864\",\"altitude\":\"243.0\",\"accuracy\":\"4.861\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Test Boulevard 28,   \",\"created\":\"2019-02-19 11:51:26\",\"modified\":\"2019-02-19 11:51:26\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0754722\",\"longitude\":\"25.622864\",\"altitude\":\"243.0\",\"accuracy\":\"4.861\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Test Boulevard 28,   \",\"created\":\"2019-02-19 11:51:26\",\"modified\":\"2019-02-19 11:51:26\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0785157\",\"longitude\":\"25.627068\",\"altitude\":\"233.0\",\"accuracy\":\"12.53\",\"speed\":\"2.17\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Test Boulevard 9A,   \",\"created\":\"2019-02-19 11:52:26\",\"modified\":\"2019-02-19 11:52:26\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0789167\",\"longitude\":\"25.627979\",\"altitude\":\"232.0\",\"accuracy\":\"15.17\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Demo Avenue 14,       \",\"created\":\"2019-02-19 11:54:26\",\"modified\":\"2019-02-19 11:54:26\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0818454\",\"longitude\":\"25.631696\",\"altitude\":\"234.0\",\"accuracy\":\"11.29\",\"speed\":\"3.49\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Sample Town, Demo Avenue\",\"created\":\"2019-02-19 11:55:28\",\"modified\":\"2019-02-19 11:55:28\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0831086\",\"longitude\":\"25.633052\",\"altitude\":\"234.0\",\"accuracy\":\"18.20\",\"speed\":\"7.73\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Demo Avenue     2, 5  \",\"created\":\"2019-02-19 11:56:39\",\"modified\":\"2019-02-19 11:56:39\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0844078\",\"longitude\":\"25.635251\",\"altitude\":\"235.0\",\"accuracy\":\"13.06\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Mock Street 18  \",\"created\":\"2019-02-19 11:58:30\",\"modified\":\"2019-02-19 11:58:30\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0840721\",\"longitude\":\"25.635251\",\"altitude\":\"237.0\",\"accuracy\":\"65.23\",\"speed\":\"0.71\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0845896\",\"longitude\":\"25.635272\",\"altitude\":\"203.0\",\"accuracy\":\"69.78\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Mock Street31   \"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0845567\",\"longitude\":\"25.63529\",\"altitude\":\"169.0\",\"accuracy\":\"92.53\",\"speed\":\"0.1\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0845567\",\"longitude\":\"25.635291\",\"altitude\":\"177.0\",\"accuracy\":\"92.53\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \",\"created\":\"2019-02-19 13:42:15\",\"modified\":\"2019-02-19 13:42:15\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0845480\",\"longitude\":\"25.635293\",\"altitude\":\"179.0\",\"accuracy\":\"212.3\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \",\"created\":\"2019-02-19 13:43:46\",\"modified\":\"2019-02-19 13:43:46\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0845296\",\"longitude\":\"25.635265\",\"altitude\":\"179.0\",\"accuracy\":\"157.7\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0845265\",\"longitude\":\"25.635263\",\"altitude\":\"184.0\",\"accuracy\":\"78.88\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \",\"created\":\"2019-02-19 13:52:25\",\"modified\":\"2019-02-19 13:52:25\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0844788\",\"longitude\":\"25.635243\",\"altitude\":\"244.6\",\"accuracy\":\"127.0\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Mock Street 18   \",\"created\":\"2019-02-19 13:56:54\",\"modified\":\"2019-02-19 13:56:54\"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0844764\",\"longitude\":\"25.635243\",\"altitude\":\"197.0\",\"accuracy\":\"221.0\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \"}\n" +
                    ",{\"userUUID\":\"\",\"latitude\":\"43.0844754\",\"longitude\":\"25.635233\",\"altitude\":\"197.0\",\"accuracy\":\"207.0\",\"speed\":\"0.01\",\"speed_accuracy\":\"0.0\",\"tags\":\"test\",\"address\":\"Model Street 3, 50      \"}\n" +
                    "]\n" +
                    "\n");
            for (int i = 0; i < jArr.length(); i++) {

                locations.add(EndorsemeLocation.fromJson(jArr.getJSONObject(i)));

            }

        } catch (Exception ex) {

        }
        return locations;
    }

    /**
     * COMPANY users center on the office; EMPLOYEE, CLIENT and CAREGIVER users center on the
     * device location; any other user type leaves the camera where it is.
     */
    protected void centerMap() {
        String userType = App.Companion.getModel().getUserData().getUser().getUserType();
        switch (userType) {
            case "COMPANY":
                centerOnCompanyLocation();
                break;
            case "EMPLOYEE":
                centerOnMyCurrentLocation();
                break;
            case "CLIENT":
                centerOnMyCurrentLocation();
                break;
            case "CAREGIVER":
                centerOnMyCurrentLocation();
                break;

        }
    }

    /**
     * A position of exactly 0,0 in the app model counts as unknown and falls back to the office.
     * Otherwise the status container is hidden, the camera jumps to the position and then animates
     * to the saved zoom, defaultZoom when none is saved.
     */
    protected void centerOnMyCurrentLocation() {
        Log.d(TAG, "centerOnMyCurrentLocation() displayMe()");
        double latitude = App.Companion.getModel().getLat();
        double longitude = App.Companion.getModel().getLon();
        LatLng latLng = new LatLng(latitude, longitude);
        if (latitude == 0 && longitude == 0) {
            Log.d(TAG, "centerOnMyCurrentLocation() displayMe()" + " " + latitude + " " + longitude + " trying to center on company location");
            centerOnCompanyLocation();
        } else {
            findViewById(R.id.statusContainer).setVisibility(View.GONE);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, sp.getFloat("MAPS_ZOOMa", defaultZoom)));
            Log.d(TAG, "centerOnMyCurrentLocation() displayMe()");
        }
    }


    /**
     * Moves only when displayCompany has parsed both coordinates and they are not exactly 0,0;
     * either NaN leaves the camera untouched.
     */
    protected void centerOnCompanyLocation() {
        if (!(Double.isNaN(companyLatitude) || Double.isNaN(companyLongitude))) {
            LatLng latLng = new LatLng(companyLatitude, companyLongitude);
            if (companyLatitude == 0 && companyLongitude == 0) {
                Log.d(TAG, "centerOnCompanyLocation() displayMe()" + " " + companyLatitude + " " + companyLongitude + " skipping");
                return;
            }
            findViewById(R.id.statusContainer).setVisibility(View.GONE);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, sp.getFloat("MAPS_ZOOMa", defaultZoom)));
            Log.d(TAG, "centerOnCompanyLocation() displayMe()");
        }
    }

    /**
     * Reads result.metadata from the company metadata JSON. It adds an office marker titled with
     * the organization name, with the address parts joined by commas as its snippet. Missing
     * coordinates come back from optString as empty strings, which parseDouble rejects; the catch
     * then skips the marker.
     */
    protected void displayCompany() {
        try {
            JSONObject re = new JSONObject(App.Companion.getModel().getCompanyMetadata());
            re = re.getJSONObject("result");
            re = re.getJSONObject("metadata");

            String company_office_state = re.optString("company_office_state");
            String company_office_city = re.optString("company_office_city");
            String company_office_country = re.optString("company_office_country");

            String company_office_zip_code = re.optString("company_office_zip_code");
            String company_office_address1 = re.optString("company_office_address1");
            String company_office_address2 = re.optString("company_office_address2");
            String company_profile_organization_name = re.optString("company_profile_organization_name");
            String office_location_latitude = re.optString("office_location_latitude");
            String office_location_longitude = re.optString("office_location_longitude");
            String agency_profile_email = re.optString("company_profile_email");
            String agencyOwnerProfilePhoto = re.optString("agency_owner_profile_photo");
            // Latitude is assigned before longitude is parsed, so a bad longitude can leave one
            // value set and the other NaN; centerOnCompanyLocation still does nothing then.
            companyLatitude = Double.parseDouble(office_location_latitude);
            companyLongitude = Double.parseDouble(office_location_longitude);


            String name = company_profile_organization_name;
            // Empty parts still keep their separators, so a missing second address line shows as
            // ", , " in the snippet.
            String address = company_office_zip_code + ", " + company_office_address1 + ", " + company_office_address2 + ", " + company_office_city + ", " + company_office_state + ", " + company_office_country;
            LatLng latLng = new LatLng(companyLatitude, companyLongitude);
            Log.d(TAG, "companyMetadata " + company_office_state);
            Log.d(TAG, "companyMetadata " + company_office_city);
            Log.d(TAG, "companyMetadata " + company_office_country);
            Log.d(TAG, "companyMetadata " + company_office_address1);
            Log.d(TAG, "companyMetadata " + company_office_address2);
            Log.d(TAG, "companyMetadata " + company_office_zip_code);
            Log.d(TAG, "companyMetadata " + company_profile_organization_name);
            Log.d(TAG, "companyMetadata " + office_location_latitude);
            Log.d(TAG, "companyMetadata " + office_location_longitude);
            Log.d(TAG, "companyMetadata " + agency_profile_email);
            Log.d(TAG, "companyMetadata agencyOwnerProfilePhoto " + agencyOwnerProfilePhoto);
            MarkerOptions options = new MarkerOptions()
                    .position(latLng).anchor(.5f, .5f)
                    .title(name).snippet(address)
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(30.0f));

            Marker marker = mMap.addMarker(options);

            // The marker first gets a default icon with hue 30; if the company drawable cannot be
            // loaded, the catch keeps that icon.
            try {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maps_icons_compnay));
            } catch (Exception ex) {

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the whole info window frame from echo_info_window, filling it with the marker's
     * title and snippet.
     */
    public class InfoWindowCustom implements GoogleMap.InfoWindowAdapter {
        Context c;
        LayoutInflater inflater;

        public InfoWindowCustom(Context c) {
            this.c = c;
        }

        /**
         * Inflates a new view on every call. Because this returns a view, the map draws it as the
         * complete window and never asks getInfoContents.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.echo_info_window, null);

            TextView title = (TextView) view.findViewById(R.id.info_window_title);
            TextView description = (TextView) view.findViewById(R.id.info_window_subtitle);

            title.setText(marker.getTitle());
            description.setText(marker.getSnippet());

            return view;
        }

        /**
         * Returning null here is only reached if getInfoWindow returns null, which it does not in
         * this class.
         */
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
}
