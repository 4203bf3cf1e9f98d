package com.lormeno.android.goditsmeprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

/**
 * An activity representing a single GoditsMe detail screen.
 */
public class GoditsMeDetailActivity extends AppCompatActivity {
    String TAG = "GoditsMeDetailA";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goditsme_detail);
        Toolbar toolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);

        // Selecting the profile stores it on the current recording and closes the screen.
        FloatingActionButton fab = findViewById(com.partnersincareathome.android.app.R.id.fab);
        // The index is read from the intent at click time, so it always matches the index given to
        // the fragment.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing extra defaults to 0 and selects the first profile.
                int selectedProfileIndex = getIntent().getIntExtra(GoditsMeDetailFragment.ARG_ITEM_ID, 0);
                GoditsmeProfile profile = App.Companion.getModel().getGoditsmeProfiles().get(selectedProfileIndex);
                Toast.makeText(view.getContext(), profile.getName() + " profile selected", Toast.LENGTH_LONG).show();
                App.Companion.getModel().getCurrentRecording().setProfile(profile);
                // Profile and index are stored together from the same selectedProfileIndex, so the
                // recording never holds a mismatched pair.
                App.Companion.getModel().getCurrentRecording().setIndexGoditsmeProfile(selectedProfileIndex);
                finish();
            }
        });
        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            // The intent's index is forwarded as the fragment argument, so the details shown and
            // the profile the button stores come from the same list position.
            arguments.putInt(GoditsMeDetailFragment.ARG_ITEM_ID,
                    getIntent().getIntExtra(GoditsMeDetailFragment.ARG_ITEM_ID, 0));
            GoditsMeDetailFragment fragment = new GoditsMeDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.goditsme_detail_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // This ID represents the Home or Up button.
            navigateUpTo(new Intent(this, GoditsMeListActivity.class));
            // True marks the Up press as handled. Other items fall through to the default handling
            // below.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
