/*
 * Runs SDK startup: it stores the application context, sets up devices and OTA, starts Logger with
 * file logging forced on, and installs the measurement maps. It also holds a StateCallback behind
 * synchronized accessors.
 */
package app.cache2;

import android.content.Context;

import device.version.ota.OtaConfig;
import app.cache.log.Logger;
import config.maps.MeasurementMaps;
import config.maps.ProxyHolder;
import scan.advertising.Initializer;

public class Bootstrap {
    public static StateCallback listener;

    public static void init(Context context, boolean debug, String s1, MeasurementMaps measurementMaps) {
        var app_context = context.getApplicationContext();
        ContextHolder.setContext(app_context);
        Initializer.initialize(context);
        OtaConfig.configure(debug);
        // s1 must be non-null, because Logger.start calls isEmpty on it when writeToFile is true.
        Logger.start(debug, true, s1);
        // BluetoothConnection's static block reads ProxyHolder.getProxy().getDeviceMap() when that
        // class loads, so loading it should follow this call.
        ProxyHolder.setProxy(measurementMaps);
    }

    public static void setDebug(boolean debug) {
        Config.sdkEnabled = debug;
    }

    public static synchronized StateCallback getListener() {
        return listener;
    }

    public static synchronized void setListener(StateCallback stateCallback) {
        listener = stateCallback;
    }
}
