/*
 * Static helpers that map verbose, debug and warn onto Logger.log with levels 2, 3 and 5 and no
 * throwable.
 */
package analytics.core;

public final class LoggerKt
{
  public static void debug(Logger logger, String str, Object msg)
  {
    logger.log(3, str, null, msg);
  }
  public static void verbose(Logger logger, String str, Object msg)
  {
    logger.log(2, str, null, msg);
  }
  public static void warn(Logger logger, String str, Object msg)
  {
    logger.log(5, str, null, msg);
  }
}
