/*
 * Serializable holder for four address strings that are set directly; toString prints each one in
 * quotes and shows an unset field as null.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class AppCfg implements Serializable {

    public String httpDomain;
    public String h5Domain;
    public String homeUrl;
    public String proxyUrl;

    @Override
    public String toString() {
        return "AppCfg{" +
                "httpDomain='" + httpDomain + '\'' +
                ", h5Domain='" + h5Domain + '\'' +
                ", homeUrl='" + homeUrl + '\'' +
                ", proxyUrl='" + proxyUrl + '\'' +
                '}';
    }
}
