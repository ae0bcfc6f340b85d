package app.health.lab.core.device.sensor.info;

/** The firmware a device runs, as a lab record takes it: its version code. */
public class FirmwareInfo {
    public int version;

    public FirmwareInfo(int version) {
        this.version = version;
    }
}
