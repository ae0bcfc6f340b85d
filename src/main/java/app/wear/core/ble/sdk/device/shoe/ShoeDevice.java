package app.wear.core.ble.sdk.device.shoe;

/**
 * Marks the connection of a shoe, whose sensor data comes on the shoe service rather than the
 * band's.
 */
public interface ShoeDevice {
}
