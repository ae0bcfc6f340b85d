/*
 * Downloads PAI records one after another from a given start time and reports them all together
 * through a ResultCallback. Each round requests a header with writeTime code 13, fetches one
 * record, and moves startTime past that record. The loop ends on a missing header, an empty
 * header, a null record, or a record of type 1. onSuccess receives 2 for a setup or header
 * failure, 0 for a normal end, and 100 for an unreadable record.
 */
package app.device.settings;

import app.cache.log.Logger;
import app.device.callback.ResultCallback;
import app.device.data.DataHeader;
import app.device.profile.BaseTask;
import bluetooth.callback.BleDevice;
import util.holder.ValueHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class PaiSyncTask extends BaseTask {
    public Calendar startTime;
    public PaiFetcher fetcher;
    public ResultCallback callback;

    public PaiSyncTask(BleDevice device, Calendar startTime, ResultCallback callback) {
        this.startTime = startTime;
        fetcher = new PaiFetcher(device);
        this.callback = callback;
    }

    @Override
    public void execute() {
        // onDone fires before any device work, including when registration then fails.
        callback.onDone();
        if (!fetcher.registerNotifications()) {
            Logger.logInfo("HMSyncPaiDataTask", "init failed!!!");
            callback.onSuccess(null, new ValueHolder(2));
            return;
        }

        Logger.logInfo("HMSyncPaiDataTask", "start sync time :" + startTime.getTime());
        int result = 0;
        ArrayList<PaiData> paiDatas = new ArrayList<>();
        while (true) {
            DataHeader header = fetcher.writeTime(startTime, (byte) 13);
            if (header == null) {
                Logger.logToFile("HMSyncPaiDataTask", "get header failed!!!");
                result = 2;
                break;
            }
            if (header.size <= 0) {
                Logger.logToFile("HMSyncPaiDataTask", "return as size is 0 !!!");
                result = 0;
                break;
            }
            PaiData paiData = fetcher.fetchPaiData();
            Logger.logInfo("HMSyncPaiDataTask", "HMPaiData:" + paiData);
            if (paiData == null) {
                Logger.logToFile("HMSyncPaiDataTask", "return as pai data is null!!!");
                result = 100;
                break;
            }
            paiDatas.add(paiData);

            if (paiData.getType() == 1) {
                Logger.logToFile("HMSyncPaiDataTask", "return as realtime pai data!!!");
                result = 0;
                break;
            }

            // The next round starts 60000 ms after this record's time. This changes the caller's
            // Calendar in place.
            startTime.setTimeInMillis(paiData.getTime() + 60000L);
        }

        // Runs on every loop exit, so records gathered before a failure are still delivered along
        // with the failure code.
        fetcher.confirmEnd();
        fetcher.disableNotifications();
        callback.onSuccess(paiDatas, new ValueHolder(result));
    }


}
