package app.cache.log;

import kotlin.jvm.functions.Function0;

/**
 * The Logger's file sink: lines go to the files under the directory given to init, through
 * util.log.Log2's file writer. A line with a throwable is written as an error.
 */
public class RemoteLog {

    public static void init(String dir) {
        util.log.Log2.setLogDirectory(dir);
    }

    public static void log(String tag, Function0<String> messageSupplier, Throwable throwable, boolean isDebug) {
        util.log.Log2.log(throwable == null ? util.log.Log2.INFO : util.log.Log2.ERROR, tag,
                messageSupplier.invoke(), throwable);
    }
}
