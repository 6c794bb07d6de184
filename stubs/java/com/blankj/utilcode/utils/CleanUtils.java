/* Stand-in for the old utilcode package's CleanUtils, which no registry serves. */
package com.blankj.utilcode.utils;

import java.io.File;

public final class CleanUtils {

    private CleanUtils() {
    }

    /** Empties the app's cache directory; true when everything in it was deleted. */
    public static boolean cleanInternalCache() {
        return deleteFilesInDir(Utils.getContext().getCacheDir());
    }

    private static boolean deleteFilesInDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        boolean deleted = true;
        for (File file : files) {
            deleted &= (!file.isDirectory() || deleteFilesInDir(file)) && file.delete();
        }
        return deleted;
    }
}
