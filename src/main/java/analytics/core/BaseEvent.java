/*
 * Empty root type for the events passed to EventTracker.track.
 */
package analytics.core;

public abstract class BaseEvent {
    public BaseEvent(){
    }
}
