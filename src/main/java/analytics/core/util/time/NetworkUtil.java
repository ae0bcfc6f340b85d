/*
 * Static helpers that read connectivity and package facts from a Context. Each call asks the
 * system service or package manager again, so nothing is cached between calls.
 */
package analytics.core.util.time;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state and the app facts that analytics records. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        // getActiveNetworkInfo gives null when no network is active, and both callers handle that
        // null.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network can be active while not yet connected, so both checks are needed.
        return info != null && info.isConnected();
    }

    /** The ConnectivityManager type of the active network, -1 with none. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static String getAppKey(Context context) {
        // The app key is simply the package name.
        return context.getPackageName();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version instead of an exception reaching the
            // caller.
            return "";
        }
    }

    /** The store that installed the app, "" when unknown. */
    public static String getChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The package manager gives null when no installer is recorded for the package.
        return installer == null ? "" : installer;
    }
}
