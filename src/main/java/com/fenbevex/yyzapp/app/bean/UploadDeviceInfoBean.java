/*
 * Collects device details for upload. The constructor reads the IMEI, IP and model from
 * DeviceInfoUtils using the BaseApp instance. It takes the IMSI and an operator code from the
 * parameter array, then stores the coordinates it was given. toString prints each field quoted for
 * logging.
 */
package com.fenbevex.yyzapp.app.bean;

import android.text.TextUtils;

import com.fenbevex.yyzapp.app.base.BaseApp;
import com.fenbevex.yyzapp.app.utils.DeviceInfoUtils;

import java.io.Serializable;

public class UploadDeviceInfoBean implements Serializable {
    public String imei = "";
    public String imsi; //IMSI码
    public String ip = "";
    public String equipment = "";
    public String operator = "0";//1移动 2联通 3电信 0其他
    public String longitude = "0.0";
    public String latitude = "0.0";

    /**
     * The coordinates are stored exactly as passed, so a null argument replaces the "0.0" default
     * with null.
     */
    public UploadDeviceInfoBean(String longitude, String latitude) {
        imei = DeviceInfoUtils.getIMEI(BaseApp.getInstance());
        ip = DeviceInfoUtils.getIp(BaseApp.getInstance());
        equipment = DeviceInfoUtils.getDeviceModel();
        // When the array is not null it must have at least seven entries, because indexes 3 and 6
        // are read directly; a null array leaves imsi null and operator at "0".
        String[] deviceParams = DeviceInfoUtils.getDeviceParams(BaseApp.getInstance());
        if (deviceParams != null) {
            if (!TextUtils.isEmpty(deviceParams[3])) {
                imsi = deviceParams[3];
            }
            if (!TextUtils.isEmpty(deviceParams[6])) {
                String operatorName = deviceParams[6];
                // The operator name is matched by substring in the order written, giving "1", "2"
                // or "3", and anything else gives "0". An empty name skips this block, so operator
                // keeps its default "0".
                if (operatorName.contains("移动")) {
                    operator = "1";
                } else if (operatorName.contains("联通")) {
                    operator = "2";
                } else if (operatorName.contains("电信")) {
                    operator = "3";
                } else {
                    operator = "0";
                }

            }
        }

        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "UploadDeviceInfoBean{" +
                "imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", ip='" + ip + '\'' +
                ", equipment='" + equipment + '\'' +
                ", operator='" + operator + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
