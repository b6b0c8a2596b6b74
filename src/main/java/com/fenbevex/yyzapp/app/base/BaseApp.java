/*
 * Keeps the Application object in a static field so code without a Context, such as User and
 * Tools, can reach app resources and preferences.
 */
package com.fenbevex.yyzapp.app.base;

import android.app.Application;

import com.fenbevex.yyzapp.app.utils.Logger;

public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        // Null until onCreate runs.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * 第三方注册. The app bundles no third-party SDK that needs registering, so this only logs;
     * the splash calls it once before and once after the permission check.
     */
    public void registerThree() {
        Logger.log("registerThree: no third-party SDK to register");
    }
}
