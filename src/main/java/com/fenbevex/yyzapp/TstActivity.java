/*
 * Test screen that requests permissions during view setup when HAS_PERMISSION is false, and writes
 * three log lines during data setup.
 */
package com.fenbevex.yyzapp;

import com.fenbevex.yyzapp.app.base.BaseActivity;
import com.fenbevex.yyzapp.app.utils.Logger;

public class TstActivity extends BaseActivity {
    @Override
    public void initView() {
        if (!HAS_PERMISSION) {
            checkSelfPermission();
        }

    }

    @Override
    public void initData() {
        Logger.e("asd");
        Logger.e("asd");
        Logger.e("asd");
    }

    @Override
    public int layoutResId() {
        return R.layout.zztst_activitiy;
    }



}
