package net.braretro.transport;

/**
 * Hooks for pulling the next request and reporting each request's response code and success.
 */
public abstract class RequestTransport<Request> {
    public abstract Request nextRequest();
    public abstract void notifyResponseCode(Request request, int code);
    public abstract void notifySuccess(Request request, boolean success);

    public abstract void setResponseCode(Request request, int code);
    public abstract void setSuccess(Request request, boolean success);

}
