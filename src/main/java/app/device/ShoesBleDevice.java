/*
 * Shoe device over a BandProfile connection. createProfile builds the connection and a sensor data
 * controller over it; connecting enables realtime steps with this object as the listener. Sync
 * chooses a discrete-data task for firmware versions inside one window and ProSyncDataTask
 * otherwise. Authentication uses a new CommandSender each time.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import device.crypto.Command;
import app.auth.CommandSender;
import device.crypto.Crypto;
import app.cache.log.Logger;
import app.device.profile.BaseProfile;
import app.device.profile.DeviceInfo;
import app.device.profile.ProfileUtils;
import app.device.profile.RealtimeStepListener;
import app.device.data.SyncTaskCallback;
import app.sensor.data.ProSensorDataController;
import app.sensor.data.SensorListener;
import app.sync.task.DiscreteDataSyncTask;
import app.device.data.ProSyncDataTask;
import ble.profile.gatt.BandProfile;
import config.maps.ProxyHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Future;

public class ShoesBleDevice extends BaseBleDevice {

    public BandProfile connection;
    public ProSensorDataController requestHandler;

    // Builds the name list once at class load; the list itself is not kept.
    static {
        new ArrayList<String>() {
            {
                addAll(ProxyHolder.getProxy().getNameList());
            }
        };
    }

    /**
     * Does nothing until createProfile has set the controller.
     */
    public void cancelRunningJobs() {
        if (requestHandler != null) {
            requestHandler.requestStop();
        }
    }

    @Override
    public BaseProfile createProfile(Context context, BluetoothDevice btDevice) {
        this.connection = new BandProfile(context, btDevice, this);
        requestHandler = new ProSensorDataController(this.connection);
        return this.connection;
    }

    /**
     * No device info gives null and no task.
     */
    @Override
    public Future createSyncTask(Calendar limit, SyncTaskCallback callback) {
        DeviceInfo info = getDeviceInfo();
        if (info == null) {
            Logger.logToFile("HMBaseBleDevice", "getDeviceInfo return null!!!");
            return null;
        }
        int versionCode = info.getVersion();
        // Only versions strictly above 196638 and strictly below the parsed V6.0.0 use the
        // discrete-data task.
        if (versionCode < ProfileUtils.parseFwVersion("V6.0.0") && versionCode > 196638) {
            return submitTask(new DiscreteDataSyncTask(this.connection, info.getModel(), limit, callback));
        }
        return submitTask(new ProSyncDataTask(this.connection, info, limit, callback));
    }

    @Override
    public DeviceType getWorkMode() {
        return DeviceType.SHOES;
    }

    /**
     * Passes null context and config to the base constructor.
     */
    protected ShoesBleDevice() {
        super(null, null);
    }

    public ShoesBleDevice(Context context, BluetoothDevice device) {
        super(context, new DeviceConfig(device, false));
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // Steps are enabled only after the base connect handling has run; the cast fails at
        // runtime unless this object is a RealtimeStepListener.
        this.connection.enableRealtimeSteps((RealtimeStepListener) this);
    }

    /**
     * The sender is not kept, so later calls cannot reuse it; an invalid command returns 0.
     */
    @Override
    public int authenticate(Command lf, Crypto crypto) {
        Logger.logInfo("HMBaseBleDevice", "auth:" + lf);
        return lf.isValid() ? new CommandSender(this.connection).authenticate(lf, crypto) : 0;
    }

    /**
     * When it cannot start, the listener gets onDone and then onStarted(false).
     */
    public void startSyncTask(int type, SensorListener listener) {
        if (isDeviceAvailable()
                && requestHandler != null) {
            this.requestHandler.start(type, listener);
        } else {
            listener.onDone();
            listener.onStarted(false);
        }
    }
}
