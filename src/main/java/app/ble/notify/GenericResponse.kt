package app.ble.notify

/**
 * Parsed response holding command, status and payload, with content-based equality, hashing and
 * toString for the payload.
 */
class GenericResponse(val cmd: Int, val status: Int, val data: ByteArray) {
    /**
     * Status 1 or 2 counts as success; for example, cmd 16 with status 2 passes for 16, while
     * status 0 fails.
     */
    fun isSuccessFor(expectedCmd: Int): Boolean =
        (status == 1 || status == 2) && cmd == expectedCmd

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericResponse) return false
        if (cmd != other.cmd) return false
        if (status != other.status) return false
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cmd
        result = 31 * result + status
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "GenericResponse(cmd=$cmd, status=$status, data=${data.contentToString()})"
    }
}
