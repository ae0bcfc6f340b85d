/*
 * Runs one sync of stored activity data. It opens notifications, asks for the total sample count,
 * streams blocks through ActivityDataReader, then closes the session and reports to the listener.
 * Each header opens a new TimedDataSet, later sample batches are appended to it, and the running
 * count drives progress updates. The status passed on is 2 for a failed setup or fetch, 0 for
 * nothing to sync or a full transfer, and 100 when the received count differs from the total.
 */
package app.sync.task;

import app.cache.log.Logger;
import app.device.DeviceModel;
import app.device.data.ActivityData;
import app.device.data.DataHeader;
import app.device.data.ProDataCallback;
import app.device.data.SyncTaskCallback;
import app.device.data.TimedDataSet;
import app.device.profile.BaseTask;
import app.heartrate.uuid.progress.ProgressInfo;
import bluetooth.callback.BleDevice;
import util.holder.BooleanValueHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class DiscreteDataSyncTask extends BaseTask {
    private ActivityDataReader profileReader = null;
    private int totalSize;
    /**
     * Sum of ActivityData items delivered so far, compared with totalSize for progress and the
     * final status.
     */
    private int receivedSize;
    private ArrayList<TimedDataSet> dataList;
    /**
     * Block opened by the most recent header; onDataReceived appends to it.
     */
    private TimedDataSet currentEntry;
    private DeviceModel deviceModel;
    private SyncTaskCallback listener = null;

    public DiscreteDataSyncTask(BleDevice btDevice, DeviceModel deviceModel, Calendar syncTo, SyncTaskCallback listener) {
        this.totalSize = 0;
        this.receivedSize = 0;
        this.dataList = new ArrayList<>();
        this.currentEntry = null;
        this.deviceModel = DeviceModel.SHOES_MARS;
        this.profileReader = new ActivityDataReader(btDevice);
        this.listener = listener;
        // Overwrites the SHOES_MARS default set above, so the caller's model is what parsing uses.
        this.deviceModel = deviceModel;
    }

    @Override
    public void execute() {
        listener.onStart();
        if (!profileReader.registerNotifications()) {
            listener.onStatus(new BooleanValueHolder(2));
            return;
        }
        totalSize = profileReader.getTotalSize();
        Logger.logInfo("HMProSyncDiscreteDataTask", "total data size:" + totalSize);
        // A negative size means the size query failed, and zero means there is nothing to fetch;
        // both still send confirmEnd and disable notifications before returning.
        if (totalSize < 0) {
            profileReader.confirmEnd();
            profileReader.disableNotifications();
            listener.onStatus(new BooleanValueHolder(2));
            return;
        } else if (totalSize == 0) {
            profileReader.confirmEnd();
            profileReader.disableNotifications();
            listener.onStatus(new BooleanValueHolder(0));
            return;
        }
        if (profileReader.fetchActivityData(new ProDataCallback() {
            public void onHeaderReceived(DataHeader dataHeader) {
                Logger.logInfo("HMProSyncDiscreteDataTask", "onDataHeaderReceived:" + dataHeader);
                final TimedDataSet timedData = new TimedDataSet(dataHeader.calendar, dataHeader.size);
                dataList.add(timedData);
                currentEntry = timedData;
            }

            public void onDataReceived(final ArrayList<ActivityData> dataPacks) {
                Logger.logInfo("HMProSyncDiscreteDataTask", "onDataReceived size:" + dataPacks.size());
                currentEntry.addItems(dataPacks);
                receivedSize += dataPacks.size();
                Logger.logInfo("HMProSyncDiscreteDataTask", "mTotalSize:" + totalSize + ",mReceivedSize:" + receivedSize);
                listener.onProgress(new ProgressInfo(totalSize, receivedSize));
            }

            public void onDataFinished(boolean success) {
                // Only logs; the final status comes from the count comparison below, not from this
                // flag.
                Logger.logInfo("HMProSyncDiscreteDataTask", "onDataFinished:" + success);
            }
        }, deviceModel)) {
            profileReader.confirmEnd();
            profileReader.disableNotifications();
            listener.onItems(dataList);
            // E.g. a total of 120 with 120 received gives 0, while 100 received gives 100.
            listener.onStatus(new BooleanValueHolder((totalSize == receivedSize) ? 0 : 100));
        } else {
            Logger.logInfo("HMProSyncDiscreteDataTask", "start failed!!!");
            profileReader.disableNotifications();
            listener.onStatus(new BooleanValueHolder(2));
        }
    }
}
