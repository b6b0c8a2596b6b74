/*
 * Serializable income detail page. It pairs an AllAppModel.ApprenticeUrl with rows that hold only
 * strings: time, article id, picture, type codes and label, title, and the money and remaining
 * money amounts. Amounts stay text such as "0.00", so any arithmetic needs explicit parsing.
 */
package com.fenbevex.yyzapp.app.bean;

import com.fenbevex.yyzapp.mvp.model.AllAppModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IncomeDetailBean implements Serializable {

    public AllAppModel.ApprenticeUrl apprentice_url;
    public List<DetailList> list;
    /**
     * Lazily replaces a null list with an empty one and keeps it, so repeated calls return the
     * same list.
     */
    public List<DetailList> getList(){
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * One income row; type, article_type and hidden arrive as strings such as "2" or "1", not
     * ints.
     */
    public static class DetailList implements Serializable{
        /**
         * created_at : 2018-08-24 17:48:02
         * article_id : aca88f15aee7d9c0dcf8bdffec722cbe
         * artPic : https://p0.ssl.qhimg.com/t016d6be924d469c2d0.webp
         * type : 2
         * article_type : 2
         * article_type_text : 京东
         * artTitle : 一站跑遍全国制冷机组 ；恒进牵手超昂推动管路解决方案标准化
         * remain_money : 0.00
         * money : 0.00
         * hidden : 1
         */

        public String created_at;
        public String article_id;
        public String artPic;
        public String type;
        public String article_type;
        public String article_type_text;
        public String artTitle;
        public String remain_money;
        public String money;
        public String hidden;
    }
}
