package com.lormeno.android.util;

/**
 * Two no-argument callbacks, one for each of the two dialog buttons.
 */
public interface OnDialogButtonClickListener {
    void onPositiveButtonClicked();
    void onNegativeButtonClicked();
}
