package app.cache.log;

import j.w.c.a;

/**
 * Lazy message supplier used for error logging.
 */
public final class ErrorMessage implements a {

    private final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored message. The Logger call passes it through unchanged.
     */
    @Override
    public final Object c() {
        String msg = message;
        Logger.errorString(msg);
        return msg;
    }
}
