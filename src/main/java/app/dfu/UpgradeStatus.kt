/*
 * Upgrade states keyed by integer code, each with a readable description; DFU_RUNNING keeps the
 * empty default description.
 */
package app.dfu

enum class UpgradeStatus(val value: Int, val desc: String = "") {
    IDLE(0, "idle"),
    WAITING_TRANSFER(1, "ready for transfer"),
    IN_TRANSFER(2, "in transfer"),
    VALIDATING(3, "validating"),
    WAITING_UPGRADE(4, "ready for upgrading"),
    IN_UPGRADING(5, "upgrading"),
    BUSY(6, "busy"),
    WAITING_NEXT_FIRMWARE(7, "waiting next continuous file"),
    DFU_RUNNING(0xFF);

    companion object {
        fun fromValue(value: Int): UpgradeStatus {
            for (item in UpgradeStatus.values()) {
                if (item.value == value) return item
            }
            // fromValue scans the states in order, and any code that matches none falls back to
            // IDLE, so fromValue(9) returns IDLE instead of failing.
            return IDLE
        }
    }

    override fun toString(): String {
        return "UpgradeStatus(value=$value, desc='$desc')"
    }


}
