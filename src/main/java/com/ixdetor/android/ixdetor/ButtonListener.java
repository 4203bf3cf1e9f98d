package com.ixdetor.android.ixdetor;

/**
 * Told which row's button was pressed, as that row's raw data.
 */
public interface ButtonListener {
    void buttonClicked(String rowData);
}
