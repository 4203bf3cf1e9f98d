/*
 * Uploads an avatar image for a user and reports the outcome. onHandleIntent runs on the
 * IntentService worker thread and receives an intent carrying a file path and a user UUID. It
 * hands both to the client from App.getHiveClient(), which uploads the file, logs progress and
 * returns a response string. A null result, which either caught exception leaves behind, is
 * broadcast as a failure. Otherwise the response is parsed, and a reported success brings a
 * success broadcast and a notification. Both broadcasts use the same action and carry the file
 * path and a success flag.
 */
package com.lormeno.android.net;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.ixdetor.android.ixdetor.util.Util;
import com.lormeno.android.receivers.ChangeAvatarReceiver;
import com.lormeno.android.videoendorseme.App;

import talranex.CountingFileRequestBody;
import talranex.datastructures.CakeHiveResultData;

import java.io.File;
import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

import net.galsatia.L;

public class ChangeAvatarService extends IntentService {
  static final String TAG = "ChangeAvaSrvc";
  public ChangeAvatarService() {
    super("ChangeAvatarService");
  }

  /**
   * Keys a caller must use for the image path and user UUID extras; a missing extra reads as null.
   */
  public static final String EXTRA_FILE_PATH = "imageFilePath";
  public static final String EXTRA_USERUUID = "userUUID";

  final int ONGOING_NOTIFICATION = 1942;

  @Override
  protected void onHandleIntent(Intent intent) {
    final String fileName = intent.getStringExtra(EXTRA_FILE_PATH);
    String userUUID = intent.getStringExtra(EXTRA_USERUUID);

    String result = null;
    Log.d(TAG, "uploading a regular file: " + fileName + " " +  userUUID);
    try {
      // The upload blocks this worker thread until the client returns; a protocol or I/O exception
      // leaves result null, which the check below turns into a failure broadcast.
      result = ((App) getApplication()).getHiveClient().filesAddAvatar(userUUID, fileName, new CountingFileRequestBody.ProgressListener() {
        @Override
        public void transferred(long bytesWritten) {
          try {
            // Progress is bytes written divided by the file's current length, times 100; for
            // example, 512 of 1024 bytes gives 50.
            final float percentage = 1.0f * bytesWritten / new File(fileName).length() * 100;
            if (percentage == 100f)
            {
              Log.d(TAG, "avatar changed " );
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    } catch (ClientProtocolException e) {
      e.printStackTrace();
      L.e(toString(), e.getMessage(), e);
    } catch (IOException e) {
      e.printStackTrace();
      L.e(toString(), e.getMessage(), e);
    }
    Log.d(TAG, "Upload result: -" + result + "-");
    if (result == null) {
      // Receivers must read the literal keys "extra file path" and "extra success", not the EXTRA_
      // constants declared above.
      Intent failIntent = new Intent(ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION);
      failIntent.putExtra("extra file path", fileName);
      failIntent.putExtra("extra success", false);
      sendBroadcast(failIntent);
      Log.d(TAG, "Stopping foreground service");
      stopForeground(true);
      return;
    }
    // Parsing happens only after the null check, and the parsed success flag decides the rest of
    // the method.
    CakeHiveResultData userData = new CakeHiveResultData(result);
    boolean success = userData.isSuccess();
    Log.d(TAG, "result success: -" + String.valueOf(success) + " " + result +"-");
    // The broadcast and the notification happen only on success; a failed result is only logged.
    if (success) {
      Intent sendIntent = new Intent(ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION);
      sendIntent.putExtra("extra file path", fileName);
      sendIntent.putExtra("extra success", success);
      sendBroadcast(sendIntent);

      Util.postNotification(this, "Avatar changed!", 1);
    }


    Log.d(TAG, "Stopping foreground service");
    stopForeground(true);
  }
}
