/*
 * Collects an agency name, a user's name, email, password and notes from the form, checks them on
 * the device, and then sends an agency registration request off the main thread. registerAgency
 * runs the checks and starts a VerifyData task, which calls the hive client in the background and
 * hands the raw response back through a listener. The listener hides the progress view and parses
 * the response with CakeHiveResultData. On success it opens the thanks screen; otherwise it shows
 * an error toast.
 */
package com.lormeno.android.videoendorseme;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;

public class CaregiverAgencyRegistration extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caregiver_agency_registration);
    }

    /**
     * Takes a View, so it can act as a click handler. The checks run in a fixed order (agency
     * name, user name, email, password, confirmation). Only the first failing check shows a toast,
     * and the method returns before any network work starts.
     */
    public void registerAgency(View view) {
        String name = ((EditText) findViewById(R.id.editAgencyName)).getText().toString();
        String userName = ((EditText) findViewById(R.id.editTextName)).getText().toString();
        String userNameEmail = ((EditText) findViewById(R.id.editTextEmail)).getText().toString();
        String userPasswordPassword = ((EditText) findViewById(R.id.editTextPassword)).getText().toString();
        String userPasswordConfirm = ((EditText) findViewById(R.id.editTextConfirmPassword)).getText().toString();

        String notes = ((EditText) findViewById(R.id.editTextDetails)).getText().toString();

        if (name.equals("")) {
            Toast.makeText(getApplicationContext(), R.string.inf_agency_name, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (userName.equals("")) {
            Toast.makeText(getApplicationContext(), R.string.inf_username, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        else if (userNameEmail.equals("")) {
            Toast.makeText(getApplicationContext(), R.string.inf_required_email, Toast.LENGTH_SHORT)
                    .show();
            return;

        }
        else if (userPasswordPassword.equals("")){
            Toast.makeText(getApplicationContext(), R.string.inf_required_password, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // This runs only once the password is known to be non-empty. For example, "abc" against
        // "abd" shows the mismatch toast and sends nothing.
        if (!userPasswordPassword.equals(userPasswordConfirm)) {
            Toast.makeText(getApplicationContext(), R.string.passwordsDoNotMatch, Toast.LENGTH_SHORT)
                    .show();
            return;
        }


        VerifyData asyncTask = new VerifyData();
        // The progress view is shown before the task starts and is hidden in the listener whatever
        // the outcome, so each request clears its own indicator.
        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);
        asyncTask.setListener(new VerifyData.VerifyDataListner() {
            @Override
            public void onVerifyDataListnerFinished(String result) {
                findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
                // This catches both a null result (doInBackground returns null after an
                // IOException) and an empty response body.
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_went_wrong, Toast.LENGTH_LONG).show();
                } else {
                    CakeHiveResultData resultData = new CakeHiveResultData(result);
                    if (resultData.isSuccess()) {
                        Toast.makeText(getApplicationContext(), R.string.inf_reg_successfully, Toast.LENGTH_LONG).show();
                        // finish() removes the form from the back stack, so pressing back from the
                        // thanks screen does not return to it.
                        startActivity(new Intent(getApplicationContext(), ThanksForRegistrationActivity.class));
                        finish();

                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.error) + " \n " + resultData.getError(), Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        // The order here must match the params indexes in doInBackground. The fifth value is a
        // fixed string literal, and the seventh repeats the user name.
        asyncTask.execute(name, userName, userNameEmail, userPasswordPassword, "fdf980aa-24b7-4f82-a628-b7a15894f657", notes, userName);
    }


    /**
     * Runs the network call on a background thread and delivers the String result to the listener
     * on the main thread.
     */
    static class VerifyData extends AsyncTask<String, Void, String> {

        private VerifyDataListner listener;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String result = App.getInstance().getHiveClient().agencyCompanyRegistration(
                        params[0],
                        params[1],
                        params[2],
                        params[3],
                        params[4],
                        params[5],
                        params[6]);
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (listener != null) {
                listener.onVerifyDataListnerFinished(result);
            }
        }

        public interface VerifyDataListner {
            void onVerifyDataListnerFinished(String result);
        }

        /**
         * Must be called before execute() so that the result has somewhere to go.
         */
        public void setListener(VerifyDataListner listner) {
            this.listener = listner;
        }
    }
}
