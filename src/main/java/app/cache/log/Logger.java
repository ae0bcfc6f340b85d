/*
 * Routes log calls to logcat, through Log2 or android.util.Log, and to the RemoteLog sink once
 * start has turned that sink on. Shared static flags drive everything: setEnabled toggles logcat,
 * trace and assertion output together, sCurrentLevel gates logException, isLoggable and logInfo,
 * and sRemoteLoggingEnabled gates each lazy path. Entry points such as warn and error call log for
 * logcat and then logLazyWithFlag with a message supplier from this package. start is the only
 * code that sets the remote flag to true, so no remote output happens before it runs.
 */
package app.cache.log;

import android.util.Log;

import app.log2.Log2;
import kotlin.jvm.functions.Function0;

/**
 * Static logging facade: logcat output via Log2 / android.util.Log and an
 * optional remote sink.
 */
public class Logger {

    public static int LEVEL_NONE = -1;
    public static int LEVEL_ERROR = 0;
    public static int LEVEL_INFO = 1;
    public static int LEVEL_DEBUG = 2;

    /**
     * Starts at LEVEL_ERROR, and start sets it only to LEVEL_ERROR or LEVEL_NONE.
     */
    public static int sCurrentLevel = 0;
    public static boolean sFileLoggingEnabled = true;
    public static boolean sLogcatEnabled = true;
    public static boolean sVerboseLogcatEnabled = true;
    public static boolean sAssertEnabled = true;
    /**
     * Boxed Boolean that is unboxed in each if test.
     */
    public static Boolean sRemoteLoggingEnabled = false;

    // =========================================================================
    // MAIN API
    // =========================================================================

    /**
     * Enables or disables logcat output, trace output and assertions.
     */
    public static void setEnabled(boolean enabled) {
        sLogcatEnabled = enabled;
        sVerboseLogcatEnabled = enabled;
        sAssertEnabled = enabled;
    }

    public static void info(String message) {
        log("DEBUG", message, 0, 'i');
    }

    public static void warn(String message) {
        log("DEBUG", message, 0, 'w');
        // The remote copy passes isDebug false, so logLazyWithFlag writes no second logcat line
        // and only forwards to RemoteLog when that is enabled.
        logLazyWithFlag("DEBUG", new WarnMessage(message), false);
    }

    public static void assertTrue(boolean condition) {
        if (sAssertEnabled && !condition) {
            log("DEBUG", ">>> `TRUE` ASSERTION FAILED <<<", 0, 'e');
        }
    }

    public static void traceEnd() {
        if (sVerboseLogcatEnabled) {
            log("DEBUG", "<<<<====", 0, 'v');
        }
    }

    /**
     * Assert non-null value. Helps catch bugs early.
     */
    public static void assertNotNull(Object object) {
        if (sAssertEnabled) {
            if (object == null) {
                log("DEBUG", ">>> `NOT NULL` ASSERTION FAILED <<<", 0, 'e');
            }
        }
    }

    public static void error(String message) {
        log("DEBUG", message, 0, 'e');
        logLazyWithFlag("DEBUG", new ErrorMessage(message), false);
    }

    public static void debug(String message) {
        log("DEBUG", message, 0, 'd');
    }

    /**
     * Logs a throwable with a message when logging is enabled.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        if (sCurrentLevel > LEVEL_NONE) {
            // Log2 gets an empty message plus a supplier that prefixes defaultTag, so "failed"
            // becomes "<Unknown>failed".
            Log2.exception(tag, "", throwable, () -> defaultTag() + message);
            logLazyWithThrowable(tag, new DebugMessage(message), throwable, false);
        }
    }

    // =========================================================================
    // HELPER METHODS
    // =========================================================================

    /**
     * Returns true if the current level is above none and below debug.
     */
    public static boolean isLoggable() {
        // With levels -1 to 2 this holds only for 0 and 1, so after start it is true exactly when
        // enabled was true.
        return sCurrentLevel > LEVEL_NONE && sCurrentLevel < LEVEL_DEBUG;
    }

