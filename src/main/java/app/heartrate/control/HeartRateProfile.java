/*
 * Wraps the heart-rate service's control point and measurement characteristics, one for a
 * ModeController and one for CharacteristicOps. startMeasurement initialises both and subscribes
 * to measurement notifications, which are decoded and routed to whatever callback is currently
 * set. setCallback and clearCallback swap that target without re-subscribing, and stopMeasurement
 * tears both characteristics down.
 */
package app.heartrate.control;

import android.annotation.SuppressLint;

import app.ble.mode.CharacteristicOps;
import app.ble.mode.CharacteristicOpsImpl;
import app.ble.mode.ModeController;
import app.ble.mode.ModeControllerImpl;
import app.cache.log.Logger;
import app.headset.ble.core.gatt.CharacteristicImpl;
import app.headset.ble.core.gatt.GattCharacteristic;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.util.UUID;

@SuppressLint("NewApi")
public class HeartRateProfile {

  public interface HeartRateCallback {
    void onHeartRate(int heartRate);
  }

  /**
   * These are the standard 16-bit Bluetooth assigned numbers for the Heart Rate service, the Heart
   * Rate Control Point and Heart Rate Measurement, expanded to full UUIDs.
   */
  public static final UUID heartRateServiceUuid =
      ByteUtils.uuidFromHex("180D");
  public static final UUID controlPointUuid =
      ByteUtils.uuidFromHex("2A39");
  public static final UUID measurementUuid =
      ByteUtils.uuidFromHex("2A37");

  public CharacteristicOps characteristicOps;
  public ModeController modeController;
  /**
   * Notifications read this field once into a local variable, so a concurrent clearCallback cannot
   * null it between the check and the call.
   */
  public HeartRateCallback callback = null;

  public HeartRateProfile(BleDevice bleDevice) {
    this(createCharacteristic(bleDevice, controlPointUuid),
        createCharacteristic(bleDevice, measurementUuid));
  }

  public static GattCharacteristic createCharacteristic(BleDevice bleDevice, UUID uuid) {
    return new CharacteristicImpl(bleDevice, heartRateServiceUuid, uuid);
  }

  public boolean queryStatus() {
    return modeController.enableNotify();
  }

  /**
   * Short-circuits: the callback is registered only if both inits succeed.
   */
  public boolean startMeasurement() {
    return modeController.init() && characteristicOps.init() &&
        characteristicOps.subscribe(response -> {
          Logger.logInfo("HMHeartRateProfile", "HeartRate:" + ByteUtils.toHexString(response));
          HeartRateCallback current = callback;
          if (current != null) {
            // Takes byte 1 as unsigned, for example 0xB4 gives 180 rather than -76. In the
            // standard measurement layout, byte 0 holds the flags.
            current.onHeartRate(response[1] & 0xFF);
          }
        });
  }

  public boolean stopMeasurement() {
    // Short-circuits: if the mode controller's deinit fails, the measurement characteristic is
    // left as is, and it is deinitialised only when isReady reports true.
    return modeController.deinit() && characteristicOps.isReady() && characteristicOps.deinit();
  }


  public boolean setMode( ModeController.ModeByte mode,ModeController.OperationByte operation) {
    return modeController.setModeAndOperation(mode, operation);
  }

  public boolean setInterval(int interval){
    return modeController.sendOpCode(interval);
  }

  public void setCallback(HeartRateCallback callback) {
    this.callback = callback;
  }

  public void clearCallback() {
    this.callback = null;
  }

  /**
   * Used by the BleDevice constructor; it also accepts the two characteristics directly.
   */
  public HeartRateProfile(GattCharacteristic controlPoint, GattCharacteristic measurement) {
    modeController = new ModeControllerImpl(controlPoint);
    characteristicOps = new CharacteristicOpsImpl(measurement);
  }
}
