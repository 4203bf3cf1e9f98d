/*
 * Reacts to upload broadcasts by sending the uploaded result to the server, with the work chosen
 * by the "extra action" string extra. For a video copy or resume, it wraps the "data" JSON under
 * the form input's UUID and sends it with SaveFormInputValues. For an interview answer, it builds
 * a one-entry metatag array and sends it with PostMetatagsTask. Both requests report through
 * ApiCallListener callbacks, which log the result and show a toast on error. Other intents are
 * only logged.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixdetor.android.ixdetor.util.Util;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.PostMetatagsTask;
import com.lormeno.android.services.SaveFormInputValues;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveResultData;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadReceiver extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujat.receive.uploadservice";

    String TAG = "UploadReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        System.out.println(BROADCAST_ACTION);
        Log.d(TAG, "upload receiver onIntent action " + intent.getAction());
        Log.d(TAG, "upload receiver onIntent " + intent);


        // Both extras are read up front: data is parsed as a JSON object in the first branch and
        // sent as a plain value in the second, while uuid keys the saved form values.
        String data = intent.getStringExtra("data");
        String uuid = intent.getStringExtra("file_input_uuid");

        // The two action checks are separate ifs, but they compare against different literals, so
        // at most one branch runs per intent.
        if (intent.getStringExtra("extra action") != null) {
            if (intent.getStringExtra("extra action").equals("extra action video cp") || intent.getStringExtra("extra action").equals("extra action video resume")) {

                CakeHiveResultData r = new CakeHiveResultData(data);
                try {

                    JSONObject j = new JSONObject();
                    JSONObject f = new JSONObject();
                    JSONArray ja = new JSONArray();
                    HashMap<String, String> p = new HashMap<>();

                    // Parsing happens here, so if data is not valid JSON object text, the
                    // exception skips the save and is only printed by the catch below.
                    f.put(uuid, new JSONObject(data));
                    Log.d(TAG, "saving ... " + f.toString(4));

                    // The body is one object holding acceptJsonValue "1", the extra_uuid user
                    // UUID, the hive client's enterprise UUID and f. For example, with uuid "a1"
                    // and data {"x":1}, form_inputs_values becomes {"a1":{"x":1}}.
                    j.put("acceptJsonValue", "1");
                    j.put("userUUID", intent.getStringExtra("extra_uuid"));
                    j.put("companyUUID", App.Companion.getInstance().getHiveClient().getEnterpriseUUID());
                    j.put("form_inputs_values", f);


                    // The save depends on f having at least one key; an empty JSONObject prints as
                    // "{}", which is not empty text, so the keys test is what decides.
                    if (TextUtils.isEmpty(f.toString()) || !f.keys().hasNext()) {
                        Log.d(TAG, "forms data empty. there is nothing new to save...");
                    } else {
                        Log.d(TAG, "saving... " + j.toString());
                        SaveFormInputValues save = new SaveFormInputValues(j.toString(), new ApiCallListener() {
                            @Override
                            public void onSuccess(String result) {

                                Log.d(TAG, "" + result);
                            }

                            @Override
                            public void onError(Exception e, String reason) {
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                Log.d(TAG, "" + reason);
                                //TODO: refactor to string
                                Toast.makeText(context, "Saving error", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                        // The outcome of this call is reported only through the listener callbacks
                        // above.
                        save.execute();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
        if (intent.getStringExtra("extra action") != null) {
            if (intent.getStringExtra("extra action").equals("extra action video interview answer")) {
                Log.d(TAG, "UploadReceiver extra action video interview answer");

                //for metatags
                JSONArray j = null;
                try {
                    // Builds a one-element metatag array; for a user ID of 42, the field is
                    // "42_applicant_interview_answer_file" and the value is the data extra.
                    j = new JSONArray().put(0, new JSONObject()
                            .put("fieldType", "INPUT")
                            .put("field", App.Companion.getModel().getUserData().getUser().getUserID() + "_applicant_interview_answer_file")
                            .put("value", intent.getStringExtra("data")));

                    Log.d(TAG, "addMetadata " + j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                PostMetatagsTask post = new PostMetatagsTask(App.Companion.getInstance().getHiveClient(), new ApiCallListener() {
                    @Override
                    public void onSuccess(String result) {

                        Log.d(TAG, "" + result);
                        CakeHiveResultData data = new CakeHiveResultData(result);
                        // Only a result that CakeHiveResultData reads as successful posts the
                        // notification, with id 1; any other result is just logged.
                        if (data.isSuccess()) {
                            Util.postNotification(context, context.getString(R.string.lbl_upload_succeedded_interview_video_answer), 1);
                        }
                    }

                    @Override
                    public void onError(Exception e, String reason) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "" + reason);
                        //TODO: refactor to string
                        Toast.makeText(context, "Saving error", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                },
                        App.Companion.getModel().getIcareLikeCompanyUUID(),
                        j);

                post.execute();


            }

        }


    }
}
