/*
 * Exercises recording, upload and browsing for the signed-in caregiver. The finish helper builds
 * ActivityRecordingFinished for a temporary file and waits for its row in the uploads table.
 * runStartedUpload picks up the UploadService the app started and runs its work off the main
 * thread. cloudFile and libraryRow then read what the server or the cloud library lists. Each test
 * starts from LocationFixtures.reset and a fresh login, with the company's folders put into the
 * shared model. Database and network calls go through LocationFixtures.offMain, and asynchronous
 * results are waited on with LocationFixtures.await.
 */
package com.lormeno.android.videoendorseme;

import static com.lormeno.android.services.ServicesFixtures.nextService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdetor.android.ixdetor.imagegallery.ActivityImageViewPager;
import com.lormeno.android.goditsmecategory.ActivityCategoriesGrid;
import com.lormeno.android.goditsmeprofile.GoditsMeListActivity;
import com.lormeno.android.gotitsmelibrary.ActivityLibrary3ItsmeCloudBrowser;
import com.lormeno.android.localgallery.ActivityLocalAudio;
import com.lormeno.android.localgallery.ActivityLocalGalleryPhotos;
import com.lormeno.android.localgallery.ActivityLocalViddeo;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.location.storage.Upload;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.services.MediaUpdateUploadService;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.services.UploadService;
import com.lormeno.android.ui.FilesAdapter;
import com.lormeno.android.ui.UploadPhotoOfAudio;
import com.lormeno.android.videoendorseme.databinding.ActivityUpdateMediaDetailsBinding;
import com.lormeno.android.videoendorseme.model.CategortyItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import standin.Programs;
import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;

