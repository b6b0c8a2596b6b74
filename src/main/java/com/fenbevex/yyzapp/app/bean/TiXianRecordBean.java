/*
 * One withdrawal record: status as text and as an int, an int type, a money string, a time and a
 * remark.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class TiXianRecordBean implements Serializable {
    /**
     * type : 1
     * money : 0
     * created_at : 2018-09-13 09:17:09
     * remark : text：申请提现
     */

    public String status;
    public int statusNum;
    public int type;
    public String money;
    public String created_at;
    public String remark;
}
