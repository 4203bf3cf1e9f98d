/*
 * Startup screen that checks for a newer app version before moving on. On API 23 and later it
 * first needs write access to external storage and starts the check only once that is granted; on
 * older versions it checks at once. checkForUpdate runs UpdateCheckerTask and passes a successful
 * response to ApplicationFlowController.processUpdatecheckerResult, with this activity as the
 * Finishable it calls back into; either error callback moves straight to the next screen. The
 * finished flag makes sure this instance starts the next screen at most once.
 */
package com.lormeno.android.videoendorseme;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.Finishable;
import com.lormeno.android.services.UpdateCheckerTask;

import java.io.File;

public class ActivityVersionChecker extends AppCompatActivity implements Finishable {
    public static final String TAG = "AVersionChecker";
    /**
     * Identifies this activity's permission request so onRequestPermissionsResult can recognise
     * its answer.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;
    /**
     * Set on the first call to finishAndProceedToNextScreen and guards any later navigation from
     * skip, error callbacks or the flow controller.
     */
    boolean finished =false;
    private static File downloadedFile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_checker);

        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        Log.d(TAG, "Version checker");

        if (true) {
            Log.d(TAG, "Version checker enabled");
            // Runtime permissions exist from API 23, so older devices skip the request.
            if (Build.VERSION.SDK_INT >= 23) {
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };


                if (!hasPermissions(this, PERMISSIONS)) {

                    // The answer arrives asynchronously in onRequestPermissionsResult, which is
                    // the only place the check starts on this path.
                    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_WRITE_PERMISSION);
                }else {
                    checkForUpdate();
                }
            }
            else {
                checkForUpdate();
            }

        }
    }

    private void checkForUpdate() {
        UpdateCheckerTask updateCheckerTask = new UpdateCheckerTask(new ApiCallListener() {
            @Override
            public void onSuccess(String response) {
                // This activity is passed both as the current screen and as the Finishable, so the
                // controller can later skip, finish, or proceed through the methods below.
                ApplicationFlowController.processUpdatecheckerResult((App) getApplication(), ActivityVersionChecker.this, response, ActivityVersionChecker.this);
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Update check failed", e);
                // Both error overloads go on to the next screen, so a failed check does not hold
                // the user here.
                finishAndProceedToNextScreen();
            }

            @Override
            public void onError(Exception e, String url) {
                Log.e(TAG, "Update check failed: " + url, e);
                finishAndProceedToNextScreen();
            }
        });

        App app = (App) getApplication();
        // The base comes from the system property partners.api.url, or the built-in default when
        // that is unset; e.g. a property value of X gives X/downloads/versions.json.
        updateCheckerTask.execute(new String[]{System.getProperty("partners.api.url", "https://updates.example") + "/downloads/versions.json"});


    }

    /**
     * Public with a single View parameter, the shape Android needs for an android:onClick handler.
     */
    public void skip(View v){
        finishAndProceedToNextScreen();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case REQUEST_WRITE_PERMISSION:{
                // Only the first result is read because only one permission is requested; on
                // denial the toast appears and the screen stays until skip is used.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    checkForUpdate();
                }else {
                    Toast.makeText(ActivityVersionChecker.this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
                }
            }
        }

    }


    @Override
    public void finishAndProceedToNextScreen() {
        if (!finished){
            ApplicationFlowController.goToNextScreen(this, TAG);
            finished = true;
        }
        // finish() runs on every call, even when the next screen was already started.
        finish();

    }

    private static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, or when the context or list is null, every permission counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void skipAction(Object data) {
        // The data argument is ignored; this behaves exactly like the skip button.
        skip(null);
    }

    @Override
    public void finishActivity() {
        // Closes this screen without starting the next one.
        finish();
    }
}
