/*
 * Invite response; money starts as the string "0" until it is overwritten.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class InviteBean implements Serializable {
    /**
     * money : 0
     * msg : 邀请码失效
     */

    public String msg;
    public String money = "0";//邀请奖励
}
