/*
 * Runs the launch sequence: if the device is offline it waits for a connectivity broadcast, then
 * shows the agreement dialog until the user accepts it, then checks permissions. The okPermission
 * path creates the cache file and requests the app config, and then start opens the main screen
 * after a delay. The receiver field and the inherited mHandler are the shared state. onDestroy and
 * onHomePressed clear them so that no pending navigation or registration outlives the screen. The
 * steps must run in this order: checkShowXieyi, then checkSelfPermission, then okPermission or
 * noHasPermission, then start.
 */
package com.fenbevex.yyzapp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.fenbevex.yyzapp.app.base.BaseActivity;
import com.fenbevex.yyzapp.app.base.BaseApp;
import com.fenbevex.yyzapp.app.bean.AppCfg;
import com.fenbevex.yyzapp.app.callback.BaseHttpCall;
import com.fenbevex.yyzapp.app.helper.AllAppHelper;
import com.fenbevex.yyzapp.app.helper.UIhelper;
import com.fenbevex.yyzapp.app.http.CustomHttpReq;
import com.fenbevex.yyzapp.app.http.User;
import com.fenbevex.yyzapp.app.permission.PermissionHelp;
import com.fenbevex.yyzapp.app.permission.PermissionTool;
import com.fenbevex.yyzapp.app.ui.dialog.SplashXieYiDialog;
import com.fenbevex.yyzapp.app.utils.FileUtils;
import com.fenbevex.yyzapp.app.utils.Logger;
import com.fenbevex.yyzapp.app.utils.Tools;
import com.fenbevex.yyzapp.mvp.model.AllAppModel;

import weiying.customlib.barlib.ImmersionBar;

public class SplashActivity extends BaseActivity {

    private ImageView splash_applogo, splash_logo;
    /**
     * Counts taps on splash_logo. It is reset to 0 when it reaches 20, so each run of 20 taps
     * flips the log flag once.
     */
    private int caidan;

    @Override
    public boolean isLandPort() {
        return false;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        BaseApp.getInstance().registerThree();
        splash_logo = findViewById(R.id.splash_logo);
        splash_applogo = findViewById(R.id.splash_applogo);
        // An offline launch only shows a toast and waits for a connectivity broadcast. The
        // receiver then resumes with the agreement check.
        if (Tools.isConnection(SplashActivity.this)) {
            checkShowXieyi();
        } else {
            Tools.showToastCenter("网络连接失败,请检查网络!", Gravity.CENTER);
            regNetWork();
        }
        // 连点20次切换日志开关
        splash_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caidan++;
                Logger.log("开门:" + caidan);
                // On the 20th tap the flag is inverted and the count restarts, so another 20 taps
                // restore the previous setting.
                if (caidan == 20) {
                    Logger.log("彩蛋:" + caidan + ",bool:" + !User.getLogEnable());
                    caidan = 0;
                    User.get().setLogEnable(!User.getLogEnable());
                }
            }
        });
    }

    @Override
    public void initData() {
    }



    /**
     * A stored value of 0 means the agreement has not been accepted, so the dialog is shown. Any
     * other value goes straight to the permission check.
     */
    private void checkShowXieyi() {
        if (User.get().getXieyi() == 0) {
            SplashXieYiDialog splashXieYiDialog = new SplashXieYiDialog(this, (dialog, which) -> {
                // Choice 0 ends the process. Choice 1 records acceptance and continues. Any other
                // value only dismisses the dialog and leaves the launch stalled.
                if (which == 0) {
                    finish();
                    System.exit(0);
                } else if (which == 1) {
                    User.get().setXieyi();
                    checkSelfPermission();
                }
                dialog.dismiss();
            });
            splashXieYiDialog.show();
        } else {
            checkSelfPermission();
        }
    }

    /**
     * 有权限之后的操作
     */
    @Override
    public void okPermission() {
        // Prepares the cache file and then requests the app config. start runs on both success and
        // error, so a config failure never blocks the launch.
        super.okPermission();
        BaseApp.getInstance().registerThree();
        FileUtils.createCacheFile(BaseApp.getInstance());
        CustomHttpReq.getAppCfg(new BaseHttpCall.AppConfig() {
            @Override
            public void cfgSuccess(AppCfg appCfg) {
                start();
            }

            @Override
            public void cfgError() {
                start();
            }
        });
    }

    /**
     * A logged-in user is first verified with an allApp request. On success the main screen opens
     * after 1500 ms. On failure User.exit is called and nothing here navigates. A guest waits 2000
     * ms instead.
     */
    private void start() {
        if (User.get().isLogin()) {
            AllAppHelper.allApp(new BaseHttpCall.AllAppCall() {
                @Override
                public void allAppSuc(boolean isOk, String msg, AllAppModel listBean) {
                    if (isOk) {
                        mHandler.postDelayed(() -> {
                            // isFinishing guards against navigating after onHomePressed has
                            // already finished the activity.
                            if (!isFinishing()) {
                                UIhelper.toMain(SplashActivity.this);
                            }
                        }, 1500);
                    } else {
                        User.get().exit();
                    }
                }
            });
        } else {

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        UIhelper.toMain(SplashActivity.this);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void noHasPermission(boolean hasPermission) {
        // Shows the storage permission prompt. Cancel calls start directly, which skips the cache
        // file and config steps done in okPermission. Authorise re-runs the permission check.
        super.noHasPermission(hasPermission);
        PermissionHelp.checkAllPermission(PermissionTool.PERMISSIONS_STORAGE, (dialog, which) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (which == 0) {// 取消
                start();
            } else if (which == 1) {// 授权
                checkSelfPermission();
            }
        });
    }


    /**
     * 重写沉浸式状态栏设置用以适配欢迎页
     */
    @Override
    public void styleBar(Activity mActivity) {
        super.styleBar(mActivity);
        // Builds a new immersionBar after the base setup so that the splash-specific flags apply
        // last.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false).fullScreen(false).keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is non-null only while it is still registered, because it nulls itself after
        // unregistering. The try absorbs a failure if unregistering is attempted anyway.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                Logger.log(TAG, "######退出程序异常#####" + e.getMessage());
            }
        }
        if (mHandler != null) {
            // Drops any pending delayed toMain so that it cannot fire against a destroyed
            // activity.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onHomePressed() {
        super.onHomePressed();
        // Cancelling the delayed navigation before finish keeps the home press from being followed
        // by a jump to the main screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        finish();
    }

    /**
     * Stays null until regNetWork runs, and is set back to null once a connected broadcast has
     * been handled.
     */
    private BroadcastReceiver receiver;

    public void regNetWork() {
        // The receiver object is created only once, and the existing instance is reused if
        // regNetWork is called again.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The first change that leaves the device connected unregisters the receiver
                    // and resumes with the agreement check.
                    if (intent != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE") && Tools.isConnection(BaseApp.getInstance())) {
                        Logger.e("app_广播_网络连接正常");
                        unregisterReceiver(this);
                        receiver = null;
                        checkShowXieyi();
                    }
                }
            };
        }
        // Listens only for the connectivity-change action, which is the same action string that
        // onReceive checks.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, intentFilter);
    }
}
