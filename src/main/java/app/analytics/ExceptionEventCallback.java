package app.analytics;

import app.analytics.callback.Callback;
import app.analytics.event.ErrorEvent;

/**
 * Wraps an ErrorEvent so logEvent can hand it to the logger as a callback.
 */
public final class ExceptionEventCallback implements Callback<Object> {
    private final ErrorEvent event;

    public ExceptionEventCallback(ErrorEvent event) {
        this.event = event;
    }
}
