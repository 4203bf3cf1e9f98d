/*
 * Shows a contact's name, phone and email taken from the launching Intent, and sends that contact
 * an invitation on request. The layout's button calls sendInvitation, which checks the phone
 * length and that a name or email is present, shows the progress view and starts
 * NewInvitationTask. The task makes the network call off the main thread through the app's hive
 * client, then hides the progress view and reports the outcome in a toast. Name and email live in
 * static fields written in onCreate and read by sendInvitation, so onCreate must run first.
 */
package com.lormeno.android.invitation;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class SendInvitationPreviewActivity extends AppCompatActivity {
    private static final String TAG = "SendInvitationPreviewA";
    /**
     * Static, so these values are shared by every instance; onCreate overwrites them from each new
     * Intent, and a missing extra makes them null, which TextUtils.isEmpty in sendInvitation
     * treats as empty.
     */
    private static String userEmailstr = "";
    private static String userNamestr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_invitation_preview);

        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        // If the activity has no support action bar, the NullPointerException is caught and the
        // screen shows no up arrow.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException n) {
        }

        TextView name = findViewById(R.id.name);
        TextView mobile = findViewById(R.id.mobile);
        TextView email = findViewById(R.id.email);

        if (getIntent() != null) {
            userEmailstr = getIntent().getStringExtra("email");
            userNamestr = getIntent().getStringExtra("name");
            name.setText(String.format("Name  : %s", getIntent().getStringExtra("name")));
            mobile.setText(String.format("Phone : %s", getIntent().getStringExtra("mobile")));
            email.setText(String.format("Email  : %s", getIntent().getStringExtra("email")));
        }

        // Tapping the phone number copies it to the clipboard
        mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("mobile", getIntent().getStringExtra("mobile"));
                clipboard.setPrimaryClip(clip);

                Toast.makeText(SendInvitationPreviewActivity.this, "Copy", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Called from the layout with the tapped view; strips the country prefix from the phone
     * number, validates it and launches the background request.
     */
    public void sendInvitation(View view) {
        String userCountry = getIntent().getStringExtra("country_code");
        String userMobileNo = getIntent().getStringExtra("mobile");
        // Removes every occurrence of plus and country code, e.g. mobile +15551234567 with
        // country_code 1 becomes 5551234567, ten characters, which passes the length check below.
        String userMobile = userMobileNo.replace("+" + userCountry, "");

        // Rejects numbers shorter than 7 or longer than 11 characters after stripping; the next
        // check rejects only when name and email are both empty, so either one alone is enough.
        if (userMobile.length() > 11 || userMobile.length() < 7) {
            Toast.makeText(this, R.string.inf_required_phone_size, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(userEmailstr) && TextUtils.isEmpty(userNamestr)) {
            Toast.makeText(getApplicationContext(), R.string.inf_required_both_field, Toast.LENGTH_SHORT).show();
            return;
        }
        findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        String text = getString(R.string.txt_invitation_share);
        SendInvitationPreviewActivity.NewInvitationTask newInvitationTask = new SendInvitationPreviewActivity.NewInvitationTask(this, userUUID, userEmailstr, userNamestr, userMobile, userCountry, text);
        newInvitationTask.execute();
    }


    public static class NewInvitationTask extends AsyncTask<Void, Void, String> {
        private final String userUUID;
        private final String email;
        private final String name;
        private final String userMobile;
        private final String countryCode;
        private final String text;
        /**
         * Weak, so the pending task does not keep a finished activity in memory; each callback
         * returns early if the activity has been collected.
         */
        private WeakReference<Activity> activityReference;

        NewInvitationTask(Activity context, String userUUID, String email, String name, String userMobile, String countryCode, String text) {
            activityReference = new WeakReference<>(context);
            this.userUUID = userUUID;
            this.email = email;
            this.name = name;
            this.userMobile = userMobile;
            this.countryCode = countryCode;
            this.text = text;

        }

        @Override
        protected String doInBackground(Void... params) {
            Activity activity = activityReference.get();
            if (activity == null) {
                return null;
            }
            try {
                String cakeUserUuid = userUUID;
                // Runs on a worker thread with the role fixed to CAREGIVER; an IOException is
                // printed and yields a null result.
                return App.Companion.getInstance().getHiveClient().usersSendInvitation(cakeUserUuid, "CAREGIVER", email, name, countryCode, userMobile, text);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            Activity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            Log.d(TAG, "" + s);
            try {
                // A failure while hiding the progress view is ignored so the result toast still
                // appears.
                activity.findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
            } catch (Exception e) {
            }
            try {
                // Success shows a confirmation naming the stripped number; a failure with an empty
                // error shows the generic invalid-response message, a non-empty error is shown as
                // is, and any exception while reading the result shows the invalid-data message.
                CakeHiveResultData cakeHiveResultData = new CakeHiveResultData(s);
                if (cakeHiveResultData.isSuccess()) {
                    Toast.makeText(activity, "Your invitation to " + userMobile + " was sent successfully.", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(cakeHiveResultData.getError())) {
                    Toast.makeText(activity, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, cakeHiveResultData.getError(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, R.string.inf_invalid_data, Toast.LENGTH_LONG).show();
                return;
            }
        }

        @Override
        protected void onCancelled() {
            Activity activity = activityReference.get();
            if (activity == null) {
                return;
            }
        }

    }
}
