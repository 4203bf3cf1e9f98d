/*
 * Walks the edit-profile screen through picking a document as the new avatar, then runs the upload
 * service the screen started. The picker's answer is faked by registering bytes for a content Uri
 * and delivering that Uri as the activity result; the queued ChangeAvatarService Intent is then
 * handled on the test thread. The first test checks the avatar in a fresh login response and the
 * success notification. The second deletes the file the screen prepared before the upload runs and
 * expects a failure broadcast.
 */
package com.lormeno.android.goditsmeprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.net.ChangeAvatarService;
import com.lormeno.android.receivers.ChangeAvatarReceiver;
import com.lormeno.android.services.ServicesFixtures;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;

import standin.Programs;
import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveUserData;

/**
 * The caregiver picks a new profile picture in the document picker; it is uploaded as the
 * avatar and announced.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarChangeTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        LocationFixtures.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The returned client is kept for a second login after the upload, whose response shows
        // the user data the server now holds.
        CakeHiveClient client = ServicesFixtures.login("caregiver");

        GoditsMeEditProfile screen = Robolectric.buildActivity(GoditsMeEditProfile.class).setup().get();
        // changeAvatar takes a View; null is passed because only the picker Intent it starts is
        // examined.
        screen.changeAvatar(null);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());

        Uri picture = Uri.parse("content://com.example.documents/avatar");
        // The resolver shadow must serve bytes for the Uri before the result is delivered, or the
        // screen has nothing to read from it.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream("picture bytes".getBytes()));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));

        // The next ChangeAvatarService Intent the screen started is built into a service and
        // handled synchronously here.
        Robolectric.buildIntentService(ChangeAvatarService.class, ServicesFixtures.nextService(ChangeAvatarService.class)).create().handleIntent();

        String after = LocationFixtures.offMain(() -> client.login("caregiver", "PASSWORD_PLACEHOLDER"));
        // A non-empty avatar in the new login response shows that the upload reached the account.
        assertFalse(TextUtils.isEmpty(new CakeHiveUserData(new JSONObject(after)).getUser().getPersonalData().getAvatar()));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> "Avatar changed!".equals(shadowOf(n).getContentText().toString())));
    }

    /** The picked copy is gone from the cache before the upload runs: the screen hears of the failure. */
    @Test
    public void uploadOfAVanishedPictureReportsTheFailure() throws Exception {
        LocationFixtures.reset();
        Application app = RuntimeEnvironment.getApplication();
        ServicesFixtures.login("caregiver");

        GoditsMeEditProfile screen = Robolectric.buildActivity(GoditsMeEditProfile.class).setup().get();
        screen.changeAvatar(null);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        Uri picture = Uri.parse("content://com.example.documents/avatar");
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream("picture bytes".getBytes()));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Intent upload = ServicesFixtures.nextService(ChangeAvatarService.class);
        // The Intent names the local file to upload; delete() returning true proves the file
        // existed before it was removed.
        assertTrue(new File(upload.getStringExtra(ChangeAvatarService.EXTRA_FILE_PATH)).delete());

        Robolectric.buildIntentService(ChangeAvatarService.class, upload).create().handleIntent();

        // The extra defaults to true, so a broadcast that lacks EXTRA_SUCCESS does not count as
        // the failure.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION.equals(i.getAction())
                        && !i.getBooleanExtra(ChangeAvatarReceiver.EXTRA_SUCCESS, true)));
    }
}
