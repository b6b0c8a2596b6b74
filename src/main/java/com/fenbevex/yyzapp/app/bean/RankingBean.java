/*
 * Serializable ranking data: mydata holds the current user's entry and list holds the other
 * entries, both of type RankingSelf. Rank, counts and money are all strings, so sorting or
 * comparing them needs parsing first.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankingBean implements Serializable {


    /**
     * mydata : {"id":0,"rank":3,"apprenticeNum":"1","total_money":"0.00","remain_money":"0.00","headimgurl":"","nickname":""}
     */

    public RankingSelf mydata;
    public List<RankingSelf> list;
    /**
     * Replaces a null list with an empty one and keeps it for later calls.
     */
    public List<RankingSelf> getList(){
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public static class RankingSelf implements Serializable {
        /**
         * id : 0
         * rank : 3
         * apprenticeNum : 1
         * total_money : 0.00
         * remain_money : 0.00
         * headimgurl :
         * nickname :
         */

        public String id;
        /**
         * A string such as "3"; compare ranks as numbers, because "10" sorts before "3" as text.
         */
        public String rank;
        public String apprenticeNum;
        public String total_money;
        public String remain_money;
        public String headimgurl;
        public String nickname;
    }
}
