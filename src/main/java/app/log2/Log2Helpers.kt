package app.log2

/** Logs [message] at INFO under Log2's default tag. */
fun log2(message: () -> String) = Log2.info(Log2.DEFAULT_TAG, message)
