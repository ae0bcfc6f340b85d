package scan.advertising;

import android.content.Context;

/** Started by Bootstrap.init: keeps the application context for the scan code. */
public class Initializer {
    public static Context context;

    public static void initialize(Context context) {
        Initializer.context = context.getApplicationContext();
    }
}
