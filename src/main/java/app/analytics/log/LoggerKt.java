package app.analytics.log;

import app.analytics.callback.Callback;

public final class LoggerKt {
    public static void verbose(Logger logger, String str, Callback callback) {
        // Verbose is log with severity 2 and no throwable.
        logger.log(2, str, null, callback);
    }
}
