/*
 * Walks the user through three tip pages in one WebView, moved on by a single button, and on the
 * last press stores the state of a remember box in the default shared preferences. The step field
 * is shared by the click listener, which advances it and loads the next page, and by the
 * WebViewClient, which on a load error swaps in the bundled asset copy for the current step. Pages
 * load in the order url3, url2, url1, paired with fallbackUrl3, fallbackUrl2 and fallbackUrl1.
 */
package com.lormeno.android.videoendorseme;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PreInstructionDesActivity extends AppCompatActivity {

    /**
     * Takes the values 1, 2 or 3; only the button listener changes it, by one step per press.
     */
    private int step = 1;
    private CheckBox remember;
    private TextView stepTitle;

    String url1 = "https://tips.example/video-bio-engagement-tips/keep-them-on-the-subject-watch-the-time/?type=andro";
    String url2 = "https://tips.example/video-bio-engagement-tips/be-part-of-the-discussion/?type=andro";
    String url3 = "https://tips.example/video-bio-engagement-tips/help-stimulate-the-discussion/?type=andro";

    /**
     * Local asset copies that onReceivedError loads when the matching online page fails.
     */
    String fallbackUrl1 = "file:///android_asset/keep_them_on_the_subject.html";
    String fallbackUrl2 = "file:///android_asset/be_part_of_the_discussion.html";
    String fallbackUrl3 = "file:///android_asset/help_stimulate_the_discussion.html";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_instruction_des);
        stepTitle = findViewById(R.id.stepTitle);
        remember = findViewById(R.id.remember);
        stepTitle.setText(R.string.inf_instruction_set_title_first);
        Button buttonRegister = findViewById(R.id.buttonnext);
        final WebView webview = (WebView) findViewById(R.id.webview);

        // Caches pages in the app's cache directory so they can be served later when offline
        // through LOAD_CACHE_ONLY.
        webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // fall back to the bundled copy of the current step's page
                if (step == 1){
                    // step has already been advanced by the time a load fails, so each branch
                    // loads the copy of the page that the current step requested.
                    webview.loadUrl(fallbackUrl3);
                } else if (step == 2) {
                    webview.loadUrl(fallbackUrl2);
                } else {
                    webview.loadUrl(fallbackUrl1);
                }
            }

            // The progress bar is looked up on every call and null-checked, so a layout without it
            // is tolerated.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ProgressBar progress = findViewById(R.id.progress);
                if(progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }

            public void onPageFinished(WebView view, String url) {
                ProgressBar progress = findViewById(R.id.progress);
                if(progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself follow links inside the page instead of
                // handing them to another app.
                return false;
            }
        });

        // Without a network only cached copies are used; nothing sets the mode back to
        // LOAD_DEFAULT, so it stays cache-only for the later steps.
        if (!isNetworkAvailable()){
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        webview.loadUrl(url3);


        buttonRegister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Presses in steps 1 and 2 each load the next page; the third press saves the
                // preference and closes the screen.
                if (step == 1){
                    step = 2;
                    stepTitle.setTextColor(getResources().getColor(R.color.text_font_accent_yellow));
                    stepTitle.setText(R.string.inf_instruction_set_title_second);
                    if (!isNetworkAvailable()){
                        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                    }
                    webview.loadUrl(url2);
                } else if (step == 2){
                    // The last step relabels the button and reveals the remember box, whose state
                    // is read on the next press.
                    buttonRegister.setText("Finish");
                    remember.setVisibility(View.VISIBLE);
                    step = 3;
                    stepTitle.setTextColor(getResources().getColor(R.color.text_font_accent_blue));
                    stepTitle.setText(R.string.inf_instruction_set_title_thisrd);

                    if (!isNetworkAvailable()){
                        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                    }
                    webview.loadUrl(url1);

                } else {
                    // The preference is written on every finish, true or false, so an unchecked
                    // box clears an earlier true.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(PreInstructionDesActivity.this);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (remember.isChecked()){
                        editor.putBoolean("com.lormeno.android.utilvem1004screen",true);
                        editor.apply();
                    } else {
                        editor.putBoolean("com.lormeno.android.utilvem1004screen",false);
                        editor.apply();
                    }

                    finish();
                }
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void remember(View view) {
    }
}
