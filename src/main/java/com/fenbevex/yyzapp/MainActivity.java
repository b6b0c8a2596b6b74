/*
 * Shows the home page named by the last fetched config in this screen's WebView. BaseActivity's
 * onCreate calls initView before initData, so main_web is already bound when initData uses it.
 */
package com.fenbevex.yyzapp;

import android.text.TextUtils;
import android.webkit.WebView;

import com.fenbevex.yyzapp.app.base.BaseActivity;
import com.fenbevex.yyzapp.app.bean.AppCfg;
import com.fenbevex.yyzapp.app.http.User;

/**
 * The main screen: a WebView showing the kept config's homeUrl.
 */
public class MainActivity extends BaseActivity {

    private WebView main_web;

    @Override
    public int layoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        main_web = findViewById(R.id.main_web);
    }

    @Override
    public void initData() {
        // This is a fresh copy parsed from SharedPreferences. With no config stored yet, or an
        // empty homeUrl, nothing is loaded and the WebView stays blank.
        AppCfg appCfg = User.get().getAppCfg();
        if (appCfg != null && !TextUtils.isEmpty(appCfg.homeUrl)) {
            main_web.loadUrl(appCfg.homeUrl);
        }
    }
}
