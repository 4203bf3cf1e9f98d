/*
 * Shows the classrooms site inside a WebView, with four toggle buttons that switch between
 * courses, videos, questions and profile. onCreate binds the progress bar, sets up the WebView
 * with JavaScript, cache and no file access, hides it, and loads the URL given in EXTRA_URL. The
 * WebView client shows progress while a page loads. When a page finishes, the client either opens
 * the course picker, if the page is the websiteUrl21hhc address, or shows the WebView after a
 * delay. Every button leads to loadUrl, either at once or after a pick from a list dialog, and
 * loadUrl closes the screen when there is no connection.
 */
package com.lormeno.android.classrooms;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.partnersincareathome.android.app.R;
import com.lormeno.android.util.Utilities;

public class ActivityWebViewClassrooms extends AppCompatActivity {

    /**
     * Intent extra key whose string value is the first page loaded.
     */
    public static final String EXTRA_URL = "Extra Url";
    public static final String TAG = "AWVClsrms";
    @BindView(R.id.progress) ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lormeno.android.videoendorseme.R.layout.activity_web_view_classrooms);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Final so the anonymous client and the delayed Runnable below can capture it.
        final WebView webview = (WebView) findViewById(com.google.maps.android.R.id.webview);

        webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess( false );
        webview.getSettings().setAppCacheEnabled( true );
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Kept hidden until the first page has loaded
        webview.setVisibility(View.GONE);
        webview.setWebViewClient(new WebViewClient() {


            // This overload also fires for failed sub-resources, not just the main page. Only a
            // main page error closes the whole screen.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) {
                    return;
                }
                Toast.makeText(ActivityWebViewClassrooms.this, "Something is wrong "+error.getDescription(),
                        Toast.LENGTH_LONG).show();
                finish();
            }

            // Looks the progress bar up again and null-checks it rather than relying on the bound
            // field.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ProgressBar progrss = ActivityWebViewClassrooms.this.findViewById(R.id.progress);
                if(progrss!=null){
                    progrss.setVisibility(View.VISIBLE);
                }
            }

            public void onPageFinished(WebView view, String url) {
               Log.d(TAG, "Url loading finished "+url);
                if(progress!=null){
                    progress.setVisibility(View.GONE);
                }
                // This is an exact string match, so any other URL, even one that differs only by a
                // trailing slash, takes the delayed-reveal branch.
                if(Request.websiteUrl21hhc.equals(url)) {
                    showCources();
                } else {
                    // The WebView appears 1500 ms after each finished page; later runs only set
                    // VISIBLE again.
                    webview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webview.setVisibility(View.VISIBLE);
                        }

                    }, 1500);

                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every link inside this WebView instead of passing it to
                // another app.
                return false;
            }

        });

        Log.d(TAG, "load "+getIntent().getStringExtra(EXTRA_URL));
        webview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen; the WebView's page history is not stepped back through.
        super.onBackPressed();
        finish();
    }

    /**
     * Also called from onPageFinished when the websiteUrl21hhc page loads.
     */
    @OnClick(com.lormeno.android.videoendorseme.R.id.cources)
    public void showCources() {
        navigateToCources("a cource");
    }

    @OnClick(com.lormeno.android.videoendorseme.R.id.profile)
    public void showProfile() {
        navigateToProfile();
    }

    @OnClick(com.lormeno.android.videoendorseme.R.id.videos)
    public void showVideos() {
        navigateToVideos("a video");
    }

    @OnClick(com.lormeno.android.videoendorseme.R.id.questions)
    public void showQuestions() {
        setActiveButton(com.lormeno.android.videoendorseme.R.id.questions);
        loadUrl("https://classrooms.example/questions/");
    }

    private void navigateToVideos(String s) {
        setActiveButton(com.lormeno.android.videoendorseme.R.id.videos);
        // The progress bar stays visible while the dialog is open. Cancelling hides it; picking an
        // item leaves it for loadUrl and the next page finish to clear.
        progress.setVisibility(View.VISIBLE);
        // Each Model.videosLinks entry is read as {url, label}: labels fill the list, and tapping
        // row 2 loads videosLinks[2][0].
        String[] courceNames = new String[Model.videosLinks.length];
        int idx = 0;
        for(String[] j:Model.videosLinks) {
            courceNames[idx++]=j[1];
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select "+s);

        builder.setItems(courceNames,
                (dialog, which) -> {
                            dialog.dismiss();
                            loadUrl(Model.videosLinks[which][0]);
                    });
        builder.setOnCancelListener(dialog -> progress.setVisibility(View.GONE));

        builder.show();
    }

    private void navigateToProfile() {
        setActiveButton(com.lormeno.android.videoendorseme.R.id.profile);
        loadUrl("https://classrooms.example/profile/");
    }

    private void navigateToCources(String s) {
        setActiveButton(com.lormeno.android.videoendorseme.R.id.cources);
        progress.setVisibility(View.VISIBLE);
        // Same {url, label} layout as the videos list, read from Model.courcesLinks.
        String[] courceNames = new String[Model.courcesLinks.length];
        int idx = 0;
        for(String[] j:Model.courcesLinks) {
            courceNames[idx++]=j[1];
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select "+s);

        builder.setItems(courceNames,
                (dialog, which) -> {
                    dialog.dismiss();
                    loadUrl(Model.courcesLinks[which][0]);
                });
        builder.setOnCancelListener(dialog -> progress.setVisibility(View.GONE));

        builder.show();
    }

    /**
     * Unchecks all four buttons and then checks the chosen one, so exactly one stays on; the id
     * must name one of those ToggleButtons or the cast fails.
     */
    public void setActiveButton(int currentButtonViewId) {
        ((ToggleButton)findViewById(com.lormeno.android.videoendorseme.R.id.cources)).setChecked(false);
        ((ToggleButton)findViewById(com.lormeno.android.videoendorseme.R.id.videos)).setChecked(false);
        ((ToggleButton)findViewById(com.lormeno.android.videoendorseme.R.id.questions)).setChecked(false);
        ((ToggleButton)findViewById(com.lormeno.android.videoendorseme.R.id.profile)).setChecked(false);
        ((ToggleButton)findViewById(currentButtonViewId)).setChecked(true);
    }

    private void loadUrl(String url) {
        // Offline, a toast is shown and the whole screen closes instead of loading.
        if(Utilities.checkInternetConnection(this)) {
            progress.setVisibility(View.VISIBLE);
            WebView webview = findViewById(com.google.maps.android.R.id.webview);
            webview.loadUrl(url);
        } else {
            Toast.makeText(this, com.lormeno.android.videoendorseme.R.string.inf_no_connection_available, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
