/*
 * Static helpers for a main-thread check and a loose MIME type test.
 */
package net.braretro.util;

import android.os.Looper;

public class ContentUtils {
    public static String[] mimeTypePrefixes = new String[]{"application/", "text/", "audio/", "video/", "image/"};

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isMediaType(String str) {
        for (String prefix : mimeTypePrefixes) {
            // This is a substring match, so 'application/json; charset=utf-8' counts, and a null
            // argument throws.
            if (str.contains(prefix)) {
                return true;
            }
        }
        return false;
    }
}
