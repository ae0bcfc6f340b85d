package app.headset.ble.core.ecf;

/**
 * The sensor settings a watch takes over its command characteristic.
 */
public interface KnockReader {
    /**
     * Sets the all-day heart-rate measurement interval (0 turns it off). Null when the device
     * gives no answer.
     */
    Boolean setAllDayHeartRate(int interval);
}
