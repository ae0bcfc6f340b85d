/*
 * Runs one heart-rate sync: it registers notifications, requests a header with writeTime code 2,
 * fetches records when the header reports data, then closes the session and reports through
 * HrSyncCallback. onSyncStart always fires first. onRecords fires only when the header size is
 * positive. onSyncFinished reports false when registration or the header request fails, and true
 * otherwise.
 */
package app.sync.hr;

import app.cache.log.Logger;
import app.device.data.DataHeader;
import app.device.data.ListCallback;
import app.device.data.RecordProfile;
import app.device.profile.BaseTask;
import bluetooth.callback.BleDevice;

import java.util.ArrayList;
import java.util.Calendar;

public class HrSyncTask extends BaseTask {
    public Calendar startTime = null;
    public RecordProfile client = null;
    public HrSyncCallback callback = null;

    public HrSyncTask(BleDevice device, Calendar startTime, HrSyncCallback callback) {
        this.startTime = startTime;
        client = new RecordProfile(device);
        this.callback = callback;
    }

    @Override
    public void execute() {
        callback.onSyncStart();
        // This path skips confirmEnd and disableNotifications, unlike every path below.
        if (!client.registerNotifications()) {
            Logger.logInfo("HMProSyncHrDataTask", "init failed!!!");
            callback.onSyncFinished(false);
            return;
        }
        Logger.logInfo("HMProSyncHrDataTask", "hr start sync time :" + startTime.getTime());
        DataHeader header = client.writeTime(startTime, (byte) 2);
        if (header != null) {
            if (header.size > 0) {
                ArrayList<HrRecord> records = new ArrayList<>();
                // Records arrive through the ListCallback and are appended in order. onRecords
                // receives the list only after the session is closed.
                client.fetchHeartRates((ListCallback) records::addAll);
                client.confirmEnd();
                client.disableNotifications();
                callback.onRecords(records);
                callback.onSyncFinished(true);
            } else {
                Logger.logInfo("HMProSyncHrDataTask", "size is 0 !!!");
                client.confirmEnd();
                client.disableNotifications();
                callback.onSyncFinished(true);
            }
        } else {
            Logger.logInfo("HMProSyncHrDataTask", "get header failed!!!");
            client.confirmEnd();
            client.disableNotifications();
            callback.onSyncFinished( false);
        }
    }
}
