/*
 * Wraps an UpgradeListener so firmware upgrade progress and results reach it and are also logged
 * back through it. Logging only happens when the listener also implements MessageCallback. Calls
 * that belong to DfuProgressCallback are forwarded only when the listener implements that
 * interface too, and are dropped otherwise.
 */
package ble.callback

import app.dfu.DfuProgressCallback
import app.dfu.FirmwareType
import app.dfu.UpgradeListener
import app.heartrate.uuid.progress.ProgressInfo

class LoggingCallback constructor(
        val callback: UpgradeListener,
        private val onStop: (Boolean) -> Unit
) : DfuProgressCallback, MessageCallback {


    /**
     * The cast runs once. It stays null for a listener without MessageCallback, which makes every
     * log call here a no-op.
     */
    private val logObservable: MessageCallback? by lazy {
        callback as? MessageCallback
    }

    override fun onStart(total: Int) {
        callback.onStart(total)
    }

    override fun onResult(result: Boolean) {
        // The stop hook runs before the listener hears the result.
        onStop(result)
        callback.onResult(result)
        logObservable?.log("stop with result: $result")
    }

    override fun onProgress(progress: Int) {
        (callback as? DfuProgressCallback)?.onProgress(progress)
    }

    override fun onProgress(progress: ProgressInfo?) {
        logObservable?.log(progress.toString())
        callback.onProgress(progress)
    }

    override fun onResult(type: FirmwareType, progress: ProgressInfo) {
        (callback as? DfuProgressCallback)?.onResult(type, progress)
        logObservable?.log("$type -- $progress")
    }

    override fun log(message: String) {
        logObservable?.log(message)
    }
}
