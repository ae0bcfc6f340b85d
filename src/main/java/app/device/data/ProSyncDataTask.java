/*
 * Pulls timed activity records from a device in a loop: each pass asks the RecordProfile for a
 * data header at the current start time, streams that header's samples into a TimedDataSet,
 * acknowledges the transfer with confirmEnd and moves the start time forward. A complete transfer
 * is kept and advances the start time by header.size minutes, while an incomplete one is retried
 * from the header's own time. The callback is driven in order onStart, onProgress per packet,
 * onItems and onStatus; if notification setup fails, onStatus follows onStart directly. The fields
 * headerSize, receivedSize and currentRecord are shared with the data callback, and setting
 * stopped ends the loop at its next check.
 */
package app.device.data;

import app.cache.log.Logger;
import app.device.profile.BaseTask;
import app.device.profile.DeviceInfo;
import app.heartrate.uuid.progress.ProgressInfo;

import bluetooth.callback.BleDevice;

import util.holder.BooleanValueHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProSyncDataTask extends BaseTask {
    public RecordProfile profile;
    public ArrayList<TimedDataSet> syncedRecords = new ArrayList<>();
    public Calendar startTime;
    public SyncTaskCallback callback;
    public DeviceInfo source;
    public TimedDataSet currentRecord = null;
    /**
     * Starts at -1 so that, if no header is ever read, it differs from receivedSize (0) and
     * onItems receives null.
     */
    public int headerSize = -1;
    public int receivedSize = 0;
    public boolean stopped = false;

    public ProSyncDataTask(BleDevice device, DeviceInfo source, Calendar startTime, SyncTaskCallback callback) {
        this.profile = new RecordProfile(device);
        this.startTime = startTime;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public void execute() {
        callback.onStart();

        if (!profile.registerNotifications()) {
            Logger.logInfo("HMProSyncDataTask", "init failed!!!");
            callback.onStatus(new BooleanValueHolder(2));
            return;
        }

        Logger.logToFile("HMProSyncDataTask", "source:" + source.getModel() + "\nstart time:" + startTime.getTime());

        DataHeader header = null;
        boolean missingData = false;
        // Defaults to the requested start; it is replaced by the current time on an oversized
        // header, or by the header time when the device reports no data.
        Calendar stopTime = (Calendar) startTime.clone();
        int retry = 0;

        while (!stopped) {
            header = profile.readTimeHeader(startTime);
            if (header == null) {
                break;
            }

            receivedSize = 0;
            headerSize = header.size;

            // Only error code 1 lets a pass continue; any other code ends the loop and later
            // selects the status passed to onStatus.
            if (header.getError() != 1) {
                Logger.logToFile("HMProSyncDataTask", "return as cmd error:" + header.getError());
                break;
            }
            // A size above 129600 ends the sync and moves the stop time to now.
            if (headerSize > 129600) {
                stopTime = Calendar.getInstance();
                Logger.logToFile("HMProSyncDataTask", "return as wrong data size:" + headerSize);
                break;
            }
            if (headerSize <= 0) {
                Logger.logToFile("HMProSyncDataTask", "return as no data size:" + headerSize);
                break;
            }

            final AtomicBoolean isDataMissing = new AtomicBoolean(false);
            currentRecord = new TimedDataSet(header.calendar, header.size);
            // fetchData blocks until the transfer ends; its false result is only logged, and
            // completeness is judged below from isDataMissing and receivedSize.
            if (!profile.fetchData(new DataReceiveCallback() {
                @Override
                public void onDataReceived(ArrayList<ActivityData> samples) {
                    currentRecord.addItems(samples);
                    receivedSize += samples.size();
                    callback.onProgress(new ProgressInfo(headerSize, receivedSize));
                }

                // The profile calls onComplete when it sees a gap in packet indexes, so here it
                // marks this pass as missing data.
                @Override
                public void onComplete() {
                    Logger.logToFile("HMProSyncDataTask", "onDataMissing!!!");
                    isDataMissing.set(true);
                }
            }, source.getModel(), source.getFeatures())) {
                Logger.logToFile("HMProSyncDataTask", "fetchData failed!!!");
            }
            if (isDataMissing.get()) {
                missingData = true;
            }

            // Sent after every pass, whether or not the data was complete.
            profile.confirmEnd();

            Logger.logToFile("HMProSyncDataTask", "mReceivedSize:" + receivedSize + ",header size:" + header.size);

            if (stopped) {
                break;
            }
            // remember the time!!!
            startTime = (Calendar) header.calendar.clone();
            int offset = 0;
            // An incomplete pass keeps offset 0, so the same header time is asked again; retry
            // goes 0, 1, 2, so the third incomplete pass in a row stops the sync. Example: a
            // header at 10:00 with size 60 and all 60 samples received resets retry and sets the
            // next start to 11:00.
            if (isDataMissing.get() || receivedSize < header.size) {
                if (retry < 2) {
                    Logger.logToFile("HMProSyncDataTask", "retry:" + retry);
                    retry++;
                } else {
                    Logger.logToFile("HMProSyncDataTask", "sync data fail, retry " + retry + " times, stop!!!");
                    break;
                }
            } else {
                offset = header.size;
                retry = 0;
                syncedRecords.add(currentRecord);
            }
            startTime.add(Calendar.MINUTE, offset);
            Logger.logToFile("HMProSyncDataTask", "update start time:" + startTime.getTime());
        }

        // Runs once more after the loop, then both characteristic subscriptions are dropped.
        profile.confirmEnd();
        profile.disableNotifications();

        // no data left: take the stop time from the header
        if (header != null && header.getError() == 1 && header.size == 0) {
            stopTime = (Calendar) header.calendar.clone();
        }

        Logger.logToFile("HMProSyncDataTask", "stop time:" + stopTime.getTime());
        // add time stamp record at the very end of each sync
        syncedRecords.add(new TimedDataSet(stopTime, true));

        // The list is delivered only when the last header's size equals the samples counted for
        // it: a final header of size 0 gives 0 == 0 and delivers the list, while a null first
        // header leaves -1 != 0 and delivers null.
        callback.onItems(headerSize == receivedSize ? syncedRecords : null);
        BooleanValueHolder result;
        // Header errors 7, 48 and 49 map to status 5, 6 and 7; otherwise a full last transfer
        // gives 0, and anything else gives 100 carrying whether any pass saw missing packets.
        if (header != null && header.getError() == 7) {
            result = new BooleanValueHolder(5);
        } else if (header != null && header.getError() == 48) {
            result = new BooleanValueHolder(6);
        } else if (header != null && header.getError() == 49) {
            result = new BooleanValueHolder(7);
        } else if (headerSize == receivedSize) {
            result = new BooleanValueHolder(0);
        } else {
            result = new BooleanValueHolder(100);
            result.setBooleanValue(missingData);
        }
        callback.onStatus(result);
    }
}
