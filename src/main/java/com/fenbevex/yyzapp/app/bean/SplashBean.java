/*
 * Holds the splash picture as a single string.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class SplashBean implements Serializable {

    public String pic;
}
