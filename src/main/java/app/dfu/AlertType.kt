/*
 * Pairs each alert kind with a category byte and a code byte.
 */
package app.dfu

enum class AlertType(val category: Byte, val code: Byte) {
    NOISE(1, 0),
    ALARM(2, 1),
    CALL(2, 2),
    MESSAGE(2, 3)
}
