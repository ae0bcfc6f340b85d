/*
 * A mutable pair of ints with value equality and a text form joined by a comma.
 */
package app.device.profile

class IntPair(var first: Int, var second: Int) {

    override fun toString(): String {
        return "$first,$second"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IntPair) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal pairs give equal hashes; for example, (3, 4) hashes to 31*3+4 = 97.
        return 31 * first + second
    }
}
