/*
 * Describes a request sent from web content: a target, a JSON data string, error and success
 * strings, and loading and encrypt flags that both start false.
 */
package com.fenbevex.yyzapp.app.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

public class H5HttpBean implements Serializable {


    /**
     * http : http
     * data :
     * type : json
     * error :
     * success :
     * loading : true
     * encrypt : false
     */

    public String http;
    public String url;
    public String data;
    public String type = "json";
    public String error;
    public String success;
    public boolean loading = false;
    public boolean encrypt=false;

    /**
     * Parses data again on each call into a raw Gson HashMap, so JSON numbers come back as Double
     * ({"page":1} gives 1.0); null or empty data gives an empty map.
     */
    public HashMap<String, Object>  getParams(){
        if (!TextUtils.isEmpty(data)){
            return new Gson().fromJson(this.data, HashMap.class);
        }else{
            return new HashMap<String, Object>();
        }
    }
}
