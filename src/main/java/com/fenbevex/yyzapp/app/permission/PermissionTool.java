/*
 * Holds the storage permission pair and checks whether a Context already holds every permission in
 * a list.
 */
package com.fenbevex.yyzapp.app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionTool {

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Returns false at the first missing permission; an empty array gives true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
