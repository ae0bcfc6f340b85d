package app.analytics.event;

import java.util.Map;

/**
 * Valid only with a non-empty eventName; value is printed as text in debug logs.
 */
public class CalculateEvent extends Event {
  public String eventName;
  public Map<String, String> params;
  public long value;

}
