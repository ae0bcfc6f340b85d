/*
 * Turns each ModeController call into a Frame built from a Mode command and optional argument
 * bytes, then writes the frame's bytes to the characteristic and returns whether the write
 * succeeded.
 */
package app.ble.mode

import app.headset.ble.core.gatt.GattCharacteristic
import ble.packet.Frame

internal class ModeControllerImpl(private val characteristic: GattCharacteristic): ModeController {
    override fun deinit() = characteristic.deinit()

    /**
     * toByte keeps only the low 8 bits, so 0x1FF is sent as 0xFF.
     */
    override fun sendOpCode(opCode: Int) = send(Mode.Mode20, byteArrayOf(opCode.toByte()))

    override fun setModeAndOperation(mode: ModeController.ModeByte, operation: ModeController.OperationByte)
        = send(Mode.Mode21, byteArrayOf(mode.value, operation.value))

    override fun init() = characteristic.init()

    override fun enableNotify() = send(Mode.Mode22)

    /**
     * args is null for commands without a payload, as in enableNotify.
     */
    private fun send(command: Frame.Command, args: ByteArray? = null): Boolean = send(frame = Frame(command, args))

    private fun send(frame: Frame): Boolean = characteristic.write(data = frame.data)
}
