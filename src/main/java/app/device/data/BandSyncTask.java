package app.device.data;

import app.device.DeviceModel;
import app.sync.task.DiscreteDataSyncTask;
import bluetooth.callback.BleDevice;

import java.util.Calendar;

/**
 * Activity sync of the shoes on a LEP connection: the discrete data sets of the shoe protocol,
 * three bytes a sample.
 */
public class BandSyncTask extends DiscreteDataSyncTask {
    public BandSyncTask(BleDevice device, SyncTaskCallback callback) {
        super(device, DeviceModel.SHOES_MARS, Calendar.getInstance(), callback);
    }
}
