/*
 * Adapts a Bluetooth device to BaseBleDevice. createProfile builds the WearableDevice session and
 * attaches a sensor-data controller and a heart-rate controller to it. Connection callbacks enable
 * realtime steps on connect and stop all heart-rate work while connecting, and authenticate and
 * startSensorData both act through the session. All three fields stay null until createProfile
 * runs; flushQueue, onDeviceConnecting and startSensorData check for that, while onDeviceConnected
 * and authenticate expect session to be set already.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import device.crypto.Command;
import app.auth.CommandSender;
import device.crypto.Crypto;
import app.heartrate.control.HeartRateController;
import app.device.profile.BaseProfile;
import app.device.profile.RealtimeStepListener;
import app.sensor.data.ProSensorDataController;
import app.sensor.data.SensorListener;
import wearable.ble.device.WearableDevice;
import config.maps.ProxyHolder;

import java.util.HashMap;

public class BluetoothConnection extends BaseBleDevice {
   public WearableDevice session;
   public ProSensorDataController requestQueue;
   public HeartRateController keepAlive;

   // Copies the configured model map into a throwaway map; the result is not kept.
   static {
      new HashMap<String, DeviceModel>() {
         {
            putAll(ProxyHolder.getProxy().getDeviceMap());
         }
      };
   }

   public BluetoothConnection(Context context, BluetoothDevice device) {
      super(context, new DeviceConfig(device, false));
   }

   public void flushQueue() {
      ProSensorDataController q = this.requestQueue;
      if(q != null) {
         q.requestStop();
      }
   }

   @Override
   public BaseProfile createProfile(Context context, BluetoothDevice device) {
      // The session is built first because both controllers take it as their argument.
      this.session = this.newSession(context, device);
      this.requestQueue = new ProSensorDataController(this.session);
      this.keepAlive = new HeartRateController(this.session);
      return this.session;
   }

   public WearableDevice newSession(Context context, BluetoothDevice device) {
      // Passes this connection into the session; overriding this method swaps the session type
      // that createProfile uses.
      return new WearableDevice(context, device, this);
   }

   @Override
   public DeviceType getWorkMode() {
      return DeviceType.OTHER;
   }

   @Override
   public void onDeviceConnected() {
      super.onDeviceConnected();
      WearableDevice ble = this.session;
      ble.enableRealtimeSteps((RealtimeStepListener)this);
   }

   @Override
   public void onDeviceConnecting() {
      super.onDeviceConnecting();
      HeartRateController hrCtrl = this.keepAlive;
      if(hrCtrl != null) {
         hrCtrl.stopAll();
      }

   }

   @Override
   public int authenticate(Command command, Crypto crypto) {
      // Returns 0 for an invalid command; otherwise it returns whatever CommandSender.authenticate
      // reports.
      int result = 0;
      if(command.isValid()) {
         CommandSender handler = new CommandSender(this.session);
         int cmdResult = handler.authenticate(command, crypto);
         result = cmdResult;
      }

      return result;
   }

   public void startSensorData(int type, SensorListener listener) {
      if(this.isDeviceAvailable() && this.requestQueue != null) {
         this.requestQueue.start(type, listener);
      } else {
         // When the device is unavailable or no controller exists yet, the listener is told right
         // away: onDone first, then onStarted(false).
         listener.onDone();
         listener.onStarted(false);
      }
   }
}
