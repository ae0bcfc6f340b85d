package app.gatt.manager

/**
 * Thrown through invokeMethodSuspend when Dart reports an error or returns null.
 */
internal class InvokeException(

    /**
     * An error code String.
     * 错误代码
     */
    val code: String?,
    /**
     * A human-readable error message String, possibly null.
     * 错误信息
     */
    message: String?,

    val details: Any? = null) : Throwable(message)
