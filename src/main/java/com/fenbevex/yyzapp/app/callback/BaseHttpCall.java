/*
 * Groups the listener interfaces that CustomHttpReq and AllAppHelper call back once their request
 * ends.
 */
package com.fenbevex.yyzapp.app.callback;

import com.fenbevex.yyzapp.app.bean.AppCfg;
import com.fenbevex.yyzapp.mvp.model.AllAppModel;

/**
 * Callbacks of the backend requests; each is called on the main thread.
 */
public class BaseHttpCall {

    public interface AppConfig {
        void cfgSuccess(AppCfg appCfg);

        void cfgError();
    }

    public interface AllAppCall {
        /**
         * listBean is never null when isOk is true.
         */
        void allAppSuc(boolean isOk, String msg, AllAppModel listBean);
    }
}
