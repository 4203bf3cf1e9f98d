/*
 * Checklist screen that the user must confirm before going on; it finishes with RESULT_OK once all
 * four boxes, checkBox2 to checkBox5, are ticked. onCreate can finish at once on the skip extra.
 * Otherwise it shows the current recording's profile name and, when the stored hide flag is set,
 * hides and pre-ticks the boxes and calls acceptNext. acceptNext either continues through nextStep
 * when a second preference flag is set, or opens PreInstructionDesActivity. onResume runs nextStep
 * again, so coming back from that activity with every box ticked closes this screen.
 */
package com.lormeno.android.goditsmeinstructionsset;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.PreInstructionDesActivity;
import com.lormeno.android.videoendorseme.R;

/***
 *  Screen to help guide a user about the best practices when submitting a file
 *
 */


public class ActivityInstructionsSet extends AppCompatActivity {



    public static final String EXTRA_SKIP_INSTRUCTIONS_SET = "skip this screen instr set";

    boolean check_inst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_instructions_set);

        boolean skip = getIntent().getBooleanExtra(EXTRA_SKIP_INSTRUCTIONS_SET, false);

        // finish() does not end onCreate, so return here to skip the setup below.
        if (skip) {
            nextScreen();
            return;
        }

        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);

        setSupportActionBar(toolbar);

        // The current recording must exist here; a null profile only leaves the name view with its
        // layout text.
        GoditsmeProfile gp = App.Companion.getModel().getCurrentRecording().getProfile();

        if (gp != null) {
            TextView tv = findViewById(R.id.textViewName);
            tv.setText(gp.getName());

        }

        // This is the flag that remember writes; when it is set, the user has already confirmed
        // the list once.
        if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("com.lormeno.android.utilvem1004.hide instructions set", false)){

            findViewById(R.id.checkBox2).setVisibility(View.GONE);
            findViewById(R.id.checkBox3).setVisibility(View.GONE);
            findViewById(R.id.checkBox4).setVisibility(View.GONE);
            findViewById(R.id.checkBox5).setVisibility(View.GONE);
            findViewById(R.id.remember).setVisibility(View.GONE);

            // The boxes are hidden but still read by allChecked, so ticking them here lets
            // acceptNext pass without any input.
            CheckBox checkBox2 = findViewById(R.id.checkBox2);
            checkBox2.setChecked(true);
            CheckBox checkBox3 = findViewById(R.id.checkBox3);
            checkBox3.setChecked(true);
            CheckBox checkBox4 = findViewById(R.id.checkBox4);
            checkBox4.setChecked(true);
            CheckBox checkBox5 = findViewById(R.id.checkBox5);
            checkBox5.setChecked(true);

            TextView tv = findViewById(R.id.textView24);
            tv.setVisibility(View.GONE);
            acceptNext(null);
        }
    }

    public void remember(View view){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        CheckBox checkBoxConfirmation3 = findViewById(R.id.remember);

        // The flag mirrors the remember box on each click, so unticking it turns the hidden
        // checklist back on next time.
        if (checkBoxConfirmation3.isChecked()) {

            sharedPreferences.edit().putBoolean("com.lormeno.android.utilvem1004.hide instructions set", true).apply();

        }

        else {

            sharedPreferences.edit().putBoolean("com.lormeno.android.utilvem1004.hide instructions set", false).apply();

        }

    }



    @Override

    protected void onResume() {

        super.onResume();

        // This runs on every resume, including the first one: with unticked boxes it only shows
        // the confirm toast, and with all boxes ticked it finishes.
        nextStep();

    }

    private void nextStep() {

        if (allChecked()) {

            nextScreen();

        } else {

            Toast.makeText(this, R.string.inf_confirm_all_action, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * The result Intent has no extras; the caller gets only RESULT_OK.
     */
    private void nextScreen(){

        Intent result= new Intent();

        setResult(RESULT_OK,result);

        finish();

    }

    /**
     * Only the four confirmation boxes count; the remember box has no effect on the result.
     */
    private boolean allChecked() {

        CheckBox checkBoxConfirmation2 = findViewById(R.id.checkBox2);

        CheckBox checkBoxConfirmation3 = findViewById(R.id.checkBox3);

        CheckBox checkBoxConfirmation4 = findViewById(R.id.checkBox4);

        CheckBox checkBoxConfirmation5 = findViewById(R.id.checkBox5);

        return checkBoxConfirmation2.isChecked() &&

                checkBoxConfirmation3.isChecked() &&

                checkBoxConfirmation4.isChecked() &&

                checkBoxConfirmation5.isChecked();

    }

    /**
     * newAudio, newVideo and newPhoto each call nextStep alone, so none of them opens anything and
     * each finishes only when every box is ticked.
     */
    public void newAudio(View view) {

        nextStep();

    }

    public void checkBox2(View view) {

    }

    public void checkBox3(View view) {

    }

    public void checkBox4(View view) {

    }

    public void checkBox5(View view) {

    }

    public void newVideo(View view){

        nextStep();

    }

    public void newPhoto(View view){

        nextStep();

    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED.
     */
    public void back(View view){

        finish();

    }

    public void acceptNext(View view) {

        if(allChecked()) {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

            // When this flag is set, the screen finishes right away through nextStep instead of
            // opening PreInstructionDesActivity.
            if(sharedPreferences.getBoolean("com.lormeno.android.utilvem1004screen", false))

                nextStep();

            else{

                check_inst = true;

                Intent intent = new Intent(getApplicationContext(), PreInstructionDesActivity.class);

                startActivity(intent);

            }

        }

        else{

            Toast.makeText(this, R.string.inf_confirm_all_action, Toast.LENGTH_SHORT).show();

        }

    }

}
