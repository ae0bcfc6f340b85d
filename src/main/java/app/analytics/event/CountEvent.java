package app.analytics.event;

import java.util.Map;

/**
 * Valid only with a non-empty eventName; value and params may be null or empty.
 */
public class CountEvent extends Event {
    public String eventName;
    public String value;
    public Map<String, String> params;
}
