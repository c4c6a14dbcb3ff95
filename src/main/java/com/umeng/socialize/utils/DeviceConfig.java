/*
 * Asks PackageManager for the package info with no flags; NameNotFoundException means absent, and
 * any other exception propagates to the caller.
 */
package com.umeng.socialize.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设备信息
 */
public class DeviceConfig {

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
