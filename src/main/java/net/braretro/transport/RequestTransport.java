package net.braretro.transport;

import java.util.Map;
import java.util.Set;

/**
 * Hooks an engine fills: a new client for each request settings, the settings applied to it, and
 * the conversion of params, body parts and headers to the engine's own types.
 */
public abstract class RequestTransport<T, P, E, H> {
    public abstract T nextRequest();

    public abstract void setHttps(T request, boolean enabled);

    public abstract void setGzip(T request, boolean enabled);

    public abstract void setRetries(T request, int retries);

    public abstract void setTimeout(T request, int timeout);

    public abstract P toParams(Map<String, Object> params);

    public abstract E toEntity(Set<Object> bodyParts);

    public abstract H toHeaders(Map<String, String> headers);
}
