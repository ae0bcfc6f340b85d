/*
 * Contract for driving the device mode: sending raw op codes, setting a mode/operation byte pair
 * and enabling notifications. ModeByte and OperationByte each allow only 0x00 or 0x01.
 */
package app.ble.mode

interface ModeController {
    abstract class ModeByte(val value: Byte) {
        object ModeOff : ModeByte(0x00)
        object ModeOn: ModeByte(0x01)
    }

    abstract class OperationByte(val value: Byte) {
        object OperationOff: OperationByte(0x00)
        object OperationOn: OperationByte(0x01)
    }

    fun deinit(): Boolean
    fun sendOpCode(opCode: Int): Boolean
    fun setModeAndOperation(mode: ModeByte, operation: OperationByte): Boolean
    fun init(): Boolean
    fun enableNotify(): Boolean
}
