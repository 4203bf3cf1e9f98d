/*
 * Shows a beta-program warning page from a bundled asset in a WebView and records whether the user
 * accepts it. The accept and decline buttons stay hidden until the page has finished loading.
 * accept stores a true flag in the default shared preferences and returns RESULT_OK, while
 * dontaccept returns RESULT_CANCELED and stores nothing. Both then hand control to
 * ApplicationFlowController.goToNextScreen with this screen's TAG and finish the activity.
 */
package com.lormeno.android.videoendorseme;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityGpsLocationBetaWarning extends AppCompatActivity {

    public static final String TAG = "AGPSBetaWarn";
    private String url;
    private String fallbackUrl;
    private final String URL_UJAT = "https://company.example/evv-insider-beta-program-terms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_location_beta_warning_web);
        setSupportActionBar((Toolbar)findViewById(com.partnersincareathome.android.app.R.id.toolbar));
        // getSupportActionBar can return null; any exception is ignored and only the up arrow is
        // lost.
        try {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }


        WebView webview = findViewById(R.id.webview);
        webview.getSettings().setAppCachePath(getApplicationContext()
                .getCacheDir()
                .getAbsolutePath());
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT );



        // Hidden until onPageFinished, so the user cannot answer before the page is shown.
        findViewById(R.id.buttons).setVisibility(View.GONE);


        url = "file:///android_asset/coming_soon_gps_warning.html";
        fallbackUrl = "file:///android_asset/coming_soon_gps_warning.html";

        // The floating button accepts directly, taking the same path as the accept button.
        FloatingActionButton fab = findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(v -> {
            accept(v);
            }
        );

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any load error, for the page or for one of its resources, loads the fallback
                // page in the same view; here the fallback is the same asset as url.
                webview.loadUrl(fallbackUrl);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                ProgressBar p = findViewById(com.partnersincareathome.android.app.R.id.progress);
                if (p != null)
                    p.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                ProgressBar p = findViewById(com.partnersincareathome.android.app.R.id.progress);
                if (p != null)
                    p.setVisibility(View.GONE);

                findViewById(R.id.buttons).setVisibility(View.VISIBLE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load followed links itself rather than passing
                // them to another app.
                return false;
            }
        };

        webview.setWebViewClient(webViewClient);


        webview.loadUrl(url);

    }


    public void accept(View view)
    {
         // apply saves in the background, so the flag is visible in memory at once but written to
         // disk later.
         PreferenceManager
                .getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("com.lormeno.android.utilvem1004.beta gps warning", true)
                .apply()
                ;

        setResult(Activity.RESULT_OK);

        Toast.makeText(this, getString(R.string.info_beta_welcome_message), Toast.LENGTH_LONG).show();

        // Runs before finish, so the next screen is started from this activity's context.
        ApplicationFlowController.goToNextScreen(this, TAG);
        finish();
    }


    public void dontaccept(View view){
        setResult(Activity.RESULT_CANCELED);
        ApplicationFlowController.goToNextScreen(this, TAG);
        finish();
    }

}
