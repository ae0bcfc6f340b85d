package net.jalvovia.api;

import com.normezo.network.hmnetwork.exception.GettingTokenErrorException;
import com.normezo.network.hmnetwork.exception.GettingTokenInUIThreadException;

import net.braretro.model.HttpRequest;
import net.braretro.model.HttpResponse;
import net.jalvovia.callback.Callback;

import java.util.Map;

/**
 * the Http request executor interface
 */
public interface RequestExecutor {
    /**
     * process http request
     * @param request the http request
     * @param response the http response
     * @param callback http callback
     */
    boolean execute(HttpRequest request, HttpResponse response, Callback callback);

    /**
     * Callers must handle both checked exceptions. When either is thrown, no header map is
     * returned, so the request cannot be prepared with auth headers.
     */
    Map<String, String> getAuthHeaders() throws GettingTokenErrorException, GettingTokenInUIThreadException;

    boolean prepareRequest(Map<String, String> headerParams, HttpRequest request);

    void onSuccess(HttpResponse response);
}
