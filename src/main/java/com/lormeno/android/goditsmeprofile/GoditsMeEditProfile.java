/*
 * Shows and edits the signed-in user's profile. onCreate parses the login result JSON saved in the
 * default SharedPreferences into user data. It fills the form, a locked state spinner and the
 * company contact fields from app metadata, then loads the avatar with Glide. save reads the
 * fields back, checks the password-change trio and hands a GoditsmeProfileData to
 * UpdateUserDataTask. An avatar change goes from EasyImage's picker to ChangeAvatarService, and
 * its result comes back as a broadcast that changeAvatarReceiver only hears between onResume and
 * onPause; logout tears down geofences, location updates and scheduled jobs before returning to
 * the splash screen.
 */
package com.lormeno.android.goditsmeprofile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.events.ChangeAvatarEvent;
import com.lormeno.android.location.LocationStoreTaskListener;
import com.lormeno.android.location.LocationUpdaterService;
import com.lormeno.android.net.ChangeAvatarService;
import com.lormeno.android.receivers.ChangeAvatarReceiver;
import com.lormeno.android.receivers.LogoutReceiver;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.services.UpdateUserDataTask;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.AboutActivity;
import com.lormeno.android.videoendorseme.ActivityPrivacyPolicy;
import com.lormeno.android.videoendorseme.ActivitySplashScreen;
import com.lormeno.android.videoendorseme.ActivityUploadManager;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHiveUserData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class GoditsMeEditProfile extends AppCompatActivity {

    /**
     * Assigned in onCreate before anything else reads it; save dereferences it, so save relies on
     * onCreate having run.
     */
    private Spinner state_spinner;

    private final String TAG = "GoditsMeEditP";

    /**
     * Only onIntent does work here: the intent carries the stored file path and a success flag
     * under "extra file path" and "extra success", and a missing flag reads as false, so nothing
     * is redrawn.
     */
    ChangeAvatarReceiver changeAvatarReceiver = new ChangeAvatarReceiver(new OnRequestListener() {
        @Override
        public void onIntent(Intent intent) {
            ChangeAvatarEvent changeAvatarEvent = new ChangeAvatarEvent(intent.getStringExtra("extra file path"), intent.getBooleanExtra("extra success", false));
            if(changeAvatarEvent.isSuccess()) {
                try {
                    // The image is read back from local storage rather than its URL, and only when
                    // the file still exists.
                    File imgFile = new File(changeAvatarEvent.getFilePath());
                    if (imgFile.exists()) {
                        // The decoded bitmap is stretched to 170x170 without keeping its aspect
                        // ratio; if the file cannot be decoded, the scaling call fails, the catch
                        // logs it and the old avatar stays.
                        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        ((ImageView) findViewById(R.id.imageViewAvatar)).setImageBitmap(Bitmap.createScaledBitmap(myBitmap,170,170, false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Left empty; the outcome of the avatar change is taken only from the intent extras in
        // onIntent.
        @Override
        public void onSuccess(String responseMessage) {

        }

        @Override
        public void onError(String errorMessage) {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_godits_me_edit_profile);
        setSupportActionBar((Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar));
        try {
            // getSupportActionBar can return null when no action bar is installed; the catch lets
            // onCreate continue without the Up arrow.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Enable back
        } catch (NullPointerException e) {
            //
        }

        state_spinner = (Spinner) findViewById(R.id.state_array);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Raw JSON saved at login; malformed JSON throws JSONException, which the outermost catch
        // takes, skipping all form filling and avatar loading but still running the bus
        // registration and keyboard hiding below.
        String loginResult = pref.getString(Constants.KEY_LOGIN_RESULT, null);

        try {
            CakeHiveUserData cakeHiveUserData = new CakeHiveUserData(new JSONObject(loginResult)); // Get the data from SharedPreferences

            // Failures anywhere in this block land in its own catch, so the avatar loading that
            // follows still runs.
            try {
                Log.d(TAG, cakeHiveUserData.getUser().getPersonalData().toString());
                String city = cakeHiveUserData.getUser().getPersonalData().getCity();
                // Trimming first means both a Java null and the text "null", with or without
                // spaces, leave the city field empty.
                if(city != null) city = city.trim();
                if(city != null && !"null".equals(city)) {
                    ((EditText) findViewById(R.id.city)).setText("" + city);
                }
                String region = cakeHiveUserData.getUser().getPersonalData().getRegion();
                // The region is only trimmed, not filtered for "null"; getPosition matches it by
                // exact text against the state_list entries.
                if(region != null) region = region.trim();

                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.state_list, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                state_spinner.setAdapter(adapter);
                // disable
                state_spinner.setClickable(false);
                state_spinner.setEnabled(false);
                // Select the saved state
                if(region != null) {
                    try {
                        // The catch keeps an unmatched or odd region from stopping the rest of the
                        // form filling.
                        state_spinner.setSelection(adapter.getPosition(region));
                    } catch (Exception e) {
                        // state is not in list
                    }
                }

                // First and last name are trimmed without a null check, so a missing name throws
                // here and jumps to the toast, skipping the username and every optional field
                // below it.
                try {
                    ((EditText) findViewById(R.id.firstName)).setText("" + cakeHiveUserData.getUser().getPersonalData().getFirstname().trim());
                    ((EditText) findViewById(R.id.lastName)).setText("" + cakeHiveUserData.getUser().getPersonalData().getLastname().trim());
                    ((EditText) findViewById(R.id.userName)).setText("" + cakeHiveUserData.getUser().getUsername());
                    // disable
                    ((EditText) findViewById(R.id.userName)).setEnabled(false);

                    // Each optional field sits in its own try, so one failing getter does not stop
                    // the others; the same pattern repeats for zip, country code, mobile and
                    // email.
                    try {
                        String address = cakeHiveUserData.getUser().getPersonalData().getAddress();
                        if(address != null && !"null".equals(address)) {
                            ((EditText) findViewById(R.id.address)).setText(address);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        String zipcode = cakeHiveUserData.getUser().getPersonalData().getZipCode();
                        if(zipcode != null && !"null".equals(zipcode)) {
                            ((EditText) findViewById(R.id.zip)).setText(zipcode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        String countryCode = cakeHiveUserData.getUser().getPersonalData().getCountryCode();
                        if(countryCode != null && !"null".equals(countryCode)) {
                            ((EditText) findViewById(R.id.countryCode)).setText(countryCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        String mobile = cakeHiveUserData.getUser().getMobile();
                        if(mobile != null && !"null".equals(mobile)) {
                            ((EditText) findViewById(R.id.phone)).setText(mobile);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        String email = cakeHiveUserData.getUser().getEmail();
                        if(email != null && !"null".equals(email)) {
                            ((EditText) findViewById(R.id.personalEmail)).setText(email);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Toast.makeText(GoditsMeEditProfile.this, "Problem fetching profile data!", Toast.LENGTH_SHORT).show();
                }

                // Company contact fields come from app-wide metadata under result.metadata; if
                // either level is missing, optJSONObject gives null and the chained call fails
                // with a runtime exception that only the outer catch handles.
                if (!TextUtils.isEmpty(App.Companion.getMetadata())) {
                    try {
                        String company_profile_cell_phone = new JSONObject(App.Companion.getMetadata()).
                                optJSONObject("result").optJSONObject("metadata").
                                optString("company_profile_cell_phone");
                        // optString gives "" for a missing key and the text "null" for a JSON
                        // null, and this check keeps the latter out of the field.
                        if(company_profile_cell_phone != null && !"null".equals(company_profile_cell_phone)) {
                            ((EditText) findViewById(R.id.companyPhone)).setText(company_profile_cell_phone);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String company_profile_email = new JSONObject(App.Companion.getMetadata()).
                                optJSONObject("result").
                                optJSONObject("metadata").
                                optString("company_profile_email");
                        if(company_profile_email != null && !"null".equals(company_profile_email)) {
                            ((EditText) findViewById(R.id.companyEmail)).setText(company_profile_email);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The placeholder shows while loading and on error; centerCrop is the default, and
                // each load adds a circle crop on top.
                RequestOptions myOptions = new RequestOptions();
                myOptions.placeholder(R.drawable.profile_default_72);
                myOptions.error(R.drawable.profile_default_72);
                myOptions.centerCrop();

                // Company accounts show the agency owner's photo from company metadata;
                // getJSONObject is strict here, so a missing "result" or "metadata" throws and no
                // Glide load happens.
                if(App.Companion.getModel().isCompany()) { // company view of profile
                    String companyMetadata = App.Companion.getModel().getCompanyMetadata();
                    JSONObject jsonMetadata = new JSONObject(companyMetadata);
                    jsonMetadata = jsonMetadata.getJSONObject("result").getJSONObject("metadata");
                    // URL with saved profile picture
                    String agency_owner_profile_photo = jsonMetadata.optString("agency_owner_profile_photo");
                    Log.d(TAG, "companyMetadata agencyOwnerProfilePhoto " + agency_owner_profile_photo);

                    Glide.with(this).
                            setDefaultRequestOptions(myOptions).
                            load(agency_owner_profile_photo).
                            apply(RequestOptions.circleCropTransform()).
                            into(((ImageView) findViewById(R.id.imageViewAvatar)));
                } else { // caregiver view of profile
                    // The caregiver avatar is loaded only when its URL is non-empty; otherwise the
                    // layout's own image stays.
                    if(!TextUtils.isEmpty(cakeHiveUserData.getUser().getPersonalData().getAvatar())) {
                        Glide.with(this).
                                setDefaultRequestOptions(myOptions).
                                load(cakeHiveUserData.getUser().getPersonalData().getAvatar()).
                                apply(RequestOptions.circleCropTransform()).
                                into(((ImageView) findViewById(R.id.imageViewAvatar)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((App)GoditsMeEditProfile.this.getApplication()).getBus().register(GoditsMeEditProfile.this);

        hideSoftKeyboard();

        // Hides the upload manager row and the hr5 divider next to it.
        final View uploadManagerView = findViewById(R.id.uploadManager);
        uploadManagerView.setVisibility(View.GONE);
        findViewById(R.id.hr5).setVisibility(View.GONE);
    }

    public void backButton(View view) {
        // This goes back
        finish();
    }

    /**
     * Returns the trimmed text, or null when it is blank: "  Ann " gives "Ann", and "   " gives
     * null.
     */
    String getTextFromEditField(int id) {
        String ret = TextUtils.isEmpty(((EditText) findViewById(id)).getText().toString().trim()) ? null
                : ((EditText) findViewById(id)).getText().toString().trim();

        return ret;
    }

    public void save(View view) {
        String firstName = getTextFromEditField(R.id.firstName);
        String lastName = getTextFromEditField(R.id.lastName);
        Object selectedState = state_spinner.getSelectedItem();
        // The first state_list entry counts as no selection and is sent as null; any other entry
        // is sent as its display text.
        String state = selectedState == null || selectedState.toString().equals(getResources().getStringArray(R.array.state_list)[0]) ? null
                : selectedState.toString();
        String city = getTextFromEditField(R.id.city);
        String address = getTextFromEditField(R.id.address);
        String zip = getTextFromEditField(R.id.zip);
        // Unlike the fields read through getTextFromEditField, these are sent as "" rather than
        // null when left blank.
        String countryCode = ((EditText) findViewById(R.id.countryCode)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.phone)).getText().toString().trim();
        String personalEmail = ((EditText) findViewById(R.id.personalEmail)).getText().toString().trim();
        String companyPhone = ((EditText) findViewById(R.id.companyPhone)).getText().toString().trim();
        String companyEmail = ((EditText) findViewById(R.id.companyEmail)).getText().toString().trim();
        // Password change
        String oldPassword = ((EditText) findViewById(R.id.oldPassword)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.password)).getText().toString().trim();
        String confirmPassword = ((EditText) findViewById(R.id.confirmPassword)).getText().toString().trim();

        // VALIDATION logic here
        if(!TextUtils.isEmpty(oldPassword) || !TextUtils.isEmpty(password) || !TextUtils.isEmpty(confirmPassword)) {
            if(TextUtils.isEmpty(oldPassword)) {
                Snackbar.make(view, "Please fill in your old password!", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                return;
            }
            if(TextUtils.isEmpty(password) || !password.equals(confirmPassword)) {
                Snackbar.make(view, "Your new passwords do not match or they are empty!", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                return;
            }
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "" when no user id has been stored.
        String userUUID = pref.getString(Constants.KEY_UID, "");

        GoditsmeProfileData data = new GoditsmeProfileData();
        data.setUserUUID(userUUID);
        // Country is always sent as "USA", whatever the form shows.
        data.setCountry("USA");
        data.setAddress(address);
        data.setFirstName(firstName);
        data.setLastName(lastName);
        data.setCity(city);
        data.setState(state);
        data.setZip(zip);
        data.setPhone(phone);
        data.setCountryCode(countryCode);
        data.setPersonalEmail(personalEmail);
        data.setCompanyPhone(companyPhone);
        data.setCompanyEmail(companyEmail);
        data.setOldPassword(oldPassword);
        data.setNewPassword(password);
        data.setConfirmNewPassword(confirmPassword);

        // The update runs in the task; save returns right after starting it and shows no result
        // itself.
        UpdateUserDataTask updateUserDataTask = new UpdateUserDataTask(this);
        updateUserDataTask.execute(data);
    }


    /**
     * Company accounts are refused here; others open EasyImage's document picker, whose result
     * comes back through onActivityResult.
     */
    public void changeAvatar(View view) {
        if(App.Companion.getModel().isCompany()) {
            Toast.makeText(GoditsMeEditProfile.this, "Please use the website to change your profile image!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(GoditsMeEditProfile.this, "Changing profile image", Toast.LENGTH_LONG).show();
            EasyImage.openDocuments(this, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {

                // New file picked ...
                if(imageFiles.get(0).toString().toLowerCase().endsWith(".png") ||
                        imageFiles.get(0).toString().toLowerCase().endsWith(".jpg")) {
                    Log.d(TAG, "" + imageFiles.get(0).toString());

                    // The service gets the file path and user id; its result arrives later as a
                    // broadcast that changeAvatarReceiver only receives while this screen is
                    // resumed.
                    Intent i = new Intent(GoditsMeEditProfile.this, ChangeAvatarService.class);
                    i.putExtra("imageFilePath", imageFiles.get(0).getAbsolutePath());
                    // The user id here comes from the app model, whereas save reads it from
                    // SharedPreferences.
                    i.putExtra("userUUID", App.Companion.getModel().getUserData().getUser().getUserUUID());
                    GoditsMeEditProfile.this.startService(i);
                    Toast.makeText(GoditsMeEditProfile.this, "Updating your profile image", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(GoditsMeEditProfile.this, "Only PNG and JPG are allowed!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App)GoditsMeEditProfile.this.getApplication()).getBus().unregister(GoditsMeEditProfile.this);
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume; a broadcast sent while paused is not delivered
        // to this screen.
        unregisterReceiver(changeAvatarReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(changeAvatarReceiver, new IntentFilter(ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION));
    }

    public void logout(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please Confirm");
        builder.setMessage("Are you sure you want to logout?");
        // Order matters: geofences are removed first, while the model's order list is read; each
        // geofence id is a patient's user UUID.
        builder.setPositiveButton("YES", (dialog, arg1) -> {

            try {
                // removeGeofences, manual fallback
                if (App.Companion.getModel().isCaregiverOrEmployer()) {
                    ArrayList<String> geofencesToRemove = new ArrayList<>();

                    for (CakeHivePatientOrder order : App.Companion.getModel().getPatientOrderList().getOrders()) {
                        geofencesToRemove.add(order.getPatient().getUserUUID());
                    }
                    LocationServices.getGeofencingClient(this).removeGeofences(geofencesToRemove);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Other receivers hear the logout broadcast before the app signs out.
            sendBroadcast(new Intent().setAction(LogoutReceiver.BROADCAST_LOGOUT_ACTION));
            ((App) getApplication()).signOut();

            try {
                Intent locationUpdaterServiceIntent = new Intent(getApplicationContext(), LocationUpdaterService.class);
                // Stopping the location service is best effort; any exception is ignored.
                stopService(locationUpdaterServiceIntent);
            } catch (Exception e) {
                //
            }
            // Cancel all scheduled jobs
            JobManager jobManager = JobManager.instance();
            // Cancels every job request that JobManager reports, one id at a time, so no scheduled
            // work runs after logout.
            for (JobRequest request : jobManager.getAllJobRequests()) {
                Log.d(TAG, "--- " + request.getJobId() + " " + request.toString());
                int id = request.getJobId();
                JobManager.instance().cancel(id);
            }

            // CLEAR_TOP with NEW_TASK starts the splash screen as the new entry point, and finish
            // then closes this screen.
            startActivity(new Intent(this.getApplicationContext(), ActivitySplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));

            finish();

            dialog.dismiss();
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void hideSoftKeyboard() {
        // The keyboard can only be hidden through a focused view's window token, so that step is
        // skipped when nothing has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        try {
            // Also asks the window to keep the keyboard hidden; any failure here is ignored.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            //
        }
    }

    public void privacyPolicy(View view) {

        Intent intent = new Intent(this, ActivityPrivacyPolicy.class);
        // The extra keys are read by ActivityPrivacyPolicy and must match there exactly, spelling
        // included.
        intent.putExtra("policy intertnal view", true);
        intent.putExtra("disable buttons", true);
        startActivity(intent);
    }

    public void aboutUs(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * Each handler unchecks the other button before checking its own, so after a tap exactly one
     * of the two is checked.
     */
    public void male(View view) {
        ((RadioButton) findViewById(R.id.radioButtonFemale)).setChecked(false);
        ((RadioButton) findViewById(R.id.radioButtonMale)).setChecked(true);
    }

    public void female(View view) {
        ((RadioButton) findViewById(R.id.radioButtonMale)).setChecked(false);
        ((RadioButton) findViewById(R.id.radioButtonFemale)).setChecked(true);
    }

    /**
     * Uses the company data cached in the model when present; otherwise it fetches the data by
     * company id, caches the response and then shows it. Both error callbacks are empty, so a
     * failed fetch leaves the panel unchanged.
     */
    private void getCompanyDetailsData() {
        final String companyUUID = App.Companion.getModel().getUserData().getUser().getCompanyUUID();
        // Issue the request
        if(TextUtils.isEmpty(App.Companion.getModel().getCompanyUserData())) {
            GetUsersUserDataTask getUsersUserDataTask = new GetUsersUserDataTask(companyUUID, new LocationStoreTaskListener() {
                @Override
                public void onSuccess(String responseMessage) {
                    Log.d(TAG, "CompanyDetails: " + responseMessage);
                    App.Companion.getModel().setCompanyUserData(responseMessage);

                    showCompanyDetails(responseMessage);
                }

                @Override
                public void onError(Exception exception, String statusCode) {

                }

                @Override
                public void onError(Exception exception) {

                }
            });
            getUsersUserDataTask.execute();
        } else {
            showCompanyDetails(App.Companion.getModel().getCompanyUserData());
        }
    }

    /**
     * The panel is made visible before parsing, so a parse failure leaves it shown with whatever
     * text it already had.
     */
    public void showCompanyDetails(String result) {
        final View companyDetailsView = findViewById(R.id.companyDetails);
        companyDetailsView.setVisibility(View.VISIBLE);

        try {
            JSONObject jsonResult = new JSONObject(result);
            JSONObject jsonUserData = jsonResult.getJSONObject("result").
                    getJSONObject("user_data");

            // getString is strict, so a missing nickname, mobile or email stops the remaining
            // labels from being set. The country code uses optString: with no code and mobile
            // 5550100, the phone label reads "Phone:  5550100".
            JSONObject jsonPersonalData = jsonUserData.getJSONObject("personalData");

            ((TextView) findViewById(R.id.company_name)).setText("Name: " + jsonPersonalData.getString("nickname"));
            ((TextView) findViewById(R.id.company_phone)).setText("Phone: " +
                    jsonUserData.getJSONObject("personalData").optString("countryCode") + " " +
                    jsonUserData.getString("mobile"));

            ((TextView) findViewById(R.id.company_email)).setText("Email: " + jsonUserData.getString("email"));
            ((TextView) findViewById(R.id.company_address)).setText("Address: " + App.Companion.getModel().getCompanyOfficeAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/Home item is handled here, by closing the screen; everything else goes to
        // the default handling.
        switch (item.getItemId()) {
        // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // This goes back
                finish();
                return true; // So no further action is taken
        }
        return super.onOptionsItemSelected(item);
    }

    public void contactSupport(View view) {
        // Passes the model's support summary of the user to the shared support helper.
        Utilities.contactSupport(this, App.Companion.getModel().getUserDataForSupport());
    }

    public void uploadManager(View view) {
        startActivity(new Intent(this, ActivityUploadManager.class));
    }
}
