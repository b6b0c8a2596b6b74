/*
 * Account strings: mobile number, parent and own invite codes, and is_show_bind, which starts at
 * "1".
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class MyDataBean implements Serializable {
    /**
     * mobile :
     * p_invite_code : 1234
     * invite_code : 4f4b
     * is_show_bind :
     */

    public String mobile;
    public String p_invite_code;
    public String invite_code;
    public String is_show_bind = "1";//获取不到此值时默认为1
}
