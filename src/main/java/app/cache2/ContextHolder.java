package app.cache2;

import android.content.Context;

/** Holds the application context that Bootstrap.init hands in. */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
