package net.braretro.transport;

import java.util.Map;
import java.util.Set;

/**
 * Hooks for pulling the next request and reporting each request's response code and success.
 * An engine also fills the settings applied to each new request and the conversion of params,
 * body parts and headers to its own types.
 */
public abstract class RequestTransport<Request, P, E, H> {
    public abstract Request nextRequest();
    public abstract void notifyResponseCode(Request request, int code);
    public abstract void notifySuccess(Request request, boolean success);

    public abstract void setResponseCode(Request request, int code);
    public abstract void setSuccess(Request request, boolean success);

    public abstract void setHttps(Request request, boolean enabled);

    public abstract void setGzip(Request request, boolean enabled);

    public abstract void setRetries(Request request, int retries);

    public abstract void setTimeout(Request request, int timeout);

    public abstract P toParams(Map<String, Object> params);

    public abstract E toEntity(Set<Object> bodyParts);

    public abstract H toHeaders(Map<String, String> headers);
}
