/*
 * Serializable description of an import source: url, type, title and child title set by the
 * constructor, plus a list of pattern strings.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImportArtVideBean implements Serializable {
    public String url;
    public String type;
    public String title;
    public String childTitle;
    public List<String>  regulars;

    public ImportArtVideBean(String url, String type, String title, String childTitle) {
        this.url = url;
        this.type = type;
        this.title = title;
        this.childTitle = childTitle;

    }

    /**
     * Creates the list on first access and returns the same instance, so items added by a caller
     * stay in the bean.
     */
    public List<String> getRegulars() {
        if(regulars == null){
            regulars = new ArrayList<>();
        }
        return regulars;
    }
}
