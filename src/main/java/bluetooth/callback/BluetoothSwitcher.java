/*
 * Reacts to a numeric Bluetooth error code. Outside test mode the code goes to the Bootstrap state
 * listener; in test mode any non-zero code starts a Bluetooth off-then-on cycle on a single
 * background thread. The volatile running flag is checked inside the synchronized method and keeps
 * one cycle in flight at a time. It is cleared when a cycle ends or when a switch request fails.
 */
package bluetooth.callback;

import app.cache.log.Logger;
import app.cache2.Bootstrap;
import app.cache2.Config;
import app.cache2.StateCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothSwitcher {
    /**
     * A single thread, so cycles can never overlap even if the flag logic allowed a second one.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile boolean running = false;

    public static synchronized void handleException(int ex) {
        Logger.logToFile("BluetoothSwitcher", "exception:" + ex);
        if (!Config.testMode) {
            StateCallback stateCallback = Bootstrap.getListener();
            if (stateCallback != null) {
                stateCallback.onStateChanged(ex);
            }
        } else {
            // In test mode a zero code is logged and otherwise ignored.
            if (ex == 0) {
                return;
            }
            Logger.logToFile("BluetoothSwitcher", "offOn");
            // turns Bluetooth off and on again, waiting for each switch
            if (!running && ByteUtils.isBluetoothEnabled()) {
                running = true;
                executor.execute(() -> {
                    int retry = 0;
                    Logger.logToFile("BluetoothSwitcher", "offOn start!");
                    if (!ByteUtils.setBluetoothEnabled(false)) {
                        running = false;
                        return;
                    }
                    // Polls at most twice: retry 0 sleeps and checks, ++retry gives 1 and loops,
                    // then it sleeps, checks, and ++retry gives 2 and stops. That is about 6
                    // seconds at most per switch.
                    do {
                        try {
                            Thread.sleep(3000);
                        } catch (Exception ignored) {
                        }
                        if (!ByteUtils.isBluetoothEnabled()) {
                            break;
                        }
                    } while (++retry < 2);
                    // Reset so the wait for turning Bluetooth on gets its own two polls.
                    retry = 0;
                    if (!ByteUtils.setBluetoothEnabled(true)) {
                        running = false;
                        return;
                    }
                    do {
                        try {
                            Thread.sleep(3000);
                        } catch (Exception ignored) {
                        }
                        if (ByteUtils.isBluetoothEnabled()) {
                            break;
                        }
                    } while (++retry < 2);
                    // Cleared even when Bluetooth still has not come back on after both polls.
                    running = false;
                    Logger.logToFile("BluetoothSwitcher", "offOn stop!");
                });
            }
        }
    }
}
