/*
 * One parsed notification fragment: op code, version, a two-bit type, a fragment index and its
 * payload. Equality, hashing and toString compare and print the payload by content rather than by
 * array identity, so two fragments with the same bytes are equal.
 */
package app.ble.notify

class GenericNotify(
    val opCode: Int,
    val version: Int,
    val type: Int,
    val index: Int,
    val data: ByteArray,
) {
    /**
     * Types 2 and 3 end a response; 0 and 1 mean more fragments follow.
     */
    val isFinal: Boolean get() = type == 2 || type == 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericNotify) return false
        if (opCode != other.opCode) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (index != other.index) return false
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = opCode
        result = 31 * result + version
        result = 31 * result + type
        result = 31 * result + index
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "GenericNotify(opCode=$opCode, version=$version, type=$type, index=$index, data=${data.contentToString()})"
    }
}
