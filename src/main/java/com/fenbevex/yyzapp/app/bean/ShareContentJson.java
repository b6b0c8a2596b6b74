package com.fenbevex.yyzapp.app.bean;

import com.fenbevex.yyzapp.R;

import java.io.Serializable;

/**
 * Serializable share request. It holds text, image and link strings, a share target, flags that
 * choose QR code, APK, video, native and QQ options, and keys and ids used for counting shares.
 * The fields are public and only some have defaults: imageRes points at the app logo,
 * isCreateQrcode starts true, and the other flags start false. toString prints every field in
 * quoted form, which helps when logging what is shared.
 */
public class ShareContentJson implements Serializable{
    /**
     * title : 这里面不知道写什么
     * text : 采买穿戴、护肤产品，蹭高校资源，今日仅限30人。
     * image : http://11111.png
     * url : http://
     * wxUrl : http://
     * shareTarget : QZone_Share/WEIXIN_CIRCLE/WEIXIN.
     */

    public String title;//标题
    public String text;//分享内容
    public String image;//分享图标url地址
    public boolean isBase64Img ;//分享图标是否为Base64Url
    public String url;//分享链接
    public String wxUrl;//微信分享链接
    /**
     * imageRes : 0
     * statisUrl : http://
     * typeTag : 0
     * isCreateQrcode : false
     * isShowQQorQzoneShare : false
     * isCreateApk : false
     * isArtVideo : false
     * key : 唯一标示
     */

    public int imageRes = R.mipmap.applogo;//分享图标资源
    public  String shareTarget;//分享类型 （QZone_SHARE/WEIXIN_CIRCLE/WEIXIN等）
    public String statisUrl;
    public String typeTag;


    /**
     * The only flag that starts true, so a QR code is produced unless it is cleared.
     */
    public boolean isCreateQrcode = true;//创建二维码
    public boolean isShowQQorQzoneShare=false;
    public boolean isCreateApk= false;//下载apk
   public boolean isArtVideo = false; //视频文章分享

    public String key;
    /**
     * Starts false as a primitive, just like isBase64Img.
     */
    public boolean isNativeShare ;//原生分享

     public String sharekey; //分享的文章key

    public String artTypeId;//文章来源id
    /**
     * artID : 文章id
     */

    public String artID;

    public String shareGroupMessageDomain;
    public String shareTimeLineDomain;

    //来自类型
    public String artType;
    public String appkeyID;//统计分享使用

    /**
     * Covers all fields, including isBase64Img first; a field added later must be appended here by
     * hand.
     */
    @Override
    public String toString() {
        return "ShareContentJson{" +
                "isBase64Img=" + isBase64Img +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", wxUrl='" + wxUrl + '\'' +
                ", shareTarget='" + shareTarget + '\'' +
                ", imageRes=" + imageRes +
                ", statisUrl='" + statisUrl + '\'' +
                ", typeTag='" + typeTag + '\'' +
                ", isCreateQrcode=" + isCreateQrcode +
                ", isShowQQorQzoneShare=" + isShowQQorQzoneShare +
                ", isCreateApk=" + isCreateApk +
                ", isArtVideo=" + isArtVideo +
                ", key='" + key + '\'' +
                ", isNativeShare=" + isNativeShare +
                ", sharekey='" + sharekey + '\'' +
                ", artTypeId='" + artTypeId + '\'' +
                ", artID='" + artID + '\'' +
                ", shareGroupMessageDomain='" + shareGroupMessageDomain + '\'' +
                ", shareTimeLineDomain='" + shareTimeLineDomain + '\'' +
                ", artType='" + artType + '\'' +
                ", appkeyID='" + appkeyID + '\'' +
                '}';
    }
}
