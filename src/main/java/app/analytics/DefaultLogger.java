package app.analytics;

import app.analytics.callback.Callback;
import app.analytics.log.Logger;
import app.analytics.log.LoggerKt;

/**
 * Fallback logger returned by Analytics.getLogger; use INSTANCE, since the constructor is private.
 */
public final class DefaultLogger implements Logger {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    private DefaultLogger() {
    }

    @Override
    public final void log(int severity, String message, Throwable throwable, Callback<Object> callback) {
        Analytics.log(severity, message, throwable, callback);
    }

    @Override
    public void verbose(String message, Callback<Object> callback) {
        // Goes through LoggerKt, which calls log with severity 2, so verbose output also ends in
        // Analytics.log.
        LoggerKt.verbose(this, message, callback);
    }
}
