package com.lormeno.android.clientslists;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.careplans.ActivityCareplans;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.ApplicationFlowController;
import com.lormeno.android.videoendorseme.databinding.ContentActivityServiceareaDetailsBinding;

import talranex.datastructures.CakeHiveCareplan;
import talranex.datastructures.CakeHiveUser;

import org.json.JSONObject;

/**
 * Contact details of one service area (a client or patient): name, phone, email and address from
 * the extras, with its care plans from the model. Phone and email open the dialer and the mail
 * app; the report links open the care plans and the clock in/out report.
 */
public class ActivityServiceAreaDetails extends AppCompatActivity {

    private static final String TAG = "ActivityServiceAreaDetails";
    private ContentActivityServiceareaDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentActivityServiceareaDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String phone = getIntent().getStringExtra("phone");
        String email = getIntent().getStringExtra("email");
        binding.name.setText(getIntent().getStringExtra("name"));
        setTitle(getIntent().getStringExtra("name"));
        binding.phoneValue.setText(phone);
        binding.emailValue.setText(email);
        binding.addressValue.setText(getIntent().getStringExtra("address"));

        binding.phoneValue.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        binding.emailValue.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))));
        binding.careplanReportButton.setText("Care plans");
        binding.careplanReportButton.setOnClickListener(v -> startActivity(new Intent(this, ActivityCareplans.class)));
        binding.locationReportButton.setText("Clock in/out report");
        binding.locationReportButton.setOnClickListener(v -> ApplicationFlowController.checkinsReport(this));

        // Clocking in and out happens on the EVV screen, not here.
        binding.buttonClockin.setVisibility(View.GONE);
        binding.buttonClockOut.setVisibility(View.GONE);
        binding.buttonYes.setVisibility(View.GONE);
        binding.buttonNo.setVisibility(View.GONE);

        showCareplans();
    }

    /**
     * Lists the titles of the model's care plans whose patient is this service area.
     */
    private void showCareplans() {
        String data = getIntent().getStringExtra("data_patient") != null ? getIntent().getStringExtra("data_patient") : getIntent().getStringExtra("data");
        StringBuilder plans = new StringBuilder();
        try {
            CakeHiveUser patient = new CakeHiveUser(new JSONObject(data));
            for (CakeHiveCareplan plan : App.Companion.getModel().getCareplans().getCareplans()) {
                if (plan.getPatient() != null && patient.getUserUUID().equals(plan.getPatient().getUserUUID())) {
                    plans.append(plan.getTitle()).append(" ").append(plan.getServiceDays()).append("\n");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not list care plans", e);
        }
        binding.careplan.setText(TextUtils.isEmpty(plans) ? "No care plans" : plans.toString().trim());
    }
}
