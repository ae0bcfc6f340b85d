package app.cache.log;

import j.w.c.a;

/**
 * Lazy message supplier used for warning logging.
 */
public final class WarnMessage implements a {

    private final String message;

    public WarnMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored message. The Logger call passes it through unchanged.
     */
    @Override
    public final Object c() {
        String msg = message;
        Logger.warnString(msg);
        return msg;
    }
}
