/*
 * Loads the clients of the company given by getIcareLikeCompanyUUID, then each client's service
 * areas, into the shared app model, and broadcasts when done. The AsyncTask only runs
 * PopulateServiceAreas.doPopulation on a background thread and logs any exception. The nested
 * class is public and static, so doPopulation can also be invoked without the task. The client
 * loop reads the model's list rather than the fresh reply, so a failed list call falls back to
 * whatever clients the model already held.
 */
package com.lormeno.android.services;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lormeno.android.receivers.GetServiceAreasReceiver;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUsers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetServiceAreasTask extends AsyncTask<Void, Void, Void> {

	/**
	 * Neither argument is kept; the task needs no state beyond its log tag.
	 */
	public GetServiceAreasTask(Handler handler, Activity activity) {

	}

	String TAG = "GetServiceAreasTask";

	@Override
	protected Void doInBackground(Void... params) {
		try {
			new PopulateServiceAreas().doPopulation(TAG);

			Log.d(TAG,"getting service areas done");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public static class PopulateServiceAreas {
		/**
		 * A JSONException for one client is caught inside the loop so the other clients still
		 * load; any other exception, such as an IOException, leaves the method before the
		 * broadcast is sent.
		 */
		public void doPopulation(String TAG) throws JSONException, IOException {
			CakeHiveUser myCompanyUser = App.Companion.getModel().getUserData().getUser();
			String companyuuid = myCompanyUser.getCompanyUUID();

			String icareCompanyUUID = App.Companion.getModel().getIcareLikeCompanyUUID();
			Log.d(TAG, "CakeHiveServiceAreas getting clients for "+icareCompanyUUID+" my user uuid "+App.Companion.getModel().getUserData().getUser().getUserID() + " " +App.Companion.getModel().getUserData().getUser().getUserUUID() +" "+App.Companion.getModel().getUserData().getFriendlyName());
			String jsonresult_companyUsers = App.Companion.getInstance().getHiveClient().adminCompanyUsers2(icareCompanyUUID,"CLIENT","0","20000","");
			CakeHiveResultData result = new CakeHiveResultData(jsonresult_companyUsers);
			// Both a non-empty reply and a success flag are needed before the JSON is parsed into
			// users, sorted by first name and stored in the model.
			if(!TextUtils.isEmpty(jsonresult_companyUsers) && result.isSuccess()) {
				CakeHiveUsers users = new CakeHiveUsers(new JSONObject(jsonresult_companyUsers));
				users.sortByFirstName();
				App.Companion.getModel().setCompanyClients(users);

				Log.d(TAG, "CakeHiveServiceAreas getting clients size "+users.getUsers().size());
			}else{
				Log.d(TAG, "get clients list did not succeed " + jsonresult_companyUsers);
			}

			// get service areas for each client add it to model
			int totalPatients = 0;
			for (CakeHiveUser user : App.Companion.getModel().getCompanyClients().getUsers()) {
				try {
					String jsonresult_patients = null;
					String client_userUUID = user.getUserUUID();

					// get the service areas of the client
					jsonresult_patients = App.Companion.getInstance().getHiveClient()
							.usersServiceAreasList(client_userUUID, null);
					Log.d(TAG, "CakeHiveServiceArea getting serviceareas for client " + client_userUUID);
					CakeHiveResultData patientsResult = new CakeHiveResultData(jsonresult_patients);
					// Only successful replies are parsed and stored in the model map under the
					// client's uuid; a failed reply leaves any earlier entry for that uuid as it
					// was.
					if (patientsResult.isSuccess()) {
						CakeHiveUsers patients = new CakeHiveUsers(new JSONObject(jsonresult_patients));
						Log.d(TAG, "CakeHiveServiceAreas Cl patientSize:"+patients.getUsers().size()+" "+user.getUserID() + " "+String.format("%-10s",user.getUsername())+" " + user.getFriendlyName()+" "+user.getPersonalData().getLatitude() + " "+user.getLongitude()+ " \t" + user.getPersonalData().getAddress());
						// Counts patients only for clients whose reply succeeded; replies of 3 and
						// 5 entries plus one failed client give a total of 8.
						totalPatients += patients.getUsers().size();
						for (CakeHiveUser patient : patients.getUsers()) {
							Log.d(TAG, "CakeHiveServiceAreas \tPT   "+patient.getUserID() + " "+String.format("%-10s",patient.getUsername())+" "+String.format("%-10s", patient.getPersonalData().getFirstname())+" "+String.format("%-14s", patient.getPersonalData().getLastname())+" "+String.format("%14s",patient.getPersonalData().getLatitude())+" "+ String.format("%14s",patient.getPersonalData().getLongitude())+" \t" + patient.getPersonalData().getAddress());
						}
						// store clients service area in map
						App.Companion.getModel().getClientsServiceAreas().put(client_userUUID, patients);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Log.d(TAG, "getting service areas exception ");
				}
			}

			Log.d(TAG, "CakeHiveServiceAreas getting patient size " + totalPatients);

			// notify model view
			App context = App.Companion.getInstance();
			// Sent only after every client has been processed, so receivers of
			// GetServiceAreasReceiver.BROADCAST_ACTION read a fully filled model.
			context.sendBroadcast(new Intent(GetServiceAreasReceiver.BROADCAST_ACTION));
		}
	}
}
