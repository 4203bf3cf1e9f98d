package com.lormeno.android.ui;

/**
 * A screen that shows a progress indicator while a task runs.
 */
public interface Progressable {
    void showProgress();

    void hideProgress();
}
