/*
 * Tells the user whether a desired hourly wage and a number of billable hours leave enough margin,
 * using three rates fetched from the company's metadata. onCreate shows the input form, wires the
 * calculate button and calls getData, which fills the three double fields asynchronously through
 * GetMetadataTask. The screen switches between two view sets. The input state shows
 * textView59/61/63/65, the two edit texts and button63. The result state shows textView66 to
 * textView73, with the Yes/No answer in textView67. From the input state the Up arrow leaves the
 * screen; from the result state it returns to the input state.
 */
package com.lormeno.android.documentsignatures;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.services.GetMetadataTask;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityDocumentPayrateCalculatorBinding;

import org.json.JSONObject;

public class ActivityPayrateCalculator extends AppCompatActivity {
    public static final String EXTRA_PATIENT_UUID = "patientUUID";
    public static final String EXTRA_PATIENT_NAME = "patientName";
    private static final String TAG = ActivityPayrateCalculator.class.getSimpleName();

    private ActivityDocumentPayrateCalculatorBinding binding;

    Button draw, erase;
    private Signatureview mDrawLayout;
    private Paint drawPaint = new Paint();
    /**
     * These three rates stay 0 until the metadata response is parsed, so a tap before that finds
     * them all zero.
     */
    double weekly_maximum_regular_working_hours;
    double gross_rate_per_hour_for_a_patient;
    double icare_fixed_profit_rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentPayrateCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);


        // Show the Up button in the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Starts in the input state, with the result views hidden and the form visible;
        // onOptionsItemSelected restores this same set.
        binding.content.textView66.setVisibility(View.GONE);
        binding.content.textView67.setVisibility(View.GONE);
        binding.content.textView68.setVisibility(View.GONE);
        binding.content.textView69.setVisibility(View.GONE);
        binding.content.textView70.setVisibility(View.GONE);
        binding.content.textView71.setVisibility(View.GONE);
        binding.content.textView72.setVisibility(View.GONE);
        binding.content.textView73.setVisibility(View.GONE);
        binding.content.textView59.setVisibility(View.VISIBLE);
        binding.content.textView61.setVisibility(View.VISIBLE);
        binding.content.textView63.setVisibility(View.VISIBLE);
        binding.content.textView65.setVisibility(View.VISIBLE);
        binding.content.button63.setVisibility(View.VISIBLE);
        binding.content.editTextDesiredWage.setVisibility(View.VISIBLE);
        binding.content.editTextTotalBillableHours.setVisibility(View.VISIBLE);


        binding.content.button63.setOnClickListener(v -> {
            hideKeybaord(v);
            // textView67 is hidden in the input state, so this text is replaced by Yes!/No! before
            // it can be seen when the calculation succeeds.
            binding.content.textView67.setText("Calculating");
            // The parameters count as missing only when all three are zero. If just one is zero,
            // the calculation runs using that zero.
            if (weekly_maximum_regular_working_hours == 0
                    && gross_rate_per_hour_for_a_patient == 0
                    && icare_fixed_profit_rate == 0) {
                Toast.makeText(ActivityPayrateCalculator.this, "Missing parameters!", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Integer.parseInt rejects empty fields and decimals such as 12.5. Both fall
                    // to the NumberFormatException toast, and the form stays shown.
                    int total_billable_hours = Integer.parseInt(binding.content.editTextTotalBillableHours.getText().toString().trim());
                    int desired_hourly_wage = Integer.parseInt(binding.content.editTextDesiredWage.getText().toString().trim());
                    // Only hours above the weekly maximum count as overtime. With a maximum of 40,
                    // billing 30 gives none and 50 gives 10 overtime hours.
                    double overtimeHours = Math.max(0, total_billable_hours - weekly_maximum_regular_working_hours);
                    // Regular pay uses the full weekly maximum, not the billed hours. A maximum of
                    // 40 and a wage of 20 give 800 whether 30 or 50 hours are billed.
                    double payrate = weekly_maximum_regular_working_hours * desired_hourly_wage;
                    // Overtime is paid at 1.5 times the wage: 10 overtime hours at a wage of 20
                    // give 300, so netpay becomes 800 + 300 = 1100.
                    double overtimerate = desired_hourly_wage * overtimeHours * 1.5;
                    double netpay = payrate + overtimerate;
                    // Revenue is the gross patient rate times all billed hours, and the target
                    // margin is the fixed profit rate times the same hours. With rates 30 and 5
                    // and 50 hours, these are 1500 and 250.
                    double icareNetProfit = gross_rate_per_hour_for_a_patient * total_billable_hours;
                    double icareDesiredProfit = icare_fixed_profit_rate * total_billable_hours;
                    double totalProfit = icareNetProfit - netpay;
                    Log.d(TAG, String.format("overtimeHours %f payrate %f overtimerate %f netpay %f icareNetProfit %f icareDesiredProfit %f totalProfit %f",
                            overtimeHours, payrate, overtimerate, netpay, icareNetProfit, icareDesiredProfit, totalProfit));


                    // The answer is Yes only if the margin left after pay is strictly greater than
                    // the target: 1500 - 1100 = 400 beats 250. A margin exactly equal to the
                    // target gives No.
                    if (totalProfit > icareDesiredProfit) {
                        binding.content.textView67.setBackgroundResource(R.drawable.border_blue);
                        binding.content.textView67.setTextColor(Color.BLUE);
                        binding.content.textView67.setText("Yes!");
                    } else {
                        binding.content.textView67.setBackgroundResource(R.drawable.border_darkred);
                        binding.content.textView67.setTextColor(Color.BLACK);
                        binding.content.textView67.setText("No!");
                    }
                    // Switches to the result state; the Up arrow is the only way back to the form.
                    binding.content.textView66.setVisibility(View.VISIBLE);
                    binding.content.textView67.setVisibility(View.VISIBLE);
                    binding.content.textView68.setVisibility(View.VISIBLE);
                    binding.content.textView69.setVisibility(View.VISIBLE);
                    binding.content.textView70.setVisibility(View.VISIBLE);
                    binding.content.textView71.setVisibility(View.VISIBLE);
                    binding.content.textView72.setVisibility(View.VISIBLE);
                    binding.content.textView73.setVisibility(View.VISIBLE);
                    binding.content.textView59.setVisibility(View.GONE);
                    binding.content.textView61.setVisibility(View.GONE);
                    binding.content.textView63.setVisibility(View.GONE);
                    binding.content.textView65.setVisibility(View.GONE);
                    binding.content.button63.setVisibility(View.GONE);
                    binding.content.editTextDesiredWage.setVisibility(View.GONE);
                    binding.content.editTextTotalBillableHours.setVisibility(View.GONE);

                } catch (NumberFormatException e) {
                    Toast.makeText(ActivityPayrateCalculator.this, "Please enter input values", Toast.LENGTH_LONG).show();
                }
            }

        });
        getData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // button63's visibility shows which state is on screen. Visible means the form, so the
            // screen closes; hidden means the results, so the form comes back instead.
            if (binding.content.button63.getVisibility() == View.VISIBLE)
                finish();
            else {
                binding.content.textView66.setVisibility(View.GONE);
                binding.content.textView67.setVisibility(View.GONE);
                binding.content.textView68.setVisibility(View.GONE);
                binding.content.textView69.setVisibility(View.GONE);
                binding.content.textView70.setVisibility(View.GONE);
                binding.content.textView71.setVisibility(View.GONE);
                binding.content.textView72.setVisibility(View.GONE);
                binding.content.textView73.setVisibility(View.GONE);
                binding.content.textView59.setVisibility(View.VISIBLE);
                binding.content.textView61.setVisibility(View.VISIBLE);
                binding.content.textView63.setVisibility(View.VISIBLE);
                binding.content.textView65.setVisibility(View.VISIBLE);
                binding.content.button63.setVisibility(View.VISIBLE);
                binding.content.editTextDesiredWage.setVisibility(View.VISIBLE);
                binding.content.editTextTotalBillableHours.setVisibility(View.VISIBLE);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    private void getData() {
        ActivityPayrateCalculator activity = this;
        try {
            // The metadata is requested using the company UUID held in this variable.
            String userUUID = App.getModel().getIcareLikeCompanyUUID();
            new GetMetadataTask(this, userUUID, new OnRequestListener() {
                @Override
                public void onSuccess(String json) {
                    Log.d(TAG, "get metadata for " + userUUID + " " + json);

                    try {
                        // A missing result or metadata object makes the following lines throw, and
                        // a missing or non-numeric value makes parseDouble throw. In every such
                        // case the catch below prints the error and shows the toast.
                        JSONObject object = new JSONObject(json).optJSONObject("result").optJSONObject("metadata");

                        // The fields are set one at a time. If a later key fails, the earlier ones
                        // keep their newly parsed values and the rest keep their previous values.
                        weekly_maximum_regular_working_hours = Double.parseDouble(object.optString("weekly_maximum_regular_working_hours"));
                        gross_rate_per_hour_for_a_patient = Double.parseDouble(object.optString("gross_rate_per_hour_for_a_patient"));
                        icare_fixed_profit_rate = Double.parseDouble(object.optString("icare_fixed_profit_rate"));

                        Log.d(TAG, "weekly_maximum_regular_working_hours" + weekly_maximum_regular_working_hours + " gross_rate_per_hour_for_a_patient " + gross_rate_per_hour_for_a_patient + " icare_fixed_profit_rate " + icare_fixed_profit_rate);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Problem in getting data.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(String response) {
                    // The listener's error string is shown as is.
                    Toast.makeText(activity, response, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onIntent(Intent intent) {

                }
            }).execute();
        } catch (Exception ignore) {
        }
    }

    private void hideKeybaord(View v) {
        // Hides the soft keyboard, using the window token of the view that was tapped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
}
