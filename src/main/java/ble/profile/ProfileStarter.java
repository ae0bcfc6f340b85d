/*
 * Constructing a ProfileStarter builds a DeviceProfile for the given device and keeps no reference
 * to it.
 */
package ble.profile;

import bluetooth.callback.BleDevice;

public class ProfileStarter {

    public ProfileStarter(BleDevice bleDevice) {
        new DeviceProfile(bleDevice);
    }
}
