/*
 * Stand-in for MacAddressUtils of the antifake device-id library, which no package registry
 * serves: the wlan interface's MAC address.
 */
package com.snail.antifake.deviceid.macaddress;

import android.content.Context;

import java.net.NetworkInterface;

public class MacAddressUtils {

    /**
     * The hardware address of wlan0 as aa:bb:cc:dd:ee:ff, or "" when there is none or it is
     * refused.
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
