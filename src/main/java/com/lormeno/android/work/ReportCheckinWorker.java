/*
 * Background job that reports a check-in for the patient in its input data and then resets the
 * model's check-in state. It rebuilds the patient from JSON, sends the patient's coordinates and
 * address through the hive client, and shows a notification about leaving a service area. It then
 * clears the model's latest and service-area check-ins. The input keys are patient (a JSON
 * object), userUUID and event. Any exception is printed, and the job still reports success.
 */
package com.lormeno.android.work;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.karumi.dexter.R;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveUser;

import org.json.JSONObject;

public class ReportCheckinWorker extends Worker {
  public ReportCheckinWorker(
      @NonNull Context appContext,
      @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @Override
  public Result doWork() {
    System.out.println("ReportCheckinWorker work starting ");

    try {
      // A missing or malformed patient string throws here, skipping the call, the notification and
      // the clearing below.
      JSONObject ob = new JSONObject(getInputData().getString("patient"));
      CakeHiveUser patient = new CakeHiveUser(ob);
      String fromUserUUID = getInputData().getString("userUUID");
      String fromUserType = getInputData().getString("event");

      // The Location only carries the coordinates; altitude and accuracy are never set, so they go
      // out as their defaults of 0.0.
      Location loc = new Location("");
      loc.setLatitude(patient.getLatitude());
      loc.setLongitude(patient.getLongitude());


      // Numbers are sent as strings by concatenation; for example, latitude 40.5 becomes "40.5".
      // The event input is passed in the user-type position, and the last two arguments are null.
      String res = App.Companion.getInstance().getHiveClient().usersCheckInLocationStore(fromUserUUID,
          "" + loc.getLatitude(),
          "" + loc.getLongitude(),
          "" + loc.getAltitude(),
          "" + loc.getAccuracy(),
          patient.getPersonalData().getAddress(),
          fromUserType,
          "" + patient.getUserID(), null, null);
      System.out.println("ReportCheckinWorker work result " + res);
      App.Companion.showNotification(App.Companion.getInstance(), App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_ALL_ARRIVED_AND_GETTINGOUT_FROM_SERVICE_AREA(),
          App.getAppContext().getResources().getString(R.string.app_name) + " autocheckin",
          "You're leaving a service area location " + patient.getFriendlyName());

      // Cleared only after the call and the notification both succeed, since an earlier exception
      // jumps to the catch.
      App.Companion.getModel().setLastestCheckin(null);
      App.Companion.getModel().setLastServiceAreaCheckin(null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return Result.success();
  }
}
