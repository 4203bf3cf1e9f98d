package com.lormeno.android.ui;

import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveUploadResult;

import java.io.File;

import org.json.JSONObject;

/**
 * Uploads the picture chosen for an audio recording into the hidden ".AudiosPhotos" folder.
 * Params: file path, user UUID, folder id. The picture's URL is kept in the default preferences
 * under KEY_AUDIO_PHOTO_URL, for the audio upload that follows to name it as its icon.
 */
public class UploadPhotoOfAudio extends AsyncTask<String, Void, String> {
    private static final String TAG = "UploadPhotoOfAudio";

    public static final String KEY_AUDIO_PHOTO_URL = "com.lormeno.android.utilvem1004.audio photo url";

    @Override
    protected String doInBackground(String... params) {
        String filePath = params[0];
        String userUUID = params[1];
        String folderId = params[2];
        try {
            String result = App.Companion.getInstance().getHiveClient().streamUpload(userUUID, new File(filePath).getName(),
                    filePath, folderId, "image/jpg", null, null, null, null);
            Log.d(TAG, "upload result " + result);
            CakeHiveUploadResult uploadResult = new CakeHiveUploadResult(new JSONObject(result));
            if (uploadResult.isSuccess() && uploadResult.getEntity() != null) {
                return uploadResult.getEntity().getOpenFilePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String url) {
        if (url != null) {
            PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit().putString(KEY_AUDIO_PHOTO_URL, url).apply();
        }
    }
}
