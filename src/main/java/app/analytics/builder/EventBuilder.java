package app.analytics.builder;

import app.analytics.event.Event;

/**
 * Analytics.trackWith calls build once per tracked event, after rejecting a null builder.
 */
public interface EventBuilder<E extends Event> {
    E build();
}
