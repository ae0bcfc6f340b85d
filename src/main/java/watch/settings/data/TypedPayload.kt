/*
 * Base for payloads: a mutable type, default 1, plus byte serialization.
 */
package watch.settings.data

abstract class TypedPayload {
    // 类型，默认为 1
    var type: Int = 1

    abstract fun toByteArray(): ByteArray?
}
