/*
 * Serializable model of one apprentice: a nested block with nickname, avatar and two deduction
 * strings, plus rows that each carry an int status and title and money strings.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprenticeDetailBean implements Serializable {

    /**
     * list : [{"status":0,"title":"","money":""}]
     */

    public AppreenticeDetailInfo apprentice;

    public static class AppreenticeDetailInfo implements Serializable {

        public String nickname;
        public String headimgurl;
        public String todayDeduct;
        public String yesterdayDeduct;
    }

    public List<ApprenticeDetailList> list;

    /**
     * Replaces a null list with an empty one and returns that same instance, so later adds stay in
     * the bean.
     */
    public List<ApprenticeDetailList> getList(){
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public static class ApprenticeDetailList implements Serializable{
        /**
         * status : 0
         * title :
         * money :
         */
        public int status;
        public String title;
        public String money;
    }
}
