package app.device.data;

import app.device.DeviceModel;
import app.heartrate.uuid.GattPeripheral;

import java.util.Calendar;

/**
 * Activity sync of the bands whose firmware flags are at or below 0x02000600. They send the same
 * headers and indexed packets as the newer ones, so the fetch is the one of ActivitySyncTask.
 */
public class RawSyncTask extends ActivitySyncTask {
    public RawSyncTask(GattPeripheral gattPeripheral, DeviceModel dm, Calendar syncTime, SyncTaskCallback callback) {
        super(gattPeripheral, dm, syncTime, callback);
    }
}
