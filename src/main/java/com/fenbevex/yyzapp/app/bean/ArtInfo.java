/*
 * Serializable article record whose fields are mostly strings; getArtPic builds a display-ready
 * copy of the cover url list.
 */
package com.fenbevex.yyzapp.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtInfo  implements Serializable {
    public	String	artType; //文章 来源
    public	String	artTypeId;//文章 来源
    public	String	artTypeName;//文章 来源
    public	String	artID;
    public	String	readPrice;//阅读文章奖励金额
    public List<String> artPic;//文章封面链接

    public	String	artTitle;//文章标题

    public	String	readEarnings;//阅读文章获得收益

    public	String	newDetailUrl;

    // Protocol-relative cover urls ("//...") get an "http:" prefix
 public List<String> getArtPic(){
        // Builds a new list on each call with one entry per stored url, so the returned list has
        // the same size as artPic.
        List<String> loadPicUrls = new ArrayList<>();
        // A missing list is swapped for an empty one, so callers get an empty result instead of a
        // crash.
        if(artPic == null){
            artPic = new ArrayList<>();
        }
        if(artPic != null && artPic.size() > 0){
            for (int i = 0; i < artPic.size(); i++) {
                // Adding "" turns a null element into the text "null", which the check below
                // passes through unchanged.
                String url=artPic.get(i)+"";
                if (!TextUtils.isEmpty(url) && !url.equals("null") && url.startsWith("//")){
                    url = "http:"+url;
                }
                loadPicUrls.add(url);
            }
        }
        return loadPicUrls;
    }

}
