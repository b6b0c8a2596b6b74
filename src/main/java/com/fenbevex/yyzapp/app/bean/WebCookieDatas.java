package com.fenbevex.yyzapp.app.bean;

import com.fenbevex.yyzapp.app.base.BaseApp;
import com.fenbevex.yyzapp.app.http.User;
import com.fenbevex.yyzapp.app.utils.DeviceInfoUtils;

import java.io.Serializable;

/**
 * 网页需要传的cookie
 * <p>
 * uuid            String		用户uuid
 * media            String		媒体编码
 * ver                int			程序版本
 * versionName        String     App版本名
 * versionCode        int		App版本号
 * readPrice        String		阅读奖励价格
 * videoPrice        String		视频阅读奖励价格
 * os                String 		设备系统
 * nickName        String		用户昵称
 * headImg        String		用户头像
 * channel        String		渠道
 * isLogin        boolean		是否登录
 */

public class WebCookieDatas implements Serializable {
    /**
     * No accessors exist; the values can only be read from the object as a whole, for example by
     * serializing it.
     */
    private String uuid;
    private String media;
    private String mediaCode;
    private int ver;
    private String versionName;
    private int versionCode;
    private String readPrice;
    private String videoPrice;
    private String os;
    private String nickName;
    private String headImg;
    private String channel;
    private boolean isLogin;

    /**
     * Every value is read once here, so build a new object after login, logout or a price change,
     * or the page gets stale values.
     */
    public WebCookieDatas() {
        this.uuid = User.get().getUserId();
        this.media = "10004";
        this.mediaCode = "10004";
        // ver is fixed at 1 and separate from versionCode, which is read from the installed
        // package.
        this.ver = 1;
        this.versionName = DeviceInfoUtils.getVersionName(BaseApp.getInstance());
        this.versionCode = DeviceInfoUtils.getVersionCode(BaseApp.getInstance());
        this.readPrice = User.get().getReadReward();
        this.videoPrice = User.get().getVideoReadReward();
        this.os = "android";
        this.nickName = User.get().getNickName();
        this.headImg = User.get().getHeadImg();
        this.channel = DeviceInfoUtils.getChannel(BaseApp.getInstance());
        this.isLogin = User.get().isLogin();
    }
}
