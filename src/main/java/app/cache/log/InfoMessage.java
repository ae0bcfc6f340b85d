package app.cache.log;

import j.w.c.a;

/**
 * Lazy message supplier used for info logging.
 */
public final class InfoMessage implements a {

    private final String message;

    public InfoMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored message. The Logger call passes it through unchanged.
     */
    @Override
    public final Object c() {
        String msg = message;
        Logger.infoString(msg);
        return msg;
    }
}
