/*
 * Changes a stored file's details through the Hive client on the IntentService worker thread and
 * reports the outcome by broadcast. onHandleIntent reads the UUID, entity id, details, category,
 * upload name, parent directory, file name and old file value from the intent. It stamps the
 * request with the current time in milliseconds and a UTC ISO date, then calls postDetails.
 * postDetails sends the change-avatar broadcast with the old value and a success flag, and on
 * success only it also sends a ChangeFileReceiver broadcast. The checked-exception paths send the
 * change-avatar broadcast with success set to false.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lormeno.android.receivers.ChangeAvatarReceiver;
import com.lormeno.android.receivers.ChangeFileReceiver;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public class MediaUpdateUploadService extends IntentService {

    static final String TAG = "MediUploadService";

    public static final String EXTRA_UUID = "uuid";
    public static final String EXTRA_PARENT_DIRECTORY = "parentDirectory";
    public static final String EXTRA_FILE_NAME_ONLY = "fileNameOnly";
    public static final String EXTRA_ENTITY_ID = "entity id";
    public static final String EXTRA_DETAILS = "extraDetails";
    public static final String EXTRA_CATEGORY = "extraCategory";
    public static final String EXTRA_UPLOAD_NAME = "upload name";
    public static final String EXTRA_UPLOAD_UNAME = "uName";
    public static final String EXTRA_FILE_PATH = "imageFilePath";
    public static final String EXTRA_MEDIA_TYPE = "mediaType";
    public static final String EXTRA_FILE = "extra old file value";
    Handler handler;

    public MediaUpdateUploadService() {
        super("UploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "intent: " + intent);
        handler =  new Handler(Looper.getMainLooper());
        String uuid = intent.getStringExtra(EXTRA_UUID);
        String parentDirectory = intent.getStringExtra(EXTRA_PARENT_DIRECTORY);
        String fileNameOnly = intent.getStringExtra(EXTRA_FILE_NAME_ONLY);
        String extraEntityId = intent.getStringExtra(EXTRA_ENTITY_ID);
        String extraDetails = intent.getStringExtra(EXTRA_DETAILS);
        String uploadName = intent.getStringExtra(EXTRA_UPLOAD_NAME);
        String extraCategory = intent.getStringExtra(EXTRA_CATEGORY);
        // The old file value is carried into the reply broadcast as "extra file path", so the
        // receiver gets back the value it sent in either outcome.
        String oldFileValue = intent.getStringExtra(EXTRA_FILE);


       	try {
        	Log.d(TAG, String.format("%s %s %s %s %s", uuid, extraDetails, fileNameOnly, extraEntityId, extraCategory));
        	postDetails(uuid,extraDetails,fileNameOnly, extraEntityId,  extraCategory, System.currentTimeMillis()+"", Utilities.getUTCDateISO(), uploadName, parentDirectory, oldFileValue);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            sendUpdateFailed(oldFileValue);
        } catch (IOException e) {
            e.printStackTrace();
            sendUpdateFailed(oldFileValue);
        } catch (JSONException e) {
            e.printStackTrace();
            sendUpdateFailed(oldFileValue);
        }

        
    }
    private void postDetails(String uuid, String details, String name, String entityId, String category, String timeInMillis, String sUTCDateISO, String uploadName, String parentDirectory, String oldValue) throws JSONException, IOException {
        Log.d(TAG,"postDetails name: "+name+" details: "+details+" "+entityId);


            // The entity id is made into a string by concatenation, so a missing extra is sent as
            // the text "null". The object type is fixed to "FILE".
            String fileReferenceUUID = ((App)getApplication()).getHiveClient().filesChangeObject(uuid, "FILE", ""+entityId, name, details, category, timeInMillis, sUTCDateISO, uploadName, parentDirectory);
            // Success is judged from the string the Hive client returns, as parsed by
            // CakeHiveResultData.
            CakeHiveResultData ulresult = new CakeHiveResultData(fileReferenceUUID);
            Intent intent = new Intent(ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION);
            intent.putExtra("extra file path", oldValue);
            intent.putExtra("extra success", ulresult.isSuccess());
            sendBroadcast(intent);



            if(ulresult.isSuccess()){

                Intent intent2 = new Intent(ChangeFileReceiver.BROADCAST_ACTION);
                sendBroadcast(intent2);
                Log.d(TAG,"file updated and description is written! " + fileReferenceUUID);
            } else {
                Log.d(TAG,"description not written!!! " + fileReferenceUUID);
            }
    }

    /**
     * Mirrors the change-avatar broadcast in postDetails with the success flag forced to false. It
     * uses the same extra keys, so one receiver handles both outcomes.
     */
    private void sendUpdateFailed(String oldValue) {
        Intent intent = new Intent(ChangeAvatarReceiver.BROADCAST_CHANGE_AVATAR_ACTION);
        intent.putExtra("extra file path", oldValue);
        intent.putExtra("extra success", false);
        sendBroadcast(intent);
    }
}
