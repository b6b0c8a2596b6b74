/*
 * Request parameters for an article page. The constructor reads the user id and read reward from
 * User.get() once, so later changes to User do not show here.
 */
package com.fenbevex.yyzapp.app.bean;

import com.fenbevex.yyzapp.app.http.User;

import java.io.Serializable;

public class ExitAppArtPars implements Serializable {
    public String uuid;
    public int pageSize;
    public String readPrice;
    public String readUnit;

    public ExitAppArtPars(int pageSize){
        uuid = User.get().getUserId();
        this.pageSize = pageSize;
        readPrice = User.get().getReadReward();
        readUnit = "分";
    }


}
