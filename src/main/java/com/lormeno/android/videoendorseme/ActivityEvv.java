/*
 * Runs the home screen. It shows the signed-in user's name and avatar, a five-item menu grid and
 * an options menu, and it drives media capture and library browsing through chained
 * startActivityForResult calls. Capture starts in step1, which resets the current recording and
 * opens the category picker. onActivityResult then opens profile selection, step2 and
 * continueRecording, where the state field picks video, photo or audio. Each capture result goes
 * to ActivityRecordingFinished with a type of 0, 1 or 2, plus the category and details held in
 * fields. Cloud filters load the user's files per folder in a background task whose listener fills
 * the grid and counters, while receivers and an Otto bus registration, set up in onCreate and
 * released in onDestroy, refresh avatar, counters, geofences and login state.
 */
package com.lormeno.android.videoendorseme;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.twilio.chat.demo.activities.LoginActivity;
import com.lormeno.android.clientslists.ActivityClients;
import com.lormeno.android.events.ChangeAvatarEvent;
import com.lormeno.android.events.ChangedUserFilesCounter;
import com.lormeno.android.events.UserLoggedInEvent;
import com.lormeno.android.geofencing.GeofenceController;
import com.lormeno.android.goditsmecategory.ActivityCategoriesGrid;
import com.lormeno.android.goditsmeinstructionsset.ActivityDetails;
import com.lormeno.android.goditsmeprofile.GoditsMeEditProfile;
import com.lormeno.android.goditsmeprofile.GoditsMeListActivity;
import com.lormeno.android.gotitsmelibrary.ActivityLibrary3ItsmeCloudBrowser;
import com.lormeno.android.invitation.NewInvitationListActivity;
import com.lormeno.android.localgallery.ActivityLocalAudio;
import com.lormeno.android.localgallery.ActivityLocalGalleryPhotos;
import com.lormeno.android.localgallery.ActivityLocalViddeo;
import com.lormeno.android.location.ActivityLocationReportingSettings;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.location.BackgroundLocationService;
import com.lormeno.android.location.ServiceTool;
import com.lormeno.android.maps.MapsActivity;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.placescheckin.ActivityCheckinsReport;
import com.lormeno.android.receivers.ChangeAvatarReceiver;
import com.lormeno.android.receivers.ChangedUserFilesCounterReceiver;
import com.lormeno.android.receivers.GetServiceAreasReceiver;
import com.lormeno.android.receivers.LogoutReceiver;
import com.lormeno.android.services.GetCompanyUsersTask;
import com.lormeno.android.services.GetMetadataTask;
import com.lormeno.android.services.GetServiceAreasTask;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.tasks.GridCloudThumbnailLoaderTask;
import com.lormeno.android.tasks.TaskEventsListener;
import com.lormeno.android.tests.evernotejobs.ApplicationJobCreator;
import com.lormeno.android.ui.EvvMainMenuAdapter;
import com.lormeno.android.ui.RecordingLibraryItemsAdapter;
import com.lormeno.android.ui.RecordingLibraryItemsCloudGridAdapter;
import com.lormeno.android.util.OnDialogButtonClickListener;
import com.lormeno.android.util.SilentLoginTask;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.model.CategortyItem;
import com.lormeno.android.videoendorseme.model.CurrentRecording;

import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;
import talranex.datastructures.CakeHiveUserData;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends ActivityGps and is its own OnDialogButtonClickListener, so the permission dialogs it
 * opens call back into onPositiveButtonClicked and onNegativeButtonClicked in this class.
 */
public class ActivityEvv extends ActivityGps implements OnDialogButtonClickListener {

    private static final String TAG = "EVV";

    /**
     * Intent and preference keys. EXTRA_ADD set to true on the launching intent starts the capture
     * flow at once in onCreate. EXTRA_STATE keys the media type that the cloud filters save and
     * add reads. EXTRA_DETAILS carries the details text from ActivityDetails and on to
     * ActivityRecordingFinished.
     */
    public static final String EXTRA_ADD = "add content";
    public static final String EXTRA_STATE = "state";
    public static final String EXTRA_DETAILS = "details";

    /**
     * Media-type values held in state and checkState. The changed-counter receiver compares
     * checkState with the literals 4, 2 and 3, so a change to these numbers must be made there as
     * well.
     */
    public static final int state_video = 2;
    public static final int state_photo = 4;
    public static final int state_audio = 3;

    /**
     * Request codes for the chained picker screens. onActivityResult tells the steps apart only by
     * requestCode, so every value here and below must be distinct.
     */
    static final int RESULT_GOD_ITSME_PROFILE_SELECTION = 345;
    static final int RESULT_GOD_ITSME_CATEGORY_SELECTION = 346;
    static final int RESULT_GOD_ITSME_INSTRUCTIONSSET_SELECTION = 347;
    static final int RESULT_GOD_ITSME_CATEGORY_SELECTION_THEN_LIBRARY = 348;
    static final int RESULT_GOD_ITSME_AKS_DETAILS = 349;
    static final int RESULT_CLOUD_BROWSER = 350;

    /**
     * Request codes for photo capture, the picture chosen before an audio recording, and the GPS
     * beta warning screen, all matched in onActivityResult.
     */
    static final int REQUEST_IMAGE_CAPTURE = 34561;
    static final int REQUEST_CHOOSE_BITMAP_FOR_AUDIO_RECORDING = 34562;
    public static final int REQUEST_CODE_GPS_BETA_WARNING = 34563;

    public static final int REQUEST_VIDEO_CAPTURE = 1355;
    public static final int REQUEST_AUDIO_CAPTURE = 111;

    //SILENT LOGIN MODULE BEGINS
    long lastUpdate = 0;

    /**
     * Names the two dialog kinds stored in mDialogType. The annotation has source retention only
     * and serves as a holder for the int constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType {
        int DIALOG_DENY = 0;
        int DIALOG_NEVER_ASK = 1;
    }


    /**
     * Permission request codes answered in onRequestPermissionsResult: 5 asks for the camera
     * before a photo, 19 for camera plus both storage permissions before a video, and 125 for read
     * storage before an audio recording.
     */
    static final int PERMISION_CODE_PHOTO = 5;

    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 19;

    static final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 125;

    List<CategortyItem> mValues;

    //////////////PERMISSION MANAGEMENT BEGINS
    String CAMERA_PERMISSION = android.Manifest.permission.CAMERA;
    /**
     * checkMultiplePermissions requests these in the order camera, read, write, and
     * onRequestPermissionsResult reads grantResults by that same index order.
     */
    String READ_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    String WRITE_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Dialog text used while the system still allows a rationale. The next text is used once it
     * does not, and both pair with the button labels below.
     */
    private String mRequestPermissions = "We are requesting the camera and Gallery permission as it is absolutely necessary for the app to perform it's functionality.\nPlease select \"Grant Permission\" to try again and \"Cancel \" to exit the application.";

    private String mRequsetSettings = "You have rejected the camera and Gallery permission for the application. As it is absolutely necessary for the app to perform you need to enable it in the settings of your device.\nPlease select \"Go to settings\" to go to application settings in your device and \"Cancel \" to exit the application.";

