/*
 * Collects free-text details about a recording and returns them to the calling activity. nextStep
 * refuses empty input with a toast; otherwise nextScreen puts the text in the result under the key
 * "details", sets RESULT_OK and finishes. When the skip extra is true, onCreate calls nextScreen
 * with an empty string, so the caller still gets RESULT_OK, with empty details.
 */
package com.lormeno.android.goditsmeinstructionsset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.videoendorseme.R;

/***
 *  details for the audio recording
 *
 */


public class ActivityDetails extends AppCompatActivity {
    public static final String EXTRA_SKIP="skip acls";

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details);

        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        boolean skip = getIntent().getBooleanExtra(EXTRA_SKIP, false);

        if (skip) {

            nextScreen("");

        }

    }



    public void nextStep(View view) {

        EditText ed = findViewById(R.id.editText);

        // TextUtils.isEmpty only rejects a zero-length string, so input made only of spaces passes
        // and is returned as it is.
        if(!TextUtils.isEmpty(ed.getText().toString())){

            String details = ed.getText().toString();

            nextScreen(details);

        }

        else{

            Toast.makeText(this,"Please enter details about the recording!", Toast.LENGTH_SHORT).show();

        }

    }



    public void clearText(View v){

        EditText ed = findViewById(R.id.editText);

        // The field is reset only when it holds text; an empty field is left alone.
        if(!ed.getText().toString().equals("")) ed.setText("");

    }



    private void nextScreen(String s){

        Intent result= new Intent();

        result.putExtra("details", s);

        setResult(RESULT_OK,result);

        finish();



    }



}
