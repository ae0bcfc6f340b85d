package app.analytics.event;

/**
 * Valid with a non-empty eventName, a non-null error, or both.
 */
public class ErrorEvent extends Event {
  public String eventName;
  public Throwable error;
}
