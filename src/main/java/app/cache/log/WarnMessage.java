/*
 * Supplies a fixed message on demand: invoke passes the stored string through Logger.warnString
 * and returns it for Logger.warn's remote call.
 */
package app.cache.log;

import kotlin.jvm.functions.Function0;

/**
 * Lazy message supplier used for warning logging.
 */
public final class WarnMessage implements Function0 {

    private final String message;

    public WarnMessage(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String msg = message;
        Logger.warnString(msg);
        return msg;
    }
}
