/*
 * createStep builds the UpgradeStep for an update, returning a new DfuV5Processor on each call.
 */
package app.dfu

/**
 * 升级逻辑策略处理类
 */
class UpgradeStepFactory {
    companion object {
        fun createStep(code: Int): UpgradeStep {
            return DfuV5Processor()
        }
    }
}
