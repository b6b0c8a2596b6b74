/*
 * Checks, under Robolectric, the device identifiers and the beans built from stored user data.
 * Tests share the app's "user" preferences through logIn, which writes a uuid directly and the
 * profile through User.setAllApp, the same keys the beans read. Device values are set through the
 * shadow Settings, TelephonyManager and Build before the code being checked reads them.
 */
package com.fenbevex.yyzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fenbevex.yyzapp.app.FingerprintApi;
import com.fenbevex.yyzapp.app.bean.ArtInfo;
import com.fenbevex.yyzapp.app.bean.ExitAppArtList;
import com.fenbevex.yyzapp.app.bean.ExitAppArtPars;
import com.fenbevex.yyzapp.app.bean.H5HttpBean;
import com.fenbevex.yyzapp.app.bean.ShareContentJson;
import com.fenbevex.yyzapp.app.bean.UploadDeviceInfoBean;
import com.fenbevex.yyzapp.app.bean.WebCookieDatas;
import com.fenbevex.yyzapp.app.http.User;
import com.fenbevex.yyzapp.mvp.model.AllAppModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Device fingerprint, device info and the beans the backend and the web pages exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void logIn(String uuid) {
        // commit writes synchronously, so the uuid is stored before the bean constructors read it.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("uuid", uuid).commit();
        AllAppModel model = new AllAppModel();
        model.nickname = "小明";
        model.readPrice = "0.05";
        model.videoPrice = "0.10";
        User.get().setAllApp(model);
    }

    @Test
    public void fingerprintIsStablePerDeviceAndRootRaisesTag() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        String id = FingerprintApi.getDeviceId();
        // The id is 62 characters long and stays the same on repeated calls while ANDROID_ID is
        // unchanged.
        assertEquals(62, id.length());
        assertEquals(id, FingerprintApi.getDeviceId());
        assertEquals("a1b2c3d4e5f60718", FingerprintApi.onlyId(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // For this second ANDROID_ID value, onlyId no longer returns it but a string that starts
        // with Build.SERIAL followed by 35, and the device id changes with it.
        assertTrue(FingerprintApi.onlyId(app).startsWith(Build.SERIAL + "35"));
        assertNotEquals(id, FingerprintApi.getDeviceId());

        // deviceTag is 1 on the default build and 2 once the tags contain test-keys.
        assertEquals(1, FingerprintApi.deviceTag());
        ShadowBuild.setTags("test-keys");
        assertEquals(2, FingerprintApi.deviceTag());
    }

    @Test
    public void uploadInfoTakesImsiAndOperatorFromTheSim() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSubscriberId("460001234567890");
        // Without READ_PHONE_STATE, the bean's imsi stays null even though the SIM has one.
        shadowOf(tm).setReadPhoneStatePermission(false);
        assertNull(new UploadDeviceInfoBean("1.0", "2.0").imsi);

        shadowOf(tm).setReadPhoneStatePermission(true);
        String[] names = {"中国移动", "中国联通", "中国电信", "T-Mobile"};
        // Expected operator codes, in order: 中国移动 gives 1, 中国联通 gives 2, 中国电信 gives 3, and any
        // other name gives 0.
        String[] operators = {"1", "2", "3", "0"};
        for (int i = 0; i < names.length; i++) {
            shadowOf(tm).setSimOperatorName(names[i]);
            UploadDeviceInfoBean bean = new UploadDeviceInfoBean("1.0", "2.0");
            // The operator name is the failure message, so a wrong mapping names the SIM it failed
            // on.
            assertEquals(names[i], operators[i], bean.operator);
            assertEquals("460001234567890", bean.imsi);
        }
    }

    @Test
    public void webCookieCarriesStoredUserAndApp() {
        logIn("u1001");
        JsonObject cookie = new Gson().toJsonTree(new WebCookieDatas()).getAsJsonObject();
        assertEquals("u1001", cookie.get("uuid").getAsString());
        assertEquals("0.05", cookie.get("readPrice").getAsString());
        assertEquals("0.10", cookie.get("videoPrice").getAsString());
        assertEquals("小明", cookie.get("nickName").getAsString());
        assertEquals("1.0", cookie.get("versionName").getAsString());
        assertEquals(1, cookie.get("versionCode").getAsInt());
        // isLogin is true because logIn stored a non-empty uuid.
        assertTrue(cookie.get("isLogin").getAsBoolean());
    }

    @Test
    public void h5ParamsParseJsonDataAndEmptyDataGivesEmptyMap() {
        H5HttpBean bean = new H5HttpBean();
        // Unset data gives an empty map rather than null.
        assertTrue(bean.getParams().isEmpty());
        bean.data = "{\"page\":3,\"type\":\"art\"}";
        HashMap<String, Object> params = bean.getParams();
        // Gson reads JSON numbers into an Object map as Double, so page is 3.0, not 3.
        assertEquals(3.0, params.get("page"));
        assertEquals("art", params.get("type"));
    }

    @Test
    public void beanRules() {
        ArtInfo art = new ArtInfo();
        assertTrue(art.getArtPic().isEmpty());
        art.artPic = Arrays.asList("//img.example/a.png", "https://img.example/b.png", null);
        // Protocol-relative URLs gain http:, full URLs stay as they are, and a null entry becomes
        // the text "null"; an unset artPic gives an empty list.
        assertEquals(Arrays.asList("http://img.example/a.png", "https://img.example/b.png", "null"), art.getArtPic());

        ExitAppArtList list = new ExitAppArtList();
        // getArticle hands back the same list on each call.
        assertSame(list.getArticle(), list.getArticle());

        logIn("u1001");
        ExitAppArtPars pars = new ExitAppArtPars(20);
        assertEquals("u1001", pars.uuid);
        assertEquals("0.05", pars.readPrice);
        // pageSize comes from the constructor, and uuid and readPrice come from User.
        assertEquals(20, pars.pageSize);

        // A new ShareContentJson defaults to the app logo.
        assertEquals(R.mipmap.applogo, new ShareContentJson().imageRes);
    }
}
