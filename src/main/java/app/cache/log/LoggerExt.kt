package app.cache.log

/** Logs this text through [Logger.logToFile] under [tag]. */
fun String.logToFile(tag: String) = Logger.logToFile(tag, this)
