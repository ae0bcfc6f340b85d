/*
 * Sends both onSuccess and onComplete to the one handleResponse method; both are final, so
 * subclasses override only handleResponse.
 */
package net.jalvovia.callback;

import net.braretro.model.HttpResponse;

public abstract class ResponseCallback implements Callback {

    @Override
    public final void onSuccess(HttpResponse httpResponse) {
        handleResponse(httpResponse);
    }

    @Override
    public final void onComplete(HttpResponse httpResponse) {
        handleResponse(httpResponse);
    }

    public abstract void handleResponse(HttpResponse httpResponse);
}
