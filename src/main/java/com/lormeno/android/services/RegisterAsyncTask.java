/*
 * Registers a new user through the Hive client, attaches profile metadata to the new account, and
 * updates the starting activity with the outcome. doInBackground makes the registration call,
 * builds an eight-entry JSON array from the registration data, and posts it against the new user's
 * UUID; the raw registration response is the task result. onPostExecute hides the progress view,
 * shows a toast and notifies the optional OnRequestListener. On success it also stores the
 * response in App and moves ActivityRegisterCaregiverSimple on to the login screen.
 */
package com.lormeno.android.services;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.partnersincareathome.android.app.R;
import com.lormeno.android.goditsmeprofile.GoditsmeProfileNewClient;
import com.lormeno.android.videoendorseme.ActivityLogin;
import com.lormeno.android.videoendorseme.ActivityRegisterCaregiverSimple;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.RegistrationData;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUserData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterAsyncTask extends AsyncTask<RegistrationData, Void, String> {
	
	/**
	 * Held weakly so the running task does not keep a closed activity in memory. Both the
	 * background step and the UI step stop once the activity has been collected.
	 */
	private WeakReference<Activity> activityReference;
	private OnRequestListener listener;
	
	public RegisterAsyncTask(Activity context) {
		this.activityReference = new WeakReference<Activity>(context);
	}
	
	public void setListener(OnRequestListener listener) {
		this.listener = listener;
	}
	
	public OnRequestListener getListener() {
		return listener;
	}

	@Override
	protected String doInBackground(RegistrationData... params) {
		try {
			RegistrationData regData = params[0];
			final Activity activity = activityReference.get();
			// Returning null before any network call also makes onPostExecute return early,
			// because a cleared WeakReference stays null.
			if (activity == null)
				return null;
			String userData = App.Companion.getInstance().getHiveClient().usersRegisterUser(params[0].getEmail(),
					params[0].getPassword(), params[0].getUserRole(), params[0].getCompanyUUID(), 
					params[0].getUsername(), params[0].getDetails(), 
					params[0].getMobile(), params[0].getCountry_code());


            //adding extra metadata
            try {
                JSONArray jsonArray = new JSONArray();

                // Each entry holds fieldType, field and value. org.json drops the key when put
                // receives null, so an unset registration field gives an entry with no value.
                jsonArray.put(0,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "phone")
                                .put("value", regData.getMobile())
                );

                jsonArray.put(1,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "mail_zip_code")
                                .put("value", regData.zip)
                );

                jsonArray.put(2,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "company_profile_address")
                                .put("value", regData.address1)
                );

                jsonArray.put(3,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "gender")
                                .put("value", regData.gender)
                );
                jsonArray.put(4,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "first_name")
                                .put("value", regData.firstname)
                );
                jsonArray.put(5,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "last_name")
                                .put("value", regData.lastname)
                );


                // The company UUID stored on the app model goes into entry 7, and entry 6 records
                // a fixed registration host.
                String COMPANY_UUID = App.Companion.getModel().getIcareLikeCompanyUUID();
                jsonArray.put(6,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "user_registered_host_name")
                                .put("value", "https://www.registration-host.example/")
                );

                jsonArray.put(7,
                        new JSONObject()
                                .put("fieldType","INPUT")
                                .put("field", "user_company_uuid")
                                .put("value", COMPANY_UUID)
                );

                // The new user's UUID is read from the registration response. If that parsing or
                // the metadata call throws, the exception is only printed and the registration
                // response is still returned, so registration succeeds without metadata.
                CakeHiveUserData cakeUserData = new CakeHiveUserData(new JSONObject(userData));
                App.Companion.getInstance().getHiveClient().addDocumentMetadata(cakeUserData.getUser().getUserUUID(),jsonArray);

            }catch (Exception e){
                e.printStackTrace();
            }
            //end adding extra metadata
			return userData;
		} catch (IOException e) {
			// An IOException from the registration call gives null, which onPostExecute reports as
			// an error.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		final Activity activity = activityReference.get();
		if (activity == null)
			return;
		
		
		if (activity.findViewById(R.id.progress) != null) {
			activity.findViewById(R.id.progress).setVisibility(View.GONE);
		}
		
		// TextUtils.isEmpty covers both the null from a failed background step and an empty
		// response.
		if (TextUtils.isEmpty(result)) {
			Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
			if (listener != null)
				listener.onError("Something went wrong! \n ");
			return;
		}
		
		final CakeHiveResultData cakeResultData = new CakeHiveResultData(result);
		if (cakeResultData.isSuccess()) {
			App.Companion.setRegisterResult(result);
			if (listener != null)
				listener.onSuccess(result);
			// Only ActivityRegisterCaregiverSimple is sent to the login screen and finished. For
			// GoditsmeProfileNewClient, nothing happens here beyond the listener call.
			if (activity instanceof ActivityRegisterCaregiverSimple
					|| activity instanceof GoditsmeProfileNewClient) {
				if (activity instanceof ActivityRegisterCaregiverSimple) {
					activity.startActivity(new Intent(activity, ActivityLogin.class));
					activity.finish();
					Toast.makeText(activity, "You are registered! Now you can login to continue", Toast.LENGTH_LONG).show();
				}
			}
			
		} else {
			// The server's error text from CakeHiveResultData is added to both the toast and the
			// listener message.
			Toast.makeText(activity, "Something went wrong! \n "+cakeResultData.getError(), Toast.LENGTH_LONG).show();
			if (listener != null)
				listener.onError("Something went wrong! \n "+cakeResultData.getError());
		}
		// This line is reached only for a non-empty result, and the task's own toString serves as
		// the log tag.
		Log.d(this.toString(), result);
	}


}
