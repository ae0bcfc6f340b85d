/*
 * Supplies a fixed message on demand: invoke passes the stored string through Logger.infoString
 * and returns it for logToFile's Log2.info call.
 */
package app.cache.log;

import kotlin.jvm.functions.Function0;

/**
 * Lazy message supplier used for info logging.
 */
public final class InfoMessage implements Function0 {

    private final String message;

    public InfoMessage(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String msg = message;
        Logger.infoString(msg);
        return msg;
    }
}
