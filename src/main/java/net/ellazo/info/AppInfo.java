package net.ellazo.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * The app's identity that the REST layer sends with each call: the id and key given to init, the
 * name and version of the installed package, and the channel from the manifest's "channel"
 * meta-data.
 */
public class AppInfo {
    public static long appId;
    public static String appKey = "";
    public static String appName = "";
    public static String versionName = "";
    public static int versionCode;
    public static String channel = "";

    public static void init(Context context, long appId, String appKey) {
        AppInfo.appId = appId;
        AppInfo.appKey = appKey;
        appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception ignored) {
        }
        Bundle meta = context.getApplicationInfo().metaData;
        if (meta != null && meta.getString("channel") != null) {
            channel = meta.getString("channel");
        }
    }

    public static String getAppId() {
        return String.valueOf(appId);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getPlatform() {
        return "android";
    }
}
