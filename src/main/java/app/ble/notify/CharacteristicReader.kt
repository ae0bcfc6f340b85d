/*
 * Reads a value by index: the index becomes the arguments of a DefaultCommand frame, the channel
 * sends it and waits for the response, and only the response's payload is returned. The result is
 * null if sending fails, no response parses, or the response does not pass the success check.
 */
package app.ble.notify

import app.gatt.buffer.numberToBytes
import ble.packet.Frame

class CharacteristicReader(private val characteristic: GenericChannel): ValueReader {
    override fun read(index: Int): ByteArray? = sendCommand(
        command = Command.DefaultCommand,
        args = numberToBytes(index)
    )

    /**
     * The expected cmd is the command's length2, so for DefaultCommand the response must report
     * cmd 16 with status 1 or 2.
     */
    private fun sendCommand(command: Command, args: ByteArray): ByteArray? = sendRaw(
        command = command,
        args = args,
    )?.takeIf { it.isSuccessFor(command.length2) }?.data

    private fun sendRaw(command: Frame.Command, args: ByteArray?): GenericResponse? = execute(
        frame = Frame(
            command = command,
            data = args,
        )
    )

    private fun execute(frame: Frame): GenericResponse? = characteristic.send(data = frame.data)

    private companion object
}
