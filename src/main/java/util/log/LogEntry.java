/*
 * Carries one log call's level, tag, message and optional throwable from Log2.log to the worker
 * thread, which formats it when dequeued. equals is not overridden, so entries compare by
 * identity.
 */
package util.log;

public class LogEntry
{

    public String tag;
    public String message;
    public Throwable throwable;
    public int level;

    public LogEntry(int level, String tag, String message, Throwable t)
    {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = t;
    }

    public int getLevel()
    {
        return level;
    }

    public String getMessage()
    {
        return message;
    }

    public String getTag()
    {
        return tag;
    }

    public Throwable getThrowable()
    {
        return throwable;
    }

}
