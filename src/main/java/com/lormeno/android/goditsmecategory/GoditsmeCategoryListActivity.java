/*
 * Activity that only inflates the activity_goditsmecategory_list layout and adds no behaviour of
 * its own.
 */
package com.lormeno.android.goditsmecategory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.R;

public class GoditsmeCategoryListActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goditsmecategory_list);


    }
}
