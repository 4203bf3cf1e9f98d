/*
 * Resolves where downloaded files are stored on the device and orders a user's file listing for
 * display. getLocalFilePath picks external storage when it is writable and the app's internal
 * files directory otherwise. getDownloadFileLocalFilePath builds a path under that base and
 * rejects any result whose canonical form falls outside it. doSorting reorders the list from
 * UserFiles in place according to a Model.Sorting value, and each of its orders puts entries with
 * a non-empty directory name ahead of those without one. getFileUUIDCLean keeps only the text
 * after the last slash of an identifier.
 */
package com.ixdetor.android.ixdetor.model;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ixdetor.android.ixdetor.util.StorageHelper;
import com.ixdetor.android.tardisboxnet.model.UserFiles;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;

import net.galsatia.L;

public class ModelUtils {
    /**
     * The storage folder constant is appended directly to the chosen root with no separator added,
     * so any separator has to come from the constant itself. The external folder is built before
     * the check but is only returned when StorageHelper reports external storage as available and
     * writable.
     */
    public String getLocalFilePath(Context context) {
        File externalFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+Model.STORAGE_FOLDER_NAME_TARDIS);

        StorageHelper storageHelper = new StorageHelper();
        if (storageHelper.isExternalStorageAvailableAndWriteable()) {
            L.d("TAG", "downloading to url external storage is writtable "+externalFolder.getAbsolutePath()+" "+Environment.getExternalStorageDirectory().getAbsolutePath()+" "+Model.STORAGE_FOLDER_NAME_TARDIS);
            return externalFolder.getAbsolutePath();
        }

