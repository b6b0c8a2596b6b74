/*
 * Finds a cache directory for the app, preferring external storage, and makes sure it exists.
 */
package com.fenbevex.yyzapp.app.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Creates the app's cache folder on external storage (internal storage when none is mounted)
     * and returns it.
     */
    public static File createCacheFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            // Failure is only logged; the returned File may not exist, so callers writing to it
            // must expect errors.
            Logger.e("createCacheFile failed: " + dir);
        }
        return dir;
    }
}
