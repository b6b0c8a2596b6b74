/*
 * One sign-in day as a value object: day and money strings plus a signed flag, all set by the
 * constructor.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class SignDaysDataBean implements Serializable {
    public String signDay;
    public String signMoney;
    public boolean isSign;

    public SignDaysDataBean(String signDay, String signMoney, boolean isSign) {
        this.signDay = signDay;
        this.signMoney = signMoney;
        this.isSign = isSign;
    }
}
