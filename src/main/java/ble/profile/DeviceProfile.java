/*
 * Profile subclass that hands its device to the base profile; a static initializer calls
 * ByteUtils.uuidFromShort(0x0011) once when the class is loaded.
 */
package ble.profile;

import app.device.profile.BaseProfile2;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

public class DeviceProfile extends BaseProfile2 {

    static {
        ByteUtils.uuidFromShort(0x0011);
    }

    public DeviceProfile(BleDevice bleState) {
        super(bleState);
    }
}
