/*
 * Fetches a folder's file listing off the UI thread and hands the outcome to a TaskEventsListener.
 * onPreExecute and onPostExecute forward to the listener on the UI thread. The result is an
 * Object, either the parsed file list or the caught exception, so the listener must check its
 * type.
 */
package com.lormeno.android.tasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveFiles;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Loads every file of one company folder for the EVV grid. The result is a CakeHiveFiles that
 * carries the folder id, or the exception that stopped the load.
 */
public class GridCloudThumbnailLoaderTask extends AsyncTask<String, Void, Object> {
    private static final String TAG = "GridCloudThumbTask";

    /**
     * Weak, so a pending task does not keep a finished activity alive; it is only checked for null
     * before delivery.
     */
    private WeakReference<Activity> activityReference;
    private TaskEventsListener listener;

    public GridCloudThumbnailLoaderTask(Activity activity, TaskEventsListener listener) {
        activityReference = new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onPreExecute();
    }

    @Override
    protected Object doInBackground(String... params) {
        // Read outside the try: a call with no params throws instead of returning an exception.
        String folderId = params[0];
        try {
            String result = App.Companion.getInstance().getHiveClient().getFiles(App.Companion.getCompanyUUID(), folderId,
                    null, "", "0", "10000", "", null);
            CakeHiveFiles files = new CakeHiveFiles(new JSONObject(result));
            // Stamped here so the receiver knows which folder the list belongs to.
            files.setDirectoryId(folderId);
            return files;
        } catch (Exception e) {
            Log.d(TAG, "folder " + folderId + " " + e);
            // Any failure, JSON parsing included, is returned rather than thrown and reaches the
            // listener as the result.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // If the activity has been collected, the result is dropped and the listener is never
        // told.
        if (activityReference.get() == null) {
            return;
        }
        listener.onPostExecute(result);
    }
}
