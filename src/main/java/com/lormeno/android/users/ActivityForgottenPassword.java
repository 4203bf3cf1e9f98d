/*
 * Runs the first step of a password reset. It checks that a username was entered, then sends the
 * username with the entered country code and mobile number to the server on a background DataTask.
 * On a successful reply it takes passwordUUID and userUUID from result.user_otp_data, opens
 * MobileVerifyActivity with them and closes itself. On an error reply it shows a toast instead.
 * When the task ends or is cancelled it calls hideProgress on the activity it still references.
 */
package com.lormeno.android.users;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.ui.Progressable;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.MobileVerifyActivity;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityForgottenPasswordBinding;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityForgottenPassword extends AppCompatActivity implements Progressable {

    /**
     * View binding, set in onCreate. continueButton, showProgress and hideProgress all read views
     * through it, so they must not run before onCreate.
     */
    private ActivityForgottenPasswordBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityForgottenPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

    }

    /**
     * Only the username is checked. The phone fields are trimmed and sent even when empty.
     */
    public void continueButton(View view) {
        // A username made only of spaces passes this check and is sent untrimmed, since it is
        // compared to "" without trimming.
        if (binding.content.username.getText().toString().equals("")){
            Toast.makeText(getApplicationContext(), R.string.inf_required_username, Toast.LENGTH_SHORT).show();
            return;
        }
        String mobileNumber = binding.content.phoneData.mobileNumber.getText().toString().trim();
        String countryCode = binding.content.phoneData.countryCode.getText().toString().trim();

        // Each press starts a new task. Presses are not deduplicated, so repeated taps send
        // repeated requests.
        new DataTask(this,countryCode,mobileNumber,binding.content.username.getText().toString()).execute();
    }

    @Override
    public void showProgress() {
        binding.content.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.content.progress.setVisibility(View.GONE);
    }

    /**
     * Static and holding the activity only through a WeakReference, so a running request does not
     * keep a destroyed activity in memory.
     */
    private static class DataTask extends AsyncTask<Void,Void,String>{
        private final String mobileNumber;
        private final String mUsername;
        private final String countryCode;
        private WeakReference<ActivityForgottenPassword> activityReference;

        DataTask(ActivityForgottenPassword context, String countryCode, String mobileNumber, String username){
            this.mobileNumber = mobileNumber;
            this.mUsername = username;
            this.countryCode = countryCode;
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Returns the raw response text. On JSONException or IOException it falls through
                // and returns null.
                return App.Companion.getInstance().getHiveClient().usersForgottentPassword(countryCode, mobileNumber, mUsername);
            } catch (JSONException jsonException){
                jsonException.printStackTrace();
            } catch (IOException ioException){
                ioException.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // If the activity was already collected, no UI work is done and the result is dropped.
            ActivityForgottenPassword context = activityReference.get();
            if (context == null){
                return;
            }

            context.hideProgress();
            try {
                // Any exception while reading the reply lands in the catch below and shows
                // "Invalid data". That includes a missing result or user_otp_data object, because
                // optJSONObject returns null and the next call on it throws.
                CakeHiveResultData resultData = new CakeHiveResultData(s);
                if (resultData.isSuccess()) {
                    JSONObject object = new JSONObject(s).optJSONObject("result");
                    JSONObject otp_data_object = object.optJSONObject("user_otp_data");
                    // getString throws JSONException when the key is absent, which also ends in
                    // the "Invalid data" toast.
                    String strPasswordUUID = otp_data_object.getString("passwordUUID");
                    String strUserUUID = otp_data_object.getString("userUUID");

                    Intent intent = new Intent(context,MobileVerifyActivity.class);
                    intent.putExtra("uuidpasswordUUID",strPasswordUUID);
                    intent.putExtra("uuid",strUserUUID);
                    intent.putExtra("from_activity","frogotPassword");
                    // The phone extras are sent as empty strings, not the values the user entered.
                    intent.putExtra("reg_mobile" ,"");
                    intent.putExtra("c_code",  "");
                    context.startActivity(intent);
                    // Finishing removes this screen, so back navigation from the verify screen
                    // does not return here.
                    context.finish();
                } else if (TextUtils.isEmpty(resultData.getError())) {
                    Toast.makeText(context, "Invalid response data", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, resultData.getError(), Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(context, "Invalid data", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onCancelled() {
            ActivityForgottenPassword context = activityReference.get();
            if (context == null){
                return;
            }
            context.hideProgress();
        }
    }
}
