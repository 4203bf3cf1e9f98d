package com.lormeno.android.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.clients.CaregiverProfileAdapter;
import com.lormeno.android.goditsmeprofile.GoditsMeEditProfile;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetJobFormInputs;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityJobMyProfileBinding;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveJobApplicationForm;
import talranex.datastructures.CakeHiveJobApplicationForms;
import talranex.datastructures.CakeHiveJobInput;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The job profile forms of one user ("userUUID" extra, the signed-in user by default), with the
 * completion in the title. The right button opens the job positions, the left one the personal
 * profile editor. The interview forms' inputs are answered by video: each has a menu item that
 * records one, uploads it and hands it to UploadReceiver, which saves it as that input's value.
 */
public class ActivityJobMyProfile extends AppCompatActivity {

    private static final String TAG = "ActivityJobMyProfile";
    private ActivityJobMyProfileBinding binding;
    private RecyclerView recyclerView;
    private String userUUID;
    private final ArrayList<CakeHiveJobInput> videoInputs = new ArrayList<>();
    private CakeHiveJobInput input;
    private String inputUuid;
    private String inputTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            inputUuid = savedInstanceState.getString("inputUuid");
            inputTitle = savedInstanceState.getString("inputTitle");
        }
        binding = ActivityJobMyProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) binding.content.getRoot()).addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.fab.setOnClickListener(v -> startActivity(new Intent(this, ActivityJobPositions.class)));
        binding.fabLeft.setOnClickListener(v -> startActivity(new Intent(this, GoditsMeEditProfile.class)));
        getData();
    }

    private void getData() {
        userUUID = getIntent().getStringExtra("userUUID");
        if (TextUtils.isEmpty(userUUID)) {
            userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        }
        // The filter extra is used only when it is JSON.
        JSONObject filter = null;
        try {
            filter = new JSONObject(getIntent().getStringExtra("filter"));
        } catch (Exception e) {
        }
        new GetJobFormInputs(CakeHiveClient.enterpriseUUID, userUUID, filter, new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    CakeHiveJobApplicationForms forms = new CakeHiveJobApplicationForms(new JSONObject(data));
                    setTitle(forms.getUser().getFriendlyName() + " " + forms.getProfileCompleted() + "%");
                    recyclerView.setAdapter(new CaregiverProfileAdapter(ActivityJobMyProfile.this, forms.getForms()));
                    for (CakeHiveJobApplicationForm form : forms.getForms()) {
                        if (form.getModule_type().contains("interview")) {
                            videoInputs.addAll(form.getInputs());
                        }
                    }
                    invalidateOptionsMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityJobMyProfile.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                Toast.makeText(ActivityJobMyProfile.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < videoInputs.size(); i++) {
            menu.add(Menu.NONE, i, i, videoInputs.get(i).getInput_title());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        input = videoInputs.get(item.getItemId());
        inputUuid = input.getUuid();
        inputTitle = input.getInput_title();
        ActivityJobInterviewQuestions.capture(this);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("inputUuid", inputUuid);
        outState.putString("inputTitle", inputTitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ActivityJobInterviewQuestions.REQUEST_VIDEO_ANSWER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent answer = new Intent().putExtra("extra action", "extra action video cp")
                    .putExtra("file_input_uuid", inputUuid).putExtra("extra_uuid", userUUID);
            new ActivityJobInterviewQuestions.UploadAnswerTask(this, data.getData(), inputTitle, answer).execute();
        }
    }
}
