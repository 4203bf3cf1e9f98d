/*
 * Shows one day of the user's location history as map markers and as a list of addresses, with a
 * date picker and an hour filter. When the map is ready, the day is requested from
 * IntentServiceLoadUsersLocationHistory through a PendingIntent, and onActivityResult sends each
 * reply to a handler by request code; if the local store returns nothing, the same day is
 * requested from IntentServiceGetUsersLocationHistory, whose JSON reply is parsed into
 * EndorsemeLocation objects. Both paths store every received entry in the static locations list
 * and the entries to display in myLocationHistoryList, then showMyLocationHistory posts one marker
 * per entry and rebuilds the address rows. The hour list narrows locations to entries whose local
 * time falls in the tapped hour, and the camera zoom is saved to shared preferences on each camera
 * move and reused. A separate chain builds a Directions request, downloads it and parses it on
 * AsyncTasks, then draws the route as a red polyline.
 */
package com.lormeno.android.location;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.services.IntentServiceGetUsersLocationHistory;
import com.lormeno.android.services.IntentServiceLoadUsersLocationHistory;
import com.lormeno.android.slidinguplayout.HeaderAdapter;
import com.lormeno.android.slidinguplayout.SlidingUpPanelLayout;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as map callback, sliding panel listener, address row click listener and camera move
 * listener at once, so all of that UI state lives in the fields below.
 */
public class MyLocationHistoryActivity extends AppCompatActivity implements OnMapReadyCallback, SlidingUpPanelLayout.PanelSlideListener, HeaderAdapter.ItemClickListener, GoogleMap.OnCameraMoveListener {
    private static final String TAG = "MyLocationH";
    private static final String KEY_MAP_ZOOM = "MAPS_ZOOM_MYHISTORY";
    /**
     * Every entry received for the current day, before any processing or hour filtering; filter()
     * scans it and the Snackbar count divides by its size. It is static, so its value is shared by
     * every instance of this activity and may still be null when no day has loaded yet.
     */
    public static List<EndorsemeLocation> locations;
    /**
     * Route endpoints read by drawRoute; both must be non-null before it runs, because
     * getDirectionsUrl reads their coordinates.
     */
    LatLng mOrigin;
    LatLng mDestination;
    /**
     * The route drawn last; ParserTask removes it before adding a new one, so at most one route
     * line is shown at a time.
     */
    Polyline mPolyline;
    /**
     * Marker icon built the first time a marker is created and then reused for every later marker,
     * so the layout is inflated and rendered only once.
     */
    BitmapDescriptor biCached;
    /**
     * The entries actually displayed; entry i becomes marker i in myLocationHistoryMarkers and
     * address row i, because markers and rows are posted in list order.
     */
    List<EndorsemeLocation> myLocationHistoryList = new ArrayList<>();
    /**
     * Request code that tags replies from the local-store service, so that onActivityResult can
     * tell them apart from server replies, which use GET_LOCATION_HISTORY_REQUEST.
     */
    final static int GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST = 1255;
    final List<Polyline> polylineArrayList = new ArrayList<>();
    private GoogleMap mMap;
    private HeaderAdapter mHeaderAdapter;
    private SharedPreferences sp;
    /**
     * Zoom used when nothing has been saved under KEY_MAP_ZOOM yet.
     */
    private float defaultZoom = 12f;
    /**
     * Markers in the order their runnables ran; onItemClicked indexes into this list, and
     * hideMyLocationHistory removes its markers from the map.
     */
    private ArrayList<Marker> myLocationHistoryMarkers = new ArrayList<>();
    /**
     * Day key in yyyy-MM-dd form, sent to both services and kept in the hidden current_date_time
     * view; formatterUI gives the short month/day label, for example the fifth of March becomes
     * "03/5".
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat formatterUI = new SimpleDateFormat("MM/d");
    /**
     * Maps the hour of day as text, for example "14", to the address and short date of an entry in
     * that hour; a later entry in the same hour overwrites an earlier one. It is filled by posted
     * runnables, so it is still empty when it is logged right after they are posted.
     */
    HashMap<String, String> hourlydata = new HashMap<>();
    /**
     * Holds the last date picked in the dialog, so that reopening the dialog starts on that day
     * instead of today.
     */
    private DatePicker datepicker;
    @BindView(R.id.current_date_time)
    TextView text;
    private Button slider_action_btn;
    Calendar dateCalendar = Calendar.getInstance();
    /**
     * When true, results from the local store pass through LocationHistoryProcessor before they
     * are displayed; when false they are displayed as received. Each tap on the "All" hour row
     * flips it.
     */
    boolean filtration = true;


    /**
     * Rows for the hour list: element 0 is the filter key, and its first two characters are
     * compared with the two-digit hour of each timestamp, while element 1 is the label shown. For
     * example, {"13:00", " 1PM"} keeps entries from hour "13". The key "All" reloads the whole day
     * instead.
     */
    String[][] myDataset = {
            {"All", " All"},
            {"08:00", " 8AM"},
            {"09:00", " 9AM"},
            {"10:00", "10AM"},
            {"11:00", "11AM"},
            {"12:00", "12PM"},
            {"13:00", " 1PM"},
            {"14:00", " 2PM"},
            {"15:00", " 3PM"},
            {"16:00", " 4PM"},
            {"17:00", " 5PM"},
            {"18:00", " 6PM"},
            {"19:00", " 7PM"},
            {"20:00", " 8PM"},
            {"21:00", " 9PM"},
            {"22:00", "10PM"},

    };

