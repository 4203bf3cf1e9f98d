/*
 * Background job that calls readData, then asks LocationUtils for the last location of the model's
 * current user. The listener writes latitude and longitude onto the shared app model. Success is
 * reported as soon as the requests are issued, without waiting for the listener.
 */
package com.lormeno.android.work;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lormeno.android.location.LocaitonListener;
import com.lormeno.android.location.LocationUtils;
import com.lormeno.android.videoendorseme.App;

public class LocationWorker extends Worker {
  public LocationWorker(
      @NonNull Context context,
      @NonNull WorkerParameters params) {
    super(context, params);
  }

  @Override
  public Result doWork() {
    // Runs before the model is read, so any state it prepares is in place when the user UUID is
    // taken from the model's user data.
    App.Companion.readData(getApplicationContext());
    String forUserUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
    LocationUtils locationUtils = new LocationUtils(getApplicationContext(), forUserUUID);
    // The callback may run after doWork has already returned; it is the only place where lat and
    // lon reach the model.
    locationUtils.getLastLocation(getApplicationContext(), new LocaitonListener() {
      @Override
      public void onLocationChanged(@Nullable Location location) {
        super.onLocationChanged(location);
        App.Companion.getModel().setLat(location.getLatitude());
        App.Companion.getModel().setLon(location.getLongitude());
      }
    });
    // Issued right after the last-location request; the job returns success whether or not either
    // request produces a location.
    locationUtils.getLocation();
    return Result.success();
  }

  private void print(){
    System.out.println("I am doing the work!!!");
  }
}
