/*
 * Wraps Flutter channel calls so they run on the Android main looper, where the channel API
 * expects them, whatever thread the device code calls from. Each helper posts its work and returns
 * at once, even when the caller is already on the main thread.
 */
package app.gatt.manager

import android.os.Handler
import android.os.Looper
import app.gatt.dev.Logcat
import app.gatt.dev.debug
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private val mainHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

val mainHandler: Handler get() = mainHandlerLazy.value

fun <T> BasicMessageChannel.Reply<T>.replyOnMainThread(result: T) {
    mainHandler.post { this.reply(result) }
}

fun MethodChannel.Result.postSuccess(success: Any? = null) {
    mainHandler.post { this.success(success) }
}

fun MethodChannel.Result.postError(errorCode: String, errorMessage: String? = null, errorDetails: Any? = null) {
    mainHandler.post { this.error(errorCode, errorMessage, errorDetails) }
}

fun MethodChannel.postInvokeMethod(method: String, arguments: Any? = null, result: MethodChannel.Result? = null) {
    mainHandler.post {
        if (result == null) {
            this.invokeMethod(method, arguments)
        } else {
            this.invokeMethod(method, arguments, result)
        }
    }
}

/**
 * Suspends the caller until Dart answers the invoked method. A null success value, an error, or
 * notImplemented each resume with an InvokeException whose code is "null", Dart's error code, or
 * "notImplemented" respectively.
 */
private suspend fun <T> invokeMethodSuspend(channel: MethodChannel, method: String, arguments: Any?) = suspendCoroutine<T> { continuation ->
    mainHandler.post {
        channel.invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) {
                Logcat.debug { "invokeMethod success result: $result" }
                if (result == null) {
                    continuation.resumeWithException(InvokeException("null", "postInvokeMethod success, but result is null"))
                } else {
                    // The cast is unchecked because T is erased, so a value of the wrong type
                    // fails only later, where the caller uses it.
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(result as T)
                }
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                Logcat.debug { "invokeMethod error(code: $errorCode, message: $errorMessage, details: $errorDetails)" }
                continuation.resumeWithException(InvokeException(errorCode, errorMessage, errorDetails))
            }

            override fun notImplemented() {
                continuation.resumeWithException(InvokeException("notImplemented", "postInvokeMethod $method is not implemented"))
            }
        })
    }
}
