// Stand-in for the Twilio chat demo module (not published): only the members the app calls.
package com.twilio.chat.demo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ActivityLoginBinding;

/**
 * Stand-in for the Twilio chat demo's sign-in screen, which the app opens as "Chat". The chat
 * service (Twilio) is not rebuilt: the screen shows the demo's sign-in form, and signing in says
 * that chat is not available.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Chat");
        binding.loginProgressLayout.setVisibility(View.GONE);
        binding.logout.setVisibility(View.GONE);
        binding.login.setOnClickListener(v -> {
            binding.loginProgressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.progressText.setText("Chat is not available in this version.");
        });
    }
}
