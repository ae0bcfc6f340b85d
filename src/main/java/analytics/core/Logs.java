/*
 * Holds the process-wide Logger, which getLogger sets to NoOpLogger when none is set; the static
 * log method has an empty body.
 */
package analytics.core;

public class Logs
{
  public static volatile Logger logger;

  public static Logger getLogger() {
    if (logger == null) {
      synchronized (Logs.class) {
        logger = NoOpLogger.INSTANCE;
      }
    }
    return logger;
  }

  public static void log(int level, String tag, Throwable tr, Object msg) {
  }

}
