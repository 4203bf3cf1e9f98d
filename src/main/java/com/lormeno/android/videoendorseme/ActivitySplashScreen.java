package com.lormeno.android.videoendorseme;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. Hands over to the version checker, which moves on through
 * ApplicationFlowController; a logout restarts the app here.
 */
public class ActivitySplashScreen extends AppCompatActivity {

    public static final String TAG = "ASplashScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "start " + BuildConfig.VERSION_NAME);

        if (BuildConfig.ENABLE_UJAT_VERSION_CHECKER == 1) {
            startActivity(new Intent(this, ActivityVersionChecker.class));
        } else {
            ApplicationFlowController.goToNextScreen(this, ActivityVersionChecker.TAG);
        }
        finish();
    }
}
