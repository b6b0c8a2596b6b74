/*
 * Gives every screen a fixed startup order and shares permission and focus state across the app.
 * onCreate locks the orientation, sets the layout and styles the status bar. It then calls the
 * subclass's initView and initData in that order, so views exist before data fills them.
 * checkSelfPermission checks or requests storage access, and the platform's answer is routed to
 * okPermission or noHasPermission, which set the app-wide HAS_PERMISSION flag. topActivity tracks
 * the screen most recently resumed, for code that has no activity of its own.
 */
package com.fenbevex.yyzapp.app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenbevex.yyzapp.app.permission.PermissionTool;

import weiying.customlib.barlib.ImmersionBar;

public abstract class BaseActivity extends Activity {

    private static final int REQUEST_PERMISSION = 100;

    /**
     * Whether storage permission was granted, for the whole app; set by okPermission and
     * noHasPermission.
     */
    public static boolean HAS_PERMISSION = false;

    /**
     * The activity in front, for dialogs raised outside an activity (PermissionHelp).
     */
    public static Activity topActivity;

    /**
     * Holds the runtime class's simple name, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Lets code on any thread post work to the main thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public ImmersionBar immersionBar;
    /**
     * Set only while a storage request is pending and cleared in onRequestPermissionsResult.
     */
    private boolean askingPermission;

    public abstract int layoutResId();

    public abstract void initView();

    public abstract void initData();

    /**
     * true for landscape; portrait by default.
     */
    public boolean isLandPort() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(isLandPort() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(layoutResId());
        styleBar(this);
        // initView runs before initData, so data code can rely on views already found; both run
        // after the status bar is styled.
        initView();
        initData();
    }

    /**
     * 默认沉浸式状态栏: content fits the system windows.
     */
    public void styleBar(Activity mActivity) {
        immersionBar = ImmersionBar.with(mActivity);
        immersionBar.fitsSystemWindows(true).init();
    }

    /**
     * Requests storage permission when it is missing; the answer lands in okPermission or
     * noHasPermission(false).
     */
    public void checkSelfPermission() {
        if (PermissionTool.hasPermissions(this, PermissionTool.PERMISSIONS_STORAGE)) {
            okPermission();
        } else {
            askingPermission = true;
            requestPermissions(PermissionTool.PERMISSIONS_STORAGE, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes belong to subclasses and are ignored here, which leaves
        // askingPermission unchanged.
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        askingPermission = false;
        // Empty results mean the request was interrupted, which counts as a denial.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Any denial turns the result false: for [GRANTED, DENIED] the value goes true, then
            // true, then false.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            okPermission();
        } else {
            noHasPermission(false);
        }
    }

    public void okPermission() {
        HAS_PERMISSION = true;
    }

    public void noHasPermission(boolean hasPermission) {
        HAS_PERMISSION = hasPermission;
    }

    /**
     * Called when the user leaves with Home; a hook for subclasses.
     */
    public void onHomePressed() {
    }

    /**
     * The user leaving by choice, Home among others, but not the permission screen this activity
     * opened itself.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!askingPermission) {
            onHomePressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the screen most recently brought to the front wins.
        topActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only when no other screen has resumed since, so destroying a background
        // activity keeps the newer topActivity.
        if (topActivity == this) {
            topActivity = null;
        }
    }
}
