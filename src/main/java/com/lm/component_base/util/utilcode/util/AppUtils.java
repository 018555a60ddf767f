package com.lm.component_base.util.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lm.component_base.base.BaseApplication;

/**
 * Version of the installed app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The version name, or "" if the package info cannot be read. */
    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The version code, or -1 if the package info cannot be read. */
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            return BaseApplication.getApp().getPackageManager()
                    .getPackageInfo(BaseApplication.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
