package app.analytics.callback;

/**
 * Receives a built event that already passed Analytics.isInvalid; trackWith uses it to send.
 */
@FunctionalInterface
public interface Consumer<T> {
  void accept(T t);
}
