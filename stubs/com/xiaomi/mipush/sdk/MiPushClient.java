/*
 * Stand-in for the push SDK's client (the SDK is not served by any registry). Registration answers
 * with an id it makes; aliases are kept; nothing is fetched from a push server.
 */
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class MiPushClient {
    private MiPushClient() {
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        if (getRegId(context) == null) store(context).edit().putString("regId", UUID.randomUUID().toString()).apply();
    }

    /** Null until registerPush has run. */
    public static String getRegId(Context context) {
        return store(context).getString("regId", null);
    }

    public static void setAlias(Context context, String alias, String category) {
        Set<String> aliases = new HashSet<>(store(context).getStringSet("aliases", new HashSet<>()));
        aliases.add(alias);
        store(context).edit().putStringSet("aliases", aliases).apply();
    }

    public static void unsetAlias(Context context, String alias, String category) {
        Set<String> aliases = new HashSet<>(store(context).getStringSet("aliases", new HashSet<>()));
        aliases.remove(alias);
        store(context).edit().putStringSet("aliases", aliases).apply();
    }

    /** Removes the app's notifications from the status bar. */
    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
