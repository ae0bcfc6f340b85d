/*
 * Every level method funnels into log, which writes the line to logcat first and then hands it to
 * each planted tree in the order they were planted. Nothing here filters by level; a tree such as
 * FileLogTree drops lines below its own threshold. Supplier overloads call the supplier before
 * logging, so the message text is always built even when no tree keeps it. The trees live in one
 * static list shared by all threads.
 */
package app.log2;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Static logging facade: each line goes to logcat and to every planted tree. Levels are
 * android.util.Log priorities (VERBOSE 2 .. ASSERT 7).
 */
public final class Log2 {

    public static final String DEFAULT_TAG = "Log2";

    /** Lazy message; Java lambdas and anonymous classes pick this form. */
    public interface LogSupplier extends Function0<String> {
        /**
         * Java code implements get; invoke forwards to it, so the same object also fits anywhere a
         * Kotlin Function0 is expected.
         */
        String get();

        @Override
        default String invoke() {
            return get();
        }
    }

    /** A destination for log lines, planted with {@link #plant(Tree)}. */
    public abstract static class Tree {
        public abstract void log(int priority, String tag, String message, Throwable t);

        public void flush() {
        }
    }

    /**
     * A copy-on-write list lets plant run while log or flush is iterating: each loop walks a
     * snapshot, so a tree planted mid-call only gets later lines. Nothing removes a tree, and
     * planting the same tree twice makes it receive every line twice.
     */
    private static final List<Tree> trees = new CopyOnWriteArrayList<>();

    private Log2() {
    }

    public static void plant(Tree tree) {
        trees.add(tree);
    }

    public static void flush() {
        for (Tree tree : trees) {
            tree.flush();
        }
    }

    public static void log(int priority, String tag, String message, Throwable t) {
        // Logcat gets the stack trace appended after a newline, while trees get the message and
        // throwable apart and format them themselves; with no throwable the message goes out
        // unchanged.
        Log.println(priority, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
        for (Tree tree : trees) {
            tree.log(priority, tag, message, t);
        }
    }

    private static String get(Function0<String> supplier) {
        // String.valueOf turns a null supplier result into the text "null" rather than passing
        // null on to logcat and the trees.
        return String.valueOf(supplier.invoke());
    }

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    public static void verbose(String tag, Function0<String> supplier) {
        log(Log.VERBOSE, tag, get(supplier), null);
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void debug(String tag, Function0<String> supplier) {
        log(Log.DEBUG, tag, get(supplier), null);
    }

    public static void debug(Function0<String> supplier) {
        debug(DEFAULT_TAG, supplier);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public static void info(String tag, Function0<String> supplier) {
        log(Log.INFO, tag, get(supplier), null);
    }

    public static void warn(String tag, Function0<String> supplier) {
        log(Log.WARN, tag, get(supplier), null);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, Function0<String> supplier) {
        log(Log.ERROR, tag, get(supplier), null);
    }

    public static void wtf(String tag, String message) {
        log(Log.ASSERT, tag, message, null);
    }

    public static void wtf(String tag, Function0<String> supplier) {
        log(Log.ASSERT, tag, get(supplier), null);
    }

    /** An ASSERT line that starts with the caller's error code. */
    public static void wtfWithCode(String tag, String code, Function0<String> supplier) {
        // For example, code E12 and supplied text "x" give the line "[E12] x".
        log(Log.ASSERT, tag, "[" + code + "] " + get(supplier), null);
    }

    /** An ERROR line: message, then the supplied text, with the throwable's stack trace. */
    public static void exception(String tag, String message, Throwable t, Function0<String> supplier) {
        // The message and the supplied text are joined with no separator, so any space between
        // them has to be in one of the two strings.
        log(Log.ERROR, tag, message + get(supplier), t);
    }
}
