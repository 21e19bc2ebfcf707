/*
 * Each public check passes its key words to one helper that matches them as substrings of the
 * device's maker and brand text, so more than one check can be true on a device.
 */
package com.norvino.admin.utils;

import android.os.Build;

/**
 * Tells the phone maker's system from android.os.Build.
 */
public class ManufacturerUtils {

    private static boolean is(String... names) {
        // Joining both with a space lets a match in either count; e.g. brand "Redmi" lowercases to
        // "redmi", so isMIUI returns true.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMIUI() {
        return is("xiaomi", "redmi");
    }

    public static boolean isEMUI() {
        return is("huawei", "honor");
    }

    public static boolean isFlyme() {
        return is("meizu");
    }

    public static boolean isVIVO() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean is360() {
        return is("360", "qiku");
    }

    public static boolean isSmartisan() {
        return is("smartisan");
    }

    public static boolean isSamsungDevice() {
        return is("samsung");
    }
}
