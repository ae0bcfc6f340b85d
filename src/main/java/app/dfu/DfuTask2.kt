/*
 * Runs one firmware upgrade on a DfuController: marks it running, initialises it, reads its
 * protocol info and hands the transfer to a step chosen from the protocol version. The outcome is
 * reported through the callback. Each status line goes to the file logger, and also to the
 * callback when it implements MessageCallback. After success, a failed init or a caught Throwable,
 * the controller is de-initialised and marked not running.
 */
package app.dfu

import app.cache.log.Logger
import app.device.profile.BaseTask
import ble.callback.MessageCallback
import java.io.PrintWriter
import java.io.StringWriter

class DfuTask2(
    private val dfuApi: DfuController,
    private val info: FirmwareInfo,
    private val callback: DfuProgressCallback
) : BaseTask() {

    /**
     * Set only when the progress callback also implements MessageCallback; otherwise every
     * statusListener call is skipped.
     */
    private var statusListener: MessageCallback? = null

    init {
        if (callback is MessageCallback) {
            statusListener = callback
        }
    }

    override fun execute() {
        try {
            dfuApi.setRunning(true)
            callback.onStart(0)
            // This branch does its own deInit and setRunning(false) and then returns, so the
            // shared cleanup at the end of execute is not reached a second time.
            if (!dfuApi.init()) {
                Logger.logToFile("NewDfuTask", "Init dfu api failed")
                statusListener?.log("Init dfu api failed")
                callback.onResult(false)
                dfuApi.deInit()
                dfuApi.setRunning(false)
                return
            }

            val protocolInfo = dfuApi.getProtocolInfo()
            Logger.logToFile("NewDfuTask", "$protocolInfo")
            statusListener?.log("$protocolInfo")

            // The step is picked from the version byte the device just reported, so the same task
            // can drive different protocol versions.
            val step = UpgradeStepFactory.createStep(protocolInfo.version)
            val result = step.execute(dfuApi, protocolInfo, info, callback)
            statusListener?.log("Upgrade result: $result")
            Logger.logToFile("NewDfuTask", "Upgrade result:$result")
            callback.onResult(result)
        } catch (e: Throwable) {
            logError(e)
            callback.onResult(false)
            statusListener?.log("upgrade failure with error ${e.message}")
        }
        Logger.logToFile("NewDfuTask", "DeInit")
        statusListener?.log("destruction .....")
        dfuApi.deInit()
        dfuApi.setRunning(false)
    }

    /**
     * Writes the throwable's stack trace and then each cause's trace in turn into one buffer, and
     * logs it as a single file entry; a null argument only logs a marker line.
     */
    fun logError(throwable: Throwable?) {
        if (throwable == null) {
            Logger.logToFile("NewDfuTask", "Throwable is null!!!")
            return
        }
        val error = StringBuffer()
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        var cause = throwable.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        error.append(stringWriter.toString())
        Logger.logToFile("NewDfuTask", "\n$error")
    }
}
