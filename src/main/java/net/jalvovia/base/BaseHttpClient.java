/*
 * Holds one transport client built from an HttpConfig and sends requests through it. init must run
 * first: it stores the config and builds the shared client through buildRequest, which calls the
 * subclass hooks nextRequest, setHttps, setGzip, setRetries and setTimeout in turn.
 * executeWithConfig reuses the shared client when the configs are equal and otherwise builds a
 * separate one for that call.
 */
package net.jalvovia.base;

import app.http.HttpConfig;
import app.log2.Log2;
import net.braretro.model.HttpMethod;
import net.braretro.model.HttpRequest;
import net.braretro.model.HttpResponse;
import net.braretro.transport.RequestTransport;

import java.util.Map;

public abstract class BaseHttpClient<T, P, E, H> extends RequestTransport<T, P, E, H> {
    public HttpConfig config;

    public T request;

    public void init(HttpConfig config) {
        this.config = config;
        // Built once here and reused by every execute call, so later changes to config do not
        // reach this client.
        this.request = buildRequest(config);
        Log2.error("HMHttpFramework", "createRequest:retries=" + config.getRetryCount() + ";timeout=" + config.getTimeout()
                + ";supportGzip=" + config.isKeepAlive() + ";supportHttps:" + config.isEnabled());
    }

    public T buildRequest(HttpConfig config) {
        T request = nextRequest();

        setHttps(request, config.isEnabled());

        setGzip(request, config.isKeepAlive());

        setRetries(request, config.getRetryCount());

        setTimeout(request, config.getTimeout());

        return request;
    }

    public abstract HttpResponse doExecute(T request, HttpRequest hmRequest, HttpMethod hmMethod, Map<String, String> header);

    public HttpResponse execute(HttpRequest hmRequest, HttpMethod hmMethod, Map<String, String> header) {
        return doExecute(request,hmRequest, hmMethod, header);
    }

    /**
     * execute the request with some configs
     */
    public HttpResponse executeWithConfig(HttpRequest hmRequest, HttpMethod hmMethod, Map<String, String> header,HttpConfig config) {
        // Equality follows HttpConfig.equals; this.config is null until init runs, so calling this
        // first throws a NullPointerException.
        if (this.config.equals(config)) {
            return execute(hmRequest, hmMethod, header);
        } else {
            // The client built here serves this call only and is not stored, so the shared request
            // and config stay as they were.
            return doExecute(buildRequest(config ),hmRequest, hmMethod, header);
        }
    }
}
