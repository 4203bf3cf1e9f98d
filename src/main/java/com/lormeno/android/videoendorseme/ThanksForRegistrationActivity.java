/*
 * Shows the thanks-for-registration layout, and its backToLogin handler opens ActivityLogin and
 * finishes this activity so back does not return here.
 */
package com.lormeno.android.videoendorseme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ThanksForRegistrationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks_for_registration);
    }

    public void backToLogin(View view) {

        startActivity(new Intent(this, ActivityLogin.class));
        finish();
    }
}
