package app.cache.log;

import kotlin.jvm.functions.Function0;

/**
 * Lazy message supplier used for the remote sink.
 */
public final class VerboseMessage implements Function0 {

    private final String message;

    public VerboseMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored message. The Logger call passes it through unchanged.
     */
    @Override
    public final Object invoke() {
        String msg = message;
        Logger.verboseString(msg);
        return msg;
    }
}