    /**
     * Binds the views, asks for the map asynchronously and fills the hour list; no history is
     * requested here, because loading waits for onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location_history);
        ButterKnife.bind(this);
        sp = PreferenceManager.getDefaultSharedPreferences(this);

        // getSupportActionBar returns null when the theme provides no action bar; the empty catch
        // then leaves the screen without an Up button.
        try {
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException exp) {

        }


        // getMapAsync calls onMapReady later, and that is where the first load starts.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        // current_date_time is hidden, but its text still carries the selected day in yyyy-MM-dd
        // form, which openCalander and filter compare against; calendar_field shows the visible
        // short form.
        Calendar todaysCalendar = Calendar.getInstance();


        ((TextView) findViewById(R.id.current_date_time)).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.current_date_time)).setText(formatter.format(todaysCalendar.getTime()));
        ((TextView) findViewById(R.id.calendar_field)).setText(formatterUI.format(todaysCalendar.getTime()));

        // Tapping the hidden date view opens the same picker as calendar_container.
        findViewById(R.id.current_date_time).setOnClickListener(v ->
                {
                    openCalander((TextView) findViewById(R.id.current_date_time));
                }

        );

        // The floating button only opens the separate time selector screen; it does not touch this
        // screen's data.
        FloatingActionButton fabToolbar = (FloatingActionButton) findViewById(R.id.fab);
        fabToolbar.setOnClickListener(v ->
                {
                    startActivity(new Intent(this, ActivityMyLocationHistoryTimeSelector.class));
                }

        );


        collapseMap();


        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.scroller);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter


        MyHoursAdapter myHoursAdapter = new MyHoursAdapter(myDataset);


        // Each tap on an hour row calls filter with that row's key and label; see MyHoursAdapter.
        mRecyclerView.setAdapter(myHoursAdapter);



    }


    /**
     * Loading starts only once mMap exists, because createMyLocationHistoryMarker returns early
     * while mMap is null. The camera listener keeps the saved zoom up to date.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnCameraMoveListener(this);
        loadMyLatestLocationsDateWise(formatter.format(new Date()));
    }

    /**
     * The Up arrow closes this screen; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Request code for replies from the server service, which is used only as a fallback when the
     * local store has no data for the day.
     */
    static final int
            GET_LOCATION_HISTORY_REQUEST = 1254;

