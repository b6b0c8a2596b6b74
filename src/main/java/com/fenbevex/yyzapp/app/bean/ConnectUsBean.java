package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

/**
 * Every field is a string and may be null; each contact value has a paired text field.
 */
public class ConnectUsBean implements Serializable {

    /**
     * qq : QQ号
     * qqtext : QQ号文字示例
     * wx : 微信号
     * wxtext : 微信号文字示例
     * date : 日期
     * swqq : 商务 QQ 号
     * swqqtext : 商务 QQ 文字示例
     * datetext : 日期文字示例
     */

    public String qq;
    public String qqtext;
    public String wx;
    public String wxtext;
    public String date;
    public String swqq;
    public String swqqtext;
    public String datetext;
}
