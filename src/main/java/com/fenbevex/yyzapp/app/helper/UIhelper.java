/*
 * Moves from the current screen to MainActivity. Finishing the opener drops it from the back
 * stack, so Back from the main screen does not return to it.
 */
package com.fenbevex.yyzapp.app.helper;

import android.app.Activity;
import android.content.Intent;

import com.fenbevex.yyzapp.MainActivity;

public class UIhelper {

    /**
     * Opens the main screen and closes the one that opened it.
     */
    public static void toMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
