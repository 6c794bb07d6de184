package com.belraren.cloudclazzroom.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * The app's cache: its internal cache directory and, where there is one, its external one.
 */
public class CacheHelper {

    /**
     * The size of both cache directories, as readable text such as "1.5 MB".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Deletes what both cache directories hold; the directories themselves stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