        // Fallback used whenever external storage is not writable: the app-private files directory
        // with the same folder constant appended.
        L.d("TAG", "downloading to url external storage is not writtable "+context.getFilesDir());
        return context.getFilesDir()+Model.STORAGE_FOLDER_NAME_TARDIS;
    }

    /**
     * Builds base/folderName/fileName, or base/ + orgFileName + folderName/fileName when
     * orgFileName is non-empty. In that form orgFileName and folderName are joined with no
     * separator, so base "/sd/app", orgFileName "a", folderName "b" and fileName "c.png" give
     * "/sd/app/ab/c.png". Throws IllegalArgumentException when the result resolves outside the
     * base, for example when folderName is "..".
     */
    public String getDownloadFileLocalFilePath(Context context, String orgFileName, String folderName, String fileName) {
        String basePath = getLocalFilePath(context);
        String str = basePath + File.separator + folderName + File.separator + fileName;
        if (!TextUtils.isEmpty(orgFileName))
            str = basePath + File.separator + orgFileName + folderName + File.separator + fileName;
        // Validation runs on the final string, after the optional orgFileName prefix, so both
        // naming forms are checked.
        requireInsideFolder(basePath, str);
        return str;
    }

    /**
     * Canonicalising both paths resolves ".." segments and symbolic links before comparing, so the
     * test sees the real location rather than the text. The target must start with the base plus a
     * separator. This rejects the base itself, and it also rejects a sibling such as "/data/app2"
     * for base "/data/app", which a bare prefix test would accept.
     */
    private static void requireInsideFolder(String baseDir, String path) {
        String baseCanonical;
        String targetCanonical;
        try {
            baseCanonical = new File(baseDir).getCanonicalPath();
            targetCanonical = new File(path).getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot resolve path: " + path, e);
        }
        if (!targetCanonical.startsWith(baseCanonical + File.separator))
            throw new IllegalArgumentException("Path is outside of " + baseDir + ": " + path);
    }

    /**
     * Sorts the list returned by userFiles.getUserFiles() in place with Collections.sort, which is
     * stable, so entries the comparator reports as equal keep their previous relative order. A
     * sorting value that matches none of the branches leaves the list untouched apart from
     * logging.
     */
    public void doSorting(Model.Sorting sorting, UserFiles userFiles) throws JSONException {
        if (sorting == Model.Sorting.SORTING_DEFAULT) {
            L.d(toString(), "Sorting Default");
            Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                @Override
                public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                    // Default order puts entries with a directory name first, then orders each
                    // group by ascending dbid.
                    if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                        return -1;
                    if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                        return 1;
                    return Integer.valueOf(file1.getDbid()).compareTo(Integer.valueOf(file2.getDbid()));
                }
            });
        } else {
            // A-Z puts directories first and orders them by lower-cased directory name; entries
            // without a directory name are then ordered by lower-cased original name.
            if (sorting == Model.Sorting.SORTING_A_Z) {
                L.d(toString(), "Sorting A-Z");
                Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                    @Override
                    public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                        if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                            return -1;
                        if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                            return 1;
                        if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                            return file1.getDirectoryName().toLowerCase().compareTo(file2.getDirectoryName().toLowerCase());
                        // Reached only when neither entry has a directory name. Two original names
                        // compare case-insensitively, so "apple.txt" sorts before "Banana.txt".
                        if ((!TextUtils.isEmpty(file1.getOriginalName())) && (!TextUtils.isEmpty(file2.getOriginalName())))
                            return file1.getOriginalName().toLowerCase().compareTo(file2.getOriginalName().toLowerCase());
                        if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getOriginalName())))
                            return 1;
                        if ((!TextUtils.isEmpty(file1.getOriginalName())) && (!TextUtils.isEmpty(file2.getOriginalName())))
                            return -1;
                        return 0;
                    }
                });
            } else if (sorting == Model.Sorting.SORTING_Z_A) {
                L.d(toString(), "Sorting Z-A");
                Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                    @Override
                    public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                        // Z-A keeps directories ahead of files but swaps the operands of each name
                        // comparison, so both groups run in descending lower-cased order.
                        if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                            return -1;
                        if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                            return 1;
                        if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                            return file2.getDirectoryName().toLowerCase().compareTo(file1.getDirectoryName().toLowerCase());
                        if ((!TextUtils.isEmpty(file1.getOriginalName())) && (!TextUtils.isEmpty(file2.getOriginalName())))
                            return file2.getOriginalName().toLowerCase().compareTo(file1.getOriginalName().toLowerCase());
                        if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getOriginalName())))
                            return -1;
                        if ((!TextUtils.isEmpty(file1.getOriginalName())) && (!TextUtils.isEmpty(file2.getOriginalName())))
                            return 1;
                        return 0;
                    }
                });
            } else if (sorting == Model.Sorting.SORTING_BY_DATE_ASC) {
                L.d(toString(), "Sorting by date");
                Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                    @Override
                    public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                        try {
                            if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                                return -1;
                            if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                                return 1;
                            // Compares the getDateInMilis values in ascending order, so the oldest
                            // entry of each group comes first.
                            return new Long(file1.getDateInMilis()).compareTo(new Long(file2.getDateInMilis()));
                        } catch (Exception e) {
                            // Any exception makes the pair compare as equal, which leaves those
                            // two entries in the order the stable sort already has them.
                            return 0;
                        }
                    }
                });
            } else if (sorting == Model.Sorting.SORTING_BY_DATE_DESC) {
                L.d(toString(), "Sorting by date");
                Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                    @Override
                    public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                        try {
                            if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                                return -1;
                            if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                                return 1;
                            // Operands are swapped relative to the ascending branch, so the newest
                            // entry of each group comes first.
                            return new Long(file2.getDateInMilis()).compareTo(new Long(file1.getDateInMilis()));
                        } catch (Exception e) {
                            return 0;
                        }
                    }
                });
            } else if (sorting == Model.Sorting.SORTING_BY_SIZE_ASC) {
                L.d(toString(), "Sorting by size asc");
                Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                    @Override
                    public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                        try {
                            // Unlike the other orders, two directories are compared here by name,
                            // A-Z in both size directions; directories are never compared by size.
                            if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                                return file1.getDirectoryName().toLowerCase().compareTo(file2.getDirectoryName().toLowerCase());
                            if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                                return -1;
                            if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                                return 1;
                            // getFileSize is text parsed as a long, so "900" sorts before "1200"
                            // numerically rather than as strings. A value that does not parse
                            // throws NumberFormatException, and the pair then compares as equal.
                            return new Long(Long.parseLong(file1.getFileSize())).compareTo(Long.parseLong(file2.getFileSize()));
                        } catch (NumberFormatException e) {
                            return 0;
                        }
                    }
                });
            } else if (sorting == Model.Sorting.SORTING_BY_SIZE_DESC) {
                L.d(toString(), "Sorting by size desc");
                Collections.sort(userFiles.getUserFiles(), new Comparator<com.ixdetor.android.tardisboxnet.model.File>() {
                    @Override
                    public int compare(com.ixdetor.android.tardisboxnet.model.File file1, com.ixdetor.android.tardisboxnet.model.File file2) {
                        try {
                            if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                                return file1.getDirectoryName().toLowerCase().compareTo(file2.getDirectoryName().toLowerCase());
                            if ((!TextUtils.isEmpty(file1.getDirectoryName())) && (TextUtils.isEmpty(file2.getDirectoryName())))
                                return -1;
                            if ((TextUtils.isEmpty(file1.getDirectoryName())) && (!TextUtils.isEmpty(file2.getDirectoryName())))
                                return 1;
                            // Operands are swapped, so the largest file comes first; directories
                            // still sort A-Z above the files.
                            return new Long(Long.parseLong(file2.getFileSize())).compareTo(Long.parseLong(file1.getFileSize()));
                        } catch (NumberFormatException e) {
                            return 0;
                        }
                    }
                });
            }
        }

        L.d(toString(), "Sorting done");
    }

    /**
     * Returns the text after the last "/", so "files/abc/123" gives "123" and an input ending in
     * "/" gives an empty string. Input without a slash is returned unchanged. fileUUID must not be
     * null, since lastIndexOf is called on it directly.
     */
    public static String getFileUUIDCLean(String fileUUID) {
        if (fileUUID.lastIndexOf("/") > -1) {
            try {
                fileUUID = fileUUID.substring(fileUUID.lastIndexOf("/")+1);
            } catch (Exception e) {}
        }
        return fileUUID;
    }
}
