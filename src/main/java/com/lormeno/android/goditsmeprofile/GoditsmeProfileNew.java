/*
 * Builds a subject profile from a form, appends it to the shared model's list, makes it the
 * current recording's profile, saves local data and uploads the whole list. postMetags is static,
 * so other screens can reuse it. It starts PostMetatagsTask, which serialises the list with Gson
 * into one ARRAY metadata field, sends it for the company and logs whether the server reported
 * success. The upload runs in the background; add saves and closes without waiting for it.
 */
package com.lormeno.android.goditsmeprofile;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoditsmeProfileNew extends AppCompatActivity {


    /**
     * Also used by PostMetatagsTask for its log lines.
     */
    static final String TAG = "GoditsmeProfileNew";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goditsme_profile_new);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button only shows a snackbar and does not save anything.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only the first-name field is required; every other field may be empty.
     */
    public void add(View v){

        if(TextUtils.isEmpty(((EditText)findViewById(R.id.editTextName)).getText().toString())){
            Snackbar.make(v, "Please fill in a name!", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            return;
        }
        // The id is the current time in milliseconds as text, which the list screen formats as a
        // yy/MM/dd date. Gender is stored as the male button's state, "true" or "false", and
        // latitude and longitude come from the model as strings.
        GoditsmeProfile profile = new GoditsmeProfile(
                "" + System.currentTimeMillis(),
                ((EditText)findViewById(R.id.editTextName)).getText().toString(),
                ((EditText)findViewById(R.id.editTextLastName)).getText().toString(),
                "content",
                "",
                "who",
                ((EditText)findViewById(R.id.editTextGPS)).getText().toString(),
                ""+App.Companion.getModel().getLat(),
                ""+App.Companion.getModel().getLon(),
                ((EditText)findViewById(R.id.editTextDateOfBirth)).getText().toString(),
                ""+((RadioButton)findViewById(R.id.radioButtonMale)).isChecked(),
                ""+((EditText)findViewById(R.id.editTextAddress)).getText().toString(),
                ""+((EditText)findViewById(R.id.editTextCountry)).getText().toString(),
                ""+((EditText)findViewById(R.id.editTextLanguage)).getText().toString(),
                ""+((EditText)findViewById(R.id.editTextMobile)).getText().toString(),
                ""+((EditText)findViewById(R.id.editTextZip)).getText().toString(),
                ""+((EditText)findViewById(R.id.editTextCity)).getText().toString()
        );

        App.Companion.getModel().getGoditsmeProfiles().add(profile);

        // Uploads the whole list, not only the new profile, since the server keeps all profiles in
        // one field.
        GoditsmeProfileNew.postMetags(GoditsmeProfileNew.TAG, ((App) getApplication()), App.Companion.getModel().getGoditsmeProfiles());
        ((App)getApplication()).writeData(getApplication());

        // The profile was appended last, so with four existing profiles its index is 4; this keeps
        // the recording's index consistent with indexOf in the list screen.
        int index = App.Companion.getModel().getGoditsmeProfiles().size() - 1;
        App.Companion.getModel().getCurrentRecording().setProfile(profile);
        App.Companion.getModel().getCurrentRecording().setIndexGoditsmeProfile(index);
        finish();
    }

    /**
     * This handler and female keep the two radio buttons mutually exclusive by unchecking the
     * other one.
     */
    public void male(View v){
        ((RadioButton)findViewById(R.id.radioButtonFemale)).setChecked(false);
    }
    public void female(View v){
        ((RadioButton)findViewById(R.id.radioButtonMale)).setChecked(false);
    }


    /**
     * Returns as soon as the task is started; the request runs off the main thread on the app's
     * shared client.
     */
    public static void postMetags(String tag, App app, ArrayList<GoditsmeProfile> goditsme_profiles){
        final CakeHiveClient hiveClient = app.getHiveClient();
        PostMetatagsTask postMetatagsTask = new PostMetatagsTask(hiveClient, goditsme_profiles);
        postMetatagsTask.execute();
    }

    private static class PostMetatagsTask extends AsyncTask<Void, Void, String> {

        /**
         * Refers to the list passed in, not a snapshot; it is serialised when doInBackground runs,
         * so later changes made before then are included.
         */
        ArrayList<GoditsmeProfile> profiles;
        CakeHiveClient client;
        PostMetatagsTask(CakeHiveClient client, ArrayList<GoditsmeProfile> goditsme_profiles){
            this.profiles = goditsme_profiles;
            this.client = client;
        }

        @Override
        protected String doInBackground(Void[] objects) {
            try {
                JSONArray jsonArray = new JSONArray(new Gson().toJson(profiles).toString());
                // The payload is a one-element array: an ARRAY-typed "goditsmeprofiles" field
                // whose value is every profile's JSON.
                JSONArray metadata = new JSONArray()
                        .put(0, new JSONObject()
                                .put("fieldType", "ARRAY")
                                .put("field", "goditsmeprofiles")
                                .put("value", jsonArray));

                String companyUUID = App.Companion.getCompanyUUID();
                Log.d(TAG, "posting metatags " + metadata.toString());

                // Returns the server's reply string; any exception while building or sending makes
                // the task return null instead.
                return client.addDocumentMetadata(companyUUID, metadata);
            }catch (Exception ex){
                ex.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Only logs the outcome; failure does not roll back the local list or show anything to
            // the user.
            if(new CakeHiveResultData(s).isSuccess()){
                Log.d(TAG, "posting goditsmeprofiles metadata succeeded " + s);
            }
            else{
                Log.d(TAG, "posting goditsmeprofiles metadata did not succeed " + s);
            }
        }

        @Override
        protected void onCancelled() {

        }
    }
}
