/*
 * Wraps a subclass's work in a Runnable that logs a banner with the concrete class name before it
 * runs, and the same banner plus the wall-clock duration after it.
 */
package app.device.profile;

import app.cache.log.Logger;

public abstract class BaseTask implements Runnable {
    private static final String TAG = "HMBaseTask";

    /**
     * Subclasses implement their work here; run() is final, so every run goes through the logging
     * wrapper.
     */
    public abstract void execute();

    // Logs the task name before and the elapsed time after execute().
    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();
        Logger.logToFile(TAG, "====================" + getClass().getSimpleName() + "====================");
        // An exception from execute() propagates out of run() and skips the closing log line.
        execute();
        Logger.logToFile(TAG, "====================" + getClass().getSimpleName() + "====================" + "<" + (System.currentTimeMillis() - startTime) + "ms" + ">");
    }
}
