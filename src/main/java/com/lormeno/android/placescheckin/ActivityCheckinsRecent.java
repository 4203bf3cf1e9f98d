/*
 * Shows the signed-in user's recent check-ins as a list. onCreate binds the progress bar and list
 * through ButterKnife, sets up a vertical layout and calls getRecentCheckins, which starts a
 * history task for the user's UUID. A successful, parseable reply is turned into list rows on a
 * background thread, which fills in any missing address from the coordinates. The adapter is then
 * attached on the UI thread. An error, null reply, unsuccessful flag or bad JSON only hides the
 * progress bar, leaving the list as it was.
 */
package com.lormeno.android.placescheckin;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.partnersincareathome.android.app.R;
import com.lormeno.android.location.GetCheckInLocationHistoryTask;
import com.lormeno.android.location.LocationStoreTaskListener;
import com.lormeno.android.location.LocationUtils;
import com.lormeno.android.model.PlacesDetails_Modal;
import com.lormeno.android.placescheckin.Response.PlacesResponse;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveCheckinLocation;
import talranex.datastructures.CakeHiveCheckinLocations;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCheckinsRecent extends AppCompatActivity {

    private static final String TAG = "ActivityCheckinsRecent";

    ArrayList<PlacesResponse.CustomA> results;
    /**
     * Rows for the adapter; each successful load replaces this with a new list, built on the
     * background thread.
     */
    public ArrayList<PlacesDetails_Modal> details_modal;
    /**
     * Set by ButterKnife.bind in onCreate and cleared by the binding's unbind.
     */
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(com.lormeno.android.videoendorseme.R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lormeno.android.videoendorseme.R.layout.activity_check_in);
        // Must follow setContentView, since binding looks up progress and recyclerView in the
        // inflated layout, and the code below uses both.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The animated setProgress(int, boolean) overload exists only from API 24 (N), so older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progress.setProgress(0, true);
        } else {
            progress.setProgress(0);
        }

        recyclerView.setNestedScrollingEnabled(false);
        // Declares that adapter changes do not change the RecyclerView's own size, so it need not
        // re-measure itself when items change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        getRecentCheckins(this.getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks Up as handled; any other item falls through to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void getRecentCheckins(Context context) {
        // Assumes the app model already holds a signed-in user; a null user data or user here
        // throws a NullPointerException.
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();

        new GetCheckInLocationHistoryTask(userUUID, new LocationStoreTaskListener() {
            @Override
            public void onError(Exception e) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e, String result) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String result) {
                progress.setVisibility(View.GONE);

                // A null result is ignored once the progress bar is hidden, so no rows are built.
                if (result != null) {
                    try {
                        CakeHiveCheckinLocations checkins = new CakeHiveCheckinLocations(new JSONObject(result));
                        Log.d(TAG, "RecentCheckins " + result);
                        if (checkins.isSuccess()) {
                            // The list is rebuilt on every success, not appended to.
                            // The addresses are looked up off the main thread, as each lookup may block.
                            new Thread(() -> {
                                details_modal = new ArrayList<>();
                                for (CakeHiveCheckinLocation checkin: checkins.getLocations()) {
                                    String address = checkin.getAddress();
                                    String created = checkin.getCreated();
                                    // Only a null or empty address triggers a lookup from the
                                    // check-in's latitude and longitude; a stored address is used
                                    // as it is.
                                    if (TextUtils.isEmpty(address))
                                    {
                                        Location location = new Location("dummy");
                                        location.setLongitude(checkin.getLongitude());
                                        location.setLatitude(checkin.getLatitude());
                                        address = LocationUtils.getAddress(context, location);
                                    }
                                    // Only the address and the created time fill the row; every
                                    // other field is set blank or zero.
                                    PlacesDetails_Modal placesDetails_modal = new PlacesDetails_Modal(address, "", 0.0F, "", created, "");
                                    details_modal.add(placesDetails_modal);
                                    Log.d(TAG, checkin.getRowData());
                                }
                                // Views may be touched only on the UI thread, so the adapter is
                                // built and attached there after every row is ready.
                                runOnUiThread(() -> {
                                    CheckinsAdapter adapter = new CheckinsAdapter(details_modal);
                                    RecyclerView recyclerView = findViewById(com.lormeno.android.videoendorseme.R.id.recyclerView);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                });
                            }).start();
                        } else {
                            Log.d(TAG, "Recent is not successful");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).execute();
    }
}
