package app.device.data;

import app.device.DeviceModel;
import app.heartrate.uuid.GattPeripheral;

import java.util.Calendar;

/**
 * Activity sync for band firmware up to 2.0.6.0 (flags 0x02000600): the same fetch over the
 * {@link GattPeripheral}; its headers count bytes (type 0), which {@link ActivitySyncTask} reads
 * as they come.
 */
public class RawSyncTask extends ActivitySyncTask {
    public RawSyncTask(GattPeripheral gattPeripheral, DeviceModel dm, Calendar syncTime, SyncTaskCallback callback) {
        super(gattPeripheral, dm, syncTime, callback);
    }
}
