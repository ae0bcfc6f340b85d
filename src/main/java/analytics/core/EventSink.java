/*
 * A single-method callback that receives one Event.
 */
package analytics.core;

@FunctionalInterface
public interface EventSink {
    void accept(Event event);
}
