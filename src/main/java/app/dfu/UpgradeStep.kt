/*
 * One upgrade stage, run against a DfuController; execute may throw IOException.
 */
package app.dfu

import java.io.IOException

interface UpgradeStep {
    /**
     * @return 步骤是否完成
     */
    @Throws(IOException::class)
    fun execute(controller: DfuController, info: DfuProtocolInfo, firmwareInfo: FirmwareInfo, callback: DfuProgressCallback): Boolean
}
