/*
 * Receives each HMLFEvent that LFProfile builds from a notification.
 */
package app.lf.event;

public interface Listener {
    void process(HMLFEvent event);
}
