/*
 * Exposes configure to Java callers as a static method via @JvmStatic.
 */
package device.version.ota

class OtaConfig {
    companion object {
        // No-op.
        @JvmStatic
        fun configure(shouldIgnore: Boolean) {
        }
    }
}
