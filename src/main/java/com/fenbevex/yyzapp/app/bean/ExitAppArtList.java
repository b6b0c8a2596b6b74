/*
 * Wraps ArtInfo items; getArticle swaps a null list for an empty one and returns that same
 * instance.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExitAppArtList implements Serializable {
    public List<ArtInfo> article;

    public List<ArtInfo> getArticle(){
        if(article == null){
            article =new ArrayList<>();
        }
        return  article;
    }
}
