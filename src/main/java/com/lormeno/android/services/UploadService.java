package com.lormeno.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.ixdetor.android.ixdetor.util.Util;
import com.lormeno.android.location.storage.Upload;
import com.lormeno.android.location.storage.UploadDao;
import com.lormeno.android.receivers.ChangedUserFilesCounterReceiver;
import com.lormeno.android.ui.UploadPhotoOfAudio;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveUploadResult;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads one recording, given as the Upload row in EXTRA_UPLOAD, into its company folder and
 * keeps the row's status up to date: uploading, then uploaded or error. The file keeps its local
 * name, which ActivityRecordingFinished gave it in the library's form, and is tagged with its
 * category and the recorder's UUID. Its details follow as the description, with the metadata that
 * the media editor reads (category, date, who); an audio recording's description also names its
 * picture.
 */
public class UploadService extends IntentService {
    static final String TAG = "UploadService";

    public static final String EXTRA_UPLOAD = "upload";

    public UploadService() {
        super("UploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Upload upload = (Upload) intent.getSerializableExtra(EXTRA_UPLOAD);
        UploadDao dao = App.Companion.getDatabase(this).uploadDao();
        setStatus(dao, upload, Upload.STATUS_UPLOADING);

        String path = upload.getFilePath();
        String fileName = new File(path).getName();
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1);
        try {
            CakeHiveClient client = App.Companion.getInstance().getHiveClient();
            String tags = new JSONArray().put(upload.getCategory()).put(upload.getUserUUID()).toString();
            String result = client.streamUpload(App.Companion.getCompanyUUID(), fileName, path, upload.getParentDirectory(),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase()), tags, upload.getUserUUID(), null, null);
            Log.d(TAG, "upload result " + result);
            CakeHiveUploadResult uploadResult = new CakeHiveUploadResult(new JSONObject(result));
            if (!uploadResult.isSuccess()) {
                throw new IllegalStateException(uploadResult.getError());
            }

            String description = upload.getDetails();
            if (upload.getMediaType() == 2) {
                description = new JSONObject().put("details", upload.getDetails())
                        .put("fileIconUrl", PreferenceManager.getDefaultSharedPreferences(this).getString(UploadPhotoOfAudio.KEY_AUDIO_PHOTO_URL, "")).toString();
            }
            client.filesChangeObject(App.Companion.getCompanyUUID(), "FILE", "" + uploadResult.getEntity().getLibraryId(), fileName, description,
                    upload.getCategory(), System.currentTimeMillis() + "", Utilities.getUTCDateISO(),
                    App.Companion.getModel().getUserData().getUser().getPersonalData().getFirstname().trim(), upload.getParentDirectory());

            setStatus(dao, upload, Upload.STATUS_UPLOADED);
            Intent changed = new Intent(ChangedUserFilesCounterReceiver.BROADCAST_CHANGED_USER_FILES_COUNTER_ACTION);
            changed.putExtra(ChangedUserFilesCounterReceiver.EXTRA_PARENTDIR, upload.getParentDirectory());
            sendBroadcast(changed);
            Util.postNotification(this, "Upload finished: " + fileName, upload.getUid());
        } catch (Exception e) {
            e.printStackTrace();
            setStatus(dao, upload, Upload.STATUS_ERROR);
        }
    }

    private void setStatus(UploadDao dao, Upload upload, int status) {
        upload.setStatus(status);
        upload.setModified(Utilities.getUTCdatetimeAsString(Utilities.getUTCdatetime()));
        dao.update(upload);
    }
}
