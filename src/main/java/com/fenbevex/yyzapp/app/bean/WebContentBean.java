package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class WebContentBean implements Serializable {

    /**
     * url :
     * title :
     * hide : 1
     */

    public String url;//打开的连接
    public String title;//标题
    public boolean hide;//是否隐藏webview的导航栏 true或者false
}
