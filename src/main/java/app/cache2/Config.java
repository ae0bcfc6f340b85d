/*
 * Process-wide mutable flags and a level number; Bootstrap.setDebug writes sdkEnabled.
 */
package app.cache2;

public class Config {
    public static boolean sdkEnabled = true;
    public static boolean loggingEnabled = true;
    public static boolean testMode = false;
    public static boolean analyticsEnabled = true;
    public static int logLevel = 1;
}
