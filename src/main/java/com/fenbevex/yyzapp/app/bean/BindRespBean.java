/*
 * Result of a bind request: a message string and a success flag.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class BindRespBean implements Serializable {
    /**
     * msg : 成功
     * success : true
     */
    public String msg;
    public boolean success;
}