    /**
     * Shows the progress view and starts the local-store service for one day given as yyyy-MM-dd.
     * The service answers through the PendingIntent, which arrives in onActivityResult with
     * GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST.
     */
    public void loadMyLatestLocationsDateWise(String onDate) {
        Log.d(TAG, "start  loading " + onDate + " " + System.currentTimeMillis());
        runOnUiThread(() -> findViewById(R.id.progress).setVisibility(View.VISIBLE));

        // FLAG_CANCEL_CURRENT cancels any earlier pending result with this request code, so only
        // the PendingIntent of the newest request can still deliver a reply.
        PendingIntent pendingResult = createPendingResult(
                GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        Intent intent = new Intent(getApplicationContext(), IntentServiceLoadUsersLocationHistory.class);
        intent.setAction(IntentServiceLoadUsersLocationHistory.ACTION_GET_LOCATIONS_FROM_DB);
        intent.putExtra(IntentServiceLoadUsersLocationHistory.EXTRA_DATE, onDate);
        intent.putExtra(IntentServiceLoadUsersLocationHistory.PENDING_RESULT_EXTRA, pendingResult);
        startService(intent);
    }

    /**
     * Empties the marker list and clears the whole map, which also removes any route line. mMap
     * must already be set when this runs.
     */
    private void clearMapsMarkers() {

        myLocationHistoryMarkers.clear();
        runOnUiThread(() -> mMap.clear());


    }

    /**
     * Builds one "address, newline, local time" label per displayed entry, posts one marker per
     * entry to the main thread, shows a shown/received count and rebuilds the address list. For
     * example, if 40 entries were received and processing kept 12, the Snackbar reads "Displaying
     * 12/40". An empty list only shows a toast and leaves the map as it was.
     */
    public void showMyLocationHistory() {
        Log.d(TAG, "showMyLocationHistory() " + myLocationHistoryList.size());

        if (myLocationHistoryList.size() > 0) {


            final ArrayList<String> todaysLocationIDs = new ArrayList<>();
            final ArrayList<LatLng> todaysLatLongs = new ArrayList<>();

            hourlydata.clear();


            for (int j = 0; j < myLocationHistoryList.size(); j++) {

                todaysLocationIDs.add(myLocationHistoryList.get(j).getAddress() + "\n" + Utilities.formatAPiDateToLocalString(myLocationHistoryList.get(j).getCreated()));


            }


            for (int i = 0; i < myLocationHistoryList.size(); i++) {

                todaysLatLongs.add(new LatLng(myLocationHistoryList.get(i).getLatitude(),

                        myLocationHistoryList.get(i).getLongitude()

                ));

            }


            for (int i = 0; i < myLocationHistoryList.size(); i++) {


                Log.d(TAG, "adding new marker position " + i);


                int finalI = i;
                // The Handler belongs to the calling thread's looper, so markers appear after this
                // method returns, in posting order. Each runnable reads myLocationHistoryList and
                // its size when it runs, not when it is posted.
                new Handler().post(() -> {
                    //then create the marker

                    createMyLocationHistoryMarker(finalI, myLocationHistoryList.get(finalI),myLocationHistoryList.size());


                    try {

                        // HOUR_OF_DAY gives 0 to 23. A timestamp that cannot be parsed is only
                        // logged, and in that case only the hourlydata entry is skipped, because
                        // the marker was already added above.
                        Date d = Utilities.getDate(myLocationHistoryList.get(finalI).getCreated());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(d);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); // gets hour in 24h format
                        DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
                        String strDate = shortDateFormat.format(d);
                        Log.d(TAG, "hours " + hour + " " + myLocationHistoryList.get(finalI).getAddress());
                        hourlydata.put(hour + "", myLocationHistoryList.get(finalI).getAddress() + "\n\n" + strDate);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    try {
                        setTitle(getString(R.string.title_activity_mylocation_history));
                    } catch (Exception ignored) {

                    }

                });
            }

            Log.d(TAG, "Hourdata" + hourlydata);
            String messege = "";
            // The numerator counts displayed entries and the denominator counts everything
            // received for the day, so the two differ once processing or an hour filter has
            // removed entries.
            messege = myLocationHistoryList.size() + "/" + locations.size();


            Snackbar.make(text, "Displaying " + messege, Snackbar.LENGTH_SHORT).show();


            if (todaysLocationIDs.size() > 0) {
                loadListView(todaysLocationIDs);


            }
        } else {
            Toast.makeText(this, "Location data is empty", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelCollapsed(View panel) {

        expandMap();
    }

    @Override
    public void onPanelExpanded(View panel) {

        collapseMap();
    }

    @Override
    public void onPanelAnchored(View panel) {
    }


    /**
     * Adds one marker for entry i of a list of size entries. Its snippet is the local time and
     * address, and the marker's title and snippet are what InfoWindowCustom displays. The marker
     * is appended to myLocationHistoryMarkers only after its icon is set.
     */
    public void createMyLocationHistoryMarker(int i, EndorsemeLocation myLocationHistoryList, int size) {
        Log.d(TAG, "createMyLocationHistoryMarker " + i);
        // With no map yet, no marker is added, so the marker list then holds fewer entries than
        // myLocationHistoryList.
        if (mMap == null) return;
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(myLocationHistoryList.getLatitude(), myLocationHistoryList.getLongitude()))
                .anchor(0.5f, 0.5f)
                .title("Me")
                .snippet(Utilities.formatAPiDateToLocalString(myLocationHistoryList.getCreated()) + "\n" + myLocationHistoryList.getAddress())
                .visible(true)
                .zIndex(1000);
        Marker imageMarker = mMap.addMarker(options);
        // center the camera on the last marker
        if(size == i  + 1) {
            // Only the last entry moves the camera, for example i = 4 when size = 5, and it uses
            // the zoom the user last left the map at.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(myLocationHistoryList.getLatitude(), myLocationHistoryList.getLongitude()),
                    sp.getFloat(KEY_MAP_ZOOM, defaultZoom)));
        }
        // The info window adapter is set again for every marker; each call replaces the previous
        // adapter with an equivalent one.
        mMap.setInfoWindowAdapter(new InfoWindowCustom(this));

        try {
            // The icon is built only on the first call and then shared. If building it throws, the
            // marker keeps the default pin.
            if(biCached == null) {
                biCached = BitmapDescriptorFactory.fromBitmap(createStoreMarker(i + 1 + "", true));
            }
            imageMarker.setIcon(biCached);
        } catch (Exception e) {

        }

        myLocationHistoryMarkers.add(imageMarker);
    }
    /**
     * Renders the marker layout offscreen into a bitmap: the image is shown, the text is hidden,
     * the view is measured with UNSPECIFIED so that it takes its natural size, it is laid out at
     * that size and drawn into an ARGB_8888 bitmap of the same dimensions.
     */
    private Bitmap createStoreMarker(String markerName, boolean live) {
        View marker = (View) getLayoutInflater().inflate(R.layout.store_marker_layout, null);

        ImageView markerImages = (ImageView) marker.findViewById(R.id.marker_image);
        TextView markerText = (TextView) marker.findViewById(R.id.marker_text);
        markerText.setVisibility(View.GONE);
        markerImages.setVisibility(View.VISIBLE);
        marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        marker.draw(canvas);
        return bmp;
    }
    /**
     * Opens a date picker that starts on the last picked day, or on today if none has been picked.
     * Future days are blocked both by the picker's maximum and by the check in the callback. A
     * picked day that is new clears the markers, updates both date fields and loads that day.
     */
    public void openCalander(TextView textView) {


        final Calendar c = Calendar.getInstance();


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {


                    // set(year, month, day) keeps dateCalendar's existing time-of-day fields. The
                    // format-then-parse round trip below reduces both sides to midnight, so that
                    // only the calendar days are compared.
                    dateCalendar.set(year, monthOfYear, dayOfMonth);


                    datepicker = new DatePicker(this);
                    // Remembers the picked date, with the picker's 0-based month, for when the
                    // dialog is reopened.
                    datepicker.init(year, monthOfYear, dayOfMonth, null);

                    try {

                        // Example: today picked at 15:00 against now at 09:00 gives midnight
                        // against midnight, which is not after, so the day is accepted; tomorrow
                        // is rejected.
                        if (compareDatesByDateMethods(formatter, formatter.parse(formatter.format(dateCalendar.getTime())),

                                formatter.parse(formatter.format(c.getTime())))) {
                            Toast.makeText(this, "Future dates are not allowed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // Picking the day already shown does nothing, which avoids a reload of the
                    // same data.
                    if (textView.getText().equals(formatter.format(dateCalendar.getTime()))) {
                        Toast.makeText(this, "Date already selected", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // The old day's markers must be removed before the new load, because the
                    // local-store path only clears the map after its reply arrives.
                    hideMyLocationHistory();

                    textView.setText(formatter.format(dateCalendar.getTime()));

                    ((TextView) findViewById(R.id.calendar_field)).setText(formatterUI.format(dateCalendar.getTime()));
                    loadMyLatestLocationsDateWise(formatter.format(dateCalendar.getTime()));


                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // Both checks are kept: setMaxDate greys out future days in the picker, and the callback
        // check rejects them if one is still chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The dialog was created with today's date; this moves it to the last picked day.
        if (datepicker != null) {
            datePickerDialog.updateDate(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth());
        }
        datePickerDialog.show();
    }

    /**
     * Removes the current markers from the map and empties the displayed list before another day
     * loads. hourlydata and the address rows stay until the next result rebuilds them.
     */
    private void hideMyLocationHistory() {


        for (Marker m : myLocationHistoryMarkers) {
            m.remove();
        }
        myLocationHistoryList.clear();
        polylineArrayList.clear();


    }

    /**
     * Returns true only when dt1 is strictly later than dt2, so equal dates give false.
     * formatterSimple is used only for the log message.
     */
    public boolean compareDatesByDateMethods(DateFormat formatterSimple, Date dt1, Date dt2) {
        if (dt1.after(dt2)) {

            Log.d("Third", formatterSimple.format(dt1) + " comes after " + formatterSimple.format(dt2));
            return true;
        }
        return false;
    }

    /**
     * Asks the server for the day's history. The day goes in the "url" extra, and the response
     * comes back under GET_LOCATION_HISTORY_REQUEST.
     */
    public void callIntentServiceUserLocation(String onDate) {
        Log.d(TAG, "callIntentServiceUserLocation " + onDate);

        runOnUiThread(() -> findViewById(R.id.progress).setVisibility(View.VISIBLE));

        PendingIntent pendingResult = createPendingResult(
                GET_LOCATION_HISTORY_REQUEST, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        Intent intent = new Intent(getApplicationContext(), IntentServiceGetUsersLocationHistory.class);
        intent.setAction(IntentServiceGetUsersLocationHistory.ACTION_GET_LOCATION_HISTORY);
        intent.putExtra(IntentServiceGetUsersLocationHistory.URL_EXTRA, onDate);
        // Each request carries the current user's UUID from the app model and the fixed user type
        // "CLIENT".
        intent.putExtra(IntentServiceGetUsersLocationHistory.EXTRA_USERUUID, App.Companion.getModel().getUserData().getUser().getUserUUID());
        intent.putExtra(IntentServiceGetUsersLocationHistory.EXTRA_USERTYPE, "CLIENT");
        intent.putExtra(IntentServiceGetUsersLocationHistory.PENDING_RESULT_EXTRA, pendingResult);
        startService(intent);
    }

    /**
     * Dispatches on the request code first, then on the service's result code. Both services use
     * the same four outcomes, and a result code outside them does nothing, which leaves the
     * progress view showing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
        if (data != null) {
            Log.d(TAG, "data " + data.toString());
        }
        // result codes: 0 success, 1 failure, 2 I/O error, 3 no internet connection
        if (requestCode == GET_LOCATION_HISTORY_REQUEST) {
            // An invalid URL and a general error are both handled by handleError; a missing
            // connection gets its own server message.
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
                    findViewById(R.id.progress).setVisibility(View.GONE);
                    Toast.makeText(this, R.string.inf_cannot_contact_our_server, Toast.LENGTH_LONG).show();

                    break;
            }
        } else if (requestCode == GET_ENDORSME_LOCATIONS__FROM_DB_REQUEST) {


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
                    findViewById(R.id.progress).setVisibility(View.GONE);
                    Toast.makeText(this, R.string.inf_cannot_contact_our_server, Toast.LENGTH_LONG).show();

                    break;

            }

        }


    }

    /**
     * Hides the progress view and shows a generic message; the reply intent is not read. It
     * returns early while the activity is finishing, because there is no screen left to update.
     */
    protected void handleError(Intent intent) {
        if (isFinishing()) {
            return;
        }
        findViewById(R.id.progress).setVisibility(View.GONE);
        Toast.makeText(this, "Problem in getting user locations", Toast.LENGTH_LONG).show();
    }

    /**
     * Parses the server reply and shows it. The JSON text arrives under the "url" extra and is
     * expected as {"result": {"success": ..., "location_history": [...]}}. Every received row goes
     * into locations; the processed subset is displayed. A missing key or malformed JSON ends in
     * the "Something is wrong" toast.
     */
    private void handleUserLocation(Intent intent) {
        if (isFinishing()) {
            Log.d(TAG, "locations data: isFinishing()");
            return;
        }
        findViewById(R.id.progress).setVisibility(View.GONE);

        // The reply body is carried in the "url" extra, the same key the request used for the
        // date.
        String data = intent.getStringExtra("url");
        SimpleDateFormat oldformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newformat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        try {
            Log.d(TAG, "locations data: " + data);
            // getJSONObject and getBoolean throw when "result" or "success" is missing, and the
            // outer catch turns that into an error toast.
            JSONObject json_data = new JSONObject(data).getJSONObject("result");
            boolean success = json_data.getBoolean("success");

            if (success == true) {

                locations = new ArrayList<>();


                JSONArray users = json_data.getJSONArray("location_history");
                Log.d(TAG, "locations data size: " + users.length());
                for (int i = 0; i < users.length(); i++) {


                    EndorsemeLocation location = new EndorsemeLocation();
                    JSONObject row = null;

                    row = users.getJSONObject(i);
                    location.setUid(i);
                    // latitude, longitude, altitude and accuracy are required; one row missing any
                    // of them makes getDouble throw and aborts the whole reply.
                    location.setLatitude(row.getDouble("latitude"));
                    location.setLongitude(row.getDouble("longitude"));
                    location.setAltitude(row.getDouble("altitude"));
                    location.setAccuracy(row.getDouble("accuracy"));


                    // optString returns an empty string when the key is absent, so address and
                    // tags are optional.
                    location.setAddress(row.optString("address"));
                    location.setTag(row.optString("tags"));

                    // "yyyy-MM-dd HH:mm:ss" is rewritten as "yyyy/MM/dd HH:mm:ss", which swaps the
                    // dashes for slashes and keeps the time. A timestamp that fails to parse
                    // leaves created or modified unset without failing the row.
                    try {
                        location.setCreated(newformat.format(oldformat.parse(row.getString("stay_from"))));
                    } catch (Exception ignored) {

                    }

                    try {
                        location.setModified(newformat.format(oldformat.parse(row.getString("last_updated"))));
                    } catch (Exception ignored) {

                    }


                    locations.add(location);
                }


                if (locations.size() > 0) {

                    // Server results always go through LocationHistoryProcessor, whatever the
                    // value of filtration.
                    myLocationHistoryList = new LocationHistoryProcessor().processHistoryLocations(locations);

                    // This path empties only the marker list and does not call clearMapsMarkers
                    // before the new markers are added.
                    myLocationHistoryMarkers.clear();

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
     * Shows the local-store reply: the entries come under "db_list" and the day under "date". If
     * the store has entries, they are displayed processed or raw according to filtration; if it
     * has none, the same day is requested from the server.
     */
    private void handleUserLocationFromLocalDB(Intent intent) {

        if (isFinishing()) {
            Log.d(TAG, "locations data: isFinishing()");
            return;
        }
        findViewById(R.id.progress).setVisibility(View.GONE);


        // The reply replaces the shared locations list even when it is empty, so filter() then
        // sees no entries.
        locations = (List<EndorsemeLocation>) intent.getSerializableExtra("db_list");
        String date = intent.getStringExtra("date");
        Log.d(TAG, "finish loading " + date + " " + System.currentTimeMillis());

        if (locations != null && locations.size() > 0) {
            Log.d(TAG, "locations != null && location size = " + locations.size());


            // Either branch clears the map before showing, because the local store answers each
            // new day and each "All" reload.
            if (filtration) {
                myLocationHistoryList = new LocationHistoryProcessor().processHistoryLocations(locations);

                clearMapsMarkers();


            } else {

                myLocationHistoryList = locations;

                clearMapsMarkers();


            }


            showMyLocationHistory();


        } else {
            Log.d(TAG, "locations == null or locations.size() = 0");
            runOnUiThread(() ->
            {
                try {
                    Toast.makeText(this, "Getting locations...", Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
            });

            // nothing stored locally, fall back to the server
            try {
                // The day is parsed and formatted with the same yyyy-MM-dd pattern, so the value
                // stays the same; a day that cannot be parsed is only logged, and no server
                // request is made.
                callIntentServiceUserLocation(new SimpleDateFormat("yyyy-MM-dd").format(formatter.parse(date)));
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        Log.d(TAG, "finish loading & processing" + date + " " + System.currentTimeMillis());


    }

    /**
     * Shows the tapped entry's info window and centres the map on it without changing the zoom.
     * Adapter position p maps to marker p - 1, so position 0 selects nothing.
     */
    @Override
    public void onItemClicked(int position) {


        if (myLocationHistoryMarkers.size() > 0) {
            int index = position - 1;
            if (index >= 0) {
                final Marker m = myLocationHistoryMarkers.get(index);
                m.showInfoWindow();
                mMap.moveCamera(CameraUpdateFactory.newLatLng(m.getPosition()));
            }
        }

    }

    /**
     * Rebuilds the address panel from the displayed entries and creates mHeaderAdapter from
     * testdata, so that collapseMap and expandMap have an adapter to toggle.
     */
    public void loadListView(ArrayList<String> testdata) {

        Log.d(TAG, "testdata " + testdata);


        collapseMap();
        mHeaderAdapter = new HeaderAdapter(getApplicationContext(), testdata, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Old rows are removed only when there is something to show; when called from
        // showMyLocationHistory the list is never empty.
        LinearLayout ll = (LinearLayout) findViewById(R.id.addresses);

        if (myLocationHistoryList.size() > 0) {
            ll.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // Rows are posted after the marker runnables queued by showMyLocationHistory, so on the
        // main looper every marker is added before the first row.
        for (int i = 0; i < myLocationHistoryList.size(); i++) {

            final int finalI = i;
            new Handler().post(() ->
            {
                    View view = inflater.inflate(R.layout.view_item_location_address, ll, false);
                    ((TextView) view.findViewById(R.id.text)).setText("" + myLocationHistoryList.get(finalI).getAddress());
                    String dateLocal = Utilities.formatAPiDateToLocalString(myLocationHistoryList.get(finalI).getCreated());
                    ((TextView) view.findViewById(R.id.date)).setText("" + dateLocal);
                    ll.addView(view);
            });
        }

    }

    /**
     * Does nothing until loadListView has created mHeaderAdapter.
     */
    private void collapseMap() {
        if (mHeaderAdapter != null) {
            mHeaderAdapter.showSpace();
        }
    }

    /**
     * Animates to the saved zoom over 1000 ms around the current centre; the adapter and map
     * checks make it safe to call before either exists.
     */
    private void expandMap() {
        if (mHeaderAdapter != null) {
            mHeaderAdapter.hideSpace();
        }
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.zoomTo(sp.getFloat(KEY_MAP_ZOOM, defaultZoom)), 1000, null);
        }
    }

    /**
     * Narrows the displayed entries to one hour of the selected day, or reloads the whole day for
     * "All". On today's date, an hour later than the current hour is refused. Matching scans the
     * full received list, so picking a new hour never depends on the previous hour filter.
     */
    private void filter(final String whatTime, final String label) {


        Log.d(TAG, "filter " + whatTime);
        String textofdate = ((TextView) findViewById(R.id.current_date_time)).getText().toString();


        try {

            // The future-hour check applies only to real hour rows; the "All" key skips it.
            if (whatTime.toLowerCase().indexOf("all") < 0) {

                // The check runs only when the selected day is today; every hour of a past day is
                // allowed.
                if (textofdate.equals(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))) {

                    String HH = whatTime.substring(0, 2);
                    Date dt = new Date();
                    String nowHH = new SimpleDateFormat("HH").format(dt);

                    // Both sides are two-digit 24-hour strings, so string order matches numeric
                    // order. For example, "14" against a current hour of "09" compares greater, so
                    // the hour is refused.
                    if (HH.compareTo(nowHH) <= 0) {

                        Log.d(TAG, "filter HH.compareTo(nowHH) <= 0 // we are good to go" + textofdate);

                    } else {


                        Log.d(TAG, "filter // we are NOT good to go" + textofdate);

                        runOnUiThread(() ->
                        {
                            Toast.makeText(this, "Please do not select time in the future!", Toast.LENGTH_LONG).show();
                        });

                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {


            final ArrayList<EndorsemeLocation> test = new ArrayList<>();
            // "All" hands off to fabActionPerformed, which reloads the day from the local store
            // instead of scanning locations.
            if (whatTime.toLowerCase().equals("all")) {
                fabActionPerformed();
            } else {

                for (EndorsemeLocation location : locations
                        ) {
                    Log.d(TAG, "checking " + location.getCreated() + " " + location.getModified() + " " + location.getCreated().indexOf(whatTime.substring(0, 2)) + " " + whatTime.substring(0, 2));

                    // Entries without both timestamps cannot be placed in an hour, so they are
                    // skipped.
                    if (location.getModified() == null || location.getCreated() == null) {
                        continue;
                    }
                    String createdStr = Utilities.formatAPiDateToLocalString(location.getCreated());
                    String modifiedStr = Utilities.formatAPiDateToLocalString(location.getModified());


                    // An entry matches when its local created or modified text contains a space,
                    // the two hour digits and a colon, for example " 14:". An entry whose span
                    // starts or ends in that hour is therefore kept.
                    if (createdStr.indexOf(" " + whatTime.substring(0, 2) + ":") > -1
                            ||
                            modifiedStr.indexOf(" " + whatTime.substring(0, 2) + ":") > -1) {


                        test.add(location);
                    }

                }

                // The map is redrawn only when something matched; otherwise the previous markers
                // stay and a toast explains why.
                if (test.size() > 0) {

                    myLocationHistoryList = test;

                    clearMapsMarkers();

                    showMyLocationHistory();

                    ((TextView) findViewById(R.id.time_field)).setText(label);

                    View finalC = findViewById(R.id.scroller);

                    // Setting GONE in onAnimationStart hides the hour list as soon as the shrink
                    // animation begins.
                    finalC.animate()
                            .translationY(0)
                            .alpha(0.1f)
                            .setDuration(300)
                            .scaleY(0)
                            .scaleX(0)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    finalC.setVisibility(View.GONE);
                                }
                            });

                } else {

                    // This path is already on the UI thread, so runOnUiThread shows the toast
                    // immediately.
                    runOnUiThread(() -> {
                        Toast.makeText(this, "There is no data for the selected interval", Toast.LENGTH_LONG).show();
                    });
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles the "All" row: it flips filtration, reloads the selected day, resets the time label
     * and hides the hour list. Because of the flip, successive "All" taps alternate between
     * processed and raw local-store results.
     */
    private void fabActionPerformed() {


        // The flip must happen before the load, because handleUserLocationFromLocalDB reads
        // filtration when the reply arrives.
        filtration = !filtration;


        loadMyLatestLocationsDateWise(formatter.format(dateCalendar.getTime()));

        text.setText(formatter.format(dateCalendar.getTime()));
        ((TextView) findViewById(R.id.time_field)).setText("All");


        View finalC = findViewById(R.id.scroller);

        finalC.animate()
                .translationY(0)
                .alpha(0.1f)
                .setDuration(300)
                .scaleY(0)
                .scaleX(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        finalC.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Toggles the content container between VISIBLE and GONE; if it is INVISIBLE, neither branch
     * applies and nothing changes.
     */
    @OnClick(R.id.locationsList)
    public void onClick() {
        Log.d(TAG, "fab clicked");


        if (findViewById(R.id.contentFrameContainer).getVisibility() == View.VISIBLE) {

            findViewById(R.id.contentFrameContainer).setVisibility(View.GONE);
        } else if (findViewById(R.id.contentFrameContainer).getVisibility() == View.GONE) {
            findViewById(R.id.contentFrameContainer).setVisibility(View.VISIBLE);
        }


    }


    /**
     * Opens the date picker against the hidden date field, which is where the selected day is
     * stored.
     */
    @OnClick(R.id.calendar_container)
    public void onClickCalendarContainer() {
        Log.d(TAG, "fab clicked");


        openCalander((TextView) findViewById(R.id.current_date_time));
    }

    /**
     * Brings the hour list back, reversing the hide animation: the list becomes visible at the
     * start, then scales back to full size and full opacity.
     */
    @OnClick(R.id.time_filter_container)
    public void onClickTimeFilter() {
        Log.d(TAG, "fab clicked");


        View finalC = findViewById(R.id.scroller);

        finalC.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(300)
                .scaleY(1)
                .scaleX(1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        finalC.setVisibility(View.VISIBLE);
                    }
                });


    }

    /**
     * Requests a route between mOrigin and mDestination: DownloadTask fetches the response in the
     * background, then hands it to ParserTask, which parses it and draws it.
     */
    private void drawRoute() {
        Log.d(TAG, "drawing a route from " + mOrigin + " to " + mDestination);

        // Getting URL to the Google Directions API
        String url = getDirectionsUrl(mOrigin, mDestination);

        DownloadTask downloadTask = new DownloadTask();

        // Start downloading json data from Google Directions API
        downloadTask.execute(url);
    }

    /**
     * Builds a Directions request from the two points and the API key resource. For example, an
     * origin at (1.5, 2.25) becomes "origin=1.5,2.25". The base URL comes from the
     * "partners.api.url" system property when it is set, otherwise from the public Maps host.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {

        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        String key = "key=" + getString(R.string.google_maps_key);
        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + key;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = System.getProperty("partners.api.url", "https://maps.googleapis.com") + "/maps/api/directions/" + output + "?" + parameters;

        Log.d(TAG, "getting directions " + str_origin + "&" + str_dest);

        return url;
    }

    /**
     * A method to download json data from url
     */
    private String downloadUrl(String strUrl) throws IOException {
        // Lines are joined without separators, which keeps the JSON valid. Any failure while
        // connecting or reading is logged, and the method returns an empty string instead of
        // throwing.
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            // Creating an http connection to communcate with url
            urlConnection = (HttpURLConnection) url.openConnection();

            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            Log.d("Exception on download", e.toString());
        } finally {
            if (iStream != null)
                iStream.close();
            urlConnection.disconnect();
        }
        return data;
    }

    /**
     * Parses the Google Directions JSON response into route points
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        // Parsing the data in non-ui thread
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            // Runs on a background thread; any failure, including an empty download, leaves routes
            // as null.
            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                // Starts parsing data
                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }


        /**
         * Each route is a list of maps with "lat" and "lng" strings. lineOptions is rebuilt for
         * every route, so only the last route's points are drawn, in red at width 8. A null or
         * empty result draws nothing and shows "No route is found".
         */
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            PolylineOptions lineOptions = null;

            Log.d(TAG, "parsing result is here " + result);


            // Traversing through all the routes
            for (int i = 0; result != null && i < result.size(); i++) {
                Log.d(TAG, "adding a line/point");
                lineOptions = new PolylineOptions();
                ArrayList<LatLng> points = new ArrayList<>();
                // Fetching i-th route
                List<HashMap<String, String>> path = result.get(i);

                // Fetching all the points in i-th route
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);
                    Log.d(TAG, "adding new point " + point);
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);
                    points.add(position);
                    Log.d(TAG, "added new point " + point);
                }

                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points);
                lineOptions.width(8);
                lineOptions.color(Color.RED);
            }

            // Drawing polyline in the Google Map for the i-th route
            if (lineOptions != null) {
                if (mPolyline != null) {
                    mPolyline.remove();
                }
                mPolyline = mMap.addPolyline(lineOptions);
            } else {
                Toast.makeText(getApplicationContext(), "No route is found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Hour list adapter: rowIndex is the tapped row, or -1 when none has been tapped. Tapping runs
     * filter, then rebinds every row so that exactly one row is highlighted.
     */
    public class MyHoursAdapter extends RecyclerView.Adapter<MyHoursAdapter.MyViewHolder> {
        int rowIndex = -1;
        private String[][] mDataset;

        public MyHoursAdapter(String[][] myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyHoursAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {


            RelativeLayout v = (RelativeLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hours_adapter_view, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {


            holder.textView.setText(mDataset[position][1]);

            // The row's {key, label} pair is stored as the view's tag, and the click listener
            // reads it back from there.
            holder.textView.setTag(mDataset[position]);

            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filter("" + ((String[]) v.getTag())[0], "" + ((String[]) v.getTag())[1]);
                    // The row is highlighted even when filter refused the hour or found no data.
                    rowIndex = position;
                    notifyDataSetChanged();
                }
            });

            // The selected row is drawn at 18sp in dark red; every other row is reset to 14sp
            // grey, because recycled views may still carry the highlight.
            if (rowIndex == position) {
                holder.textView.setTextColor(Color.parseColor("#9c0000"));
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                Log.d(TAG, "selected position " + rowIndex);

            } else {
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.textView.setTextColor(Color.parseColor("#444444"));
                Log.d(TAG, "invalidating others position " + rowIndex);
            }

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.length;
        }

        // inner class to hold a reference to each item of RecyclerView
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public MyViewHolder(RelativeLayout v) {
                super(v);
                textView = (TextView) v.findViewById(R.id.text);
            }


        }
    }

    /**
     * Downloads the Google Directions response
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {

        // Downloading data in non-ui thread
        @Override
        protected String doInBackground(String... url) {
            // For storing data from web service
            String data = "";

            // Runs off the UI thread; downloadUrl already returns an empty string on failure, so
            // data is never null.
            try {
                // Fetching the data from web service
                data = downloadUrl(url[0]);
                Log.d("DownloadTask", "DownloadTask : " + data);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        // Executes in UI thread, after the execution of
        // doInBackground()
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The result is passed on even when it is empty; ParserTask then returns null and the
            // "No route" toast appears.
            ParserTask parserTask = new ParserTask();

            // Invokes the thread for parsing the JSON data
            Log.d(TAG, "parsing directions " + result);
            parserTask.execute(result);
        }
    }


    /**
     * Relabels slider_action_btn "Open" or "Close" as a sliding pane closes or opens.
     */
    private class PaneListener implements SlidingPaneLayout.PanelSlideListener {

        @Override
        public void onPanelClosed(View view) {
            slider_action_btn.setText("Open");
        }

        @Override
        public void onPanelOpened(View view) {
            slider_action_btn.setText("Close");
        }

        @Override
        public void onPanelSlide(View view, float arg1) {

        }
    }

    /**
     * Saves the zoom on every camera move, so that the next day's last marker and expandMap reuse
     * the level the user chose; apply() writes it asynchronously.
     */
    @Override
    public void onCameraMove() {

        CameraPosition cameraPosition = mMap.getCameraPosition();
        sp.edit().putFloat(KEY_MAP_ZOOM, cameraPosition.zoom).apply();

    }


    /**
     * Draws the whole info window from a custom layout, with the marker's title in one view and
     * its snippet in the other.
     */
    public class InfoWindowCustom implements GoogleMap.InfoWindowAdapter {
        LayoutInflater inflater = null;
        Context context;


        public InfoWindowCustom(Context context) {
            this.context = context;
        }

        /**
         * The Maps API uses this view as the entire window whenever it is non-null, so
         * getInfoContents is not consulted.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //R.layout.echo_info_window is a xml layout with a title and a subtitle text view
            View v = inflater.inflate(R.layout.echo_info_window, null);

            TextView title = ((TextView) v.findViewById(R.id.info_window_title));
            TextView snippet = ((TextView) v.findViewById(R.id.info_window_subtitle));
            title.setText(marker.getTitle());
            snippet.setText(marker.getSnippet());

            return v;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
}
