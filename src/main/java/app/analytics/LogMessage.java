package app.analytics;

import app.analytics.callback.Callback;

/** The three text parts of a count or calculate event's debug trace, handed to the logger. */
public final class LogMessage implements Callback<Object> {
    private final String title;
    private final String value;
    private final String params;

    public LogMessage(String title, String value, String params) {
        this.title = title;
        this.value = value;
        this.params = params;
    }

    @Override
    public String toString() {
        return title + ", " + value + ", " + params;
    }
}
