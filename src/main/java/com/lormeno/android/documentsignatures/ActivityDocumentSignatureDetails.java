/*
 * Displays a document to be signed and runs the signing flow. onCreate parses the JSON in the
 * "data" extra and fills the name, status and web view. The sign button opens a signature pad
 * dialog, and saving the pad writes a PNG and starts the camera. The camera result is written as a
 * JPEG, and both paths go to ActivityDocumentUpload. signaturePath carries the pad result from the
 * dialog to upload, so sign must run before takeSelfie, and either path can be null when its file
 * could not be written.
 */
package com.lormeno.android.documentsignatures;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ContentActivityDocumentSignaturesDetailsBinding;

import talranex.datastructures.CakeHiveSignature;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
 * Shows one document to sign ("data" extra, a CakeHiveSignature). Signing takes the signature on
 * a pad and a selfie, then ActivityDocumentUpload sends both.
 */
public class ActivityDocumentSignatureDetails extends AppCompatActivity {

    private static final String TAG = "ActivityDocumentSignatureDetails";
    static final int REQUEST_SELFIE = 1300;

    private ContentActivityDocumentSignaturesDetailsBinding binding;
    private String signaturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentActivityDocumentSignaturesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // Any exception from parsing the extra or from filling the views below lands in the
            // catch, which closes the screen.
            CakeHiveSignature signature = new CakeHiveSignature(new JSONObject(getIntent().getStringExtra("data")));
            binding.patientName.setText(signature.getDocument_file_info().getDoc_name());
            binding.textView19.setText(signature.isStatus() ? "signed" : "pending");
            binding.webview.loadDataWithBaseURL(null, signature.getDocument_file_info().getDoc_html(), "text/html", "UTF-8", null);
            // A signed document is only shown.
            binding.signbutton.setVisibility(signature.isStatus() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Empty document details", Toast.LENGTH_LONG).show();
            finish();
            // Returning here keeps the click listener from being attached to a screen that is
            // already finishing.
            return;
        }
        binding.signbutton.setOnClickListener(v -> sign());
    }

    private void sign() {
        Signatureview pad = new Signatureview(this);
        pad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        // Replacing the Clear button's listener after show() makes it clear the pad without the
        // dialog's default dismiss, so the user can sign again in the same dialog. The handler
        // given to setNegativeButton is no longer called once it is replaced.
        new AlertDialog.Builder(this)
                .setTitle("Sign here")
                .setView(pad)
                .setPositiveButton("Save", (dialog, which) -> {
                    if (pad.isEmpty()) {
                        Toast.makeText(this, "Please sign the document", Toast.LENGTH_LONG).show();
                        return;
                    }
                    signaturePath = save(pad.getBitmap(), "signature.png", Bitmap.CompressFormat.PNG);
                    takeSelfie();
                })
                .setNegativeButton("Clear", (dialog, which) -> pad.clear())
                .show().getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> pad.clear());
    }

    private void takeSelfie() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_SELFIE);
        } else {
            // Without a camera app the document is signed without a selfie.
            upload(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a result without extras uploads nothing and leaves this screen
        // open. Without an output URI the camera app returns only a small thumbnail bitmap in the
        // "data" extra, and that thumbnail is what gets saved.
        if (requestCode == REQUEST_SELFIE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            upload(save((Bitmap) data.getExtras().get("data"), "selfie.jpg", Bitmap.CompressFormat.JPEG));
        }
    }

    private void upload(String selfiePath) {
        Intent intent = new Intent(this, ActivityDocumentUpload.class);
        // The JSON string is forwarded unchanged, so the upload screen receives the same signature
        // this screen was opened with.
        intent.putExtra("data", getIntent().getStringExtra("data"));
        intent.putExtra("signaturePath", signaturePath);
        intent.putExtra("selfiePath", selfiePath);
        startActivity(intent);
        finish();
    }

    /**
     * Writes the bitmap to files/mydir, replacing an earlier file. Returns its path, or null.
     */
    private String save(Bitmap bitmap, String name, Bitmap.CompressFormat format) {
        File directory = new File(getFilesDir(), "mydir");
        // mkdirs returns false when the directory already exists. The result is not needed,
        // because if the directory is missing the stream below fails to open and null is returned.
        directory.mkdirs();
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 95 affects the JPEG selfie, while PNG is lossless and ignores it. The
            // fixed file names mean each signing replaces the last signature.png and selfie.jpg.
            bitmap.compress(format, 95, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
