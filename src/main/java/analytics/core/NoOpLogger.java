/*
 * A Logger whose every call ends in Logs.log, which has an empty body, so nothing is written. The
 * level shortcuts go through LoggerKt back into log with level 2, 3 or 5 before they reach that
 * empty method.
 */
package analytics.core;

public final class NoOpLogger implements Logger
{
  public static final NoOpLogger INSTANCE = new NoOpLogger();
  
  private NoOpLogger()
  {
  }
  
  @Override
  public final void log(int paramInt, String paramString, Throwable paramThrowable, Object paramObject)
  {
    Logs.log(paramInt, paramString, paramThrowable, paramObject);
  }
  
  @Override
  public void verbose(String tag, Object msg) {
    LoggerKt.verbose(this, tag, msg);
  }

  @Override
  public void debug(String tag, Object msg) {
    LoggerKt.debug(this, tag, msg);
  }

  @Override
  public void warn(String tag, Object msg) {
    LoggerKt.warn(this, tag, msg);
  }
}
