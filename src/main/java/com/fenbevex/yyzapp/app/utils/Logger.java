/*
 * Each call reads the switch from SharedPreferences, so setLogEnable takes effect on the next
 * message; logging stays off until it is enabled.
 */
package com.fenbevex.yyzapp.app.utils;

import android.util.Log;

import com.fenbevex.yyzapp.app.http.User;

/**
 * Writes to android.util.Log only while the log switch in User is on.
 */
public class Logger {

    private static final String TAG = "yyzapp";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (User.getLogEnable()) {
            Log.d(tag, msg);
        }
    }

    /**
     * e always uses the shared tag; only log lets callers pass their own.
     */
    public static void e(String msg) {
        if (User.getLogEnable()) {
            Log.e(TAG, msg);
        }
    }
}
