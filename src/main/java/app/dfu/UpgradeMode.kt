/*
 * Upgrade modes, each carrying the integer code held in value.
 */
package app.dfu

// 升级模式
enum class UpgradeMode(val value: Int) {
    FOREGROUND(0),
    BACKGROUND(1),
    CONTINUE_UPGRADE(2) // 接续升级模式
}
