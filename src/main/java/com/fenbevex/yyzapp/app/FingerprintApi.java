/*
 * Builds a device fingerprint by joining many build, device, Wi-Fi, ANDROID_ID-based and MAC
 * values with "&" and hashing the result with MD5 in two layers. onlyId supplies one of those
 * values and falls back to the serial or a UUID. deviceTag reports 1 or 2 from a root check and is
 * only printed here, not mixed into the fingerprint.
 */
package com.fenbevex.yyzapp.app;

import android.content.Context;
import android.os.Build;

import com.fenbevex.yyzapp.app.base.BaseApp;
import com.fenbevex.yyzapp.app.utils.DeviceInfoUtils;
import com.snail.antifake.deviceid.macaddress.MacAddressUtils;

import java.util.UUID;

import weiying.customlib.security2.util.MD5Utils;

public class FingerprintApi {
    public static String getDeviceId() {
        // Every value is preceded by "&", so the joined string starts with "&". Reordering or
        // adding any field changes every resulting hash.
        StringBuilder cbf = new StringBuilder();

        String[] wifiInfo = DeviceInfoUtils.getMobileWifiInfo(BaseApp.getInstance());

        cbf.append("&");
        cbf.append(BaseApp.getInstance().getPackageName());
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceBrand());//Brand 获取设备品牌
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceModel());//Model 获取设备型号
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceVersionId());//获取设备版本号
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceDisplay());//获取设备显示的版本包(在系统设置中显示为版本号)
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getProduct());//获取整个产品的名称
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceQuDongName());//获取设备驱动名称
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceHardware());//获取设备硬件名称
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceZhiWen());//获取设备ZhiWen
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceSerial(BaseApp.getInstance()));//获取设备序列号
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceType());//获取设备硬件类型
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceTag());//获取设备标签
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceHost());//获取设备HOST
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceUserName());//获取设备User
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceCodeName());//获取设备版本代号
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getDeviceBoard());//获取设备主板
        cbf.append("&");
        cbf.append(DeviceInfoUtils.readAndroidId(BaseApp.getInstance()));//获取ANDROID_ID
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getCpuABI1());
        cbf.append("&");
        cbf.append(DeviceInfoUtils.getCpuABI2());
        cbf.append("&");
        // Only the first element of the Wi-Fi info array enters the fingerprint.
        cbf.append(wifiInfo[0]);
        cbf.append("&");
        cbf.append(onlyId(BaseApp.getInstance()));
        cbf.append("&");
        cbf.append(MacAddressUtils.getMacAddress(BaseApp.getInstance()));
        System.out.println(">>>fingerBef:" + cbf.toString());//打印出总指纹组合


        // The first part takes the MD5 of the joined string, keeps characters 8 to 23 (16 chars)
        // in lower case, hashes that again and keeps characters 1 to 30 (30 chars). The full MD5
        // of the joined string is then appended. With 32-char hex digests this gives 30 + 32 = 62
        // characters.
        String fingerprint = MD5Utils.md5(MD5Utils.md5(cbf.toString()).substring(8, 24).toLowerCase()).substring(1, 31).toLowerCase() + MD5Utils.md5(cbf.toString());
        System.out.println(">>>finger:" + fingerprint + ",len:" + fingerprint.length());//指纹字符串

        System.out.println(">>>fingerroot_vm:" + deviceTag());


        return fingerprint;
    }

    public static int deviceTag() {
        // The default is 1 and a root result raises it to 2. Any exception from the root check
        // leaves it at 1.
        int tag = 1;
        try {

            boolean canSu = DeviceInfoUtils.hasRootAccess(BaseApp.getInstance());//是否Root;
            if (canSu) {
                tag = 2;
            }

        } catch (Exception e) {
        }
        return tag;
    }

    public static String onlyId(Context mContext) {
        // Reads ANDROID_ID from the application instance rather than from the passed context.
        String androidId = DeviceInfoUtils.readAndroidId(BaseApp.getInstance());

        //获取编码长度取模
        String codeLength = "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;

        //部分设备获取的ANDROID_ID是"9774d56d682e549c"
        try {
            // For the fixed value named above, the serial plus codeLength is used instead. A null
            // ANDROID_ID makes equals throw, which falls to the UUID built from the hash codes of
            // codeLength and the serial.
            if (androidId.equals("9774d56d682e549c")) {
                return Build.SERIAL + codeLength;
            } else {
                return androidId;
            }
        } catch (Exception e) {
            return new UUID(codeLength.hashCode(), Build.SERIAL.hashCode()).toString();
        }
    }
}
