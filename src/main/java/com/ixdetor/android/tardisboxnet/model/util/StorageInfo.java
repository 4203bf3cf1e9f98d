package com.ixdetor.android.tardisboxnet.model.util;

import android.content.Context;

import java.text.DecimalFormat;

/**
 * One storage volume: its mount path, whether it is read-only or removable, and its number in the
 * list of volumes.
 */
public class StorageInfo {

    public String path;
    private boolean readonly;
    private boolean removable;
    private int number;
    private Context c;

    public StorageInfo(String path, boolean readonly, boolean removable, int number) {
        this.path = path;
        this.readonly = readonly;
        this.removable = removable;
        this.number = number;
    }

    public void setC(Context c) {
        this.c = c;
    }

    /**
     * 0 gives "empty"; otherwise the size in the largest unit below it, e.g. 1536 gives "1.5 kB".
     */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "empty";
        }
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
