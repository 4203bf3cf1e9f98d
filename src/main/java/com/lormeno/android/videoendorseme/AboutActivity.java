package com.lormeno.android.videoendorseme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ActivityAboutBinding;

/**
 * The app's name, icon and version.
 */
public class AboutActivity extends AppCompatActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.appIcon.setImageResource(R.mipmap.ic_launcher);
        binding.appversion.setText("Version " + BuildConfig.VERSION_NAME);
        binding.appversioncode.setText("Build " + BuildConfig.VERSION_CODE);
        binding.fab.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
