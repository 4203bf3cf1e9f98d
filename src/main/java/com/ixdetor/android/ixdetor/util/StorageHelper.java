package com.ixdetor.android.ixdetor.util;

import android.os.Environment;

/**
 * Tells whether the shared external storage can be written to.
 */
public class StorageHelper {

    /**
     * True only in the MEDIA_MOUNTED state; a read-only mount gives false.
     */
    public boolean isExternalStorageAvailableAndWriteable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
