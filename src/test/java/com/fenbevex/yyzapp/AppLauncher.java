/*
 * Runs one app launch under Robolectric with the main looper advanced by hand. Each pass of the
 * loop advances looper time by 100 ms while the request threads run for real. It taps the positive
 * button of each new dialog, answers each runtime permission request as granted, and opens each
 * activity the current screen starts. It stops when MainActivity is reached or after 100 passes,
 * then reports where it ended. answerPermission feeds results back the way the platform's
 * permission screen would, and open builds an activity through its full setup.
 */
package com.fenbevex.yyzapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import backend.BackendStub;

/**
 * The app's start: Robolectric plays the device. It starts the backend replacement, taps the
 * launcher icon, answers as a new user would (agrees, grants storage), lets 10 s pass and prints
 * each screen it reaches. -Duuid=... launches as a user who logged in before.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        HttpServer backend = BackendStub.start(BackendStub.PORT, BackendStub.USERS);
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit, so the uuid is stored before any activity starts.
        if (System.getProperty("uuid") != null) {
            app.getSharedPreferences("user", 0).edit().putString("uuid", System.getProperty("uuid")).commit();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        Toast toast = null;
        AlertDialog dialog = null;
        // 100 passes of 100 ms of looper time make up the 10 s limit; the loop exits as soon as
        // MainActivity opens.
        for (int i = 0; i < 100 && !(screen instanceof MainActivity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Gives real time to the worker threads of CustomHttpReq, whose results reach the main
            // thread only at the next idleFor.
            Thread.sleep(20);
            // Compared by identity, so each new toast is printed once.
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Only a new dialog that is showing gets answered; pressing positive agrees to the
            // agreement and allows the permission dialog.
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
                dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
                        + " -> " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            // Each started activity is returned once; null means nothing new was started during
            // this pass.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() == null) { // the platform's permission screen
                System.out.println("permission request: " + Arrays.toString(next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " -> granted");
                answerPermission(screen, next, PackageManager.PERMISSION_GRANTED);
            } else if (next != null) {
                screen = open(next);
            }
        }
        if (screen instanceof MainActivity) {
            WebView web = screen.findViewById(R.id.main_web);
            System.out.println("MainActivity shows: " + web.getUrl());
        } else {
            System.out.println("still on " + screen.getClass().getSimpleName() + " after 10 s");
        }
        // Frees the port for the next run.
        backend.stop(0);
    }

    /** Answers the permission screen the activity opened with one result for all, as the platform does. */
    static void answerPermission(Activity activity, Intent screen, int result) {
        // The names come from the intent that requestPermissions started.
        String[] names = screen.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application first makes later hasPermissions checks agree
            // with the result.
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Delivered as an activity result, which Activity routes to onRequestPermissionsResult.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Works only for explicit intents, because the component names the activity class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so initView, initData and BaseActivity's
        // topActivity are all set before this returns.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getSimpleName());
        return activity;
    }
}
