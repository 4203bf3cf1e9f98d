package com.lormeno.android.videoendorseme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.ui.UploadPhotoOfAudio;
import com.lormeno.android.util.Utilities;

import java.io.File;
import java.io.IOException;

public class ActivityAttachPhotosSAF extends AppCompatActivity {
    private static final int READ_REQUEST_CODE = 42;
    
    static String TAG = "ActivityAttPhotos";

    String imageUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_photos_saf);
        setSupportActionBar((Toolbar)findViewById(com.partnersincareathome.android.app.R.id.toolbar));

    }


    public void start(View view){
        performFileSearch();
    }


    public void performFileSearch() {

        // ACTION_OPEN_DOCUMENT is the intent to choose a file via the system's file
        // browser.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Filter to show only images, using the image MIME data type.
        // If one wanted to search for ogg vorbis files, the type would be "audio/ogg".
        // To search for all documents available via installed storage providers,
        // it would be "*/*".
        intent.setType("image/*");

        startActivityForResult(intent, READ_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent resultData) {

        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri;
            if (resultData != null) {
                uri = resultData.getData();
                imageUrl = "" + uri;
                Utilities.dumpImageMetaData(this, uri);
                showImage(uri);
            }
        }
    }


    void showImage(Uri uri){
        if (App.Companion.getModel().getCompanyAudiosPhotosFolderId() == null || uri == null) {
            Toast.makeText(this, "Either folder is empty or uri is empty.", Toast.LENGTH_LONG).show();
            return;
        }


        try {
            Bitmap bitmap = Utilities.getBitmapFromUri(this, uri);
            bitmap = Utilities.resize(bitmap, 600, 600);
            File file = File.createTempFile("goditsme_audio_image_", ".jpg", getCacheDir());

            Log.d(TAG, "file "+ file.getAbsolutePath());

            Utilities.writeBitmap(file.getAbsolutePath(), bitmap);

            ((ImageView)findViewById(R.id.imageView)).setImageBitmap(bitmap);

            new UploadPhotoOfAudio().execute(file.getAbsolutePath(), App.Companion.getModel().getUserData().getUser().getUserUUID(), App.Companion.getModel().getCompanyAudiosPhotosFolderId());
        } catch (IOException e) {
            e.printStackTrace();
            imageUrl = "";
            Toast.makeText(this, "Could not load the selected image.", Toast.LENGTH_LONG).show();
        }
    }



    public void continueButtonAction(View view){

        // no image selected stop.
        if (imageUrl.equals("")){
            Toast.makeText(getApplicationContext(), R.string.inf_select_image_first, Toast.LENGTH_SHORT).show();
            return;
        }

        setResult(-1);
        finish();
    }
}