/**
 * The recording flow of the EVV screen: category, then profile, then the recording, which reaches
 * ActivityRecordingFinished as ActivityEvv sends it. The caregiver of the stand-in's seed is
 * signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingFlowTest {

    /**
     * Robolectric's application, set in signIn and used as context for intents, preferences and
     * the database.
     */
    private Application app;

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Before
    public void signIn() throws Exception {
        // Resets the fixtures' state before the login, so no earlier test's rows or settings carry
        // over.
        LocationFixtures.reset();
        app = RuntimeEnvironment.getApplication();
        CakeHiveClient client = ServicesFixtures.login("caregiver");
        // the company's folders, as GetFoldersTask keeps them
        String company = App.Companion.getCompanyUUID();
        // Loads the company's folders from the server into the model's map, keyed by company UUID,
        // where the screens look them up.
        App.Companion.getModel().getPatientsVemFolders().put(company, LocationFixtures.offMain(() -> client.getVideoEndorseMeFolders(client, company)));
        // The list is shared and static; emptying it keeps items from an earlier test out of the
        // EVV grids.
        App.Companion.getModel().getRecordingLibraryItems().clear();
    }

    private Upload finishPhoto(boolean autoupload) throws Exception {
        // Type 1 is the photo type of finish.
        return finish(1, ".jpg", autoupload);
    }

    /** A recording of the given type (0 video, 1 photo, 2 audio), as its file path. */
    private Upload finish(int type, String ext, boolean autoupload) throws Exception {
        // The content is only plain bytes: the tests need a file that exists and has content, and
        // its path becomes the row's file path.
        File recording = File.createTempFile("recording_", ext);
        Files.write(recording.toPath(), "recorded bytes".getBytes());
        // category and EXTRA_DETAILS become the tags and description the server stores, as the
        // library tests check.
        Intent intent = new Intent(app, ActivityRecordingFinished.class)
                .putExtra("content", recording.getAbsolutePath())
                .putExtra("type", type)
                .putExtra("category", "Client Testimonials")
                .putExtra("autoupload", autoupload)
                .putExtra(ActivityEvv.EXTRA_DETAILS, "A kind word");
        // Setup alone starts the screen; the test does not need the activity instance afterwards.
        Robolectric.buildActivity(ActivityRecordingFinished.class, intent).setup();
        // The row is written in the background. Waiting for it and then idling the main looper
        // lets the screen's follow-up work run before returning, such as starting UploadService
        // when autoupload is true.
        LocationFixtures.await(() -> !rows().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return rows().get(0);
    }

    /** The EVV screen, past the privacy policy and GPS notice that it opens first. */
    private static ActivityEvv evv() {
        // Each call builds a new EVV screen.
        return skipOpened(Robolectric.buildActivity(ActivityEvv.class).setup().get());
    }

    /** The EVV screen once the privacy policy and GPS notice that it opens on creation are skipped. */
    private static ActivityEvv skipOpened(ActivityEvv evv) {
        // Drains every intent the screen started, so later getNextStartedActivity calls only see
        // what the test itself triggers.
        while (shadowOf(evv).getNextStartedActivity() != null) {
            // skip
        }
        return evv;
    }

    /** Runs the upload on a worker thread, as the IntentService does: Room refuses the main one. */
    private static void runUpload(Intent intent) throws Exception {
        // Only create is run; the actual work is invoked separately on another thread below.
        UploadService service = Robolectric.buildIntentService(UploadService.class, intent).create().get();
        // onHandleIntent is protected, so it is called through reflection. offMain puts it on a
        // worker thread, as the service would run it.
        LocationFixtures.offMain(() -> ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ClassParameter.from(Intent.class, intent)));
    }

    /** Waits for the UploadService that the app starts, then runs it. */
    private static void runStartedUpload() throws Exception {
        Intent[] upload = new Intent[1];
        // The lambda cannot assign a local variable, so the found intent goes into a one-element
        // array. nextService returns null until the app has started the service.
        LocationFixtures.await(() -> (upload[0] = nextService(UploadService.class)) != null);
        runUpload(upload[0]);
    }

    private List<Upload> rows() throws Exception {
        // The table is read off the main thread; the tests take its first row as the recording
        // just finished.
        return LocationFixtures.offMain(() -> App.Companion.getDatabase(app).uploadDao().getLast40());
    }

    /** After category and profile, New Audio goes on to the audio's picture, not to the video camera. */
    @Test
    public void pickedCategoryIsKeptAndTheTappedMediaIsRecorded() throws Exception {
        ActivityEvv evv = evv();
        evv.newAudio(null);
        // Choosing new audio first opens the category grid.
        Intent categories = shadowOf(evv).getNextStartedActivity();
        assertEquals(ActivityCategoriesGrid.class.getName(), categories.getComponent().getClassName());

        // The category result carries the first category item as JSON under EXTRA_dataJSon, the
        // form the grid returns it in.
        Intent picked = new Intent().putExtra(ActivityCategoriesGrid.EXTRA_dataJSon, new Gson().toJson(CategortyItem.getItems().get(0)));
        shadowOf(evv).receiveResult(categories, Activity.RESULT_OK, picked);

        // The picked category is kept on the model's current recording.
        assertEquals("Client Testimonials", App.Companion.getModel().getCurrentRecording().getCategory().content);
        Intent profiles = shadowOf(evv).getNextStartedActivity();
        assertEquals(GoditsMeListActivity.class.getName(), profiles.getComponent().getClassName());

        // A result with null data still counts as a chosen profile and moves the flow on.
        shadowOf(evv).receiveResult(profiles, Activity.RESULT_OK, null);
        // For audio, the next screen after the profile is picture attachment, not a camera.
        assertEquals(ActivityAttachPhotosSAF.class.getName(), shadowOf(evv).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishedPhotoIsUploadedAndListedInTheCloudLibrary() throws Exception {
        // With autoupload true, the finished screen starts UploadService, which the next line
        // runs.
        finishPhoto(true);
        runStartedUpload();
        // The upload sets the row's status to uploaded.
        assertEquals(Upload.STATUS_UPLOADED, rows().get(0).getStatus());

        ActivityLibrary3ItsmeCloudBrowser browser = Robolectric.buildActivity(ActivityLibrary3ItsmeCloudBrowser.class).setup().get();
        browser.filterPhotos(browser.findViewById(R.id.photos));
        RecyclerView recycler = browser.findViewById(R.id.recycler);
        String name = new File(rows().get(0).getFilePath()).getName();
        CakeHiveFile[] listed = new CakeHiveFile[1];
        // Waits until the adapter exists and lists a file with the recording's name, keeping that
        // file in the array for the assertions.
        LocationFixtures.await(() -> recycler.getAdapter() != null && (listed[0] = ((FilesAdapter) recycler.getAdapter()).getItems()
                .stream().filter(f -> name.equals(f.getFileName())).findFirst().orElse(null)) != null);
        CakeHiveFile file = listed[0];
        // No profile was picked in finish, so the subject falls back to profilenotselected.
        assertEquals("profilenotselected", file.getExtractedSubject(""));
        // The contributor is the signed-in caregiver's name.
        assertEquals("Cora Caregiver", file.getExtractedContributor(""));
        assertEquals("Client Testimonials", file.getExtractedTags());
        assertEquals("A kind word", file.getExtractedDescription(""));
    }

    /** The picture chosen for an audio recording goes to the hidden folder and becomes its icon. */
    @Test
    public void audioRecordingCarriesItsPictureIntoTheLibrary() throws Exception {
        File png = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 by 8 PNG is enough for the picker result.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityAttachPhotosSAF attach = Robolectric.buildActivity(ActivityAttachPhotosSAF.class).setup().get();
        // start opens the picker; its result is delivered in the next lines as a file URI.
        attach.start(null);
        Intent picker = shadowOf(attach).getNextStartedActivity();
        shadowOf(attach).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Waits until the picture's URL is stored in preferences; the audio recording below picks
        // it up from there.
        LocationFixtures.await(() -> prefs.getString(UploadPhotoOfAudio.KEY_AUDIO_PHOTO_URL, null) != null);

        Upload row = finish(2, ".m4a", true);
        runStartedUpload();

        // Audios are listed in the company's audios folder.
        CakeHiveFile file = cloudFile(App.Companion.getModel().getCompanyAudiosFolderId(), new File(row.getFilePath()).getName());
        assertEquals(prefs.getString(UploadPhotoOfAudio.KEY_AUDIO_PHOTO_URL, null), file.getAudioAvatarUrl());
    }

    /** Without autoupload the row waits; an upload whose file is gone ends as an error. */
    @Test
    public void uploadOfAMissingFileIsMarkedAsError() throws Exception {
        Upload row = finishPhoto(false);
        // Without autoupload the row stays new and the app starts no upload service.
        assertEquals(Upload.STATUS_NEW, row.getStatus());
        assertNull(nextService(UploadService.class));

        // The file is deleted before the upload, so the upload has nothing to send.
        assertTrue(new File(row.getFilePath()).delete());
        // Uses the same intent the app builds for a row, run off the main thread.
        runUpload(ActivityRecordingFinished.getUploadServiceIntent(app, row));
        assertEquals(Upload.STATUS_ERROR, rows().get(0).getStatus());
    }

    @Test
    public void evvPhotosListTheRecordedPhotoAndOpenItInTheGallery() throws Exception {
        Upload row = finishPhoto(false);

        ActivityEvv evv = evv();
        evv.filterPhotos(evv.findViewById(R.id.photos));
        GridView grid = evv.findViewById(R.id.gridview);
        // Only the one recorded photo shows in the grid.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);

        Intent opened = shadowOf(evv).getNextStartedActivity();
        assertEquals(ActivityLocalGalleryPhotos.class.getName(), opened.getComponent().getClassName());
        // The gallery is opened with the recording's file path.
        assertEquals(row.getFilePath(), opened.getStringExtra("path"));
        ActivityLocalGalleryPhotos gallery = Robolectric.buildActivity(ActivityLocalGalleryPhotos.class, opened).setup().get();
        // The gallery title is the category, a slash and the file name.
        assertEquals("Client Testimonials/" + new File(row.getFilePath()).getName(), gallery.getTitle().toString());
    }

    /** An upload that failed shows in the upload manager with a retry, which uploads it. */
    @Test
    public void failedUploadIsRetriedFromTheUploadManager() throws Exception {
        Upload row = finishPhoto(false);
        // Marks the row failed directly in the database, the state a failed upload leaves.
        row.setStatus(Upload.STATUS_ERROR);
        LocationFixtures.offMain(() -> {
            App.Companion.getDatabase(app).uploadDao().update(row);
            return null;
        });

        ActivityUploadManager manager = Robolectric.buildActivity(ActivityUploadManager.class, new Intent(app, ActivityUploadManager.class)).setup().get();
        ListView list = manager.findViewById(R.id.list);
        LocationFixtures.await(() -> list.getAdapter() != null);
        // Builds the first row's view straight from the adapter. textView4 shows the status and
        // button41 is the retry.
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("Error", ((TextView) item.findViewById(R.id.textView4)).getText().toString());
        // The retry starts UploadService again, which runStartedUpload then runs.
        item.findViewById(R.id.button41).performClick();

        runStartedUpload();
        assertEquals(Upload.STATUS_UPLOADED, rows().get(0).getStatus());
    }

    /**
     * A long press on an uploaded file in the cloud library edits its details and category; the
     * library row shows the new category and the edited file stays in the recorder's EVV cloud grid.
     */
    @Test
    public void cloudFileDetailsAreEdited() throws Exception {
        // Type 0 is video; autoupload sends it to the company's videos folder.
        finish(0, ".mp4", true);
        runStartedUpload();
        String name = new File(rows().get(0).getFilePath()).getName();
        ActivityLibrary3ItsmeCloudBrowser browser = Robolectric.buildActivity(ActivityLibrary3ItsmeCloudBrowser.class).setup().get();
        browser.filterVideos(browser.findViewById(R.id.videos));
        // A long press on the row opens the details editor.
        libraryRow(browser, name).performLongClick();

        UpdateMediaDetailsActivity edit = ServicesFixtures.next(browser, UpdateMediaDetailsActivity.class);
        ActivityUpdateMediaDetailsBinding views = edit.binding;
        assertEquals("A kind word", views.description.getText().toString());
        assertEquals("Client Testimonials", views.catSpinner.getSelectedItem());
        views.description.setText("Better words");
        // Position 3 of the category spinner is Company News, per the assertions below.
        views.catSpinner.setSelection(3);
        edit.doUpload(null);
        // The edit starts MediaUpdateUploadService; handleIntent runs that intent on the test
        // thread.
        Robolectric.buildIntentService(MediaUpdateUploadService.class, nextService(MediaUpdateUploadService.class)).create().handleIntent();

        CakeHiveFile file = cloudFile(App.Companion.getModel().getCompanyVideosFolderId(), name);
        assertEquals("Better words", file.getExtractedDescription(""));
        // The new category is kept in the file's category metadata.
        assertEquals("Company News", file.getMetadata("category"));
        ActivityLibrary3ItsmeCloudBrowser again = Robolectric.buildActivity(ActivityLibrary3ItsmeCloudBrowser.class).setup().get();
        again.filterVideos(again.findViewById(R.id.videos));
        // The tags view is a sibling of the container view that libraryRow returns.
        TextView tags = ((View) libraryRow(again, name).getParent()).findViewById(R.id.tags);
        assertEquals("Company News", tags.getText().toString());

        ActivityEvv evv = evv();
        evv.filterVideosCloud(evv.findViewById(R.id.videos));
        GridView grid = evv.findViewById(R.id.gridview);
        // The EVV cloud grid loads asynchronously. This waits until one of its items has the
        // edited file's name.
        LocationFixtures.await(() -> grid.getAdapter() != null && IntStream.range(0, grid.getAdapter().getCount())
                .anyMatch(i -> name.equals(((RecordingLibraryItem) grid.getAdapter().getItem(i)).getName())));
    }

    /** The library button asks for a category first; the one tapped filters the cloud library. */
    @Test
    public void libraryOpensFilteredByTheTappedCategory() throws Exception {
        ActivityEvv evv = evv();
        // The library button first starts the category grid.
        evv.library(null);
        Intent pick = shadowOf(evv).getNextStartedActivity();
        ActivityCategoriesGrid grid = Robolectric.buildActivity(ActivityCategoriesGrid.class, pick).setup().get();
        GridView cells = grid.findViewById(R.id.gridview);
        // Clicks cell 2 with its own view. The grid's result then names Company News, as asserted
        // below.
        cells.performItemClick(cells.getAdapter().getView(2, null, cells), 2, 2);

        // Hands the grid's result code and data back to EVV, which then opens the library with
        // that category.
        shadowOf(evv).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Intent library = shadowOf(evv).getNextStartedActivity();
        assertEquals("Company News", library.getStringExtra(ActivityLibrary3ItsmeCloudBrowser.EXTRA_CATEGORY));
    }

    /** A recorded audio opens from the EVV audios in the player, which plays it and shows its length. */
    @Test
    public void evvAudiosPlayTheRecordedAudio() throws Exception {
        ActivityLocalAudio player = playRecordedAudio();

        TextView total = player.findViewById(R.id.totalTime);
        // 65000 ms from the registered media info shows as 1:05.
        LocationFixtures.await(() -> "1:05".equals(total.getText().toString()));
    }

    /** A recorded audio of 65 s, opened from the EVV audios and started with the player's play button. */
    private ActivityLocalAudio playRecordedAudio() throws Exception {
        Upload row = finish(2, ".m4a", false);
        // Registers a duration of 65000 ms and no preparation delay for this file with
        // ShadowMediaPlayer, so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row.getFilePath()), new ShadowMediaPlayer.MediaInfo(65000, 0));

        ActivityEvv evv = evv();
        evv.filterAudios(evv.findViewById(R.id.audios));
        GridView grid = evv.findViewById(R.id.gridview);
        grid.performItemClick(null, 0, 0);
        ActivityLocalAudio player = ServicesFixtures.next(evv, ActivityLocalAudio.class);
        // button18 is the player's play button.
        player.findViewById(R.id.button18).performClick();
        return player;
    }

    /** A call that rings while an audio plays pauses it; when the call ends it plays on. */
    @Test
    public void callPausesTheAudioUntilItEnds() throws Exception {
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        // Keeps the shadow of the player that the activity creates, so its state can be read.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> played[0] = shadow);
        ActivityLocalAudio player = playRecordedAudio();
        LocationFixtures.await(() -> played[0].getState() == ShadowMediaPlayer.State.STARTED);

        ShadowTelephonyManager phone = shadowOf(player.getSystemService(TelephonyManager.class));
        // Changing the call state reaches the screen's telephony listener, which pauses the
        // player; going back to idle starts it again.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(ShadowMediaPlayer.State.PAUSED, played[0].getState());
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(ShadowMediaPlayer.State.STARTED, played[0].getState());
    }

    /** A recorded video opens from the EVV videos in the player, whose play button starts it. */
    @Test
    public void evvVideosPlayTheRecordedVideo() throws Exception {
        Upload row = finish(0, ".mp4", false);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row.getFilePath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = shadow);

        ActivityEvv evv = evv();
        evv.filterVideos(evv.findViewById(R.id.videos));
        GridView grid = evv.findViewById(R.id.gridview);
        grid.performItemClick(null, 0, 0);
        ActivityLocalViddeo player = ServicesFixtures.next(evv, ActivityLocalViddeo.class);
        player.findViewById(R.id.button18).performClick();
        // Runs posted work so the player has started before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ShadowMediaPlayer.State.STARTED, played[0].getState());
        assertEquals(DataSource.toDataSource(row.getFilePath()), played[0].getDataSource());
    }

    /** A photo whose camera returns after a rotation recreated the EVV screen still reaches the finished screen. */
    @Test
    public void photoTakenAcrossARotationReachesTheFinishedScreen() throws Exception {
        // Granting CAMERA and registering an activity for ACTION_IMAGE_CAPTURE gives the EVV
        // screen a camera it can launch.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<ActivityEvv> screen = Robolectric.buildActivity(ActivityEvv.class).setup();
        ActivityEvv evv = skipOpened(screen.get());
        evv.newPhoto(null);
        Intent categories = shadowOf(evv).getNextStartedActivity();
        shadowOf(evv).receiveResult(categories, Activity.RESULT_OK, new Intent().putExtra(ActivityCategoriesGrid.EXTRA_dataJSon, new Gson().toJson(CategortyItem.getItems().get(0))));
        // Accepts the profile screen with no data; the next intent is the camera.
        shadowOf(evv).receiveResult(shadowOf(evv).getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent shot = shadowOf(evv).getNextStartedActivity();
        // The camera is told to write to EXTRA_OUTPUT. The test writes the photo under the app's
        // pictures directory with that URI's last path segment, as the camera would.
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(photo.toPath(), "photo bytes".getBytes());

        // recreate replaces the instance as a rotation does. The new instance must still know the
        // pending photo to reach the finished screen.
        evv = skipOpened(screen.recreate().get());
        // The camera result is delivered to the recreated instance, not to the one that started
        // the camera.
        shadowOf(evv).receiveResult(shot, Activity.RESULT_OK, null);
        ActivityRecordingFinished finished = ServicesFixtures.next(evv, ActivityRecordingFinished.class);
        assertEquals(photo.getAbsolutePath(), ((TextView) finished.findViewById(R.id.textViewOptFilename)).getText().toString());
        // The finished screen's title is the category picked earlier.
        assertEquals("Client Testimonials", String.valueOf(finished.getTitle()));
        // the finished screen stores its upload row in the background; it lands in this test's database
        LocationFixtures.await(() -> !rows().isEmpty());
    }

    /**
     * Photos tapped while the library still loads the videos it opens with (the network held until
     * then) lists no video. The uploaded video is removed after.
     */
    @Test
    public void photosTappedWhileVideosLoadListNoVideo() throws Exception {
        finish(0, ".mp4", true);
        runStartedUpload();
        // Looked up before the try block so the finally block can delete it.
        CakeHiveFile video = cloudFile(App.Companion.getModel().getCompanyVideosFolderId(), new File(rows().get(0).getFilePath()).getName());
        try {
            // Tasks queued on this executor wait until runAll, so the library's first load of
            // videos is held back while photos is tapped.
            PausedExecutorService network = new PausedExecutorService();
            ShadowPausedAsyncTask.overrideExecutor(network);
            ActivityLibrary3ItsmeCloudBrowser browser = Robolectric.buildActivity(ActivityLibrary3ItsmeCloudBrowser.class).setup().get();
            browser.filterPhotos(browser.findViewById(R.id.photos));
            // Releases the held loads together; idling the main looper then delivers their
            // results.
            network.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            FilesAdapter listed = (FilesAdapter) ((RecyclerView) browser.findViewById(R.id.recycler)).getAdapter();
            // A null adapter means nothing was listed, which counts as no videos.
            List<String> videos = listed == null ? List.of() : listed.getItems().stream()
                    .filter(f -> String.valueOf(f.getFileType()).startsWith("video")).map(CakeHiveFile::getFileName).collect(Collectors.toList());
            assertEquals(List.of(), videos);
        } finally {
            CakeHiveClient client = App.Companion.getInstance().getHiveClient();
            // Deletes the uploaded video so the listings of later tests do not include it.
            LocationFixtures.offMain(() -> client.deleteObject(App.Companion.getCompanyUUID(), "file", "" + video.getEntityID()));
        }
    }

    /** The named file as the company's folder lists it on the stand-in. */
    private static CakeHiveFile cloudFile(String folderId, String name) throws Exception {
        CakeHiveClient client = App.Companion.getInstance().getHiveClient();
        // Lists every file of the folder on the server, with no filter.
        String listing = LocationFixtures.offMain(() -> client.getFiles(App.Companion.getCompanyUUID(), folderId, null, ""));
        // get throws if no file of that name is listed.
        return new CakeHiveFiles(new JSONObject(listing)).getFiles().stream()
                .filter(f -> name.equals(f.getFileName())).findFirst().get();
    }

    /** The row of the named file in the cloud library's list, once it is listed. */
    private static View libraryRow(ActivityLibrary3ItsmeCloudBrowser browser, String name) throws Exception {
        RecyclerView recycler = browser.findViewById(R.id.recycler);
        // An array holds the index, because the lambda below cannot assign a local variable; it
        // starts at -1 for not found.
        int[] pos = {-1};
        LocationFixtures.await(() -> recycler.getAdapter() != null && (pos[0] = ((FilesAdapter) recycler.getAdapter()).getItems()
                .stream().map(CakeHiveFile::getFileName).collect(Collectors.toList()).indexOf(name)) >= 0);
        // Passes pos + 1 and pos to ServicesFixtures.row. The clicks and long clicks are taken by
        // the row's container view.
        return ServicesFixtures.row(recycler, pos[0] + 1, pos[0]).findViewById(R.id.container);
    }

    /** A photo tapped in the cloud library opens the gallery at that photo. */
    @Test
    public void cloudPhotoOpensInTheGalleryAtIt() throws Exception {
        finishPhoto(true);
        runStartedUpload();
        String name = new File(rows().get(0).getFilePath()).getName();
        ActivityLibrary3ItsmeCloudBrowser browser = Robolectric.buildActivity(ActivityLibrary3ItsmeCloudBrowser.class).setup().get();
        browser.filterPhotos(browser.findViewById(R.id.photos));
        // A click on a photo row opens the image pager.
        libraryRow(browser, name).performClick();

        Intent gallery = shadowOf(browser).getNextStartedActivity();
        assertEquals(ActivityImageViewPager.class.getName(), gallery.getComponent().getClassName());
        // The key is the pager's full class name followed by EXTRA_POSITION. The default -1 would
        // make the lookup below throw.
        int at = gallery.getIntExtra("com.ixdetor.android.ixdetor.imagegallery.ActivityImageViewPager.EXTRA_POSITION", -1);
        // The position indexes the model's image list, which must hold the tapped file at that
        // index.
        assertEquals(name, App.Companion.getModel().getImages().get(at).getFileName());
    }
}
