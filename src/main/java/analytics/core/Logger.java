/*
 * A logging contract with a general log call that takes a numeric level and a throwable, plus
 * shortcuts for three levels.
 */
package analytics.core;

public abstract interface Logger
{
  public abstract void log(int level, String tag, Throwable tr, Object msg);

  public abstract void verbose(String tag, Object msg);

  public abstract void debug(String tag, Object msg);

  public abstract void warn(String tag, Object msg);
}
