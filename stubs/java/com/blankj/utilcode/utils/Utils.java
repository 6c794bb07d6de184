/*
 * Stand-in for the old utilcode package's Utils, which no registry serves: holds the application
 * Context that ToastUtils and CleanUtils use. The app's Application class gives it once.
 */
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
