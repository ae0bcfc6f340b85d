/*
 * Shoe device over a LepConnection. createProfile builds the connection and a sensor data
 * controller; connecting registers this object for realtime steps. Sync always submits a
 * BandSyncTask. Authentication writes the clock twice instead of running a key exchange, and
 * isSupported renegotiates the connection interval only when the current one is not close enough
 * to the request.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import device.crypto.Command;
import device.crypto.Crypto;
import app.cache.log.Logger;
import app.device.profile.BaseProfile;
import app.device.profile.ConnectionParams;
import app.device.profile.RealtimeStepListener;
import app.device.data.SyncTaskCallback;
import app.device.data.BandSyncTask;
import app.sensor.data.MiLiSensorDataController;
import app.sensor.data.SensorListener;
import ble.uuid.LepConnection;

import java.util.Calendar;
import java.util.concurrent.Future;

public class ShoesLepDevice extends BaseBleDevice {

    public LepConnection connection;
    public MiLiSensorDataController requestHandler;

    /**
     * When available, it stops the sensor controller on a background thread; otherwise it does
     * nothing.
     */
    public void startMeasurement() {
        if (!isDeviceAvailable()) return;
        runInBackground(() -> {
            this.requestHandler.stop();
        });
    }

    @Override
    public BaseProfile createProfile(Context context, BluetoothDevice btDevice) {
        this.connection = new LepConnection(context, btDevice, this);
        this.requestHandler = new MiLiSensorDataController(this.connection);
        return this.connection;
    }

    /**
     * Submits without checking device info or availability.
     */
    @Override
    public Future createSyncTask(Calendar limit, SyncTaskCallback callback) {
        return submitTask(new BandSyncTask(this.connection, callback));
    }

    @Override
    public DeviceType getWorkMode() {
        return DeviceType.SHOES;
    }

    public ShoesLepDevice(Context context, BluetoothDevice device) {
        super(context, new DeviceConfig(device, false));
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        this.connection.setStepListener((RealtimeStepListener) this);
    }

    /**
     * With a valid command, the clock is first set to 1970 with every other field cleared, then to
     * the current time. The combined result is only logged, and 0 is returned in every case.
     */
    @Override
    public int authenticate(Command lf, Crypto crypto) {
        if (lf != null && lf.isValid()) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.YEAR, 1970);
            boolean res = connection.setDateTime(calendar);
            res &= connection.setDateTime(Calendar.getInstance());
            Logger.logToFile("HMBaseBleDevice", "auth result:" + res);
        }
        return 0;
    }

    /**
     * Unlike the other devices, this also refuses to start while the controller is already
     * running, and the start itself runs on a background thread.
     */
    public void startSyncTask(int type, SensorListener listener) {
        if (isDeviceAvailable()
                && requestHandler != null
                && !requestHandler.isRunning()) {
            runInBackground(() -> {
                this.requestHandler.start(listener);
            });
        } else {
            listener.onDone();
            listener.onStarted(false);
        }
    }

    @Override
    public boolean isSupported(int connInt, int slaveLatency) {
        ConnectionParams params = this.connection.getConnectionParams();
        Logger.logToFile("HMBaseBleDevice", "lep:" + params);
        // Keep the current interval when it is already short or within 10% of the requested one.
        if (params != null
                && (connInt < 60 && params.getConnInt() < 60
                || Math.abs(connInt - params.getConnInt()) <= connInt * 0.1)) {
            return true;
        }
        // Example: a request of 100 against a current interval of 95 differs by 5, within 10, and
        // is kept; against 120 it differs by 20, so new parameters are requested here. Null
        // current params also lead to a request.
        boolean setParamsRes = this.connection.requestAndWaitNotify(connInt, connInt, 0, 500, 0);
        Logger.logToFile("HMBaseBleDevice", "lep:" + this.connection.getConnectionParams());
        return setParamsRes;
    }
}
