/*
 * Lets the user edit the details and category of an existing media file, passed in as JSON under
 * EXTRA_RAW, and hands the change to MediaUpdateUploadService. onCreate parses that JSON into
 * mediaFile, fills and preselects the category spinner, loads a thumbnail with Glide, reads the
 * uploader's first name from the stored login result and shows the current details. doUpload
 * validates the form, and backgroundUpload packs everything into the service intent, starts the
 * service and closes the screen. mediaFile and uName are the state the two phases share.
 */
package com.lormeno.android.videoendorseme;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.services.MediaUpdateUploadService;
import com.lormeno.android.videoendorseme.databinding.ActivityUpdateMediaDetailsBinding;
import com.lormeno.android.videoendorseme.model.CategortyItem;

import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveUserData;

import org.json.JSONObject;

public class UpdateMediaDetailsActivity extends AppCompatActivity {

    public static final String TAG = "UpdateMediActivity";
    public static final String EXTRA_RAW = "extra raw";
    ActivityUpdateMediaDetailsBinding binding;
    /**
     * Set in onCreate; if parsing fails the activity finishes and returns before the rest of
     * onCreate runs.
     */
    CakeHiveFile mediaFile = null;

    private String uName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding  = ActivityUpdateMediaDetailsBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String metadataCat = null;
        int selectedCategoryIndex = 0;

        try {
            // Any exception while reading or parsing the extra closes the screen with a short
            // message.
            mediaFile = new CakeHiveFile(new JSONObject(this.getIntent().getStringExtra(EXTRA_RAW)));
            metadataCat = mediaFile.getMetadata("category");
            Log.d(TAG, "category: "+metadataCat);
            Log.d(TAG, "metadata: "+mediaFile.getMeta_data());
        } catch (Exception e){
            Toast.makeText(this, "Item is empty",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        ArrayAdapter<String> spinnerArray = new ArrayAdapter<String>(this, R.layout.spinner_categories_item);
        spinnerArray.add("Choose a category");

        // the first spinner entry is the prompt, so category positions are shifted by one
        int index = 0;
        for (CategortyItem catItem: CategortyItem.getItems()
        ) {
            Log.d(TAG, "selectedCategory "+metadataCat+" "+catItem.content);
            if (!TextUtils.isEmpty(metadataCat)) {
                // Example: a stored category equal to the third item's content (index 2) selects
                // position 3; with no match or no stored category the prompt at 0 stays selected,
                // and with duplicate matches the last one wins.
                if (metadataCat.equals(catItem.content)) selectedCategoryIndex = index + 1;
            }
            spinnerArray.add(catItem.content);
            index++;
        }

        binding.catSpinner.setAdapter(spinnerArray);
        binding.catSpinner.setSelection(selectedCategoryIndex);

        if (getIntent() != null) {

            final RequestOptions requestOptions = new RequestOptions();
            // The launcher icon shows while loading and a photo-button drawable shows if loading
            // fails; centerCrop here is followed by the circle crop applied below.
            requestOptions.placeholder(R.mipmap.ic_launcher);
            requestOptions.error(R.drawable.goditsme_grid_button_photo_120);
            requestOptions.centerCrop();

            String uri = mediaFile.getThumbPath180();
            // The literal text "null" counts as no description. When the description is JSON with a
            // "fileIconUrl", that URL replaces the 180 thumbnail.
            if (!TextUtils.isEmpty(mediaFile.getDescription()) && !"null".equals(mediaFile.getDescription())){
                binding.description.setText(mediaFile.getDescription());
                try {
                    JSONObject cObj = new JSONObject(mediaFile.getDescription());
                    uri = cObj.optString("fileIconUrl", uri);
                }catch (Exception e){

                }
            }
            Glide.with(getApplicationContext())
                    .setDefaultRequestOptions(requestOptions)
                    .load(uri)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.mediaImage);
        }

        try {
            // Reads the saved login JSON under this composed key; a missing value or any parse
            // failure is swallowed and leaves uName null, which is then sent as the upload name.
            String prefValue = "com.lormeno.android.videoendorsemevem801" + "." + "LOGINRESULTa";
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String loginObj = sharedPreferences.getString(prefValue, null);
            CakeHiveUserData loginData = new CakeHiveUserData(new JSONObject(loginObj));
            uName = loginData.getUser().getPersonalData().getFirstname().trim();
        }catch (Exception e){

        }

        if (!TextUtils.isEmpty(mediaFile.getDescription()) && !"null".equals(mediaFile.getDescription())){
            binding.description.setText(mediaFile.getDescription());

            try {
                JSONObject cObj = new JSONObject(mediaFile.getDescription());
                // If the description is JSON, its "details" field replaces the raw text, and
                // optString gives an empty string when that field is absent; plain text stays as
                // set above.
                binding.description.setText(cObj.optString("details"));

            }catch (Exception e){

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The action bar up arrow enabled in onCreate just closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Details are checked before the category, and spinner position 0 is the prompt entry, not a
     * category.
     */
    public void doUpload(View view) {
        // validate the inputs

        if (binding.description.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter details!", Toast.LENGTH_SHORT).show();
        } else if (binding.catSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select a category!", Toast.LENGTH_SHORT).show();
        } else {
            // hand the update over to the background service
            backgroundUpload(mediaFile.getId() , binding.description.getText().toString(), binding.catSpinner.getSelectedItem().toString(), mediaFile.getMetadata("fileName"), mediaFile.getMetadata("who"), ""+mediaFile.getParentDirectory(), mediaFile);
        }
    }

    private void backgroundUpload(String entityID, String details, String category, String displayName, String who, String parentDir, CakeHiveFile oldMediaFile) {
        Intent intent = new Intent(this, MediaUpdateUploadService.class);
        // The checks are independent, so when the type contains more than one of these words the
        // later one wins; with none, no mediaType extra is sent.
        if (mediaFile.getFileType().contains("video")) {
            intent.putExtra("mediaType", "video/*");
        }
        if (mediaFile.getFileType().contains("image")) {
            intent.putExtra("mediaType", "image/*");
        }
        if (mediaFile.getFileType().contains("audio")) {
            intent.putExtra("mediaType", "audio/*");
        }

        intent.putExtra("uuid", App.Companion.getCompanyUUID());
        intent.putExtra("parentDirectory", parentDir);
        intent.putExtra("fileNameOnly", displayName);
        intent.putExtra("entity id", entityID);
        intent.putExtra("upload name",uName);
        Log.d(TAG, "file type: "+mediaFile.getFileType());

        // For audio the new text is merged into the existing description JSON under "details",
        // keeping its other keys such as fileIconUrl; if that description is not JSON, the
        // exception is swallowed and the plain text goes out.
        if (mediaFile.getFileType().contains("audio")){
            try {
                JSONObject tObj = new JSONObject(oldMediaFile.getRaw());
                if(!TextUtils.isEmpty(details)){
                    JSONObject cObj = new JSONObject(oldMediaFile.getDescription());
                    cObj.put("details", details);
                    details = cObj.toString();
                }

                intent.putExtra("extraDetails", details);

            }catch (Exception e){

            }
        }

        intent.putExtra("extraDetails", details);
        intent.putExtra("extraCategory", category);

        // The file's previous raw JSON is sent along with the new values.
        if (oldMediaFile!=null) intent.putExtra("extra old file value", oldMediaFile.getRaw());
        // Start the background service
        startService(intent);

        Toast.makeText(getApplicationContext(), "Updating ...", Toast.LENGTH_LONG).show();

        // The screen closes right after starting the service, so the toast only signals that the
        // update was handed off.
        finish();
    }
}
