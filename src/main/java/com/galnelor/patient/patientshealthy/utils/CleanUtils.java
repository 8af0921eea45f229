/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively and shown as a human-readable string, and clearing deletes everything under each
 * cache directory.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CleanUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Example: 2,621,440 bytes gives kb = 2560, which is not below 1024, so the MB branch
        // prints "2.50MB".
        double kb = size / 1024.0;
        if (kb < 1) {
            // Anything under 1024 bytes, including an empty cache, reports "0K".
            return "0K";
        } else if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        } else if (kb < 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", kb / 1024);
        }
        return String.format(Locale.US, "%.2fGB", kb / 1024 / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null external cache dir, for example with no external storage, counts as zero bytes
        // instead of failing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the directory cannot be read, and that subtree then adds
        // nothing.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children are emptied first because File.delete only removes an empty
                // directory. The cache directories themselves are kept.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
