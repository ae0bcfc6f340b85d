/*
 * The contract for anything that records a BaseEvent.
 */
package analytics.core;

public interface EventTracker {
    void track(BaseEvent event);
}
