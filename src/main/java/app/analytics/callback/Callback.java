package app.analytics.callback;

/**
 * Marker type with no methods; loggers receive it as an opaque payload.
 */
public interface Callback<T> {
}
