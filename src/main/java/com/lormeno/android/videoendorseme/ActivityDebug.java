/*
 * Shows the string passed in the launching intent's EXTRA_DEBUG_TEXT extra in a single text view.
 */
package com.lormeno.android.videoendorseme;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityDebug extends AppCompatActivity{

    public static final String EXTRA_DEBUG_TEXT = "debug text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug);

        Intent intent = getIntent();

        // A missing extra gives null here, and the string concatenation below then shows it as the
        // text "null".
        String text = intent.getStringExtra(EXTRA_DEBUG_TEXT);

        ((TextView)findViewById(R.id.debug)).setText(""+ text);

    }
}
