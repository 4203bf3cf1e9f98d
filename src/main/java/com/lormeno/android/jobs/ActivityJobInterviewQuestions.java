/*
 * Lists interview questions and records and uploads a video answer to any of them. getData fetches
 * the job forms with GetJobFormInputs and collects the input titles of forms whose module type
 * contains "interview". Tapping a row stores its question and launches the camera, and
 * onActivityResult then runs UploadAnswerTask with that question. The question field links the tap
 * to the later camera result, so it is saved and restored across recreation.
 */
package com.lormeno.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.receivers.UploadReceiver;
import com.lormeno.android.services.GetJobFormInputs;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityJobInterviewQuestionsBinding;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveJobApplicationForm;
import talranex.datastructures.CakeHiveJobApplicationForms;
import talranex.datastructures.CakeHiveUploadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The interview questions are the inputs of the interview forms. Tapping one records a video
 * answer, uploads it to the company videos folder and hands the result to UploadReceiver, which
 * stores it as the applicant's interview answer.
 */
public class ActivityJobInterviewQuestions extends AppCompatActivity {

    private static final String TAG = "ActivityJobInterviewQ";
    static final int REQUEST_VIDEO_ANSWER = 1200;
    private ActivityJobInterviewQuestionsBinding binding;
    /**
     * The question being answered, set in record and read in onActivityResult; it is null until a
     * row is tapped.
     */
    private String question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera app can run long enough for this activity to be destroyed and recreated,
            // and restoring the question here keeps it available for onActivityResult.
            question = savedInstanceState.getString("question");
        }
        binding = ActivityJobInterviewQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("question", question);
    }

    private void getData() {
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        new GetJobFormInputs(CakeHiveClient.enterpriseUUID, userUUID, null, new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                binding.content.progressBar.setVisibility(View.GONE);
                try {
                    ArrayList<String> questions = new ArrayList<>();
                    for (CakeHiveJobApplicationForm form : new CakeHiveJobApplicationForms(new JSONObject(data)).getForms()) {
                        // This is a case-sensitive substring test, so a module type of
                        // "video_interview" matches but "Interview" does not.
                        if (form.getModule_type().contains("interview")) {
                            for (int i = 0; i < form.getInputs().size(); i++) {
                                // Titles from all matching forms go into one flat list, in form
                                // order.
                                questions.add(form.getInputs().get(i).getInput_title());
                            }
                        }
                    }
                    // The click handler casts the tapped view's tag to String and takes it as the
                    // question.
                    binding.content.recyclerView.setAdapter(new JobInterviewQuestionsAdapter(ActivityJobInterviewQuestions.this, questions, v -> record((String) v.getTag())));
                    if (questions.size() == 0) {
                        Toast.makeText(ActivityJobInterviewQuestions.this, "You have no interview questions yet", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityJobInterviewQuestions.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                binding.content.progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityJobInterviewQuestions.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }).execute();
    }

    private void record(String question) {
        this.question = question;
        // The toast keeps the question on screen as the camera opens.
        Toast.makeText(this, question, Toast.LENGTH_LONG).show();
        capture(this);
    }

    /** Opens the device's camera; the video comes back to the activity with REQUEST_VIDEO_ANSWER. */
    static void capture(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // resolveActivity returns null when no installed app handles video capture, and starting
        // the intent in that case would throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_VIDEO_ANSWER);
        } else {
            Toast.makeText(activity, "No camera app to record the answer", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording or a result without a content URI uploads nothing.
        if (requestCode == REQUEST_VIDEO_ANSWER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            binding.content.progressBar.setVisibility(View.VISIBLE);
            // The new Intent serves only as a carrier of extras, which onPostExecute copies onto
            // the broadcast.
            new UploadAnswerTask(this, data.getData(), question, new Intent().putExtra("extra action", "extra action video interview answer")) {
                @Override
                protected void onPostExecute(String result) {
                    binding.content.progressBar.setVisibility(View.GONE);
                    // super then shows the error toast or sends the broadcast, once the progress
                    // bar is hidden.
                    super.onPostExecute(result);
                }
            }.execute();
        }
    }

    /**
     * Copies the recorded video into the app's files, uploads it and broadcasts the upload result
     * to UploadReceiver with the extras of answer, which tell it what the video answers.
     */
    static class UploadAnswerTask extends AsyncTask<Void, Void, String> {
        private Activity activity;
        private Uri uri;
        private String question;
        private Intent answer;

        UploadAnswerTask(Activity activity, Uri uri, String question, Intent answer) {
            this.activity = activity;
            this.uri = uri;
            this.question = question;
            this.answer = answer;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The millisecond timestamp gives each copy its own name in the app's files directory.
            File file = new File(activity.getFilesDir(), "interview_answer_" + System.currentTimeMillis() + ".mp4");
            try {
                // Copies the video through an 8 KB buffer, and try-with-resources closes both
                // streams before the upload reads the file.
                try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // Uploads to the company videos folder from App's model under the user's UUID,
                // passing the question with the file.
                String res = App.Companion.getInstance().getHiveClient().streamUpload(App.Companion.getModel().getUserData().getUser().getUserUUID(),
                        file.getName(), file.getAbsolutePath(), App.Companion.getModel().getCompanyVideosFolderId(), "video/mp4", question, null, null, null);
                // The raw response string is returned only when it parses as a successful
                // CakeHiveUploadResult. A parse error, a failed upload or an exception anywhere
                // above yields null.
                return new CakeHiveUploadResult(new JSONObject(res)).isSuccess() ? res : null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // The local copy is deleted whether the upload succeeded, failed or threw.
                file.delete();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (result == null) {
                // Null covers every failure in doInBackground, so every failure gets one generic
                // toast and no broadcast.
                Toast.makeText(activity, R.string.txt_something_went_wrong, Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(activity, UploadReceiver.class);
            intent.setAction(UploadReceiver.BROADCAST_ACTION);
            // The extras of answer are copied first and "data" is added last, so an extra named
            // "data" in answer would be replaced by the response.
            intent.putExtras(answer);
            intent.putExtra("data", result);
            activity.sendBroadcast(intent);
        }
    }
}
