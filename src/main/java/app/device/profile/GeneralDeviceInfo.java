/*
 * Collects device identity data in public fields: an ID as a string and as bytes, serial number,
 * firmware and software revisions, PnP info, a version and a feature set. Every field starts as
 * null, or -1 for version, and isValid reports whether the required subset has been filled in.
 */
package app.device.profile;

import app.device.feature.DeviceFeatures;
import bluetooth.callback.ByteUtils;

public class GeneralDeviceInfo {
    public byte[] bytesOfDeviceID;
    public DeviceFeatures deviceFeature;
    public String deviceID;
    public String firmwareRevision;
    public String softwareRevision;
    public PnpInfo pnp;
    public String serialNumber;
    /**
     * -1 marks an unset version; the constructor leaves it there until a caller assigns one.
     */
    public int version;

    public GeneralDeviceInfo() {
        this.deviceID = null;
        this.serialNumber = null;
        this.firmwareRevision = null;
        this.softwareRevision = null;
        this.pnp = null;
        this.bytesOfDeviceID = null;
        this.version = -1;
        this.deviceFeature = null;
    }

    public DeviceFeatures getDeviceFeature() {
        return this.deviceFeature;
    }

    public boolean isValid() {
        // Only these four fields decide validity; softwareRevision, bytesOfDeviceID, version and
        // deviceFeature may still hold their initial values.
        return this.deviceID != null && this.firmwareRevision != null && this.pnp != null && this.serialNumber != null;
    }

    @Override
    public String toString() {
        // bytesOfDeviceID is formatted by ByteUtils.bytesToString, so the output shows its
        // contents instead of an array reference.
        return "GeneralDeviceInfo{deviceID='" + this.deviceID + '\'' + ", serialNumber='" + this.serialNumber + '\'' + ", firmwareRevision='" + this.firmwareRevision + '\'' + ", softwareRevision='" + this.softwareRevision + '\'' + ", pnp=" + this.pnp + ", bytesOfDeviceID=" + ByteUtils.bytesToString(this.bytesOfDeviceID) + ", version=" + this.version + ", deviceFeature=" + this.deviceFeature + '}';
    }

    /**
     * Plain setter; the field is also public, so callers may assign it directly.
     */
    public void setDeviceFeature(DeviceFeatures deviceFeature2) {
        this.deviceFeature = deviceFeature2;
    }
}
