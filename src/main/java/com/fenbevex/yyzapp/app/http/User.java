/*
 * Stores login, the agreement flag, the log switch, the user's profile and the app config in the
 * private "user" preferences, reached through one shared instance. Every accessor reads or writes
 * the preferences directly. apply writes in the background, but the new values are visible in
 * memory at once. The config is kept as Gson JSON and parsed again on each read.
 */
package com.fenbevex.yyzapp.app.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenbevex.yyzapp.app.base.BaseApp;
import com.fenbevex.yyzapp.app.bean.AppCfg;
import com.fenbevex.yyzapp.mvp.model.AllAppModel;
import com.google.gson.Gson;

/**
 * The user and app state kept in SharedPreferences. A stored uuid is what makes a user logged in.
 */
public class User {

    private static final User USER = new User();

    public static User get() {
        return USER;
    }

    private SharedPreferences sp() {
        // BaseApp.getInstance must already be set, so none of these calls work before the
        // Application's onCreate.
        return BaseApp.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean getLogEnable() {
        return get().sp().getBoolean("logEnable", false);
    }

    public void setLogEnable(boolean enable) {
        sp().edit().putBoolean("logEnable", enable).apply();
    }

    /**
     * 1 once the user agreed to the user agreement, else 0.
     */
    public int getXieyi() {
        return sp().getInt("xieyi", 0);
    }

    public void setXieyi() {
        sp().edit().putInt("xieyi", 1).apply();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * Logs out: the uuid and the user's data go, the agreement, log switch and config stay.
     */
    public void exit() {
        sp().edit().remove("uuid").remove("nickName").remove("headImg").remove("readReward").remove("videoReadReward").apply();
    }

    public String getUserId() {
        return sp().getString("uuid", "");
    }

    public String getReadReward() {
        return sp().getString("readReward", "");
    }

    public String getVideoReadReward() {
        return sp().getString("videoReadReward", "");
    }

    public String getNickName() {
        return sp().getString("nickName", "");
    }

    public String getHeadImg() {
        return sp().getString("headImg", "");
    }

    /**
     * Keeps what allApp returned for the logged-in user.
     */
    public void setAllApp(AllAppModel model) {
        // The model's uuid and apprentice_url are not kept, so this never changes who is logged
        // in.
        sp().edit().putString("nickName", model.nickname).putString("headImg", model.headimgurl)
                .putString("readReward", model.readPrice).putString("videoReadReward", model.videoPrice).apply();
    }

    /**
     * The last fetched config, or null before the first one.
     */
    public AppCfg getAppCfg() {
        // Gson returns null when the key is missing. Each call builds a new object, so edits to it
        // are lost unless they are passed to setAppCfg.
        return new Gson().fromJson(sp().getString("appCfg", null), AppCfg.class);
    }

    public void setAppCfg(AppCfg appCfg) {
        sp().edit().putString("appCfg", new Gson().toJson(appCfg)).apply();
    }
}
