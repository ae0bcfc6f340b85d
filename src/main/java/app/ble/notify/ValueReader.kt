/*
 * Reads a value by index, returning null when it cannot be read.
 */
package app.ble.notify

interface ValueReader {
    fun read(index: Int): ByteArray?
}
