/*
 * Fetches a URL with a blocking OkHttp GET off the UI thread. It passes the response body text to
 * the listener, or, on any failure, the caught exception and the URL.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the versions file at url[0] and hands its body to the listener.
 */
public class UpdateCheckerTask extends AsyncTask<String, Void, String> {

    private ApiCallListener listener;
    private Exception e;
    private String url;

    public UpdateCheckerTask(ApiCallListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Kept in a field so that onPostExecute can report which URL failed.
        url = urls[0];
        try {
            Request request = new Request.Builder().url(url).build();
            Response response = new OkHttpClient().newCall(request).execute();
            // A non-2xx status becomes an exception such as "HTTP 404", so it takes the same error
            // path as a network failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new Exception("HTTP " + response.code());
            }
            return Objects.requireNonNull(response.body()).string();
        } catch (Exception e1) {
            e1.printStackTrace();
            e = e1;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            listener.onSuccess(result);
        } else {
            listener.onError(e, url);
        }
    }
}
