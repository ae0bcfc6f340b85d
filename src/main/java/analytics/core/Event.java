/*
 * A mutable event record with public fields, each also settable through a plain setter, and a
 * one-line text form for logs.
 */
package analytics.core;

import java.util.Map;

/** An event built by EventBuilders: what a tracker's sink receives. */
public class Event extends BaseEvent {
    public String eventId;
    public String type;
    public String stringValue;
    public Map<String, String> multipleValue;
    /**
     * Boxed so it can be null, and null decides which value toString prints.
     */
    public Float numberValue;
    public long timestamp;
    public String timezone;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public void setMultipleValue(Map<String, String> multipleValue) {
        this.multipleValue = multipleValue;
    }

    public void setNumberValue(Float numberValue) {
        this.numberValue = numberValue;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public String toString() {
        // The parts are joined by spaces, with the number preferred over the string. For example,
        // id e1, type tap, number 2.0 and map {k=v} give "e1 tap 2.0 {k=v}". A null map prints as
        // null.
        return eventId + " " + type + " " + (numberValue != null ? numberValue : stringValue) + " " + multipleValue;
    }
}
