/*
 * Submits a user's application for a company job position through the app's Hive client in the
 * background. The response's row data goes to the listener on the UI thread, and a thrown
 * exception is kept for the error callback.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;

public class PostUsersJobApplicationTask extends AsyncTask<Void, Void, CakeHiveResultData> {
	private Exception e;
	private ApiCallListener listener;
	private String userUUID;
	private String compayUUID;
	private String jobPositionUUID;
	
	public PostUsersJobApplicationTask(String userUUID, String compayUUID, String jobPositionUUID, ApiCallListener apiCallListener) {
		this.userUUID = userUUID;
		this.compayUUID = compayUUID;
		this.jobPositionUUID = jobPositionUUID;
		this.listener = apiCallListener;
	}
	  
	@Override
	protected CakeHiveResultData doInBackground(Void... params) {
		try {
			CakeHiveClient cakeClient = App.Companion.getInstance().getHiveClient();
			String result = cakeClient.usersJobApplication(userUUID,compayUUID,jobPositionUUID);
			System.out.println(result);
			return new CakeHiveResultData(result);
		} catch (Exception e) {
			e.printStackTrace();
			this.e = e;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(CakeHiveResultData result) {
		// The listener is called with no null check, so one must be supplied. A thrown exception
		// reaches onError with an empty string; a non-success response reaches it with its row
		// data and a null exception.
		if(result!=null&&result.isSuccess()){
			listener.onSuccess(result.getRowData());
		} else {
			listener.onError(e,result!=null?result.getRowData():"");
		}
	}
	
	@Override
	protected void onCancelled() {
	}

}
