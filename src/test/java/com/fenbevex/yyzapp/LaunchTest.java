package com.fenbevex.yyzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;

import com.fenbevex.yyzapp.app.base.BaseActivity;
import com.fenbevex.yyzapp.app.bean.AppCfg;
import com.fenbevex.yyzapp.app.http.User;
import com.fenbevex.yyzapp.app.permission.PermissionTool;
import com.fenbevex.yyzapp.app.utils.Logger;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * The splash's jobs, run through BaseApp and the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static HttpServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendStub.start(BackendStub.PORT, BackendStub.USERS);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop(0);
    }

    /** Lets app time pass in 100 ms steps, with real time for the requests, until done or 10 s. */
    private static boolean passUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The activity the given one started, past the permission screen's intent. */
    private static Class<?> started(Activity activity) throws ClassNotFoundException {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return Class.forName(next.getComponent().getClassName());
            }
        }
        return null;
    }

    private static void answerPermission(Activity activity, int result) {
        AppLauncher.answerPermission(activity, shadowOf(activity).getNextStartedActivity(), result);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A launch past the agreement, storage granted: straight to the config. */
    private SplashActivity launchAgreedAndGranted(String uuid) {
        User.get().setXieyi();
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("uuid", uuid).commit();
        shadowOf(app).grantPermissions(PermissionTool.PERMISSIONS_STORAGE);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void onlineLaunchKeepsConfigAndOpensMainShowingHomeUrl() throws Exception {
        User.get().setXieyi();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answerPermission(splash, PackageManager.PERMISSION_GRANTED);
        assertTrue(passUntil(() -> User.get().getAppCfg() != null));
        assertFalse(splash.isFinishing());
        assertTrue(passUntil(splash::isFinishing));
        assertTrue(app.getExternalCacheDir().isDirectory());
        assertSame(MainActivity.class, started(splash));
        AppCfg cfg = User.get().getAppCfg();
        assertEquals("http://127.0.0.1:" + BackendStub.PORT + "/h5/index.html", cfg.homeUrl);
        WebView web = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_web);
        assertEquals(cfg.homeUrl, web.getUrl());
    }

    @Test
    public void knownUserIsKeptAndReachesMain() throws Exception {
        SplashActivity splash = launchAgreedAndGranted("u1001");
        assertTrue(passUntil(splash::isFinishing));
        assertSame(MainActivity.class, started(splash));
        assertEquals("小明", User.get().getNickName());
        assertEquals("0.05", User.get().getReadReward());
        assertEquals("http://127.0.0.1:" + BackendStub.PORT + "/img/u1001.png", User.get().getHeadImg());
    }

    @Test
    public void unknownUserIsLoggedOutAndStaysOnSplash() throws Exception {
        SplashActivity splash = launchAgreedAndGranted("nobody");
        assertTrue(passUntil(() -> !User.get().isLogin()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(splash.isFinishing());
        assertNull(started(splash));
    }

    @Test
    public void offlineLaunchToastsThenConnectivityChangeShowsAgreementBeforePermission() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("网络连接失败,请检查网络!", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getLastRequestedPermission());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void deniedStorageShowsDialogWhereGrantAsksAgainAndCancelGoesToMain() throws Exception {
        User.get().setXieyi();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answerPermission(splash, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_title), shadowOf(dialog).getTitle());
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertFalse(dialog.isShowing());

        answerPermission(splash, PackageManager.PERMISSION_DENIED);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(passUntil(splash::isFinishing));
        assertSame(MainActivity.class, started(splash));
        assertNull(User.get().getAppCfg());
    }

    @Test
    public void agreementIsStoredGoesOnToPermissionAndIsNotShownAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        press(agreement, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, User.get().getXieyi());
        assertNotNull(shadowOf(splash).getLastRequestedPermission());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(agreement, ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void twentyTapsOnLogoToggleLogging() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 19; i++) {
            splash.findViewById(R.id.splash_logo).performClick();
        }
        assertFalse(User.getLogEnable());
        splash.findViewById(R.id.splash_logo).performClick();
        assertTrue(User.getLogEnable());
        Logger.e("while on");
        for (int i = 0; i < 20; i++) {
            splash.findViewById(R.id.splash_logo).performClick();
        }
        assertFalse(User.getLogEnable());
        Logger.e("while off");
        assertEquals(Arrays.asList("while on"), ShadowLog.getLogsForTag("yyzapp").stream()
                .map(item -> item.msg).filter(msg -> msg.startsWith("while")).toList());
    }

    @Test
    public void homeCancelsPendingMainAndFinishesSplashButThePermissionScreenDoesNot() throws Exception {
        User.get().setXieyi();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.userLeaving();
        assertFalse(controller.get().isFinishing());
        answerPermission(controller.get(), PackageManager.PERMISSION_GRANTED);
        assertTrue(passUntil(() -> User.get().getAppCfg() != null));
        controller.userLeaving();
        assertTrue(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(started(controller.get()));
    }

    @Test
    public void testScreenAsksForStorageOnlyWithoutPermission() {
        BaseActivity.HAS_PERMISSION = true;
        assertNull(shadowOf(Robolectric.buildActivity(TstActivity.class).setup().get()).getLastRequestedPermission());
        BaseActivity.HAS_PERMISSION = false;
        ShadowActivity.PermissionsRequest request = shadowOf(Robolectric.buildActivity(TstActivity.class).setup().get()).getLastRequestedPermission();
        assertEquals(Arrays.asList(PermissionTool.PERMISSIONS_STORAGE), Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void failingBackendStillReachesMainButLogsTheUserOut() throws Exception {
        HttpServer garbage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        garbage.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 7);
            ex.getResponseBody().write("garbage".getBytes());
            ex.close();
        });
        garbage.start();
        AppCfg kept = new AppCfg();
        kept.httpDomain = "http://127.0.0.1:" + garbage.getAddress().getPort() + "/";
        User.get().setAppCfg(kept);
        try {
            SplashActivity splash = launchAgreedAndGranted("u1001");
            assertTrue(passUntil(() -> !User.get().isLogin()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(started(splash));

            User.get().exit();
            SplashActivity anonymous = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(passUntil(anonymous::isFinishing));
            assertSame(MainActivity.class, started(anonymous));
            assertEquals(kept.httpDomain, User.get().getAppCfg().httpDomain);
        } finally {
            garbage.stop(0);
        }
    }
}
