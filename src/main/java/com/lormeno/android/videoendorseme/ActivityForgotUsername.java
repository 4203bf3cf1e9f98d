/*
 * Runs a username-recovery flow in which one submit button acts according to the screen state. In
 * state 1 the country code and mobile number go to the server's step-1 call, and a successful
 * reply stores the returned user UUID and OTP in static fields and switches the form to state 2
 * through secondCall. In state 2 the entered code is sent with the stored UUID to the OTP check,
 * and on success the login screen opens and this activity finishes. Each request runs in a
 * DataTask that keeps only a weak reference to the activity and shows a progress view while it
 * runs.
 */
package com.lormeno.android.videoendorseme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.ui.Progressable;
import com.lormeno.android.videoendorseme.databinding.ActivityForgotUsernameBinding;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityForgotUsername extends AppCompatActivity implements Progressable {
public static final String TAG = "ActForgPasswd";

     static final String STEP_1 = "step1";
     /**
      * Set from the step-1 reply and read when the later requests are built; because it is static,
      * the value outlives this activity instance and is shared by every instance.
      */
     static String userUUIDGlobalStr="";
     /**
      * Holds the OTP string taken from the step-1 reply.
      */
     static String otpGlobal="";
     static final String STEP_2 = "step2";

     private ActivityForgotUsernameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityForgotUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

    }

    /**
     * Only secondCall changes this, from 1 to 2; any value other than 1 or 2 takes the
     * username-entry branch of submitButton.
     */
    int state = 1; //state 1 means show number, state 2 means hide number and show OTP box

    /**
     * Reads the input for the current state and starts one DataTask; nothing here stops a second
     * tap, so each tap starts its own task.
     */
    public void submitButton(View view){
        if (state == 1){
            String mobile = binding.phoneIncludeContent.mobileNumber.getText().toString().trim();
            String code = binding.phoneIncludeContent.countryCode.getText().toString().trim();
            // Step 1 ignores the event, sending only the code and mobile number, so an empty event
            // string is passed.
            new DataTask(this, "" , code, mobile, STEP_1).execute();
        } else if (state == 2) {
            if(binding.otpEt.getText().toString().equals("")) {
                Toast.makeText(this, "Please Enter Code", Toast.LENGTH_SHORT).show();
            } else {
                // The entered code travels in the fourth argument, which DataTask also stores as
                // the username, and "ForgotUsername" becomes the event sent to the OTP check.
                new ActivityForgotUsername.DataTask(this,"ForgotUsername", userUUIDGlobalStr, binding.otpEt.getText().toString(), STEP_2).execute();
            }
        } else {
                // The checks run in order and stop at the first failure: "" reports a required
                // username, "abc" is too short (under 4), "ab cd" passes the length test but fails
                // the \w* match because of the space, and a confirm field that differs reports a
                // mismatch.
                if(binding.username.getText().toString().equals(""))
                {
                    Toast.makeText(this, R.string.inf_required_username, Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(binding.username.getText().toString().length()<4) {
                    Toast.makeText(this, R.string.inf_required_username_size, Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(!binding.username.getText().toString().matches("\\w*")) {
                    Toast.makeText(this, R.string.inf_required_username_without_space, Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (!binding.confirmusername.getText().toString().equals(binding.username.getText().toString())) {
                    Toast.makeText(this, R.string.inf_username_not_matched, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    new ActivityForgotUsername.DataTask(this,"", userUUIDGlobalStr, binding.username.getText().toString(), STEP_2).execute();
                }
        }
    }



    /**
     * Sends one request off the main thread and applies the reply on the main thread; fromStep
     * chooses both the server call and how the reply is handled.
     */
    private static class DataTask extends AsyncTask<Void, Void, CakeHiveResultData> {

        private final String event;
        private final String country_code;
        private final String user_mobile;
        private final String userUUID;
        private final String username;
        private final String fromStep;
        private WeakReference<ActivityForgotUsername> activityReference;

        // only retain a weak reference to the activity
        DataTask(ActivityForgotUsername context, String event, String country_code, String user_mobile, String fromStep) {
            this.event = event;
            this.country_code = country_code;
            this.user_mobile = user_mobile;
            this.userUUID = country_code;
            this.username = user_mobile;
            this.fromStep = fromStep;

            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ActivityForgotUsername activity = activityReference.get();
            if (activity == null){
                return;
            }

            activity.showProgress();
        }

        @Override
        protected CakeHiveResultData doInBackground(Void... strings) {
            try {
                // Only STEP_1 calls the step-1 endpoint; any other fromStep goes to the OTP check
                // with the UUID, event and username fields.
                String result = fromStep.equals(STEP_1) ? App.Companion.getInstance().getHiveClient().usersForgottentUsernameStep1(country_code, user_mobile) : App.Companion.getInstance().getHiveClient().usersVerifyOtp(userUUID, event, username);
                return new CakeHiveResultData(result);
            } catch (JSONException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // A JSON or IO failure ends here with null, which onPostExecute reports as an invalid
            // response.
            return null;
        }

        @Override
        protected void onPostExecute(CakeHiveResultData rowData) {
            ActivityForgotUsername activity = activityReference.get();
            if (activity == null){
                return;
            }

            activity.hideProgress();

            Log.d(TAG, "" + (rowData != null ? rowData.getRowData() : null));

            // A null reply, or one not marked as a success, shows the server's error text when it
            // has one and the generic invalid-response message when it does not.
            if (rowData == null || !rowData.isSuccess()) {
                if (rowData == null || TextUtils.isEmpty(rowData.getError())){
                    Toast.makeText(activity, R.string.inf_invalid_response , Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, rowData.getError(), Toast.LENGTH_LONG).show();
                }

            } else {
                if (fromStep.equals(STEP_1)) {
                    try {
                        // Expects result.user_otp_data to hold userUUID, otp and message; a
                        // missing key throws, the exception is only printed, and the form stays in
                        // state 1.
                        JSONObject result = new JSONObject(rowData.getRowData()).getJSONObject("result");
                        JSONObject obj = result.getJSONObject("user_otp_data");
                        userUUIDGlobalStr = obj.getString("userUUID");
                        otpGlobal = obj.getString("otp");
                        Toast.makeText(activity, obj.getString("message"), Toast.LENGTH_LONG).show();
                        activity.secondCall();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else  {
                        Toast.makeText(activity, "Shortly you are going to receive a message containing your username." , Toast.LENGTH_LONG).show();
                        activity.startActivity(new Intent(activity, ActivityLogin.class));
                        activity.finish();
                }
            }
        }

        @Override
        protected void onCancelled() {
            ActivityForgotUsername activity = activityReference.get();
            if (activity == null){
                return;
            }

            // Uses the animated variant, which fades the form back in as well as hiding the
            // progress view.
            activity.showProgress(false);
        }
    }
    /**
     * Shows the progress.
     */
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress.
     */
    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Sets visibility at once and then fades alpha, and each end listener sets the final
     * visibility again; show true hides the form and shows progress, and false does the reverse.
     */
    private void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            binding.mForgotUsernameFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            binding.mForgotUsernameFormView.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.mForgotUsernameFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.progress.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.mForgotUsernameFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides the phone-number fields and the username section and shows the OTP section, so the
     * next submit takes the state 2 branch.
     */
    private void secondCall() {
        this.state=2;
        binding.phoneIncludeContent.countryCode.setVisibility(View.GONE);
        binding.phoneIncludeContent.mobileNumber.setVisibility(View.GONE);
        binding.phoneIncludeContent.plusSign.setVisibility(View.GONE);
        binding.verifyOtp.setVisibility(View.VISIBLE);
        binding.updateUsername.setVisibility(View.GONE);

    }
}
