/*
 * Posts a JSON array of metadata for one user through a supplied Hive client on the AsyncTask
 * background thread, then reports on the UI thread. With a listener, success or failure goes to
 * it. Without one, success also removes the entry keyed by the first execute argument from the
 * model's upload callbacks.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;
import android.util.Log;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;

import org.json.JSONArray;

public class PostMetatagsTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "PostMetatagsTask";
	private CakeHiveClient h = null;
	private ApiCallListener listener;
	private Exception e;
    String[] params;
    String userUUID;
    JSONArray values;

	public PostMetatagsTask(CakeHiveClient h, ApiCallListener apiCallListener, String userUUID, JSONArray values) {
		this.h = h;
		this.listener = apiCallListener;
		this.userUUID = userUUID;
		this.values = values;
	}
	
	@Override
	protected String doInBackground(String... params) {
        this.params = params;
		try {
			// A thrown exception is kept in the field e and null is returned, so onPostExecute
			// sees a null result and can pass the exception on.
			return h.addDocumentMetadata(userUUID,values);
		} catch (Exception e) {
			this.e = e;
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		CakeHiveResultData r = new CakeHiveResultData(result);
		
		if(listener!=null){
			if(r.isSuccess()){
				listener.onSuccess(result);
			} else {
				// e is null here when the call returned a non-success response instead of
				// throwing.
				listener.onError(e, result);
			}
		}
		else {
			if(r.isSuccess()){
				Log.d(TAG, "posting metadata succeeded");
				
                try {
                    App.Companion.getInstance();
                    App.Companion.getModel().getUploadCallbacks().remove(params[0]);
                } catch (Exception e){
                    // the callback may already be gone
                }
			} else {
				Log.d(TAG, "posting metadata did not succeed "+result);
			}
		}
	}

}
