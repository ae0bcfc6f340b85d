/*
 * Supplies a fixed message on demand: invoke passes the stored string through Logger.debugString
 * and returns it, as logException's remote message.
 */
package app.cache.log;

import kotlin.jvm.functions.Function0;

/**
 * Lazy message supplier used for exception logging.
 */
public final class DebugMessage implements Function0 {

    private final String message;

    public DebugMessage(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String msg = message;
        Logger.debugString(msg);
        return msg;
    }
}