    private String mGrantPermissions = "Grant Permissions";

    private String mCancel = "Cancel";

    private String mGoToSettings = "Go To Settings";

    /**
     * Which DialogType dialog is open. It is written just before openAlertDialog and read by
     * onPositiveButtonClicked.
     */
    private int mDialogType;

    /**
     * Screen size in pixels from getScreenDimentions. Every grid adapter is built with these
     * values, so init fills them before it creates its adapter.
     */
    private int width;
    private int height;

    /**
     * Runs the delayed location checks posted in onCreate. onDestroy clears all of its callbacks
     * so they cannot fire on a destroyed activity.
     */
    private Handler handler;


    /**
     * Absolute path of the file the camera writes the photo into. createImageFile sets it, and the
     * photo result and galleryAddPic read it. It is saved in the instance state so the path is
     * still known if the activity is recreated while the camera app is in front.
     */
    String mCurrentPhotoPath;

    /**
     * Content of the category picked in the capture flow. It is sent with every finished recording
     * and kept in the instance state.
     */
    private String category;


    /**
     * Per-type counts of the user's cloud files from a thumbnail load. The listeners write a field
     * only when that type occurs, so a type absent from a load keeps its earlier count.
     */
    private int photoCount = 0;
    private int audioCount = 0;
    private int videoCount = 0;


    /**
     * The initial 1 matches no state constant. newVideo, newPhoto, newAudio or add set it before use.
     */
    int state = 1;

