/*
 * Supplies a fixed message on demand: invoke passes the stored string through Logger.errorString
 * and returns it, as Logger.error's remote message.
 */
package app.cache.log;

import kotlin.jvm.functions.Function0;

/**
 * Lazy message supplier used for error logging.
 */
public final class ErrorMessage implements Function0 {

    private final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String msg = message;
        Logger.errorString(msg);
        return msg;
    }
}
