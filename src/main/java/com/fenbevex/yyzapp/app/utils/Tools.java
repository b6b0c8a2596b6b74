/*
 * Small helpers: a connectivity check, and a toast shown at a chosen position through the
 * application context.
 */
package com.fenbevex.yyzapp.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.fenbevex.yyzapp.app.base.BaseApp;

public class Tools {

    public static boolean isConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager and no active network both count as offline.
        return info != null && info.isConnected();
    }

    /**
     * A short toast at the given Gravity.
     */
    public static void showToastCenter(String msg, int gravity) {
        // Uses the application context, so no activity is needed; it must be called from a thread
        // with a Looper, normally the main one.
        Toast toast = Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
