/*
 * Reads this app's own version code from the package manager, returning 0 when the lookup of its
 * package name fails.
 */
package com.norvino.admin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
