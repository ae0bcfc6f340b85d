/*
 * Reports whether the device runs API level 29 or later.
 */
package app.cache;

import android.os.Build;

public class VersionUtil {
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
