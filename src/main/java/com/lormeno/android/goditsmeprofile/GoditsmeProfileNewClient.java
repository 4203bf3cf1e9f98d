/*
 * Collects a new client's details from a form, registers a matching user account in the background
 * and then updates that account's profile, and it can also post the collected profiles to Hive as
 * one metadata array. The add handler builds a GoditsmeProfile from the form fields and appends it
 * to the shared App model list. It then runs RegisterAsyncTask, whose success callback parses the
 * new user's UUID from the response and starts UpdateUserDataTask. Separately, the static
 * postMetags serializes a profile list with Gson and sends it through the app-wide CakeHiveClient
 * from a private AsyncTask.
 */
package com.lormeno.android.goditsmeprofile;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.services.RegisterAsyncTask;
import com.lormeno.android.services.UpdateUserDataTask;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.RegistrationData;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUserData;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoditsmeProfileNewClient extends AppCompatActivity {
    /**
     * Log tag used by the success callback and by PostMetatagsTask.
     */
    static final String TAG = "GoditsmeProfileNew";

    /**
     * Sets the layout, installs the toolbar as the action bar and shows the Up arrow; the floating
     * button only shows a placeholder Snackbar.
     */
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
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        // Must follow setSupportActionBar, because before that call there is no support action bar
        // to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Takes a View so it fits the android:onClick handler signature. Order matters: validate,
     * store the profile locally, build registration data, attach the listener, then execute.
     */
    public void add(View view){
        // Only the first-name field is checked here, so an empty last name still goes through.
        if (TextUtils.isEmpty(((EditText)findViewById(R.id.editTextName)).getText().toString())){
            Snackbar.make(view, "Please fill in first name and last name!", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            return;
        };

        // The id is the current time in milliseconds as text, lat and lon are read from the shared
        // model as strings, and gender is "Male" only when the male radio button is checked.
        GoditsmeProfile goditsmeProfile = new GoditsmeProfile(System.currentTimeMillis() +"" , "" +  ((EditText)findViewById(R.id.editTextName)).getText(),
                "" + ((EditText)findViewById(R.id.editTextLastName)).getText(), "content", "","who", ((EditText)findViewById(R.id.editTextGPS)).getText().toString(),"" +
                App.Companion.getModel().getLat(),"" +  App.Companion.getModel().getLon(), ((EditText)findViewById(R.id.editTextDateOfBirth)).getText().toString(), ((RadioButton)findViewById(R.id.radioButtonMale)).isChecked()?"Male":"Fe-Male" + "",
                ((EditText)findViewById(R.id.editTextAddress)).getText().toString() + "",
                ((EditText)findViewById(R.id.editTextCountry)).getText().toString() + "",
                ((EditText)findViewById(R.id.editTextLanguage)).getText().toString() + "",
                ((EditText)findViewById(R.id.editTextMobile)).getText().toString() + "",
                ((EditText)findViewById(R.id.editTextZip)).getText().toString() + "",
                ((EditText)findViewById(R.id.editTextCity)).getText().toString() + ""
        );

        // The profile is added to the shared model before registration runs, so it stays in the
        // list even if registration never succeeds.
        App.Companion.getModel().getGoditsmeProfiles().add(goditsmeProfile);

        RegisterAsyncTask registerAsyncTask = new RegisterAsyncTask(this);
        // The account gets a random UUID string as its password, which is not shown or stored
        // anywhere else in this method.
        final String password = UUID.randomUUID().toString();
        String username = null;

        // Prefix plus the millisecond clock gives a distinct username for each call made at a
        // different millisecond.
        String username2 = "uservideoendorseme" + System.currentTimeMillis();
        final String firstname = "" + System.currentTimeMillis();
        // Keeps the last 8 digits of the millisecond clock, e.g. "1234567890123" becomes
        // "67890123".
        username = firstname.substring(firstname.length() - 8);
        final String email = "noname@company.example";

        final String role = "CLIENT";
        // The currently signed-in user's UUID from the model goes into the registration data along
        // with the new account's details.
        final String userID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        Log.d("TAG", "registering " + username2 + " " + email);

        // The firstname was built as "" + text, so it is never null; this check returns before the
        // progress indicator becomes visible.
        if (goditsmeProfile.firstname.equals("")) {
            Toast.makeText(this, "Please enter first name!", Toast.LENGTH_SHORT).show();
            return;
        }


        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);

        String companyId = App.Companion.getCompanyUUID();
        // The role is the fixed value CLIENT and the account is tied to the app's company UUID;
        // the name, address, city, zip and gender come from the profile.
        RegistrationData registrationData = new RegistrationData(username2, userID, email, password, companyId, role, username, "99");
        registrationData.firstname = goditsmeProfile.getFirstname();
        registrationData.lastname = goditsmeProfile.getLastname();
        registrationData.address1 = goditsmeProfile.getAddress();
        registrationData.city = goditsmeProfile.city;
        registrationData.zip = goditsmeProfile.zip;
        registrationData.gender = goditsmeProfile.sex;

        // A final alias lets the anonymous listener read the profile after add has returned.
        final GoditsmeProfile goditsmeProfile_ = goditsmeProfile;

        // The listener is set before execute so the task has a callback to report to.
        registerAsyncTask.setListener(new OnRequestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.d(TAG, App.Companion.getRegisterResult());
                    // The new account's UUID comes from the response, so the profile update
                    // targets the newly created user. A parse failure skips the update and
                    // tells the user.
                    CakeHiveUserData cakeHiveUserData = new CakeHiveUserData(new JSONObject(result));
                    GoditsmeProfileData goditsmeProfileData = new GoditsmeProfileData();
                    goditsmeProfileData.userUUID = cakeHiveUserData.getUser().getUserUUID();
                    goditsmeProfileData.firstName = goditsmeProfile_.getFirstname();
                    goditsmeProfileData.lastName = goditsmeProfile_.getLastname();
                    goditsmeProfileData.country = goditsmeProfile_.getCountry();
                    goditsmeProfileData.address = goditsmeProfile_.getAddress();
                    goditsmeProfileData.gender = goditsmeProfile_.getSex();
                    // The update runs as a separate task with this activity as its context,
                    // started only after registration succeeds.
                    new UpdateUserDataTask(GoditsmeProfileNewClient.this).execute(goditsmeProfileData);
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(GoditsmeProfileNewClient.this, "Could not update the new client profile.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String result) {

            }

            @Override
            public void onIntent(Intent intent) {

            }
        });
        registerAsyncTask.execute(registrationData);

    }

    /**
     * Radio buttons that do not share a RadioGroup are kept exclusive by hand: clearing one and
     * setting the other.
     */
    public void male(View view){
        ((RadioButton)findViewById(R.id.radioButtonFemale)).setChecked(false);
        ((RadioButton)findViewById(R.id.radioButtonMale)).setChecked(true);
    }

    /**
     * Mirror of male: clears male and sets female.
     */
    public void female(View view){
        ((RadioButton)findViewById(R.id.radioButtonMale)).setChecked(false);
        ((RadioButton)findViewById(R.id.radioButtonFemale)).setChecked(true);
    }


    /**
     * post the given profiles as metatags to Hive
     */
    public static void postMetags(String local_id, App model, ArrayList<GoditsmeProfile> goditsmeProfiles) {
        // Uses the single Hive client held by the App instance; only the profile list is passed on
        // to the task.
        CakeHiveClient mCakeHiveClient = App.Companion.getInstance().getHiveClient();

        PostMetatagsTask postMetatagsTask = new PostMetatagsTask(mCakeHiveClient, goditsmeProfiles);
        postMetatagsTask.execute();
    }

    /**
     * Static nested class, so it holds no reference to the activity; it gets everything it needs
     * through its constructor.
     */
    private static class PostMetatagsTask extends AsyncTask<Void, Void, String> {

        ArrayList<GoditsmeProfile> goditsmeProfiles;
        CakeHiveClient mCakeHiveClient;

        PostMetatagsTask(CakeHiveClient cakeHiveClient, ArrayList<GoditsmeProfile> goditsmeProfiles) {
            this.goditsmeProfiles = goditsmeProfiles;
            mCakeHiveClient = cakeHiveClient;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String result = null;

            try {
                Gson gson = new Gson();
                // Gson turns the profiles' public fields into a JSON string, which is then parsed
                // into a JSONArray so it can be nested inside a JSONObject.
                JSONArray goditsmeProfilesAsJSONArray = new JSONArray(gson.toJson(goditsmeProfiles).toString());

                // The whole list travels as one metatag whose value is the array:
                // [{"fieldType":"ARRAY","field":"goditsmeprofiles","value":[...]}].
                JSONArray metatagsJSONArray = new JSONArray()
                        .put(0, new JSONObject()
                                .put("fieldType", "ARRAY")
                                .put("field", "goditsmeprofiles")
                                .put("value", goditsmeProfilesAsJSONArray));

                String companyUUID = App.Companion.getCompanyUUID();

                Log.d(TAG, "posting metatags " + metatagsJSONArray.toString());
                // Any exception in building or posting is caught, leaving result null, and
                // onPostExecute then receives that null.
                result = mCakeHiveClient.addDocumentMetadata(companyUUID, metatagsJSONArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Success or failure is only logged, together with the raw result.
            CakeHiveResultData cakeHiveResultData = new CakeHiveResultData(result);
            if (cakeHiveResultData.isSuccess()) {
                Log.d(TAG, "posting goditsmeprofiles metadata succeeded " + result);
            } else {
                Log.d(TAG, "posting goditsmeprofiles metadata did not succeed " + result);
            }
        }

        @Override
        protected void onCancelled() {
        }
    }
}
