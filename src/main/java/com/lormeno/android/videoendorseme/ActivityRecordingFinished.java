package com.lormeno.android.videoendorseme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ixdetor.android.tardisboxnet.model.util.StorageInfo;
import com.lormeno.android.location.storage.Upload;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.services.UploadService;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.databinding.ContentActivityRecordingFinishedBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Shown when a recording is done. Extras: "content" (a content URI, or a file path for photos),
 * "type" (0 video, 1 photo, 2 audio), "category", "details" and "autoupload". The recording is
 * copied into the app's files as "a_<subject>_x_<contributor>.<ext>", the form the library reads
 * subject and contributor from, added to the local library and queued as an Upload row; with
 * autoupload the upload starts at once.
 */
public class ActivityRecordingFinished extends AppCompatActivity {
    private static final String TAG = "RecordingFinished";

    public static Intent getUploadServiceIntent(Context context, Upload upload) {
        return new Intent(context, UploadService.class).putExtra(UploadService.EXTRA_UPLOAD, upload);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentActivityRecordingFinishedBinding binding = ContentActivityRecordingFinishedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String content = getIntent().getStringExtra("content");
        int type = getIntent().getIntExtra("type", 0);
        String category = getIntent().getStringExtra("category");
        String details = getIntent().getStringExtra(ActivityEvv.EXTRA_DETAILS);
        setTitle(category);

        File file;
        try {
            file = copyRecording(content, type);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.textViewFileNameValue.setText(file.getName());
        binding.textViewSizeValue.setText(StorageInfo.readableFileSize(file.length()));
        binding.textViewDateValue.setText(Utilities.getDateYYYYMMDDHHMM("" + file.lastModified()));
        binding.textViewFileValue.setText(file.getAbsolutePath());
        binding.textViewOptFilename.setText(content);
        binding.textViewDetails.setText(details);
        if (type == 2) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(file).into(binding.imageView);
        }

        RecordingLibraryItem item = new RecordingLibraryItem(file.getName());
        item.setType(type);
        item.setFilePath(file.getAbsolutePath());
        item.setOptUri(content);
        item.setCategory(category);
        item.setDetails(details);
        item.setSize(file.length());
        item.setDate(file.lastModified());
        if (App.Companion.getModel().getCurrentRecording() != null) {
            item.setProfile(App.Companion.getModel().getCurrentRecording().getProfile());
        }
        App.Companion.getModel().getRecordingLibraryItems().add(item);

        Upload upload = new Upload();
        upload.setMediaType(type);
        upload.setStatus(Upload.STATUS_NEW);
        upload.setAutoupload(getIntent().getBooleanExtra("autoupload", false));
        upload.setFilePath(file.getAbsolutePath());
        upload.setCategory(category);
        upload.setDetails(details);
        upload.setUserUUID(App.Companion.getModel().getUserData().getUser().getUserUUID());
        upload.setParentDirectory(type == 0 ? App.Companion.getModel().getCompanyVideosFolderId()
                : type == 1 ? App.Companion.getModel().getCompanyPhotosFolderId() : App.Companion.getModel().getCompanyAudiosFolderId());
        upload.setCreated(Utilities.getUTCdatetimeAsString(Utilities.getUTCdatetime()));
        upload.setModified(upload.getCreated());
        new SaveUploadTask(getApplicationContext()).execute(upload);
    }

    /**
     * Copies the recording into its own folder under the app's movies, pictures or music files.
     * The extension comes from the content's MIME type, else from its name.
     */
    private File copyRecording(String content, int type) throws IOException {
        Uri uri = Uri.parse(content);
        // A photo comes as a plain path, the others as content URIs.
        boolean isPath = uri.getScheme() == null;
        String ext = isPath ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        if (ext == null) {
            ext = content.substring(content.lastIndexOf('.') + 1);
        }
        String dir = type == 0 ? Environment.DIRECTORY_MOVIES : type == 1 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MUSIC;
        File folder = new File(getExternalFilesDir(dir), "" + System.currentTimeMillis());
        folder.mkdirs();
        File file = new File(folder, "a_" + namePart(getSubject(), "profilenotselected") + "_x_" + namePart(getContributor(), "Unknown") + "." + ext);
        try (InputStream in = isPath ? new FileInputStream(content) : getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath());
        }
        Log.d(TAG, "recording " + content + " copied to " + file);
        return file;
    }

    private String getSubject() {
        try {
            return App.Companion.getModel().getCurrentRecording().getProfile().getName();
        } catch (Exception e) {
            return null;
        }
    }

    private String getContributor() {
        try {
            return App.Companion.getModel().getUserData().getUser().getPersonalData().getFirstname() + " "
                    + App.Companion.getModel().getUserData().getUser().getPersonalData().getLastname();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A name part may not hold the separators of the name itself.
     */
    private static String namePart(String part, String defaultValue) {
        String value = part == null ? "" : part.replaceAll("[_./\\\\\"]", " ").trim();
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * Inserts the row off the main thread, then starts the upload when the row asks for it.
     */
    static class SaveUploadTask extends AsyncTask<Upload, Void, Upload> {
        private final Context context;

        SaveUploadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Upload doInBackground(Upload... uploads) {
            Upload upload = uploads[0];
            upload.setUid((int) App.Companion.getDatabase(context).uploadDao().insert(upload));
            return upload;
        }

        @Override
        protected void onPostExecute(Upload upload) {
            if (upload.isAutoupload()) {
                context.startService(getUploadServiceIntent(context, upload));
            }
        }
    }
}
