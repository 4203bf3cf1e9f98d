/*
 * Submits a document signature. Tapping button63 starts SignDocumenttask with the company UUID,
 * the signature and selfie file paths from the intent, the company photos folder id, the user
 * UUID, and the document-file and signature UUIDs read from the "data" extra. Either outcome shows
 * a toast and closes the screen. saveAsJpg separately writes a bitmap to one fixed JPEG file in
 * app storage and returns its path.
 */
package com.lormeno.android.documentsignatures;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.services.SignDocumenttask;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.databinding.ActivityDocumentUploadBinding;

import talranex.datastructures.CakeHiveSignature;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

import com.lormeno.android.location.ApiCallListener;

public class ActivityDocumentUpload extends AppCompatActivity {
    public static final String EXTRA_PATIENT_UUID = "patientUUID";
    public static final String EXTRA_PATIENT_NAME = "patientName";
    private static final String TAG = "ActivityDocumentSelfie";


    private ActivityDocumentUploadBinding binding;
    /**
     * Parsed from the "data" extra in onCreate. It stays null if that extra is absent or is not
     * valid JSON, because the parse exception is swallowed.
     */
    CakeHiveSignature chi = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);


        binding.content.progressBar5.setVisibility(View.GONE);
        // This is only a warning: the button still works and sends the empty folder id.
        if (TextUtils.isEmpty(App.getModel().getCompanyPhotosFolderId())) {
            Toast.makeText(ActivityDocumentUpload.this, "Empty company details. Signing cannot continue!", Toast.LENGTH_LONG).show();
        }
        try {
            chi = new CakeHiveSignature(new JSONObject(getIntent().getStringExtra("data")));
        } catch (Exception e) {
        }
        binding.content.button63.setOnClickListener(v -> {

            binding.content.progressBar5.setVisibility(View.VISIBLE);
            // When chi is null, the document file UUID and the signature UUID are both sent as
            // null. The progress bar shown here is never hidden again, because both callbacks
            // finish the activity.
            SignDocumenttask documenttask = new SignDocumenttask(App.getModel().getIcareLikeCompanyUUID(), getIntent().getStringExtra("signaturePath"), getIntent().getStringExtra("selfiePath"), App.getModel().getCompanyPhotosFolderId(), App.getModel().getUserData().getUser().getUserUUID(), chi != null ? chi.getDocument_file_info().getUuid() : null, chi != null ? chi.getUuid() : null, new ApiCallListener() {
                @Override
                public void onSuccess(String r) {
                    Toast.makeText(ActivityDocumentUpload.this, "Document signed!", Toast.LENGTH_LONG).show();
                    ActivityDocumentUpload.this.finish();
                }

                @Override
                public void onError(Exception exx, String r) {
                    Toast.makeText(ActivityDocumentUpload.this, "Document signing problem! " + (exx != null ? exx.getMessage() : ""), Toast.LENGTH_LONG).show();
                    ActivityDocumentUpload.this.finish();
                }

                @Override
                public void onError(Exception e) {

                }

            });
            documenttask.execute();

        });

    }

    /**
     * Always writes to mydir/selfie.jpg under the app's private files directory, so each call
     * overwrites the previous image. Returns the absolute path on success, or null after an error
     * toast if anything throws.
     */
    public String saveAsJpg(Bitmap result) {
        File directory = new File(getFilesDir(), "mydir");
        if (!directory.exists())
            directory.mkdir();
        File mypath = new File(directory, "selfie.jpg");
        String logoPath = mypath.getAbsolutePath();


        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);

// Use the compress method on the BitMap object to write image to the OutputStream
            result.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            Toast.makeText(this, "Saved " + logoPath, Toast.LENGTH_LONG).show();

            // The log puts the file's byte length directly after the path, with no separator.
            Log.d(TAG, "saved signature " + logoPath + new File(directory, "selfie.jpg").length());
            return mypath.getAbsolutePath();
        } catch (Throwable e1) {
            Toast.makeText(this, "Error: " + e1.getMessage(), Toast.LENGTH_LONG).show();
            e1.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    // The stream is closed in finally on both success and failure; an error on
                    // close is only printed.
                    fos.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

}
