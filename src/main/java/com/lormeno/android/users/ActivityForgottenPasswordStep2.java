/*
 * Runs the second step of a password reset. It reads a new password twice, requires both to be
 * non-empty and equal, then sends the password with the passwordUUID intent extra to the server on
 * a background VerifyData task. The listener set in continueButton hides the progress bar. On
 * success it shows a confirmation and finishes; otherwise it shows an error toast.
 */
package com.lormeno.android.users;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;

import org.json.JSONException;

public class ActivityForgottenPasswordStep2 extends AppCompatActivity {
    /**
     * Intent extra read in continueButton. If the launching intent lacks it, getStringExtra yields
     * null and that null is sent as the UUID.
     */
    public static final String EXTRA_PASSWORD_UUID = "passwordUUID";
    /**
     * Assigned in onCreate from the layout. continueButton relies on it being non-null.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotten_password_step2);
        // The toolbar, progress and fab ids come from another package's R class, while the
        // password fields use this package's R. Each id must exist in the inflated layout, or
        // findViewById returns null.
        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        progressBar = findViewById(com.partnersincareathome.android.app.R.id.progress);

        // The button only shows a placeholder snackbar whose action does nothing.
        FloatingActionButton fab = findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(view ->
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show()
        );

    }

    public void continueButton(View view) {
        String strPassword = ((EditText)findViewById(R.id.password)).getText().toString();
        String strRepeatPassword = ((EditText)findViewById(R.id.repeatepassword)).getText().toString();

        // TextUtils.isEmpty treats both null and "" as empty. Whitespace-only passwords still
        // pass.
        if (TextUtils.isEmpty(strPassword) || TextUtils.isEmpty(strRepeatPassword)){
            Toast.makeText(this,R.string.inf_some_fields_required,Toast.LENGTH_LONG).show();
            return;
        }
        // Exact, case-sensitive comparison with no trimming, so "abc " and "abc" are rejected as
        // different.
        if(!strPassword.equals(strRepeatPassword)){
            Toast.makeText(this,R.string.inf_required_password_match,Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        VerifyData verifyData = new VerifyData();
        // Called from onPostExecute on the main thread, so it may touch views directly.
        // resultString is null when the request failed.
        verifyData.setListener(resultString -> {
            progressBar.setVisibility(View.GONE);
            try {
                CakeHiveResultData resultData = new CakeHiveResultData(resultString);
                if(resultData.isSuccess()) {
                    Toast.makeText(this, "Password is changed.", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // Every unsuccessful reply gets this same text. The server's error message is
                    // not shown here.
                    Toast.makeText(this, "Invalid response data", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this, "Invalid data", Toast.LENGTH_LONG).show();
            }
        });
        // Argument order matters: doInBackground sends str[0] as the password and str[1] as the
        // UUID.
        verifyData.execute(strPassword,getIntent().getStringExtra(EXTRA_PASSWORD_UUID));

    }

    /**
     * Delivers its result only through the listener. With no listener set, the reply is discarded.
     */
    static class VerifyData extends AsyncTask<String,Void,String>{

        private VerifyDataListner listener;

        /**
         * With this constructor, setListener must be called before the task finishes, or the
         * result is lost.
         */
        public VerifyData() { }

        public VerifyData(VerifyDataListner listener) {
            this.listener = listener;
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... str) {
            try{
                // Returns the raw server reply, or null after an IOException or JSONException.
                return App.Companion.getInstance().getHiveClient().usersAddNewPassword(str[0],str[1]);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (this.listener != null) {
                this.listener.onVerifyDataListnerFinished(result);
            }
        }

        public interface VerifyDataListner{
            void onVerifyDataListnerFinished(String data);
        }

        public void setListener(VerifyDataListner listener){
            this.listener = listener;
        }
    }
}
