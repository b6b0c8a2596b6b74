/*
 * Gson bean for the allApp data. Field names must match the JSON keys, and User keeps only
 * nickname, headimgurl and the two prices.
 */
package com.fenbevex.yyzapp.mvp.model;

import java.io.Serializable;

/**
 * The user data that allApp returns.
 */
public class AllAppModel implements Serializable {

    public String uuid;
    public String nickname;
    public String headimgurl;
    public String readPrice;//阅读文章奖励
    public String videoPrice;//视频阅读奖励
    public ApprenticeUrl apprentice_url;

    public static class ApprenticeUrl implements Serializable {
        public String url;//收徒页面
    }
}
