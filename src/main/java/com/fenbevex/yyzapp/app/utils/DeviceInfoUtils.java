/*
 * Reads build properties, identifiers, network addresses, SIM data and the app version for the
 * rest of the app. Build fields are returned as they are. Anything that can throw or needs a
 * permission goes through safe, which turns nulls and exceptions into an empty string. The
 * telephony and wifi helpers fetch the system service on each call, and the array methods fix the
 * meaning of each index.
 */
package com.fenbevex.yyzapp.app.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fenbevex.yyzapp.R;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device values for fingerprints, uploads and web cookies. A value the platform refuses (no
 * permission, no service) reads as "".
 */
public class DeviceInfoUtils {

    /**
     * Lets safe wrap code that may throw checked exceptions, which a Supplier could not.
     */
    private interface Reader {
        Object read() throws Exception;
    }

    private static String safe(Reader reader) {
        try {
            Object value = reader.read();
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceVersionId() {
        return Build.ID;
    }

    public static String getDeviceDisplay() {
        return Build.DISPLAY;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getDeviceQuDongName() {
        return Build.DEVICE;
    }

    public static String getDeviceHardware() {
        return Build.HARDWARE;
    }

    public static String getDeviceZhiWen() {
        return Build.FINGERPRINT;
    }

    /**
     * Needs READ_PHONE_STATE.
     */
    public static String getDeviceSerial(Context context) {
        // Without the permission, Build.getSerial throws and the result is an empty string.
        return safe(Build::getSerial);
    }

    public static String getDeviceType() {
        return Build.TYPE;
    }

    public static String getDeviceTag() {
        return Build.TAGS;
    }

    public static String getDeviceHost() {
        return Build.HOST;
    }

    public static String getDeviceUserName() {
        return Build.USER;
    }

    public static String getDeviceCodeName() {
        return Build.VERSION.CODENAME;
    }

    public static String getDeviceBoard() {
        return Build.BOARD;
    }

    /**
     * Settings.Secure.ANDROID_ID; null when the device has none.
     */
    public static String readAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getCpuABI1() {
        // SUPPORTED_ABIS is ordered by preference, so ABI1 is the primary one; a device that lists
        // one ABI returns an empty ABI2.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getCpuABI2() {
        return Build.SUPPORTED_ABIS.length > 1 ? Build.SUPPORTED_ABIS[1] : "";
    }

    /**
     * Rooted when the build is signed with test keys or an su binary is found.
     */
    public static boolean hasRootAccess(Context context) {
        // A null TAGS is guarded against; any tag string containing test-keys counts.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/", "/su/bin/"}) {
            // Only existence is checked, not whether su can run; context is not used.
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs READ_PHONE_STATE; refused to ordinary apps from Android 10 on.
     */
    public static String getIMEI(Context context) {
        return safe(() -> telephony(context).getImei());
    }

    /**
     * The first IPv4 address of a network interface that is up and not loopback.
     */
    public static String getIp(Context context) {
        return safe(() -> {
            // Interfaces are walked in the order the platform lists them, so with wifi and mobile
            // both up, the first one listed wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
            // No matching address gives an empty string; a null interface list throws inside safe
            // and gives the same.
            return "";
        });
    }

    /**
     * The wifi adapter: [0] its MAC address, [1] its IPv4 address.
     */
    public static String[] getMobileWifiInfo(Context context) {
        String mac = safe(() -> wifi(context).getMacAddress());
        String ip = safe(() -> {
            int i = wifi(context).getIpAddress();
            return (i & 0xff) + "." + (i >> 8 & 0xff) + "." + (i >> 16 & 0xff) + "." + (i >> 24 & 0xff);
        });
        return new String[]{mac, ip};
    }

    /**
     * SIM and phone values: [0] IMEI, [1] phone number, [2] SIM serial, [3] IMSI, [4] SIM country,
     * [5] SIM operator code, [6] SIM operator name.
     */
    public static String[] getDeviceParams(Context context) {
        // Fetched once; if it is null, every entry below becomes an empty string through safe,
        // while getIMEI fetches its own.
        TelephonyManager tm = telephony(context);
        return new String[]{
                getIMEI(context),
                safe(() -> tm.getLine1Number()),
                safe(() -> tm.getSimSerialNumber()),
                safe(() -> tm.getSubscriberId()),
                safe(() -> tm.getSimCountryIso()),
                safe(() -> tm.getSimOperator()),
                safe(() -> tm.getSimOperatorName())};
    }

    public static String getVersionName(Context context) {
        return safe(() -> context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    }

    public static int getVersionCode(Context context) {
        try {
            // getLongVersionCode keeps versionCodeMajor in the upper 32 bits; the cast keeps only
            // the lower versionCode.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            // Returns 0 when package info cannot be read.
            return 0;
        }
    }

    public static String getChannel(Context context) {
        return context.getString(R.string.channel);
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static WifiInfo wifi(Context context) {
        // WifiManager is taken from the application context, because older releases can leak an
        // activity it is fetched from.
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
    }
}
