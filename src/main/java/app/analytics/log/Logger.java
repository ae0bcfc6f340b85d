package app.analytics.log;

import app.analytics.callback.Callback;

/**
 * Analytics.getLogger falls back to DefaultLogger when no implementation is assigned.
 */
public interface Logger {
    void log(int severity, String str, Throwable th, Callback<Object> callback);

    void verbose(String str, Callback<Object> callback);
}
