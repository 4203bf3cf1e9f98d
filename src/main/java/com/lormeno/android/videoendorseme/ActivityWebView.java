/*
 * Full-screen WebView that opens the URL passed in EXTRA_URL, or a bundled asset page when that
 * extra is missing or empty, with JavaScript, DOM storage and database storage enabled. The inner
 * WebViewClient keeps every link inside the same WebView and, when a page finishes, hides the
 * progress bar and shows the WebView. The back key opens a confirmation dialog, and only its
 * positive button finishes the activity.
 */
package com.lormeno.android.videoendorseme;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ActivityWebView extends AppCompatActivity {

    public static final String TAG = "ActivityWebView";
    /**
     * Callers must use this constant as the intent extra key, since the key contains a space.
     */
    public static final String EXTRA_URL = "extra url";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        try{
            // The action bar is hidden for a full-screen page; a null action bar throws here and
            // is ignored.
            getSupportActionBar().hide();
        }catch (Exception ignored){

        }
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport zooms wide pages out to fit the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);


        // This is the inner WebViewClient declared below, which shadows the framework class of the
        // same name.
        webView.setWebViewClient(new WebViewClient());
            // setProgress(int, boolean) only exists from API 24, so older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            ((ProgressBar)findViewById(com.partnersincareathome.android.app.R.id.progress)).setProgress(0, true);
        }else{
                ((ProgressBar)findViewById(com.partnersincareathome.android.app.R.id.progress)).setProgress(0);
            }
        // TextUtils.isEmpty counts both null and "" as empty, so a missing extra also loads the
        // asset page.
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_URL))){
            webView.loadUrl("file:///android_asset/img0.html");

        }else {
            Log.d(TAG, "classrooms"+getIntent().getStringExtra(EXTRA_URL)) ;
            webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            Log.d(getClass().getName(), "back button pressed");
            // The dialog is built on every back press; "no" only dismisses it and leaves the page
            // open.
            new AlertDialog.Builder(ActivityWebView.this)
                    .setTitle("Are you sure?")
                    .setMessage("If you go back you will leave the that screen")
                    .setPositiveButton(R.string.lbl_action_yes, (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setNegativeButton(R.string.lbl_action_no, (dialog, which) -> {
                            dialog.dismiss();
                    })
                    .create()
                    .show();

            // super.onKeyDown is not reached for the back key; finish() is called only from the
            // dialog's positive button.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every requested URL is loaded in this same WebView, and returning true marks the
            // navigation as handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The progress view is looked up again and null-checked; the WebView is made visible
            // only once a page has finished loading.
            if (findViewById(com.partnersincareathome.android.app.R.id.progress) != null){
                findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
