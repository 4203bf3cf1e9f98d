/*
 * Background job that refreshes the shared app model by launching async tasks on AsyncTask's
 * thread pool. It requests service areas, order lists and company users for caregivers or
 * employers, client patients for CLIENT or PATIENT users, company folders, user and company files,
 * company metadata and careplans. Each listener later parses its response and writes it into
 * App.Companion.getModel(), so the model fills in asynchronously and in no fixed order. Geofences
 * are registered at the end of the launch sequence and again when the order list arrives. Most
 * failures are swallowed, and the job always reports success.
 */
package com.lormeno.android.work;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lormeno.android.geofencing.GeofenceController;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetClientPatientsTask;
import com.lormeno.android.services.GetCompanyUsersTask;
import com.lormeno.android.services.GetFolders2;
import com.lormeno.android.services.GetFoldersTask;
import com.lormeno.android.services.GetMetadataTask;
import com.lormeno.android.services.GetServiceAreasTask;
import com.lormeno.android.services.GetUsersCareplans;
import com.lormeno.android.services.GetUsersPatientOrderList;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveCareplan;
import talranex.datastructures.CakeHiveCareplansLists;
import talranex.datastructures.CakeHiveFiles;
import talranex.datastructures.CakeHivePatientOrderLists;
import talranex.datastructures.CakeHiveUsers;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateApplicationDataWorker extends Worker {
  public UpdateApplicationDataWorker(
      @NonNull Context context,
      @NonNull WorkerParameters params) {
    super(context, params);
  }

  @Override
  public Result doWork() {
    // Returns as soon as the tasks are queued, before any of their responses have been handled.
    updateApplicationData();
    return Result.success();
  }


  private void updateApplicationData() {
    System.out.println("I am doing the work!!!");
    // Launched outside the try, so it runs even when the user data needed by the later requests is
    // missing.
    new GetServiceAreasTask(null, null ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    // A NullPointerException from any model lookup below ends the remaining launches silently;
    // tasks already queued keep running.
    try {
      if(App.Companion.getModel().isCaregiverOrEmployer()){
        try{
          // This inner catch covers only the order-list launch. A null user or company UUID chain
          // skips that request, but the company users task is still started.
          new GetUsersPatientOrderList(App.Companion.getModel().getUserData().getUser().getCompanyUUID(), App.Companion.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
            @Override
            public void onSuccess(String json) {
              if (json == null) return;
              try {

                try {
                  // The raw JSON is cached in default shared preferences before parsing, so the
                  // copy is stored even if parsing then fails.
                  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
                  prefs.edit().putString("com.lormeno.android.utilvem1004service order list", json).apply();
                } catch (Exception e) {
                  //silent
                }
                // A JSONException here leaves the previous order list in the model and skips the
                // geofence step.
                CakeHivePatientOrderLists patientOrderLists = new CakeHivePatientOrderLists(new JSONObject(json));
                App.Companion.getModel().setPatientOrderList(patientOrderLists);
                try {
                  // Geofences are registered again once the new order list is in the model. A
                  // failure is printed and does not undo the stored list.
                  GeofenceController geofenceController = new GeofenceController(App.getAppContext());
                  geofenceController.populateGeofencingListServiceAreas();
                  geofenceController.addGeofences(App.getAppContext());
                } catch (Exception e) {
                  e.printStackTrace();
                }
              } catch (JSONException e) {
                //silent
              }
            }

            @Override
            public void onError(Exception e) {
              //silent
            }

            @Override
            public void onError(Exception e, String json) {
              //silent

            }
          }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }catch (NullPointerException e){
          //silent
        }
        new GetCompanyUsersTask(null, null, new ApiCallListener() {
          @Override
          public void onSuccess(String json) {

          }

          @Override
          public void onError(Exception e) {

          }

          @Override
          public void onError(Exception e, String json) {

          }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }

      // The literal is compared first, so a null user type fails both tests instead of throwing.
      if ("CLIENT".equals(App.Companion.getModel().getUserData().getUser().getUserType()) ||
          "PATIENT".equals(App.Companion.getModel().getUserData().getUser().getUserType())) {
        new GetClientPatientsTask(App.Companion.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
          @Override
          public void onSuccess(String json) {
            try {
              // A null or malformed response throws JSONException and leaves the model's patients
              // unchanged.
              JSONObject object = new JSONObject(json);
              CakeHiveUsers cakeHiveUsers = new CakeHiveUsers(object);
              App.Companion.getModel().setPatients(cakeHiveUsers.getUsers());
            } catch (JSONException e) {
              //silent
            }
          }

          @Override
          public void onError(Exception e) {
            //silent
          }

          @Override
          public void onError(Exception e, String json) {
            //silent
          }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
      // Download company folders as well; skipped when the user data is incomplete
      try {
        App.Companion.getModel().getUserData().getUser().getCompanyUUID();
        String hiveLikeCompanyUUID = App.Companion.getModel().getIcareLikeCompanyUUID();
        new GetFoldersTask(null, null, hiveLikeCompanyUUID).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }catch (Exception e){
        //silent
      }
      //GET user files from hive folders
      new GetFolders2(App.Companion.getModel().getUserData().getUser().getUserUUID(), "0", new ApiCallListener() {
        @Override
        public void onSuccess(String json) {
          try{
            // Any parse failure is printed and leaves the model's user files as they were; the
            // company request below follows the same pattern with a different UUID and setter.
            CakeHiveFiles folders = new CakeHiveFiles(new JSONObject(json));
            App.Companion.getModel().setUserFiles(folders);
          }catch (Exception e){
            e.printStackTrace();
          }
        }

        @Override
        public void onError(Exception e, String json) {

        }

        @Override
        public void onError(Exception e) {

        }
      }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      //GET company files from hive folders
      new GetFolders2(App.Companion.getModel().getIcareLikeCompanyUUID(), "0", new ApiCallListener() {
        @Override
        public void onSuccess(String json) {
          try{
            CakeHiveFiles folders = new CakeHiveFiles(new JSONObject(json));
            App.Companion.getModel().setCompanyFiles(folders);
          }catch (Exception e){
            e.printStackTrace();
          }
        }

        @Override
        public void onError(Exception e, String json) {

        }

        @Override
        public void onError(Exception e) {

        }
      }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

      // Uses App.Companion.getCompanyUUID() rather than a value from the model, and stores the
      // response as a raw string without parsing it.
      new GetMetadataTask(null, App.Companion.getCompanyUUID(), new OnRequestListener() {
        @Override
        public void onSuccess(String json) {
          App.Companion.getModel().setCompanyMetadata(json);
        }

        @Override
        public void onError(String json) {

        }

        @Override
        public void onIntent(Intent i) {

        }
      }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

      // Careplans are requested only for caregivers or employers, the same check used for the
      // order list.
      if (App.Companion.getModel().isCaregiverOrEmployer()) {
        String userTargetCompanyUUID = App.Companion.getModel().getIcareLikeCompanyUUID();
        String forUserUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        new GetUsersCareplans(userTargetCompanyUUID, forUserUUID, null, new ApiCallListener() {
          @Override
          public void onSuccess(String json) {
            // A null response is ignored. Each careplan's patient name, today's window and service
            // days are printed before the whole list replaces the model's careplans.
            if (json != null) {
              System.out.println("getCareplans " + json);
              try {
                CakeHiveCareplansLists cakeHiveUsers = new CakeHiveCareplansLists(new JSONObject(json));
                for (CakeHiveCareplan care : cakeHiveUsers.getCareplans()) {
                  System.out.println("getCareplans " + care.getPatient().getFirstname() + " " + care.todaysWindowString() + " " + care.getService_days().toString());
                }
                App.Companion.getModel().setCareplans(cakeHiveUsers);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onError(Exception e, String json) {
            e.printStackTrace();
          }

          @Override
          public void onError(Exception e) {

          }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }

      // Runs right after the launches, so it registers geofences from whatever the model holds at
      // this moment, not from the responses still pending.
      try {
        GeofenceController geofenceController = new GeofenceController(App.getAppContext());
        geofenceController.populateGeofencingListServiceAreas();
        geofenceController.addGeofences(App.getAppContext());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (NullPointerException e) {
      //silent
    }
  }

}
