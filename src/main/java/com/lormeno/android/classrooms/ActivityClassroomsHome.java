/*
 * Opens the classrooms website in an outside app for the signed-in user, then closes itself.
 * onCreate sets up the toolbar and goes straight on to build a Request that targets the partners
 * site. That Request is filled with the user's trimmed first and last names, email and username
 * from the app model, and an ACTION_VIEW intent is fired with the URL it builds. The activity
 * finishes whether this succeeds or fails, so it never stays on screen.
 */
package com.lormeno.android.classrooms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveUserData;

public class ActivityClassroomsHome extends AppCompatActivity {
    public static final String TAG = "ACRH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classrooms_home);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);

        setSupportActionBar(toolbar);

         getCompanyDetailsData();
    }

    /**
     * Only forwards to the success path; no data is fetched here.
     */
    private void getCompanyDetailsData() {
        getCompanyDetailsSuccess();
    }

    /**
     * Any failure, such as missing user or name data, is printed and shown to the user, and this
     * screen then closes.
     */
    private void getCompanyDetailsSuccess() {
        try {
            CakeHiveUserData data = App.Companion.getModel().getUserData();
            Request request = new Request();

            request.setWebsiteUrl(Request.websiteUrlPartners);

            // Names are trimmed, so a stored " Ann " is sent as "Ann"; a null user, personal data
            // or name throws and ends up in the catch below.
            request.setFirstName(data.getUser().getPersonalData().getFirstname().trim());
            request.setLastName(data.getUser().getPersonalData().getLastname().trim());
            request.setEmail(data.getUser().getEmail());
            request.setUsername(data.getUser().getUsername());
            Log.d(TAG, "classrooms" + request.getUrl());
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(request.getUrl())));
            // Finishing after the hand-off removes this empty screen from the back stack.
            finish();
        } catch (Exception e) {
            // The catch also covers ActivityNotFoundException, thrown when no installed app can
            // open the URL.
            e.printStackTrace();
            Toast.makeText(this, "Unable to open classrooms.", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
