/*
 * Writes debug messages to logcat, all under one fixed tag.
 */
package com.belraren.cloudclazzroom.util.log;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    private static final String TAG = "CloudClazzRoom";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
