package com.lormeno.android.tasks;

/**
 * Told on the UI thread when a task starts and when it has its result.
 */
public interface TaskEventsListener {
    void onPreExecute();

    void onPostExecute(Object object);
}
