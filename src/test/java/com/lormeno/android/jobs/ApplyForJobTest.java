/*
 * Follows a new job seeker and a caregiver through the job screens. The first test picks a
 * position and sees the home screen refuse to apply while the job profile is empty. It then stores
 * one form answer through the client, reopens the home screen, confirms the application dialog and
 * finds the position in the applications list. The second test opens the caregiver's job profile,
 * fakes a camera app and a recorded video, and polls freshly built profile screens until the
 * completion percentage in the title rises. The private completion helper reads that percentage
 * from the title.
 */
package com.lormeno.android.jobs;

import static com.lormeno.android.services.ServicesFixtures.row;
import static com.lormeno.android.services.ServicesFixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.ActivityInitScreen;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import standin.Programs;
import talranex.CakeHiveClient;

/**
 * A new job seeker who picks an open position is sent to the job profile first; once an answer is
 * recorded, they confirm the application on the home screen and find it among their applications.
 * A caregiver's job profile shows its forms, and a video answer recorded there raises its completion.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForJobTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void newSeekerFillsTheJobProfileThenApplies() throws Exception {
        CakeHiveClient api = ServicesFixtures.login("sample_user");
        // The seeker's id is needed later to store a form answer against this account.
        String seeker = App.Companion.getModel().getUserData().getUser().getUserUUID();

        ActivityJobPositions positions = Robolectric.buildActivity(ActivityJobPositions.class).setup().get();
        tap(row(positions.findViewById(R.id.recyclerView), 3, 1));
        // Picking a position closes the list and keeps the position on the model as the pending
        // application.
        assertTrue(positions.isFinishing());
        assertEquals("Certified Nursing Assistant", App.Companion.getModel().getLastAppliedPosition().getTitle());

        // with nothing recorded the profile reads 0 %, so the home screen sends the seeker to it
        ShadowToast.reset();
        // The ShadowToast.reset() just before this clears older toasts, so the first toast seen is
        // this screen's.
        ActivityInitScreen home = Robolectric.buildActivity(ActivityInitScreen.class).setup().get();
        LocationFixtures.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(home.getString(R.string.inf_fill_in_job_profile_before_send_application), ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityJobMyProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // One form input stored directly through the client lifts the profile above 0 %, so the
        // next home screen offers to send the application.
        LocationFixtures.offMain(() -> api.usersJobApplicationFormInputValues(new JSONObject().put("acceptJsonValue", "1")
                .put("userUUID", seeker).put("form_inputs_values", new JSONObject().put("90000000-0000-4000-8000-000000000001", "Erin Employee")).toString()));
        Robolectric.buildActivity(ActivityInitScreen.class).setup();
        // The confirmation dialog appears only once the screen's checks have finished, hence the
        // wait.
        LocationFixtures.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The pending position is cleared once the application has been sent.
        LocationFixtures.await(() -> App.Companion.getModel().getLastAppliedPosition() == null);

        ActivityJobApplications applications = Robolectric.buildActivity(ActivityJobApplications.class).setup().get();
        TextView title = row(applications.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.name);
        assertEquals("Certified Nursing Assistant", title.getText().toString());
    }

    @Test
    public void jobProfileShowsTheFormsAndTheCompletion() throws Exception {
        CakeHiveClient api = ServicesFixtures.login("caregiver");
        ActivityJobMyProfile profile = Robolectric.buildActivity(ActivityJobMyProfile.class).setup().get();
        // The profile's content view has a RecyclerView as its first child, and the first form in
        // it must be the personal information form.
        View firstForm = row((RecyclerView) ((ViewGroup) profile.findViewById(R.id.content)).getChildAt(0), 2, 0);
        assertEquals("Personal Information", ((TextView) firstForm.findViewById(R.id.title)).getText().toString());
        // The title is the name followed by the completion, e.g. "Cora Caregiver 40%".
        assertTrue(profile.getTitle().toString().matches("Cora Caregiver \\d+%"));

        // the seeker records a video answer to the first interview question through the device's camera
        int before = completion(profile);
        String company = App.Companion.getCompanyUUID();
        // The company's video folders are fetched off the main thread and put on the model before
        // the recording starts.
        App.Companion.getModel().getPatientsVemFolders().put(company, LocationFixtures.offMain(() -> api.getVideoEndorseMeFolders(api, company)));
        Application app = RuntimeEnvironment.getApplication();
        // Registering a resolver for ACTION_VIDEO_CAPTURE makes the capture Intent resolve to an
        // app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        // Menu item 0 starts the capture for the first interview question.
        shadowOf(profile).clickMenuItem(0);
        Uri video = Uri.parse("content://com.example.camera/answer.mp4");
        shadowOf(app.getContentResolver()).registerInputStream(video, new ByteArrayInputStream("video bytes".getBytes()));
        // The result hands back the video Uri, which the resolver serves from the bytes registered
        // above.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(video));
        // Each check builds a new profile screen, so the completion is read again from the
        // server's data.
        LocationFixtures.await(() -> completion(Robolectric.buildActivity(ActivityJobMyProfile.class).setup().get()) > before);
    }

    /** The completion in the job profile's title, once it has loaded. */
    private static int completion(ActivityJobMyProfile profile) throws Exception {
        // Waits for the title to end in "%", because the completion loads after the screen is
        // built.
        LocationFixtures.await(() -> profile.getTitle().toString().endsWith("%"));
        // Every non-digit is stripped, so "Cora Caregiver 40%" parses to 40.
        return Integer.parseInt(profile.getTitle().toString().replaceAll("\\D", ""));
    }
}
