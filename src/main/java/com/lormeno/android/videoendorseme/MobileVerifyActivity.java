/*
 * Verifies a one-time code typed by the user for one of three flows, chosen by the from_activity
 * extra: login, forgotten password, or, for any other value, a mobile number change. onCreate
 * copies the intent extras into fields and adjusts the screen for the flow. submitButton checks
 * the input, shows the progress bar and starts DataTask, which calls the hive client off the main
 * thread and then, back on it, moves to the next screen or shows an error. DataTask holds the
 * activity only weakly, so it stops quietly once the activity is gone.
 */
package com.lormeno.android.videoendorseme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.users.ActivityForgottenPasswordStep2;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public class MobileVerifyActivity extends AppCompatActivity {

    /**
     * Keys of the intent extras read in onCreate and passed on to ChangeMobileActivity; the value
     * under EXTRA_FROM_ACTIVITY selects the flow.
     */
    public static final String EXTRA_UUID = "uuid";
    public static final String EXTRA_REG_MOBILE = "reg_mobile";
    public static final String EXTRA_C_CODE = "c_code";
    public static final String EXTRA_FROM_ACTIVITY = "from_activity";
    public static final String EXTRA_ISVERIFIED = "isVerified";
    public static final String EXTRA_FROM_ACTIVITY_VALUE_UPDATE_MOBILE = "updateMobile";
    /**
     * Both this and EXTRA_VALUE_LOGIN hold "login"; onCreate and DataTask compare from_activity
     * with EXTRA_VALUE_LOGIN.
     */
    public static final String EXTRA_FROM_ACTIVITY_VALUE_LOGIN = "login";
    public static final String EXTRA_VALUE_LOGIN = "login";
    public static final String EXTRA_VALUE_FORGOT_PASSWORD = "frogotPassword";
    public static final String EXTRA_UUIDPASSWORDUUID = "uuidpasswordUUID";

    private ProgressBar progress;
    /**
     * The empty defaults stay only if getIntent() is null; otherwise getStringExtra returns null
     * for any extra the caller left out.
     */
    private String userUUID = "";
    private String c_code = "";
    private String regMobile = "";
    private String from_activity = "";
    private String uuidpasswordUUID = "";
    private boolean isVerified = false;
    private LinearLayout change_mobile_view;
    private TextView reg_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verify);

        progress = findViewById(R.id.progress);
        reg_mobile = findViewById(R.id.reg_mobile);
        change_mobile_view = findViewById(R.id.change_mobile_view);

        if (getIntent() != null){
            userUUID = getIntent().getStringExtra(EXTRA_UUID);
            from_activity = getIntent().getStringExtra(EXTRA_FROM_ACTIVITY);
            uuidpasswordUUID = getIntent().getStringExtra(EXTRA_UUIDPASSWORDUUID);
            regMobile = getIntent().getStringExtra(EXTRA_REG_MOBILE);
            c_code = getIntent().getStringExtra(EXTRA_C_CODE);
            isVerified = getIntent().getBooleanExtra(EXTRA_ISVERIFIED,false);
        }

        if (from_activity.equals(EXTRA_VALUE_LOGIN)){

            // show only the first and last two digits of the mobile number
            try {
                // For "0712345678" this gives "07******78"; a three-digit "123" gives "12******23"
                // because the two ends overlap.
                String first = regMobile.substring(0, 2);
                String last = regMobile.substring(regMobile.length()-2,regMobile.length());
                reg_mobile.setText( (first+"******"+last) );
            }catch (Exception e){
                // A null number, or one shorter than two characters, makes substring throw and
                // lands here; the toast shows only when the number is null or empty.
                reg_mobile.setText("Your mobile number is not entered");
                if (TextUtils.isEmpty(regMobile)) {
                    Toast.makeText(this, "Your mobile number is not entered", Toast.LENGTH_SHORT).show();
                }
            }

            // Only the login flow offers the link that leads to change(); the other flows hide it.
            change_mobile_view.setVisibility(View.VISIBLE);
        } else if (from_activity.equals(EXTRA_VALUE_FORGOT_PASSWORD)) {

            change_mobile_view.setVisibility(View.GONE);

            TextView textView30 = findViewById(R.id.textView30);
            // The forgotten-password flow replaces the default text of textView30 with the
            // reset-password explanation.
            textView30.setText(R.string.inf_reset_password_information);

        } else {
            change_mobile_view.setVisibility(View.GONE);
        }
    }

    public void submitButton(View view) {

        // Relies on the placeholder text set in onCreate's catch block to stop submission when no
        // number could be masked.
        if (reg_mobile.getText().equals("Your mobile number is not entered")){
            Toast.makeText(this, "You should update mobile number first", Toast.LENGTH_SHORT).show();
            return;
        }

        EditText otp_et = findViewById(R.id.otp_et);
        if (otp_et.getText().toString().equals("")){
            Toast.makeText(this, R.string.inf_some_fields_required, Toast.LENGTH_SHORT).show();
            return;
        }

        // The bar stays up until DataTask.onPostExecute hides it, whatever the outcome.
        showProgress(true);

        // The event name sent to the server follows from_activity; only the change-mobile call,
        // used for any unrecognised flow, carries the country code and number, while the others
        // pass empty strings.
        if (from_activity.equals(EXTRA_VALUE_LOGIN)){
            new MobileVerifyActivity.DataTask(this,"Login",userUUID,otp_et.getText().toString(),from_activity,uuidpasswordUUID,"","",isVerified).execute();
        } else if (from_activity.equals(EXTRA_VALUE_FORGOT_PASSWORD)){
            new MobileVerifyActivity.DataTask(this,"ForgotPassword",userUUID,otp_et.getText().toString(),from_activity,uuidpasswordUUID,"","",isVerified).execute();
        } else
            new MobileVerifyActivity.DataTask(this,"ChangeMobile",userUUID,otp_et.getText().toString(),from_activity,uuidpasswordUUID,c_code,regMobile,isVerified).execute();
    }

    public void change(View view) {
        // Only the user UUID is forwarded, and finish() takes this screen off the back stack.
        Intent intent = new Intent(getApplicationContext(), ChangeMobileActivity.class);
        intent.putExtra(EXTRA_UUID, userUUID);
        startActivity(intent);
        finish();
    }

    private void showProgress(final boolean show) {
        // On newer platforms the bar fades over the system short animation time; its visibility is
        // set at once and set again when the fade ends.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
            progress.animate().setDuration(shortAnimTime)
                    .alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progress.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Being static, its only link to the activity is the weak reference below; all request inputs
     * are copied into fields when the task is built.
     */
    private static class DataTask extends AsyncTask<Void, Void, CakeHiveResultData> {

        private final String userUUID;
        private final String eventstr;
        private final String otpstr;
        private final String fromact;
        private final String passwordUUID;
        private final String c_codeStr;
        private final String mobile_str;
        private boolean isVerified;
        private WeakReference<MobileVerifyActivity> activityReference;

        DataTask(MobileVerifyActivity context, String event, String userUUID, String otpstr,String fromact,String passwordUUID,String c_codeStr,String mobile_str,boolean isVerified) {
            super();
            this.userUUID = userUUID;
            this.eventstr = event;
            this.otpstr = otpstr;
            this.fromact = fromact;
            this.passwordUUID = passwordUUID;
            this.c_codeStr = c_codeStr;
            this.mobile_str = mobile_str;
            this.isVerified = isVerified;

            // only retain a weak reference to the activity
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected CakeHiveResultData doInBackground(Void... nothing) {

            // Returns early when the activity is already gone; the activity is not used any
            // further in the background.
            MobileVerifyActivity activity = activityReference.get();
            if (activity == null) {
                return null;
            }

            try {
                String verifyUser;
                // Only "ChangeMobile" uses the update-mobile endpoint with country code and
                // number; "Login" and "ForgotPassword" share the plain OTP check.
                if (eventstr.equals("ChangeMobile")){
                    verifyUser = App.Companion.getInstance().getHiveClient().usersVerifyOtpUpdateMobile(userUUID,eventstr, otpstr,c_codeStr,mobile_str);
                } else {
                    verifyUser = App.Companion.getInstance().getHiveClient().usersVerifyOtp(userUUID, eventstr, otpstr);
                }
                // Wraps the raw response string; whether it counts as success is decided by
                // isSuccess in onPostExecute.
                return new CakeHiveResultData(verifyUser);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reached after a JSON or IO failure; onPostExecute shows the generic invalid-response
            // message for null.
            return null;
        }

        @Override
        protected void onPostExecute(final CakeHiveResultData result) {

            MobileVerifyActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            activity.showProgress(false);
            // Routing uses fromact, the same value that chose the event, so each flow goes on to
            // its own next screen.
            if (result != null && result.isSuccess()) {

                if (fromact.equals(EXTRA_VALUE_LOGIN)){
                    // back to login
                    if(!isVerified){
                        // isVerified comes from the intent extra and defaults to false; false
                        // yields the message that the account still needs activation.
                        Toast.makeText(activity, R.string.inf_mobile_is_verified_but_need_activation, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, R.string.inf_mobile_is_verified, Toast.LENGTH_LONG).show();
                    }
                    activity.startActivity(new Intent(activity, ActivityLogin.class));
                    activity.finish();
                } else if (fromact.equals(EXTRA_VALUE_FORGOT_PASSWORD)){
                    Intent intent = new Intent(activity, ActivityForgottenPasswordStep2.class);
                    // The password UUID received from the caller is handed on under the key
                    // "passwordUUID".
                    intent.putExtra("passwordUUID",passwordUUID);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // Any other flow, such as a mobile change, also ends at the login screen.
                    Toast.makeText(activity, R.string.inf_mobile_is_verified, Toast.LENGTH_LONG).show();
                    activity.startActivity(new Intent(activity, ActivityLogin.class));
                    activity.finish();
                }


            } else {

                // On failure the user stays on this screen to retry; the server's own error text
                // is shown when there is one.
                if (result == null || TextUtils.isEmpty(result.getError())) {
                    Toast.makeText(activity, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(activity, result.getError(), Toast.LENGTH_LONG).show();
                }

            }
        }

        @Override
        protected void onCancelled() {

            MobileVerifyActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
        }
    }
}
