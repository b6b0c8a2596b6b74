/*
 * Serializable withdrawal screen data. It holds the balance, a service window given by start and
 * end strings, rule lines that may contain HTML font tags, WeChat hint info, a first-time flag, a
 * mobile number, and two lists of amount options. Amount options are TiXianMoneyData items; each
 * has a money string, descriptions, an enabled status and a select flag.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe：提现返回数据类型
 */
public class TiXianData implements Serializable {


    /**
     * explain : [{"text":"最低提现额度 <font color='#FF4759'>20.00</font>"},{"text":"本月还可提现 <font color='#FF4759'>0次</font>"},{"text":"如有问题，请联系在线客服 <font color='#FF4759'>突破收益</font>"}]
     * wechatInfo : {"title":"提现后请等待微信客服打款","img":""}
     * remain_money : 20.00
     * moneyData : [{"money":"20","description":"今日已申请，请明天再来","status":false,"select":true},{"money":"100","description":"","status":true,"select":false},{"money":"200","description":"获得","status":true,"select":false},{"money":"300","description":"提现","status":true,"select":false}]
     * applyStart : 09:00
     * applyEnd : 18:00
     */
    public boolean firstTime;
    public String remain_money;
    public WeChatInfo wechatInfo;
    public List<TiXianRulsBean> explain;
    public String applyStart;
    public String applyEnd;
public String mobile;

    /**
     * Replaces a null list with an empty one and keeps it, so rule rendering can loop without a
     * null check.
     */
    public List<TiXianRulsBean> getExplain() {
        if (explain == null) explain = new ArrayList<>();
        return explain;
    }

    /**
     * Private, with no setter in this class; it is read only through getMoneyData.
     */
    private List<TiXianMoneyData> moneyData;

    public List<TiXianMoneyData> getMoneyData() {
        if (moneyData == null) moneyData = new ArrayList<>();
        return moneyData;
    }
    private List<TiXianMoneyData> mobileData;
    /**
     * Unlike the other list getters, this one returns the field as is, so it can be null and
     * callers must check.
     */
    public List<TiXianMoneyData> getMobileData() {
        return mobileData;
    }

    public static class WeChatInfo implements Serializable {
        /**
         * title : 提现后请等待微信客服打款
         * img :
         */

        public String title;
        public String img;
    }

    public static class TiXianMoneyData implements Serializable {
        /**
         * money : 20
         * description : 今日已申请，请明天再来
         * status : false
         * select : true
         */

        public String money;
        public String description;
        /**
         * Sits next to description; both are plain strings and neither one replaces the other.
         */
        public String desc;
        public boolean status;
        public boolean select;
    }
}
