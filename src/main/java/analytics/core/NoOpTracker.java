/*
 * A tracker that ignores every event; NormezoAnalytics uses it as its default tracker.
 */
package analytics.core;

public class NoOpTracker implements EventTracker {
    @Override
    public void track(BaseEvent event) {
    }
}
