/*
 * One rule line, whose text may hold inline HTML font tags.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class TiXianRulsBean implements Serializable {

    /**
     * text : 最低提现额度 <font color='#FF4759'>20.00</font>
     */

    public String text;
}
