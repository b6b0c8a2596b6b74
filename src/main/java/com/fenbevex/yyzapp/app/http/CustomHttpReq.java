/*
 * Fetches JSON from the backend with plain HttpURLConnection GETs, each on its own new thread, and
 * posts the raw body back to the main looper. parse turns that body into a bean with Gson and maps
 * every failure to null, so callers handle network, HTTP and JSON errors the same way. The base
 * address comes from the stored config's httpDomain once getAppCfg has stored one, so later
 * requests follow whatever domain that config names.
 */
package com.fenbevex.yyzapp.app.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenbevex.yyzapp.R;
import com.fenbevex.yyzapp.app.base.BaseApp;
import com.fenbevex.yyzapp.app.bean.AppCfg;
import com.fenbevex.yyzapp.app.callback.BaseHttpCall;
import com.fenbevex.yyzapp.app.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Consumer;

/**
 * Requests to the app's backend: HTTP GET on a worker thread, the answer handed back on the main
 * thread.
 */
public class CustomHttpReq {

    /**
     * Fetches the app config and keeps it in User; any failure goes to cfgError.
     */
    public static void getAppCfg(BaseHttpCall.AppConfig call) {
        get("app/cfg", body -> {
            // A null here covers a failed request, a non-200 answer and unparsable JSON alike.
            AppCfg appCfg = parse(body, AppCfg.class);
            if (appCfg == null) {
                call.cfgError();
                return;
            }
            // Stored before cfgSuccess, so the listener and any request it starts already use the
            // new httpDomain through host().
            User.get().setAppCfg(appCfg);
            call.cfgSuccess(appCfg);
        });
    }

    /**
     * The kept config's httpDomain, or the built-in backend address before any config is kept.
     */
    public static String host() {
        AppCfg appCfg = User.get().getAppCfg();
        if (appCfg != null && !TextUtils.isEmpty(appCfg.httpDomain)) {
            return appCfg.httpDomain;
        }
        return BaseApp.getInstance().getString(R.string.http_host);
    }

    /**
     * GETs host() + path and hands the body to done on the main thread; null when the request
     * failed or the answer was not 200.
     */
    public static void get(String path, Consumer<String> done) {
        String url = host() + path;
        new Thread(() -> {
            String body = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // Any status other than 200 leaves body null, and the error stream is never read.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = conn.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                        }
                        body = out.toString("UTF-8");
                    }
                }
            } catch (Exception e) {
                Logger.e("http " + url + ": " + e);
            }
            // Copied into an effectively final local because the lambda cannot capture body, which
            // is reassigned above.
            String result = body;
            new Handler(Looper.getMainLooper()).post(() -> done.accept(result));
        }).start();
    }

    /**
     * The body as a T, or null when it is missing or not such JSON.
     */
    public static <T> T parse(String body, Class<T> type) {
        try {
            // Gson throws JsonSyntaxException, a subclass of JsonParseException, for malformed
            // text; other exceptions pass through.
            return body == null ? null : new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            Logger.e("parse " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
