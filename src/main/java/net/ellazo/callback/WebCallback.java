/*
 * Turns each completed HttpResponse into a WebResponse and passes both to handleResponse. The
 * start, retry and failure hooks do nothing unless overridden.
 */
package net.ellazo.callback;

import net.ellazo.web.WebResponse;
import net.jalvovia.callback.Callback;
import net.braretro.model.HttpResponse;

public abstract class WebCallback implements Callback {
    @Override
    public final void onComplete(HttpResponse httpResponse) {
        // A successful reply with no body maps to createEmpty, whose code 1 reads as success.
        // Otherwise the body bytes are decoded and parsed as JSON.
        WebResponse rsp = httpResponse.isSuccess() && httpResponse.getBody() == null
                ? WebResponse.createEmpty()
                : WebResponse.parse(new String(httpResponse.getBody()));
        handleResponse(rsp, httpResponse);
    }

    @Override
    public void onStart() {
    }

    public abstract void handleResponse(WebResponse webResponse, HttpResponse httpResponse);

    @Override
    public void onRetry(int code) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
