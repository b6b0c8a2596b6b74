/*
 * Fetches the current user's data by uuid from app/allApp, stores it in User on success, and
 * reports the outcome through AllAppCall on the main thread.
 */
package com.fenbevex.yyzapp.app.helper;

import android.net.Uri;

import com.fenbevex.yyzapp.app.bean.BindRespBean;
import com.fenbevex.yyzapp.app.callback.BaseHttpCall;
import com.fenbevex.yyzapp.app.http.CustomHttpReq;
import com.fenbevex.yyzapp.app.http.User;
import com.fenbevex.yyzapp.mvp.model.AllAppModel;

/**
 * Asks the backend about the logged-in user and keeps the data of a known one.
 */
public class AllAppHelper {

    /**
     * The backend's answer: success and msg, with the user's data when successful.
     */
    private static class AllAppResp extends BindRespBean {
        AllAppModel data;
    }

    public static void allApp(BaseHttpCall.AllAppCall call) {
        // Uri.encode escapes the uuid for the query string; a logged-out user sends an empty uuid.
        CustomHttpReq.get("app/allApp?uuid=" + Uri.encode(User.get().getUserId()), body -> {
            AllAppResp resp = CustomHttpReq.parse(body, AllAppResp.class);
            if (resp == null) {
                call.allAppSuc(false, "网络请求失败", null);
                return;
            }
            // Success without data counts as a failure, yet resp.msg is still passed on.
            boolean isOk = resp.success && resp.data != null;
            if (isOk) {
                // Stored before the callback, so the listener already reads the new nickname and
                // rewards from User.
                User.get().setAllApp(resp.data);
            }
            call.allAppSuc(isOk, resp.msg, resp.data);
        });
    }
}
