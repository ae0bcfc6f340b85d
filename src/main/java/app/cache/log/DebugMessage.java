package app.cache.log;

import j.w.c.a;

/**
 * Lazy message supplier used for exception logging.
 */
public final class DebugMessage implements a {

    private final String message;

    public DebugMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored message. The Logger call passes it through unchanged.
     */
    @Override
    public final Object c() {
        String msg = message;
        Logger.debugString(msg);
        return msg;
    }
}
