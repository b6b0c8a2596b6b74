/*
 * Serializable share payload: a ShareUrl block of three link strings, a ShareInfo block with
 * description, url, title and image, and an invite code. It holds no logic, and every field stays
 * null until assigned.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class ApprenticeShareData implements Serializable {

    /**
     * shareUrl : {"key":"","wxtmline":"","wx":""}
     * shareInfo : {"description":"扫一扫上面的二维码图案，加我为朋友","url":"","title":"你朋友给你发了一个红包！","image":""}
     * invite_code : 邀请码
     */

    public ShareUrl shareUrl;
    public ShareInfo shareInfo;
    public String invite_code;

    public static class ShareUrl implements Serializable {
        /**
         * key :
         * wxtmline :
         * wx :
         */

        public String key;
        public String wxtmline;
        public String wx;
    }

    public static class ShareInfo implements Serializable {
        /**
         * description : 扫一扫上面的二维码图案，加我为朋友
         * url :
         * title : 你朋友给你发了一个红包！
         * image :
         */

        public String description;
        public String url;
        public String title;
        public String image;
    }
}
