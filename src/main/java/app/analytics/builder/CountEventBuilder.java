package app.analytics.builder;

import app.analytics.event.CountEvent;

import java.util.HashMap;
import java.util.Map;

public class CountEventBuilder implements EventBuilder<CountEvent> {
    public boolean sendToPrimary = true;
    public boolean sendToSecondary = false;
    public boolean sendToTertiary = false;
    public String eventName;
    public String value;
    public Map<String, String> params;

    public CountEventBuilder(String eventName) {
        // params starts as an empty map, so built events have non-null params unless the field is
        // reassigned.
        this.params = new HashMap<>();
        this.eventName = eventName;
    }

    @Override
    public CountEvent build() {
        CountEvent event = new CountEvent();
        event.sendToPrimary = sendToPrimary;
        event.sendToSecondary = sendToSecondary;
        event.eventName = eventName;
        event.value = value;
        // The map reference is handed over, not copied; building twice gives events that share one
        // params map.
        event.params = params;
        event.sendToTertiary = sendToTertiary;
        return event;
    }

    public CountEventBuilder setValue(String value) {
        this.value = value;
        return this;
    }
}
