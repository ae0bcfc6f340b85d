/*
 * Console-side output for Log2: one method per level, with and without a throwable; Log2 calls it
 * only for levels at or above consoleLevel.
 */
package util.log;

public interface LogSink
{
    void warn(String tag, String message);

    void warn(String tag, String message, Throwable tr);

    void error(String tag, String message);

    void error(String tag, String message, Throwable tr);

    void debug(String tag, String message);

    void debug(String tag, String message, Throwable tr);

    void info(String tag, String message);

    void info(String tag, String message, Throwable tr);
}
