package net.jalvovia.callback;

import net.braretro.model.HttpResponse;

/**
 * onFailure gets only the error and no response. onComplete gets the response.
 */
public interface Callback {
    /**
     * on start request
     */
    void onStart();

    /**
     * on retry request
     */
    void onRetry(int retryNo);
    /**
     * the request is success
     * @param httpResponse the response
     */
    void onSuccess(HttpResponse httpResponse);

    /**
     * the request is failed
     * @param error the net work error
     */
    void onFailure(Throwable error);
    /**
     * the request finished
     * @param httpResponse the response
     */
    void onComplete(HttpResponse httpResponse);
}
