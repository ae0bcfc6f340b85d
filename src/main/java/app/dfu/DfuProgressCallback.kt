/*
 * Extends UpgradeListener with an integer progress hook and a result hook that carries the
 * firmware type.
 */
package app.dfu

import app.heartrate.uuid.progress.ProgressInfo

interface DfuProgressCallback : UpgradeListener {
    fun onProgress(progress: Int)

    fun onResult(
        type: FirmwareType,
        info: ProgressInfo
    )
}
