package app.cache.log;

import j.w.c.a;

/**
 * Lazy message supplier used for the remote sink.
 */
public final class VerboseMessage implements a {

    private final String message;

    public VerboseMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored message. The Logger call passes it through unchanged.
     */
    @Override
    public final Object c() {
        String msg = message;
        Logger.verboseString(msg);
        return msg;
    }
}
