/*
 * Holds an array of color strings such as "#ffffff".
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class H5Colors implements Serializable {

    /**
     * colors : ["#ffffff","#f80202","#ff9934","#ffd41a"]
     */

    public String[] colors;
}
