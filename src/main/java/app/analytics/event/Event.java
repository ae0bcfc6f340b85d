package app.analytics.event;

/**
 * Routing flags read by Analytics.sendCountEvent; by default only the primary tracker receives the
 * event.
 */
public abstract class Event {
  public boolean sendToPrimary = true;
  public boolean sendToSecondary;
  public boolean sendToTertiary;
}
