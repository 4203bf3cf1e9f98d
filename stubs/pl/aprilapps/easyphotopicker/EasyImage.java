// Stand-in for EasyImage 2.x (com.github.jkwiecien:EasyImage, JitPack only): only the members the app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Stand-in for EasyImage 2.x (JitPack only), with the static calls the app makes: openDocuments
 * opens the system's document picker for an image; handleActivityResult copies the picked image
 * into the cache folder and hands that file to the callbacks.
 */
public class EasyImage {

    public enum ImageSource {
        DOCUMENTS
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(java.util.List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    static final int REQ_PICK_PICTURE_FROM_DOCUMENTS = 0x2a11;

    // The caller's type, handed back with the result.
    private static int lastType;

    public static void openDocuments(Activity activity, int type) {
        lastType = type;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_DOCUMENTS);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_DOCUMENTS) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callbacks.onCanceled(ImageSource.DOCUMENTS, lastType);
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            File file = File.createTempFile("picked_", "." + (ext == null ? "jpg" : ext), activity.getCacheDir());
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            callbacks.onImagesPicked(Collections.singletonList(file), ImageSource.DOCUMENTS, lastType);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, ImageSource.DOCUMENTS, lastType);
        }
    }
}
