package com.lormeno.android.recognition;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.lormeno.android.location.storage.Activity;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the activity-recognition results requested with requestActivityUpdates. The most
 * probable activity is stored in Room, and all detected activities are kept as JSON under
 * DETECTED_ACTIVITY for the screens that list them.
 */
public class ActivityIntentService extends IntentService {

    private static final String TAG = "ActivityIntentService";
    public static final String DETECTED_ACTIVITY = ".regognition_detected_activity";

    public ActivityIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result == null) {
            Log.d(TAG, "no activity recognition result");
            return;
        }
        DetectedActivity detected = result.getMostProbableActivity();
        Log.d(TAG, "detected " + detected);

        String now = Utilities.getUTCdatetimeAsString(Utilities.getUTCdatetime());
        Activity a = new Activity();
        a.setActivity(detected.getType());
        a.setAccuracy(detected.getConfidence());
        a.setTag(getActivityString(detected.getType()));
        a.setTime(result.getTime());
        a.setCreated(now);
        a.setModified(now);
        // Local time, unlike created and modified, which are UTC.
        a.setDatehuman(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(result.getTime())));
        App.Companion.getDatabase(this).activityDao().insertAll(a);

        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(DETECTED_ACTIVITY, detectedActivitiesToJson(result.getProbableActivities()))
                .apply();
    }

    /**
     * Asks for activity updates every 3 s, delivered to this service.
     */
    public static void requestUpdates(Context context) {
        Intent intent = new Intent(context, ActivityIntentService.class);
        new ActivityRecognitionClient(context).requestActivityUpdates(3000L,
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
    }

    static String detectedActivitiesToJson(Iterable<DetectedActivity> activities) {
        JSONArray array = new JSONArray();
        try {
            for (DetectedActivity activity : activities) {
                array.put(new JSONObject().put("type", activity.getType()).put("confidence", activity.getConfidence()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * Reads what detectedActivitiesToJson stored. Empty or unreadable text gives an empty list.
     */
    public static ArrayList<DetectedActivity> detectedActivitiesFromJson(String json) {
        ArrayList<DetectedActivity> activities = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                activities.add(new DetectedActivity(o.getInt("type"), o.getInt("confidence")));
            }
        } catch (JSONException e) {
            Log.d(TAG, "no detected activities stored");
        }
        return activities;
    }

    /**
     * The name stored as an activity's tag, as the report screens read it.
     */
    public static String getActivityString(int type) {
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
                return "In a vehicle";
            case DetectedActivity.ON_BICYCLE:
                return "On a bicycle";
            case DetectedActivity.ON_FOOT:
                return "On foot";
            case DetectedActivity.RUNNING:
                return "Running";
            case DetectedActivity.STILL:
                return "Still";
            case DetectedActivity.TILTING:
                return "Tilting";
            case DetectedActivity.WALKING:
                return "Walking";
            default:
                return "Unknown";
        }
    }
}
