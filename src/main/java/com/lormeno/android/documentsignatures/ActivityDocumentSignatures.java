/*
 * Fetches the current user's document signature requests for the company and shows them in a list,
 * where tapping a row opens a details screen. onCreate sets up the toolbar, a zeroed progress bar
 * and a vertical RecyclerView, then calls getData. getData runs GetDocumentsSignatures
 * asynchronously, and its listener hides the progress bar and then either fills the list through
 * DocumentSignaturesListAdapter or shows an error toast. The adapter, the list and the tap handler
 * are all created inside that callback, so the activity keeps no list state of its own.
 */
package com.lormeno.android.documentsignatures;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetDocumentsSignatures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityDocumentSignaturesBinding;

import talranex.datastructures.CakeHiveDocumentSignturesList;
import talranex.datastructures.CakeHiveSignature;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDocumentSignatures extends AppCompatActivity {
    public static final String EXTRA_PATIENT_UUID = "patientUUID";
    public static final String EXTRA_PATIENT_NAME = "patientName";
    private static final String TAG = "ActivityClientCareTypes";
    private ActivityDocumentSignaturesBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentSignaturesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // Show the Up button in the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The setProgress overload with an animate flag exists only from API 24 (N); older devices
        // use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.progressBar.setProgress(0, true);
        } else {
            binding.content.progressBar.setProgress(0);
        }
        // The list scrolls with its parent rather than on its own, and fixed size tells
        // RecyclerView that item changes do not alter its own bounds.
        binding.content.recyclerView.setNestedScrollingEnabled(false);
        binding.content.recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.content.recyclerView.setLayoutManager(linearLayoutManager);

        // The request starts before the title is set. The title changes only for client accounts
        // and otherwise keeps the layout default.
        getData();
        if (App.getModel().isClient()) {
            this.setTitle(R.string.lbl_my_service_orders);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes this screen, and super is still called after finish.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getData() {
        ActivityDocumentSignatures activity = this;
        try {
            // Both UUIDs are read from the app model. A NullPointerException while they are read,
            // or while the task is built or started, falls to the catch below, which shows the
            // caregiver-account message and closes the screen.
            new GetDocumentsSignatures(App.getModel().getIcareLikeCompanyUUID(), App.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
                @Override
                public void onSuccess(String response) {
                    binding.content.progressBar.setVisibility(View.GONE);
                    // A null response leaves the list empty with no message; the only visible
                    // change is that the progress bar is hidden.
                    if (response != null) {
                        System.out.println(response);
                        try {
                            CakeHiveDocumentSignturesList obj = new CakeHiveDocumentSignturesList(new JSONObject(response));

                            // The click handler reads the CakeHiveSignature that the adapter
                            // stored as the row view's tag. It passes that item's raw row data to
                            // the details screen under the "data" extra.
                            DocumentSignaturesListAdapter carePlansListAdapter = new DocumentSignaturesListAdapter(ActivityDocumentSignatures.this, obj.getSignatures(), DocumentSignaturesListAdapter.MODE_SERVICES, v -> {
                                CakeHiveSignature i = (CakeHiveSignature) v.getTag();
                                Intent intent = new Intent(activity, ActivityDocumentSignatureDetails.class);

                                intent.putExtra("data", i.getRowData());
                                startActivity(intent);
                            });
                            binding.content.recyclerView.setAdapter(carePlansListAdapter);
                            carePlansListAdapter.notifyDataSetChanged();
                            // The adapter is installed before this check, so an empty result still
                            // sets an empty adapter before the toast and finish.
                            if (obj.getSignatures().size() == 0) {
                                Toast.makeText(activity, "You haven't any documents.", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ActivityDocumentSignatures.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onError(Exception exx, String response) {
                    binding.content.progressBar.setVisibility(View.GONE);
                    // The message is chosen in this order: a non-empty result.error from the error
                    // body, then the exception message, then the generic string. For example, the
                    // body {"result":{"error":"Expired"}} shows "Expired".
                    String error = exx != null ? exx.getMessage() : getString(R.string.txt_something_went_wrong);
                    if (response != null) {
                        // A body that is not JSON, or that has no result.error, is ignored, and
                        // the message chosen above is kept.
                        try {
                            JSONObject objResult = new JSONObject(response).getJSONObject("result");
                            String tmp = objResult.getString("error");
                            if (!TextUtils.isEmpty(tmp))
                                error = tmp;
                        } catch (Exception ignore) {
                        }
                    }
                    Toast.makeText(ActivityDocumentSignatures.this, error, Toast.LENGTH_LONG).show();

                }


                @Override
                public void onError(Exception e) {
                }
            }).execute();
        } catch (NullPointerException e) {
            Toast.makeText(activity, "You need to have a caregiver account to access that feature", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
