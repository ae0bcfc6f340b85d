/*
 * Holds one process-wide BaseDevice; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.gatt.manager

import app.device.BaseDevice

object DeviceHolder {
    lateinit var device: BaseDevice
}
