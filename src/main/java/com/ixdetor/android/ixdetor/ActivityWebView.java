/*
 * Shows the web page named by the launching Intent's "url" extra and sends links ending in
 * .torrent to the system DownloadManager. When that download finishes, it returns the file's local
 * path to the caller. shouldOverrideUrlLoading enqueues the download and saves its id in the
 * default SharedPreferences. downloadReceiver is registered only between onResume and onPause; it
 * reads the saved id back on a completion broadcast and checks the download's status. On success
 * it sets RESULT_OK with a "filepath" extra and finishes. Downloads the page starts in other ways
 * go through the DownloadListener to an external app.
 */
package com.ixdetor.android.ixdetor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lormeno.android.videoendorseme.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import net.galsatia.L;

// for downloading .torrent
public class ActivityWebView extends Activity {
    /**
     * Preference key for the single tracked download id. Each new .torrent download overwrites the
     * previous id, so only the latest one is followed.
     */
    String Download_ID = "DOWNLOAD_ID";
    SharedPreferences preferenceManager;
    DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must be called before setContentView, otherwise Android throws at
        // runtime.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_view_tardis);
        WebView webView = (WebView) findViewById(R.id.webview1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Activities and WebViews measure progress with different scales.
        final Activity activity = this;
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                ((Activity) activity).setProgress(progress * 1000);
            }
        });

        preferenceManager = PreferenceManager.getDefaultSharedPreferences(this);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // Creates a folder named after the package at the top of external storage if it is absent.
        // mkdir creates only this last level.
        File tardis = new File(Environment.getExternalStorageDirectory(), getPackageName());
        if (!tardis.exists()) {
            tardis.mkdir();
        }

        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // The bar is looked up on every call and may be missing from the layout, hence the
                // null check. It shows while a page loads and is hidden again in onPageFinished.
                ProgressBar progressBar = (ProgressBar) ActivityWebView.this.findViewById(R.id.ProgressBar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ProgressBar progressBar = (ProgressBar) ActivityWebView.this.findViewById(R.id.ProgressBar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

            }

            // for .torrent Download
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the .torrent link itself; every
                // other URL returns false and loads normally. The test is case-sensitive and looks
                // at the end of the whole URL, so "a.torrent?x=1" is not caught.
                boolean override = false;
                if (url.endsWith(".torrent")) {
                    override = true;
                    try {
                        URL url2 = new URL(url);
                        // Rebuilding the address through the multi-argument URI constructor quotes
                        // characters that are illegal in a URI before DownloadManager receives it.
                        // For example, a path "/a b.torrent" becomes "/a%20b.torrent".
                        Uri myUri = Uri.parse(new URI(url2.getProtocol(), url2.getUserInfo(), url2.getHost(), url2.getPort(), url2.getPath(),
                                url2.getQuery(), url2.getRef()).toURL().toString());
                        DownloadManager.Request request = new DownloadManager.Request(myUri);
                        // enqueue returns an id at once. The download runs in the system service,
                        // and its completion arrives later as a broadcast handled by
                        // downloadReceiver.
                        long downloadId = downloadManager.enqueue(request);
                        SharedPreferences.Editor editor = preferenceManager.edit();
                        editor.putLong(Download_ID, downloadId);
                        // commit writes synchronously, so the id is stored before the receiver
                        // reads it.
                        editor.commit();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        L.e("ActivityWebView", e.getMessage(), e);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        L.e("ActivityWebView", e.getMessage(), e);
                    }
                }
                return override;
            }

        });
        webView.loadUrl(getIntent().getStringExtra("url"));

        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                L.d(this.toString(), "DownloadListener: " + url + " " + userAgent + " " + contentDisposition + " " + mimetype);
                // Open in external application
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Downloads not handled by shouldOverrideUrlLoading arrive here and go to
                // whichever app handles ACTION_VIEW for the URL. startActivity throws
                // ActivityNotFoundException if no app does.
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the full paths of the plain files in the directory that holds filepath. For example,
     * "/sdcard/x/a.torrent" lists /sdcard/x.
     */
    private void showFiles(String filepath) {
        String sDir = filepath.substring(0, filepath.lastIndexOf(File.separator));
        File file = new File(sDir);
        File[] files = file.listFiles();
        ArrayList<String> stringList = new ArrayList<String>();

        for (File file1 : files) {
            if (!file1.isDirectory()) {
                L.d("files: ", file1.toString());
                stringList.add(file1.toString());
            }
        }
        //Show List Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Save a torrent");

        builder.setItems(stringList.toArray(new String[stringList.size()]), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver exists only while the activity is resumed, so a completion broadcast sent
        // while it is paused is missed here. The unregister in onPause pairs with this call.
        registerReceiver(downloadReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(downloadReceiver);
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            // Uses the id saved at enqueue time, with 0 if nothing was stored. The broadcast's own
            // download id extra is not read, so the stored id is what gets checked.
            query.setFilterById(preferenceManager.getLong(Download_ID, 0));
            Cursor cursor = downloadManager.query(query);
            // An empty cursor, for example for an unknown id, skips all status handling and only
            // closes it.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // The reason code is shown only in the failed and paused branches.
                int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    long id = preferenceManager.getLong(Download_ID, 0);
                    try {
                        // Opening and closing the descriptor right away only confirms the file can
                        // be opened. An IOException shows a toast and leaves the activity open.
                        ParcelFileDescriptor pfd = downloadManager.openDownloadedFile(id);
                        Uri uri = downloadManager.getUriForDownloadedFile(id);
                        L.d("ActivityWebView", "PFD: " + pfd.toString());
                        pfd.close();
                        L.d("ActivityWebView", "uri: " + uri.toString());
                        L.d("ActivityWebView", "intent: " + intent);
                        L.d("ActivityWebView", "intent extras: " + intent.getExtras());
                        L.d("ActivityWebView", "getRealPathFromURI: " + getRealPathFromURI(uri, ActivityWebView.this));

                        Intent i = new Intent();
                        // Converts the content Uri into a local file path for the caller through a
                        // second DownloadManager query.
                        i.putExtra("filepath", getRealPathFromURI(uri, ActivityWebView.this));
                        finishActivity(i);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(ActivityWebView.this, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (status == DownloadManager.STATUS_FAILED) {
                    Toast.makeText(ActivityWebView.this, "FAILED!" + "\n" +
                            "reason of " + reason, Toast.LENGTH_LONG).show();
                } else if (status == DownloadManager.STATUS_PAUSED) {
                    Toast.makeText(ActivityWebView.this, "PAUSED!" + "\n" +
                            "reason of " + reason, Toast.LENGTH_LONG).show();
                } else if (status == DownloadManager.STATUS_PENDING) {
                    Toast.makeText(ActivityWebView.this, "PENDING!", Toast.LENGTH_LONG).show();
                } else if (status == DownloadManager.STATUS_RUNNING) {
                    Toast.makeText(ActivityWebView.this, "RUNNING!", Toast.LENGTH_LONG).show();
                }
            }
            cursor.close();
        }
    };

    /**
     * Overloads the framework's finishActivity(int) with an Intent parameter. It sets RESULT_OK
     * with that Intent as data and closes this activity, so a caller using startActivityForResult
     * receives the "filepath" extra.
     */
    private void finishActivity(Intent i) {
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    // Support import ".torrent"
    public static String getRealPathFromURI(Uri contentUri, Activity a) {
        // Takes the download id from the last path segment of the Uri; for example, a path ending
        // in "/downloads/42" gives id 42. The segment is parsed as an int, so a non-numeric
        // segment or an id beyond int range throws NumberFormatException.
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        String path = contentUri.getEncodedPath();
        String[] paths = path.split("/");
        long id = Integer.parseInt(paths[paths.length - 1]);

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor c = dm.query(query);
        if (c == null) {
            return null;
        }
        c.moveToFirst();

        // Reads the local file name column from the first row of the query result.
        String result = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
        c.close();
        return result;
    }
}
