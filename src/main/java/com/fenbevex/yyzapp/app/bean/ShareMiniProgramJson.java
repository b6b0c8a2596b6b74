/*
 * Serializable parameters for a mini program share: path, program id, type, share ticket flag,
 * fallback web page, and title, description and image. The no-arg constructor keeps the defaults
 * of type 0 and withShareTicket true. The full constructor sets all eight fields and overrides
 * both defaults.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class ShareMiniProgramJson implements Serializable {
    /**
     * miniPath : ppp/ppp/ppp
     * userName : 小程序原始ID
     * miniprogramType : 0
     * withShareTicket : true
     * webpageUrl : http://
     * title : title
     * description : description
     * image : http://
     */

    public String miniPath;//跳转小程序路径
    public String userName;//小程序Id
    public int miniprogramType = 0;//小程序类型，正式版为0
    public boolean withShareTicket = true;
    public String webpageUrl;
    public String title;
    public String description;
    public String image;

    /**
     * Assigns every field from its arguments, so a caller must pass 0 and true explicitly to keep
     * the defaults.
     */
    public ShareMiniProgramJson(String miniPath, String userName, int miniprogramType, boolean withShareTicket, String webpageUrl, String title, String description, String image) {
        this.miniPath = miniPath;
        this.userName = userName;
        this.miniprogramType = miniprogramType;
        this.withShareTicket = withShareTicket;
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    /**
     * Leaves the strings null and keeps miniprogramType at 0 and withShareTicket at true, ready
     * for field-by-field filling.
     */
    public ShareMiniProgramJson() {
    }

    @Override
    public String toString() {
        return "ShareMiniProgramJson{" +
                "miniPath='" + miniPath + '\'' +
                ", userName='" + userName + '\'' +
                ", miniprogramType=" + miniprogramType +
                ", withShareTicket=" + withShareTicket +
                ", webpageUrl='" + webpageUrl + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