    /**
     * Text returned by ActivityDetails. It starts empty and is forwarded with each recording.
     */
    private String details = "";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.imageViewAvatar)
    ImageView imageViewAvatar;

    @BindView(R.id.audiosLabel)
    TextView audiosLabel;

    @BindView(R.id.videosLabel)
    TextView videosLabel;

    @BindView(R.id.photosLabel)
    TextView photosLabel;

    /**
     * Category content chosen before the cloud browser opens. continueTolibrary passes it as the
     * category extra.
     */
    private String selectedCloudFilterCategory;

    /**
     * Restores the capture fields, builds the screen and registers listeners and receivers. It
     * then schedules location checks and may open the capture flow, the GPS beta warning and the
     * privacy policy screen. Several of these start activities for a result in the same call, and
     * each result arrives separately in onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation. It restores what onSaveInstanceState wrote, so a later camera
        // or picker result still uses the right path, category and details.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("current photo path");
            category = savedInstanceState.getString("category");
            details = savedInstanceState.getString("details");
        }
        setContentView(R.layout.activity_evv);
        // Binding must follow setContentView, because the bound views and the avatar click handler
        // are looked up in the inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        Log.d(TAG, "init() oncreate() vemFolders: " + App.Companion.getModel().getVemFolders() + " " +
                App.Companion.getModel().getCompanyVideosFolderId() + " " + App.Companion.getModel().getCompanyPhotosFolderId());


        // init reads the screen size and user data and fills the menu grid, so it needs the layout
        // set above.
        init();


        // Registers for Otto events such as UserLoggedInEvent. This is paired with the unregister
        // in onDestroy.
        App.Companion.getBus().register(this);

        // Each receiver registered here is unregistered in onDestroy. unregisterReceiver throws
        // for a receiver that is not registered, so the two lists must stay matched.
        registerReceiver(changeAvatarReceiver, new IntentFilter(ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION));
        registerReceiver(changedUserFilesCounterReceiver, new IntentFilter(ChangedUserFilesCounterReceiver.BROADCAST_CHANGED_USER_FILES_COUNTER_ACTION));
        registerReceiver(logoutReceiver, new IntentFilter(LogoutReceiver.BROADCAST_LOGOUT_ACTION));
        registerReceiver(getServiceAreasReceiver, new IntentFilter(GetServiceAreasReceiver.BROADCAST_ACTION));


        // After 4 seconds, logs the state of the location job, the foreground location service and
        // the service's callback.
        handler = new Handler();
        handler.postDelayed(() -> {
            Log.d(TAG, "ccc ApplicationJobCreator.isLocationJobRunning() " + ApplicationJobCreator.isLocationJobRunning());
            Log.d(TAG, "ccc ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) " + ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()));
            Log.d(TAG, "ccc BackgroundLocationService.mLocationCallback" + " == null " + (BackgroundLocationService.mLocationCallback == null));
            Log.d(TAG, "ccc isLocationJobRunning BackgroundLocationServiceCheckerJob " +
                    ApplicationJobCreator.isLocationJobRunning("job_background_location_service_tag"));
            Log.d(TAG, "ccc ");
        }, 4000);


        // For caregivers and employees, a missing job, service or callback at this moment
        // schedules a second check after 6 seconds. That check looks only at the service and its
        // callback. Example: with the job stopped but the service and callback both up, the
        // recheck finds them up and posts no warning.
        if ((App.Companion.getModel().isCaregiver() || App.Companion.getModel().isEmployee()) &&
                (!ApplicationJobCreator.isLocationJobRunning() ||
                        !ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) ||
                        BackgroundLocationService.mLocationCallback == null)) {

            handler.postDelayed(() -> {
                Log.d(TAG, "ccc ApplicationJobCreator.isLocationJobRunning() " + ApplicationJobCreator.isLocationJobRunning());
                Log.d(TAG, "ccc ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) " + ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()));
                Log.d(TAG, "ccc BackgroundLocationService.mLocationCallback" + " == null " + (BackgroundLocationService.mLocationCallback == null));
                Log.d(TAG, "ccc isLocationJobRunning BackgroundLocationServiceCheckerJob " +
                        ApplicationJobCreator.isLocationJobRunning("job_background_location_service_tag"));


                if (!ServiceTool.isServiceRunningInForeground(this, BackgroundLocationService.class.getName()) ||
                        BackgroundLocationService.mLocationCallback == null) {
                    // Any failure while posting the warning notification is swallowed, so the home
                    // screen keeps running.
                    try {
                        Utilities.displayLocationReportingWarningNotification(this);
                    } catch (Exception e) {

                    }
                }

            }, 6000);
        }


        // An intent carrying EXTRA_ADD set to true enters capture at step1 right away, without
        // going through add or the new* handlers.
        if (getIntent().getBooleanExtra(EXTRA_ADD, false)) {
            step1();
        }

        Log.d(TAG, "LastCheckin confirmed " + App.Companion.getModel().getLastestCheckinConfirmed());
        Log.d(TAG, "KEY GPS BETA WARNING " + getSp().getBoolean("com.lormeno.android.utilvem1004.beta gps warning", false));
        Log.d(TAG, "KEY PRIVACY POLICY " + getSp().getBoolean("com.lormeno.android.utilvem1004.PRIVACY POLICY", false));

        // Caregivers and employees see the GPS beta warning until they accept it. The flag is
        // written only on RESULT_OK in onActivityResult, so a cancel brings the warning back on
        // the next creation.
        try {
            if ((App.Companion.getModel().isCaregiver() || App.Companion.getModel().isEmployee())) {

                if (!getSp().getBoolean("com.lormeno.android.utilvem1004.beta gps warning", false)) {
                    Intent intentGB = new Intent(ActivityEvv.this, ActivityGpsLocationBetaWarning.class);
                    startActivityForResult(intentGB, REQUEST_CODE_GPS_BETA_WARNING);
                }
            }
        } catch (Exception e) {

        }




        // The privacy policy screen opens on each creation while its preference flag is false.
        if (!getSp().getBoolean("com.lormeno.android.utilvem1004.PRIVACY POLICY", false)) {
            Intent intentPr = new Intent(ActivityEvv.this, ActivityPrivacyPolicy.class);
            startActivityForResult(intentPr, 10);
        }

    }


    /**
     * Saves the three fields the capture chain needs after a recreation. The keys match the reads
     * in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current photo path", mCurrentPhotoPath);
        outState.putString("category", category);
        outState.putString("details", details);
    }

    /**
     * Shows the floating button, wired to invite, only when the user type equals COMPANY exactly.
     * Any other type hides it, and so does an exception from missing user data.
     */
    private void enableInviteButton(CakeHiveUserData cakeHiveUserData, FloatingActionButton floatingActionButton) {
        try {
            Log.d(TAG, "userType "+cakeHiveUserData.getUser().getUserType());
            if (("COMPANY".equals(cakeHiveUserData.getUser().getUserType()))) {
                floatingActionButton.show();
                floatingActionButton.setOnClickListener((View view)-> invite());
            } else {
                floatingActionButton.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            floatingActionButton.hide();
        }
    }

    /**
     * Builds the home menu grid. The click handler maps grid positions to actions, so the five
     * items must stay in the order of the switch cases: 0 profile, 1 map, 2 clients, 3 reporting
     * settings, 4 time log. The stories counter is hidden at the end.
     */
    public void init() {
        Log.d(TAG, "init()");

        App.Companion.getModel().getUserData();

        showProfileData();

        // Must run before the adapter below, which is sized from width and height.
        getScreenDimentions();

        final GridView gridview = (GridView) findViewById(R.id.gridview);
        final ArrayList<RecordingLibraryItem> list = new ArrayList<>();

        list.add(new RecordingLibraryItem("My Profile"));
        list.add(new RecordingLibraryItem("Map"));
        list.add(new RecordingLibraryItem("Clients"));
        list.add(new RecordingLibraryItem("Settings"));
        list.add(new RecordingLibraryItem("Time Log/Reports"));

        EvvMainMenuAdapter adapter = new EvvMainMenuAdapter(this, width, height, list);
        adapter.setItems(list);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            switch (position) {
                case 0:
                    editProfile(null);
                    break;
                case 1:
                    gotoMap(null);
                    break;
                case 2:
                    clientsList(null);
                    break;
                case 3:
                    showReportingSettings();
                    break;
                case 4:
                    checkinsReport(null);
                    break;
            }

        });

        if (App.Companion.getModel().isCaregiver()) {
            handleCaregiver();
        } else {
            handleGeneralUsers();
        }

        findViewById(R.id.textViewNumberStories).setVisibility(View.GONE);


    }



    /**
     * Fills the name and avatar from the model's user data. Each part has its own try block, so a
     * failure in the name does not stop the avatar, and the reverse. With no user data, only a log
     * line is written.
     */
    private void showProfileData() {
        final CakeHiveUserData cakeHiveUserData = App.Companion.getModel().getUserData();
        if (cakeHiveUserData != null) {
            try {
                Log.d(TAG, "showProfileData()  fn"+cakeHiveUserData.getUser().getPersonalData().getFirstname()+" ln: "+
                        cakeHiveUserData.getUser().getPersonalData().getLastname());
                // Joins first name and last name with a single space.
                final String name = cakeHiveUserData.getUser().getPersonalData().getFirstname() + " " + cakeHiveUserData.getUser().getPersonalData().getLastname();

                ((TextView) findViewById(R.id.textViewName)).setText(name);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Glide runs only for a non-empty avatar string. The default circle profile
                // drawable serves as both placeholder and error image, and the circle crop applied
                // on top makes the avatar round.
                if (!TextUtils.isEmpty(cakeHiveUserData.getUser().getPersonalData().getAvatar())) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.profile_default_72_circle)
                            .error(R.drawable.profile_default_72_circle)
                            .centerCrop();

                    Glide.with(this)
                            .setDefaultRequestOptions(options)
                            .load(cakeHiveUserData.getUser().getPersonalData().getAvatar())
                            .apply(RequestOptions.circleCropTransform())
                            .into((ImageView) findViewById(R.id.imageViewAvatar));
                }

            } catch (Exception e) {

            }
        } else {
            try {
                Log.d(TAG, "showProfileData() user is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Counts the model's local recording items. A count of zero, or any exception, hides the
     * stories label. Otherwise the label shows the count followed by the recordings string.
     */
    private void setUserFilesTotalCounter() {
        try {
            final int items =  App.Companion.getModel().getRecordingLibraryItems().size();
            if (items == 0) {


                findViewById(R.id.textViewNumberStories).setVisibility(View.GONE);
            } else {
                TextView tv = findViewById(R.id.textViewNumberStories);
                tv.setText(items + " " + getString(R.string.inf_recordings));
            }
        } catch (Exception e) {
            findViewById(R.id.textViewNumberStories).setVisibility(View.GONE);
        }
    }

    /**
     * Same label, fed from the userFiles entry of the model's counter map. A missing map or key
     * makes the unboxing cast throw, which is caught and leaves the count at 0, so the label is
     * hidden.
     */
    private void setUserFilesTotalCounterCloud() {
        int userFiles = 0;

        try {
            userFiles = (int) App.Companion.getModel().getFilesCategoryCounters().get("userFiles");
        } catch (Exception e) {

        }

        try {
            if (userFiles == 0) {
                findViewById(R.id.textViewNumberStories).setVisibility(View.GONE);
            } else {
                TextView tv = findViewById(R.id.textViewNumberStories);
                tv.setText(userFiles + " " + getString(R.string.inf_recordings));
            }
        } catch (Exception e) {
            findViewById(R.id.textViewNumberStories).setVisibility(View.GONE);
        }
    }

    /**
     * Updates the three type labels. A label changes only when two things hold: the server counter
     * under userFiles plus that type's folder id is positive, and the local count from the last
     * load is positive. The text shows the local count. Example: a server audio counter of 5 and
     * an audioCount of 2 give the audio string followed by 2. If either value is 0, the label
     * keeps its old text.
     */
    private void setLibraryCountersCloud() {

        Log.d(TAG, "counters " + App.Companion.getModel().getFilesCategoryCounters());

        int audioCounter = 0;
        try {
            // A failed lookup, for a missing map or key, leaves the counter at 0 through the empty
            // catch. The photo and video lookups below work the same way.
            audioCounter = (int) App.Companion.getModel().getFilesCategoryCounters().get("userFiles" + App.Companion.getModel().getCompanyAudiosFolderId());
        } catch (Exception e) {

        }

        int photoCounter = 0;
        try {
            photoCounter = (int) App.Companion.getModel().getFilesCategoryCounters().get("userFiles" + App.Companion.getModel().getCompanyPhotosFolderId());
        } catch (Exception e) {

        }

        int videoCounter = 0;
        try {
            videoCounter = (int) App.Companion.getModel().getFilesCategoryCounters().get("userFiles" + App.Companion.getModel().getCompanyVideosFolderId());
        } catch (Exception e) {

        }

        if (audioCounter > 0) {
            if (audioCount > 0) {
                audiosLabel.setText(getString(R.string.recording_label_toolbar_audios) + " " + audioCount);
            }
        }
        if (videoCounter > 0) {
            if (videoCount > 0) {
                videosLabel.setText(getString(R.string.recording_label_toolbar_videos) + " " + videoCount);
            }
        }
        if (photoCounter > 0) {
            if (photoCount > 0) {
                photosLabel.setText(getString(R.string.recording_label_toolbar_photos) + " " + photoCount);
            }
        }
    }

    /**
     * Reads the default display's full size in pixels into the width and height fields.
     */
    private void getScreenDimentions() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        height = displaymetrics.heightPixels;
        width = displaymetrics.widthPixels;
    }

    /**
     * Button handler that picks video and starts the capture chain at category selection.
     */
    public void newVideo(View v) {
        state = state_video;
        step1();
    }

    public void add(View v) {
        // Add records the media type last picked in the cloud filters; video when none has run.
        state = PreferenceManager.getDefaultSharedPreferences(this).getInt(EXTRA_STATE, state_video);
        step1();
    }

    /**
     * Opens the context menu for the tapped view.
     */
    public void menu(View v) {
        openContextMenu(v);
    }

    /**
     * First capture step. A fresh CurrentRecording replaces the model's, so a category from an
     * earlier run is dropped. The category picker then opens, and its result under
     * RESULT_GOD_ITSME_CATEGORY_SELECTION continues to profile selection.
     */
    private void step1() {
        CurrentRecording currentRecording = new CurrentRecording();


        App.Companion.getModel().setCurrentRecording(currentRecording);


        Intent category_intent = new Intent(ActivityEvv.this, ActivityCategoriesGrid.class);
        category_intent.putExtra("skip hardcodeOthercategoriesOptSelector", true);
        startActivityForResult(category_intent, RESULT_GOD_ITSME_CATEGORY_SELECTION);

    }

    /**
     * Runs once a profile is chosen and goes straight to recording with the current state.
     */
    private void step2() {
        continueRecording();
    }

    /**
     * Button handler that picks photo and starts the capture chain at category selection.
     */
    public void newPhoto(View v) {
        state = state_photo;
        step1();
    }

    /**
     * Takes the photo only when camera permission is held. Otherwise it asks under code 5, and
     * onRequestPermissionsResult resumes with dispatchTakePictureIntent if permission is granted.
     */
    private void dispatchNewPhotoEvent() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISION_CODE_PHOTO);
        } else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Button handler that picks audio and starts the capture chain at category selection.
     */
    public void newAudio(View v) {
        state = state_audio;
        step1();
    }

    /**
     * Runs after the picture for an audio recording has been chosen. The recorder starts only with
     * read storage permission; otherwise the request under code 125 resumes in
     * onRequestPermissionsResult.
     */
    private void dispatchNewAudioEvent() {
        int readExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (readExternalStorage == PackageManager.PERMISSION_GRANTED)
        {
            startRecordAudioActivity();
        }
        else
        {
            ActivityCompat.requestPermissions(ActivityEvv.this, new String[]{ android.Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_EXTERNAL_STORAGE_PERMISSION);
        }
    }

    private void continueRecording() {

        // The media type to record is the one set by newVideo, newPhoto, newAudio or add
        switch (state) {
            case state_video:
                dispatchTakeVideoIntent();
                break;
            case state_audio:


                // Audio first asks for a picture through ActivityAttachPhotosSAF. Only an OK
                // result from that screen goes on to the permission check and the recorder.
                startActivityForResult(new Intent(this, ActivityAttachPhotosSAF.class), REQUEST_CHOOSE_BITMAP_FOR_AUDIO_RECORDING);


                break;
            case state_photo:
                dispatchNewPhotoEvent();
                break;
        }
    }


    /**
     * Video needs the camera and both storage permissions. When all are held the camera starts at
     * once; otherwise the answer arrives under code 19.
     */
    private void dispatchTakeVideoIntent() {

        checkMultiplePermissions(REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);

    }


    /**
     * Creates an empty file in the app's external files area chosen by prefix: image goes to
     * Pictures, video to Movies, and any other prefix to Music. The name is the prefix, an
     * underscore, the time stamp and an underscore. createTempFile then adds unique digits and the
     * .jpg suffix, whatever the prefix. The path is stored in mCurrentPhotoPath as a side effect.
     */
    private File createImageFile(String prefix) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = prefix + "_" + timeStamp + "_";
        File storageDir;
        if (prefix.equals("image")) {
            storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else if (prefix.equals("video")) {
            storageDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        } else {
            storageDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        }


        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens the system video recorder with a limit of 10 * 60 = 600 seconds, which is ten minutes,
     * since EXTRA_DURATION_LIMIT is given in seconds. The recorded URI comes back under
     * REQUEST_VIDEO_CAPTURE.
     */
    private void startCamera() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10 * 60);

        startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
    }

    /**
     * Routes each step of the capture and library chains by request code. Every branch requires
     * RESULT_OK, so a cancelled picker, profile list or camera ends the chain with nothing further
     * started. The superclass sees every result first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + (data != null ? data.toString() : ""));

        // An OK from the cloud browser reopens the library category picker, so the user cycles
        // between picker and browser until one of them is cancelled.
        if (requestCode == RESULT_CLOUD_BROWSER && resultCode == RESULT_OK) {
            library(null);
        } else if (requestCode == REQUEST_CHOOSE_BITMAP_FOR_AUDIO_RECORDING && resultCode == RESULT_OK) {
            dispatchNewAudioEvent();
        } else if (requestCode == RESULT_GOD_ITSME_CATEGORY_SELECTION_THEN_LIBRARY && resultCode == RESULT_OK) {
            try {
                // Keeps only the content of the picked category for the browser. A null intent or
                // an absent item throws NullPointerException, which is caught and ends the library
                // flow.
                selectedCloudFilterCategory = new Gson().fromJson(data.getStringExtra(ActivityCategoriesGrid.EXTRA_dataJSon), CategortyItem.class).content;
                continueTolibrary(null);


            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        } else if (requestCode == RESULT_GOD_ITSME_INSTRUCTIONSSET_SELECTION && resultCode == RESULT_OK) {
            // After an instruction set is chosen, details are requested from ActivityDetails, with
            // skip acls set to true.
            Intent detailsIntent = new Intent(ActivityEvv.this, ActivityDetails.class);
            detailsIntent.putExtra("skip acls", true);
            startActivityForResult(detailsIntent, RESULT_GOD_ITSME_AKS_DETAILS);
        } else if (requestCode == RESULT_GOD_ITSME_AKS_DETAILS && resultCode == RESULT_OK) {
            try {
                // Keeps the returned details text and resumes recording with the current state.
                details = data.getStringExtra(EXTRA_DETAILS);
                Log.d(TAG, "Details "+details);
                continueRecording();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        } else if (requestCode == RESULT_GOD_ITSME_PROFILE_SELECTION && resultCode == RESULT_OK) {
            try {
                // step2 starts the capture directly. Any exception from it is reported as no
                // profile selected.
                step2();
            } catch (Exception sne) {
                Toast.makeText(this, R.string.inf_no_profile_selected, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RESULT_GOD_ITSME_CATEGORY_SELECTION && resultCode == RESULT_OK) {
            try {
                // The picked category's JSON becomes the category field, sent with the recording,
                // and also the category of the CurrentRecording made in step1, which must already
                // be set. A null intent or model recording throws NullPointerException, which is
                // caught.
                String dataJSon = data.getStringExtra(ActivityCategoriesGrid.EXTRA_dataJSon);
                Gson gson = new Gson();

                CategortyItem item = gson.fromJson(dataJSon, CategortyItem.class);
                category = item.content;

                Log.d(TAG, "" + category);

                App.Companion.getModel().getCurrentRecording().setCategory(item);

                Intent profileActivity = new Intent(ActivityEvv.this, GoditsMeListActivity.class);
                startActivityForResult(profileActivity, RESULT_GOD_ITSME_PROFILE_SELECTION);


            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        } else if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK) {
            try {
                // The recorder returns the video URI in the result intent. It is passed on as a
                // string with type 0, autoupload on, and the category and details of this run.
                Uri savedImage = data.getData();
                Log.d(toString(), "Uri " + savedImage.toString());

                Intent intent = new Intent(ActivityEvv.this, ActivityRecordingFinished.class);
                intent.putExtra("content", savedImage.toString());
                intent.putExtra("type", 0);
                intent.putExtra("category", category);
                intent.putExtra("autoupload", true);
                intent.putExtra(EXTRA_DETAILS, details);


                startActivity(intent);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            // The camera wrote into the file from createImageFile, so the path comes from
            // mCurrentPhotoPath, not from the intent. The file is passed to the media scanner
            // before ActivityRecordingFinished opens with type 1.
            Log.d(toString(), "Photo saved to " + mCurrentPhotoPath);
            galleryAddPic();
            Intent intent = new Intent(ActivityEvv.this, ActivityRecordingFinished.class);
            intent.putExtra("content", mCurrentPhotoPath);
            intent.putExtra("category", category);

            intent.putExtra("type", 1);
            intent.putExtra("autoupload", true);
            intent.putExtra(EXTRA_DETAILS, details);


            startActivity(intent);

        } else if (requestCode == REQUEST_AUDIO_CAPTURE && resultCode == RESULT_OK) {
            try {
                // The sound recorder returns a URI just as the video camera does. It is passed on
                // with type 2.
                Uri savedImage = data.getData();
                Log.d(toString(), "Uri " + savedImage.toString());

                Intent intent = new Intent(ActivityEvv.this, ActivityRecordingFinished.class);
                intent.putExtra("content", savedImage.toString());
                intent.putExtra("category", category);

                intent.putExtra("type", 2);
                intent.putExtra("autoupload", true);
                intent.putExtra(EXTRA_DETAILS, details);


                startActivity(intent);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE_GPS_BETA_WARNING && resultCode == RESULT_OK) {
            // Accepting the GPS beta warning stores the flag that onCreate checks, so the warning
            // does not appear again.
            getSp().edit().putBoolean("com.lormeno.android.utilvem1004.beta gps warning", true).apply();
        }


    }

    /**
     * Resumes each capture after its permission request. Any code not listed goes to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        Log.d(TAG, "onRequestPermissionsResult()");

        switch (requestCode) {
            case PERMISION_CODE_PHOTO: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();

                } else {
                    Toast.makeText(this, R.string.inf_allowed_camera, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS : {
                Log.d(TAG, "perm size: "+permissions.length+" "+ Arrays.toString(permissions)+" "+ Arrays.toString(grantResults));
                // Video needs all three results granted, in the request order camera, read, write.
                // The length check guards against an empty or short array from a cancelled
                // request. Example: camera granted but write denied fails here and opens a dialog.
                if (grantResults.length > 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {

                    // shouldShowRequestPermissionRationale is true after a plain denial and false
                    // once the user chose not to be asked again. Both true opens the retry dialog;
                    // if either is false, the settings text is shown instead.
                    boolean showCameraExplanation = shouldShowRequestPermissionRationale(CAMERA_PERMISSION);
                    boolean showStorageExplanation = shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE_PERMISSION);

                    if (showCameraExplanation && showStorageExplanation) {
                        mDialogType = DialogType.DIALOG_DENY;
                        openAlertDialog(mRequestPermissions, mGrantPermissions,
                                mCancel, this, this);
                    } else {
                        mDialogType = DialogType.DIALOG_NEVER_ASK;
                        openAlertDialog(mRequsetSettings, mGoToSettings, mCancel,
                                this, this);
                    }
                }
            }
            break;
            case REQUEST_EXTERNAL_STORAGE_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    startRecordAudioActivity();

                }
                else
                {
                    Toast.makeText(getApplicationContext(),R.string.inf_storage_denied,Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * When any of the three is missing, all three are requested together, even those already held.
     * The code passed in is the one onRequestPermissionsResult switches on.
     */
    private void checkMultiplePermissions(int REQUEST_CODE) {
        String[] PERMISSIONS = {CAMERA_PERMISSION, READ_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_PERMISSION};
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE);
        } else {
            startCamera();
        }
    }

    /**
     * Returns false as soon as one listed permission is not granted. A null context, a null array
     * or an empty array returns true, because no check runs.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows an alert titled with the app name. It cannot be cancelled, so back presses and outside
     * taps leave it open and one of its buttons must be used. Each button dismisses the dialog
     * before it calls the listener.
     */
    public static void openAlertDialog(String message,
                                       String positiveButtonTxt, String negativeButtonTxt,
                                       final OnDialogButtonClickListener onDialogButtonClickListener,
                                       final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(positiveButtonTxt, (DialogInterface arg0, int arg1) -> {
            arg0.dismiss();
            onDialogButtonClickListener.onPositiveButtonClicked();
        });

        builder.setNegativeButton(negativeButtonTxt, (DialogInterface arg0, int arg1) -> {
            arg0.dismiss();
            onDialogButtonClickListener.onNegativeButtonClicked();
        });
        builder.setTitle(context.getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Only the retry dialog acts on its positive button. It requests the three permissions again,
     * which leads back to onRequestPermissionsResult.
     */
    @Override
    public void onPositiveButtonClicked() {

        if (mDialogType == DialogType.DIALOG_DENY) {
            checkMultiplePermissions(REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);

        }

    }

    /**
     * Cancel only closes the dialog, which openAlertDialog has already done.
     */
    @Override
    public void onNegativeButtonClicked() {
    }


    /**
     * Starts whatever activity handles the record-sound action. On a device with none,
     * ActivityNotFoundException is caught and a toast is shown.
     */
    private void startRecordAudioActivity() {
        try {

            startActivityForResult(new Intent("android.provider.MediaStore.RECORD_SOUND"), REQUEST_AUDIO_CAPTURE);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
            Toast.makeText(this, R.string.inf_device_cannt_invoke_sound, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the camera only when some app handles image capture and the target file was created.
     * The file is shared as a content URI through FileProvider under this authority, which must
     * match a provider declared for the app. The camera writes the full image to that URI.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile("image");
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.lormeno.android.fileprovider.videoendorseme",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, ActivityEvv.REQUEST_IMAGE_CAPTURE);
            } else {
                Log.d(toString(), " photoFile = null");
            }
        } else {
            Log.d(toString(), " takePictureIntent.resolveActivity(getPackageManager()) = null");
        }
    }

    /**
     * Broadcasts a media scan request for the saved photo so gallery apps can list it.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Opens the category picker in library mode, with categoriesOptSelector set to 1. Its result
     * continues in continueTolibrary.
     */
    public void library(View view) {

        Intent category_intent = new Intent(ActivityEvv.this, ActivityCategoriesGrid.class);
        category_intent.putExtra("categoriesOptSelector", 1);
        startActivityForResult(category_intent, RESULT_GOD_ITSME_CATEGORY_SELECTION_THEN_LIBRARY);

    }



    /**
     * Opens the cloud browser for the chosen category. Its OK result restarts the library flow.
     */
    public void continueTolibrary(View view) {

        Intent intent = new Intent(ActivityEvv.this, ActivityLibrary3ItsmeCloudBrowser.class);
        intent.putExtra("category", selectedCloudFilterCategory);

        startActivityForResult(intent, RESULT_CLOUD_BROWSER);
    }

    public void gps(View view) {
        startActivity(new Intent(this, ActivityGps.class));
    }

    /**
     * Local audio filter. Only the tapped view stays selected, and the grid fills with the model's
     * type 2 items. A tap opens the local audio player with path, optional URI and a title.
     * Example: category Care and path /x/rec.3gp give the title Care/rec.3gp, because the
     * substring keeps the separator.
     */
    public void filterAudios(View view) {

        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);

        view.setSelected(true);

        final GridView gridview = (GridView) findViewById(R.id.gridview);

        final ArrayList<RecordingLibraryItem> list = App.Companion.getModel().getRecordingLibraryItems(2);
        RecordingLibraryItemsAdapter adapter = new RecordingLibraryItemsAdapter(this, width, height, list);
        adapter.setItems(list);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            int type = list.get(position).getType();
            if (type == 2) {
                Intent intent = new Intent(ActivityEvv.this, ActivityLocalAudio.class);
                intent.putExtra("path", list.get(position).getFilePath());
                intent.putExtra("uri", list.get(position).getOptUri());
                intent.putExtra("title", list.get(position).getCategory() + list.get(position).getFilePath().substring(list.get(position).getFilePath().lastIndexOf(File.separator)));
                intent.putExtra("type", "audio");

                startActivity(intent);
            }



        });

    }

    public void filterAudiosCloud(View view) {

        // Remembers audio in checkState so a counter broadcast reloads this filter, and saves it
        // for add. It then loads the company audio folder in the background, and
        // cloudItemsThumbnailLoaderListener fills the grid.
        checkState = state_audio;

        // Stored so that add records the same media type as the filter last selected.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(EXTRA_STATE, state_audio).apply();

        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);

        view.setSelected(true);
        new GridCloudThumbnailLoaderTask(ActivityEvv.this, cloudItemsThumbnailLoaderListener).execute(App.Companion.getModel().getCompanyAudiosFolderId());
    }

    public void filterVideos(View view) {

        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);

        view.setSelected(true);

        final GridView gridview = (GridView) findViewById(R.id.gridview);

        // Type 0 items are videos, and a tap opens the local video player.
        final ArrayList<RecordingLibraryItem> list = App.Companion.getModel().getRecordingLibraryItems(0);
        RecordingLibraryItemsAdapter adapter = new RecordingLibraryItemsAdapter(this, width, height, list);
        adapter.setItems(list);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            int type = list.get(position).getType();

            if (type == 0) {
                Intent intent = new Intent(ActivityEvv.this, ActivityLocalViddeo.class);
                intent.putExtra("path", list.get(position).getFilePath());
                intent.putExtra("uri", list.get(position).getOptUri());
                intent.putExtra("title", list.get(position).getCategory() + list.get(position).getFilePath().substring(list.get(position).getFilePath().lastIndexOf(File.separator)));

                startActivity(intent);
            }



        });

    }

    public void filterVideosCloud(View view) {

        // Same as the audio cloud filter, for the company videos folder.
        checkState = state_video;

        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(EXTRA_STATE, state_video).apply();

        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);

        view.setSelected(true);
        new GridCloudThumbnailLoaderTask(ActivityEvv.this, cloudItemsThumbnailLoaderListener).execute(App.Companion.getModel().getCompanyVideosFolderId());
    }

    public void filterPhotos(View view) {

        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);

        view.setSelected(true);

        final GridView gridview = (GridView) findViewById(R.id.gridview);

        // Type 1 items are photos, and a tap opens the local gallery for that item.
        final ArrayList<RecordingLibraryItem> list = App.Companion.getModel().getRecordingLibraryItems(1);
        RecordingLibraryItemsAdapter adapter = new RecordingLibraryItemsAdapter(this, width, height, list);
        adapter.setItems(list);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            int type = list.get(position).getType();

            if (type == 1) {
                showGallery(list.get(position));
            }



        });

    }

    public void filterPhotosCloud(View view) {

        // Same as the audio cloud filter, for the company photos folder.
        checkState = state_photo;

        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(EXTRA_STATE, state_photo).apply();

        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);

        view.setSelected(true);
        new GridCloudThumbnailLoaderTask(ActivityEvv.this, cloudItemsThumbnailLoaderListener).execute(App.Companion.getModel().getCompanyPhotosFolderId());
    }

    public void editProfile(View view) {
        startActivity(new Intent(this, GoditsMeEditProfile.class));
    }

    /**
     * Receives the folder listing from GridCloudThumbnailLoaderTask. It shows the progress bar
     * before the load. After the load, it rebuilds the grid from the current user's files and
     * refreshes the counters.
     */
    TaskEventsListener cloudItemsThumbnailLoaderListener = new TaskEventsListener() {
        @Override
        public void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }

        @Override
        public void onPostExecute(Object object) {
            // The bar is hidden before the finishing check, so a load that ends during teardown
            // still clears it.
            progressBar.setVisibility(View.GONE);

            if (isFinishing() || isDestroyed()) {
                return;
            }

            CakeHiveFiles cakeHiveFiles = null;
            if (object instanceof CakeHiveFiles) {
                cakeHiveFiles = (CakeHiveFiles) object;
            }

            final String myUserId = App.Companion.getModel().getUserData().getUser().getUserUUID();

            if (cakeHiveFiles != null && cakeHiveFiles.getFiles() != null && cakeHiveFiles.getFiles().size() > 0) {
                final GridView gridview = (GridView) findViewById(R.id.gridview);

                // list and filteredByAuthor grow together, one entry per matching file, so a grid
                // position points to the same file in both. The click handler relies on this.
                final ArrayList<RecordingLibraryItem> list = new ArrayList<>();
                final ArrayList<CakeHiveFile> filteredByAuthor = new ArrayList<>();
                int photos = 0;
                int videos = 0;
                int audios = 0;

                // A file is kept when its tags contain the user's id as a substring. Files with
                // empty tags, or a null user id, are skipped.
                for (CakeHiveFile file : cakeHiveFiles.getFiles()) {
                    // Only files tagged with the current user's id are listed
                    if (!TextUtils.isEmpty(file.getGetTags()) && myUserId != null && file.getGetTags().contains(myUserId)) {
                        filteredByAuthor.add(file);

                        // Each item starts as type 1 with the 180 thumbnail path. A non-empty file
                        // type then decides the result. A type containing image stays 1 but uses
                        // the open path, one containing video becomes 0, and any other becomes 2.
                        // A file with no type stays 1 and is not counted.
                        final RecordingLibraryItem item = new RecordingLibraryItem();

                        item.setFilePath(file.getThumbPath180());
                        item.setType(1);
                        item.setDetails(file.getDescription());
                        item.setId(file.getId());
                        item.setName(file.getFileName());
                        item.setParentDirectory(file.getParentDirectory() + "");
                        if (!TextUtils.isEmpty(file.getFileType())) {
                            if (file.getFileType().contains("image")) {
                                item.setType(1);
                                // This holds how many author-matched image files have been seen
                                // so far. For example, after one video and then two images it is
                                // 2. videoCount and audioCount below count their own types.
                                photoCount = ++photos;
                                item.setFilePath(file.getOpenFilePath());
                            } else if (file.getFileType().contains("video")) {
                                item.setType(0);
                                videoCount = ++videos;
                            } else {
                                item.setType(2);
                                audioCount = ++audios;
                            }
                        }
                        list.add(item);
                    }
                }


                // Stores the number of matching files in preferences, keyed by the folder's
                // directory id.
                getSp().edit().putInt(cakeHiveFiles.getDirectoryId(), list.size()).apply();

                RecordingLibraryItemsCloudGridAdapter adapter = new RecordingLibraryItemsCloudGridAdapter(ActivityEvv.this, width, height, list);
                adapter.setItemsFiles(cakeHiveFiles);
                gridview.setAdapter(adapter);
                gridview.setOnItemClickListener((parent, v, position, id) -> {
                    int type = list.get(position).getType();

                    // Video and audio stream the chosen file. Photos open a gallery over all
                    // matched files, starting at the tapped position.
                    switch (type) {
                        case 0:
                            ActivityLibrary3ItsmeCloudBrowser.playStreamingMedia(ActivityEvv.this, filteredByAuthor.get(position));
                            break;
                        case 1:
                            ActivityLibrary3ItsmeCloudBrowser.showGallery(ActivityEvv.this, position, "My Photos", filteredByAuthor);
                            break;
                        case 2:
                            ActivityLibrary3ItsmeCloudBrowser.playStreamingAudioMedia(ActivityEvv.this, filteredByAuthor.get(position));
                            break;
                    }



                });

            } else {
                Log.d(TAG, "no cloud items");
                // With no files the grid is emptied, so it does not keep the previous filter's
                // items.
                final GridView gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(null);
            }

            // Counters refresh in both cases, using the counts from this load or from an earlier
            // one.
            setLibraryCountersCloud();
            setUserFilesTotalCounterCloud();

        }
    };

    /**
     * Applies the same user filter and per-type counting as the listener above, without touching
     * the grid. The labels are refreshed only when the listing has files.
     */
    TaskEventsListener listenerGridCloudThumbnailLoaderTaskForCounter = new TaskEventsListener() {
        @Override
        public void onPostExecute(Object object) {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            CakeHiveFiles cakeHiveFiles = null;
            if (object instanceof CakeHiveFiles) {
                cakeHiveFiles = (CakeHiveFiles) object;
            }

            final String myUserId = App.Companion.getModel().getUserData().getUser().getUserUUID();

            if (cakeHiveFiles != null && cakeHiveFiles.getFiles().size() > 0) {
                final ArrayList<CakeHiveFile> list = new ArrayList<>();
                int photos = 0;
                int videos = 0;
                int audios = 0;

                for (CakeHiveFile file : cakeHiveFiles.getFiles()) {
                    if (!TextUtils.isEmpty(file.getGetTags()) && myUserId != null && file.getGetTags().contains(myUserId)) {
                        list.add(file);

                        final RecordingLibraryItem item = new RecordingLibraryItem();

                        item.setFilePath(file.getThumbPath180());
                        item.setType(1);
                        item.setDetails(file.getDescription());
                        if (!TextUtils.isEmpty(file.getFileType())) {
                            if (file.getFileType().contains("image")) {
                                item.setType(1);
                                photoCount = ++photos;
                            } else if (file.getFileType().contains("video")) {
                                item.setType(0);
                                videoCount = ++videos;
                            } else {
                                item.setType(2);
                                audioCount = ++audios;
                            }
                        }
                    }
                }

                setLibraryCountersCloud();
                setUserFilesTotalCounterCloud();
            }
        }

        @Override
        public void onPreExecute() {

        }
    };

    /**
     * Opens the local photo gallery for one item, with its path and a title built as in the local
     * filters.
     */
    private void showGallery(RecordingLibraryItem item) {
        Intent intent = new Intent(this, ActivityLocalGalleryPhotos.class);
        intent.putExtra("path", item.getFilePath());
        intent.putExtra("title", item.getCategory() + item.getFilePath().substring(item.getFilePath().lastIndexOf(File.separator)));

        startActivity(intent);
    }

    /**
     * Releases what onCreate set up: pending delayed checks, the four receivers and the bus
     * registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        unregisterReceiver(changeAvatarReceiver);
        unregisterReceiver(logoutReceiver);
        unregisterReceiver(changedUserFilesCounterReceiver);
        unregisterReceiver(getServiceAreasReceiver);
        App.Companion.getBus().unregister(this);
    }

    /**
     * Cloud filter last used, as a state value. It stays 0 until a cloud filter runs, and while it
     * is 0 the counter receiver reloads nothing.
     */
    int checkState = 0;
    boolean checkLoad = false;

    /**
     * Refreshes server data when enough time has passed since lastUpdate, and logs that cached
     * data is used otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();

        long diff = System.currentTimeMillis() - lastUpdate;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

        // minutes holds whole minutes only, so a refresh needs at least 4 full minutes: after 3
        // minutes 59 seconds it is still 3. lastUpdate starts at 0, so the first resume always
        // refreshes.
        if (minutes > 3) {
            lastUpdate = System.currentTimeMillis();
            // Starts the silent login, service areas, company users and company metadata requests.
            // Of their listeners here, only the metadata one stores a value, in the model.
            new SilentLoginTask(new Handler(), this).execute();
            new GetServiceAreasTask(new Handler(), this).execute();
            new GetCompanyUsersTask(this, null, new ApiCallListener() {
                @Override
                public void onSuccess(String string) {

                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onError(Exception e, String string) {

                }
            }).execute();
            new GetMetadataTask(this, App.Companion.getCompanyUUID(), new OnRequestListener() {
                @Override
                public void onSuccess(String message) {
                    Log.d(TAG, "onSuccess " + message);
                    App.Companion.getModel().setCompanyMetadata(message);
                }

                @Override
                public void onError(String error) {
                    Log.d(TAG, "OnError " + error);
                }

                @Override
                public void onIntent(Intent i) {

                }
            }).execute();
        } else {
            Log.d(TAG, "onResume using cached data");
        }
    }

    /**
     * Uso de Otto para actualizar los datos del perfil cuando el usuario se ha logeado
     *
     * @param event
     */
    @Subscribe
    public void getMessage(UserLoggedInEvent event) {
        Log.d(TAG, "getMessage() UserLoggedInEvent " + event);
        if (event != null) {
            try {
                showProfileData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void invite() {
        startActivity(new Intent(getApplicationContext(), NewInvitationListActivity.class));
    }

    public void clientsList(View view) {
        startActivity(new Intent(getApplicationContext(), ActivityClients.class));
    }

    /**
     * ButterKnife wires avatar taps to this method, which opens profile editing.
     */
    @OnClick(R.id.imageViewAvatar)
    public void imageViewAvatarOnClick() {
        editProfile(imageViewAvatar);
    }

    public void showReportingSettings() {
        startActivity(new Intent(this, ActivityLocationReportingSettings.class));
    }

    public void showChat() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    public void uploadsManager(View view) {
        startActivity(new Intent(getApplicationContext(), ActivityUploadManager.class));
    }

    /**
     * Chat is always hidden. Users who are neither caregivers nor employees lose location
     * settings, map and time log. Companies then lose settings and time log but get map back. The
     * company block runs second in each pass, so a company that is neither caregiver nor employee
     * ends with map visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_evv, menu);

        for (int i = 0; menu != null && i < menu.size(); i++) {
            final MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == R.id.chat) {
                menuItem.setVisible(false);
            }

            if (!App.Companion.getModel().isCaregiver() && !App.Companion.getModel().isEmployee()) {
                switch (menuItem.getItemId()) {
                    case R.id.locationReportingSettings:
                        menuItem.setVisible(false);
                        break;
                    case R.id.map:
                        menuItem.setVisible(false);
                        break;
                    case R.id.timeLog:
                        menuItem.setVisible(false);
                        break;
                }
            }

            if (App.Companion.getModel().isCompany()) {
                switch (menuItem.getItemId()) {
                    case R.id.locationReportingSettings:
                        menuItem.setVisible(false);
                        break;
                    case R.id.map:
                        menuItem.setVisible(true);
                        break;
                    case R.id.timeLog:
                        menuItem.setVisible(false);
                        break;
                }
            }

        }
        return true;
    }

    /**
     * Routes options to the same screens the grid uses. It returns true for every item, including
     * ones not listed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.chat:
                showChat();
                break;
            case R.id.clients:
                clientsList(null);
                break;
            case R.id.locationReportingSettings:
                showReportingSettings();
                break;
            case R.id.map:
                gotoMap(null);
                break;
            case R.id.myProfile:
                editProfile(null);
                break;
            case R.id.timeLog:
                checkinsReport(null);
                break;
        }
        return true;
    }

    public void gotoMap(View view) {
        startActivity(new Intent(this, MapsActivity.class));
    }


    /**
     * Closes this screen when a logout broadcast delivers an intent.
     */
    LogoutReceiver logoutReceiver = new LogoutReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String message) {

        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onIntent(Intent i) {
            if (i != null) {
                finish();
            }
        }
    });

    /**
     * On a service-areas broadcast, rebuilds the geofence list and registers the geofences.
     */
    GetServiceAreasReceiver getServiceAreasReceiver = new GetServiceAreasReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String message) {

        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onIntent(Intent i) {
            Log.d(TAG, "getMessage() GetServiceAreasEvent ");
            GeofenceController geofenceController = new GeofenceController(ActivityEvv.this);
            geofenceController.populateGeofencingListServiceAreas();
            geofenceController.addGeofences(ActivityEvv.this);
        }
    });

    /**
     * On a successful avatar change, decodes the saved file and shows it scaled to 170 by 170
     * pixels without filtering. A missing file leaves the avatar unchanged, and decode or scaling
     * errors are caught and logged.
     */
    ChangeAvatarReceiver changeAvatarReceiver = new ChangeAvatarReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String message) {

        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onIntent(Intent intent1) {
            final ChangeAvatarEvent event = new ChangeAvatarEvent(intent1.getStringExtra("extra file path"),
                    intent1.getBooleanExtra("extra success", false));
            if (event.isSuccess()) {
                try {
                    final File file = new File(event.getFilePath());
                    if (file.exists()) {
                        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                        ((ImageView) findViewById(R.id.imageViewAvatar))
                                .setImageBitmap(Bitmap.createScaledBitmap(bitmap, 170, 170, false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });



    public void checkinsReport(View view) {
        startActivity(new Intent(this, ActivityCheckinsReport.class));
    }

    /**
     * Delegates to checkinsReport.
     */
    public void timelogs(View view) {
        checkinsReport(view);
    }

    /**
     * Reads the parent directory and counter extras, with -1 as the default counter. It then
     * refreshes the labels and reloads the cloud filter named by checkState: 4 photos, 2 videos, 3
     * audios. The reload calls the filter method again, which also rewrites the saved state and
     * selects that filter's view.
     */
    ChangedUserFilesCounterReceiver changedUserFilesCounterReceiver = new ChangedUserFilesCounterReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String message) {

        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onIntent(Intent intent2) {
            final ChangedUserFilesCounter changedUserFilesCounter = new ChangedUserFilesCounter(intent2.getStringExtra("extra parent dir"),
                    intent2.getIntExtra("extra counter", -1));

            Log.d(TAG, "getMessage() ChangedUserFilesCounter ");
            setLibraryCountersCloud();
            setUserFilesTotalCounterCloud();

            if (checkState == 4) {
                filterPhotosCloud(findViewById(R.id.photos));
            } else if (checkState == 2) {
                filterVideosCloud(findViewById(R.id.videos));
            } else if (checkState == 3) {
                filterAudiosCloud(findViewById(R.id.audios));
            }
        }
    });

    private void handleGeneralUsers() {

    }

    private void handleCaregiver() {
    }
}