    /**
     * Configure logger at SDK initialization.
     * Called from Bootstrap.init().
     */
    public static void start(boolean enabled, boolean writeToFile, String s) {
        sCurrentLevel = enabled ? LEVEL_ERROR : LEVEL_NONE;
        setEnabled(enabled);
        sFileLoggingEnabled = writeToFile;
        // s must be non-null whenever writeToFile is true, because isEmpty is called on it; an
        // empty s leaves the remote flag as it was.
        if (writeToFile && !s.isEmpty()) {
            sRemoteLoggingEnabled = true;
            // Initialize remote logging
            RemoteLog.init(s);
        }
    }

    // =========================================================================
    // INTERNAL
    // =========================================================================

    /**
     * Sends the message through Log2 and the remote sink when file logging is
     * enabled, otherwise to logcat.
     */
    public static void logToFile(String tag, String message) {
        if (sFileLoggingEnabled) {
            Log2.info(tag, new InfoMessage(message));
            logLazyWithFlag(tag, new VerboseMessage(message), false);
        } else {
            // With file logging off, output goes to logInfo, which prints only while the level is
            // 0 (LEVEL_ERROR).
            logInfo(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        if (sCurrentLevel > LEVEL_NONE && sCurrentLevel < LEVEL_INFO) {
            Log.i(tag, defaultTag() + message);
        }
    }

    /**
     * Core logging function - outputs to Logcat.
     */
    public static void log(String tag, String message, int level, char logLevel) {
        if (!sLogcatEnabled) {
            return;
        }

        // 'w' goes to Log2.error and 'e' goes to Log2.wtf, while 'i' uses android.util.Log
        // directly; any other character logs nothing.
        switch (logLevel) {
            case 'v':
                Log2.verbose(tag, () -> "" + message);
                break;
            case 'd':
                Log2.debug(tag, () -> "" + message);
                break;
            case 'i':
                Log.i(tag, "" + message);
                break;
            case 'w':
                Log2.error(tag, () -> "" + message);
                break;
            case 'e':
                Log2.wtf(tag, () -> "" + message);
                break;
            default:
                break;
        }
    }

    public static void logLazy(String tag, Function0<String> messageSupplier) {
        if (sRemoteLoggingEnabled) {
            // Unlike the other lazy helpers, this always passes isDebug true to RemoteLog and
            // never writes to logcat.
            RemoteLog.log(tag, messageSupplier, null, true);
        }
    }

    /**
     * Lazy logging with exception (for remote sink).
     */
    public static void logLazyWithThrowable(String tag, Function0<String> messageSupplier, Throwable throwable,
            boolean isDebug) {
        // The supplier is invoked for logcat only when isDebug is true; logException passes false,
        // so its throwable reaches only the remote sink here.
        if (sLogcatEnabled && isDebug) {
            Log.i(tag, messageSupplier.invoke(), throwable);
        }
        if (sRemoteLoggingEnabled) {
            RemoteLog.log(tag, messageSupplier, throwable, isDebug);
        }
    }

    public static void logLazyWithFlag(String tag, Function0<String> messageSupplier, boolean isDebug) {
        if (sLogcatEnabled && isDebug) {
            Log.i(tag, messageSupplier.invoke());
        }
        if (sRemoteLoggingEnabled) {
            RemoteLog.log(tag, messageSupplier, null, isDebug);
        }
    }

    /**
     * These helpers return their argument unchanged; the message suppliers call them before
     * returning the stored text.
     */
    public static String debugString(String msg) {
        return msg;
    }

    public static String defaultTag() {
        return "<Unknown>";
    }

    public static String errorString(String msg) {
        return msg;
    }

    public static String verboseString(String msg) {
        return msg;
    }

    public static String infoString(String msg) {
        return msg;
    }

    public static String warnString(String msg) {
        return msg;
    }
}
