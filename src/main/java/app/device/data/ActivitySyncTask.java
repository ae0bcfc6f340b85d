/*
 * Pulls stored activity records from a band over BLE and hands them to a SyncTaskCallback. execute
 * makes up to three fetchActivities attempts. Each attempt installs a data callback on the
 * GattPeripheral, starts the fetch, and blocks until the transfer ends or goes quiet.
 * Notifications of 11 bytes are headers that open a TimedDataSet; all others are indexed data
 * packets whose records go into the current header's set, with filler records for lost packets.
 * The callback then gets the sets, an error code and a partial-success flag, and the device clock
 * is set to the current time.
 */
package app.device.data;

import app.cache.log.Logger;
import app.device.DeviceModel;
import app.device.profile.BaseTask;
import app.heartrate.uuid.GattPeripheral;
import app.heartrate.uuid.progress.ProgressInfo;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;
import util.holder.BooleanValueHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ActivitySyncTask extends BaseTask {
    private final ProgressInfo progress = new ProgressInfo();
    /**
     * Selects 4-byte DetailedSampleRecord records for the 1S model instead of 3-byte ActivityData
     * records, and 4 rather than 6 filler items per lost packet.
     */
    private boolean isMili1sDevice = false;
    /**
     * Sync start instant; only Amazfit devices send it, through startFetchAt.
     */
    private Calendar calendar;

    private SyncTaskCallback callback = null;

    private GattPeripheral gattPeripheral = null;

    private boolean isAmazfitDevice = false;

    /**
     * Copies only the instant of syncTime into a fresh Calendar, so later changes to the caller's
     * object don't move the fetch start.
     */
    public ActivitySyncTask(GattPeripheral gattPeripheral, DeviceModel dm, Calendar syncTime, SyncTaskCallback callback) {
        this.calendar = Calendar.getInstance();
        this.gattPeripheral = gattPeripheral;
        this.callback = callback;
        calendar.setTimeInMillis(syncTime.getTimeInMillis());
        isMili1sDevice = dm == DeviceModel.MILI_1S;
        isAmazfitDevice = dm == DeviceModel.MILI_AMAZFIT;
    }

    /**
     * Result of one fetch attempt; originDataSize counts bytes of received records and
     * paddingDataSize counts bytes of filler records.
     */
    protected static class ActivityDataFragmentEntry {
        private List<TimedDataSet> fragments = null;  // 时间截断
        private int error = 0;  // 0 没有错误 1数据不完整 2命令失败
        private int dataHeaderTotalSize = 0;
        private int originDataSize = 0;
        private int paddingDataSize = 0;

        public List getFragments() {
            return fragments;
        }

        public void setFragments(List fragments) {
            this.fragments = fragments;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public int getOriginDataSize() {
            return originDataSize;
        }

        public void setOriginDataSize(int originDataSize) {
            this.originDataSize = originDataSize;
        }

        public int getPaddingDataSize() {
            return paddingDataSize;
        }

        public void setDataHeaderTotalSize(int dataHeaderTotalSize) {
            this.dataHeaderTotalSize = dataHeaderTotalSize;
        }

        public void setPaddingDataSize(int paddingDataSize) {
            this.paddingDataSize = paddingDataSize;
        }

        @Override
        public String toString() {
            return "ActivityDataFragmentEntry{" +
                    "fragments=" + fragments +
                    ", error=" + error +
                    ", dataHeaderTotalSize=" + dataHeaderTotalSize +
                    ", originDataSize=" + originDataSize +
                    ", paddingDataSize=" + paddingDataSize +
                    '}';
        }
    }

    /**
     * Set that receives data packets; only an end-of-data header clears it, so after an attempt
     * that ends without one it carries into the retry.
     */
    private TimedDataSet currentHead = null;
    /**
     * Index of the last accepted data packet, reset to -1 by every header so that a first packet
     * with index 0 counts as in order.
     */
    private int lastIndex = -1;

    /**
     * Runs one transfer: data arrives on the peripheral's callback thread while this thread waits
     * on the fragments list, and the entry comes back with whatever sets were collected.
     */
    protected ActivityDataFragmentEntry fetchActivities() {
        Logger.logToFile("HMMiLiSyncDataNewTask", "getActivities");
        final ActivityDataFragmentEntry entry = new ActivityDataFragmentEntry();
        final List<TimedDataSet> fragments = new ArrayList<>();
        final AtomicBoolean fetchEnd = new AtomicBoolean(false);
        progress.reset();
        gattPeripheral.setDataCallback(new BluetoothCallback.DataCallback() {
            @Override
            public synchronized void onDataReceived(byte[] bytes) {
                Logger.logToFile("HMMiLiSyncDataNewTask", "getActivities:" + ByteUtils.bytesToHex(bytes));
                // Any notification marks the transfer as still active, so the waiting loop below
                // waits another 10-second round instead of finishing.
                fetchEnd.getAndSet(false);
                if (bytes.length == 11) {
                    TimedDataSet tds = parseHeader(bytes);
                    Logger.logToFile("HMMiLiSyncDataNewTask", "head coming:" + tds);
                    fragments.add(tds);
                    // The end-of-data header is still added to fragments, and the notify wakes the
                    // waiting thread at once instead of after the timeout.
                    if (tds.isCompleted()) {
                        Logger.logToFile("HMMiLiSyncDataNewTask", "data end...");
                        currentHead = null;
                        fetchEnd.getAndSet(true);
                        synchronized (fragments) {
                            fragments.notify();
                        }
                    } else {
                        currentHead = tds;
                        entry.setDataHeaderTotalSize(tds.getTotalLen());
                    }
                    lastIndex = -1;
                } else if (currentHead == null) {
                    Logger.logToFile("HMMiLiSyncDataNewTask", "head not coming but data coming...");
                    // Data before any header has no set to join, so it is dropped and the attempt
                    // is marked incomplete.
                    entry.setError(1);
                } else {
                    Logger.logToFile("HMMiLiSyncDataNewTask", "data coming...");
                    int index = bytes[0] & 0xff;  //[0,255] (0,256)

                    // Example: lastIndex 3 and index 6 give 2 lost packets, each replaced by
                    // filler before this packet's records are added.
                    int lp = checkIndex(index, lastIndex);
                    if (lp > 0) {
                        Logger.logToFile("HMMiLiSyncDataNewTask", "missing " + lp + " package!!!");
                        List<ActivityData> packets = buildMissingPackets(lp);
                        currentHead.addItems(packets);
                        // Filler bytes also advance progress, so current can still approach total
                        // after losses.
                        progress.current += packets.size() * getPacketSize();
                        entry.setError(1);
                        entry.setPaddingDataSize(entry.getPaddingDataSize() + packets.size() * getPacketSize());
                    } else if (lp < 0) {
                        Logger.logToFile("HMMiLiSyncDataNewTask", "wrong package order!!!");
                        entry.setError(1);
                        // lastIndex stays unchanged, so the next packet is still checked against
                        // the last accepted one.
                        return;  //ignore this packet
                    }
                    List<ActivityData> packets = parsePackets(bytes);

                    currentHead.addItems(packets);
                    entry.setOriginDataSize(entry.getOriginDataSize() + packets.size() * getPacketSize());
                    // total is re-read from the current header on every packet, so it follows the
                    // latest header.
                    progress.total = currentHead.getTotalLen();
                    progress.current += packets.size() * getPacketSize();

                    Logger.logInfo("HMMiLiSyncDataNewTask", "progress:" + progress);
                    callback.onProgress(progress);
                    lastIndex = index;
                }
            }
        });

        boolean fetch = false;
        if (isAmazfitDevice) {
            fetch = gattPeripheral.startFetchAt(calendar);
        } else {
            fetch = gattPeripheral.startFetch();
        }

        if (fetch) {
            // The flag is set to true before each wait and only a new notification sets it back to
            // false. The loop ends after a 10-second wait with no packets, or at once when the
            // end-of-data header notifies.
            while (!fetchEnd.get()) {
                fetchEnd.getAndSet(true);
                synchronized (fragments) {
                    try {
                        fragments.wait(10 * 1000);
                    } catch (Exception e) {
                        Logger.logInfo("HMMiLiSyncDataNewTask", "Exception:" + e.getMessage());
                        if (e instanceof InterruptedException) {
                            // Restores the interrupt status and stops waiting; the partial
                            // fragments are still returned.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
            }
        } else {
            entry.setError(2);
            Logger.logToFile("HMMiLiSyncDataNewTask", "fetch data command failed!!!");
        }

        // Runs on every path, including when the fetch command failed to start.
        gattPeripheral.stopFetch();

        entry.setFragments(fragments);
        return entry;
    }

    @Override
    public void execute() {
        Logger.logToFile("HMMiLiSyncDataNewTask", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        Logger.logToFile("HMMiLiSyncDataNewTask", "===========================start sync data================================");
        Logger.logToFile("HMMiLiSyncDataNewTask", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        callback.onStart();

        if (gattPeripheral == null) {
            Logger.logToFile("HMMiLiSyncDataNewTask", "return as gattPeripheral is null!!!");
            return;
        }

        int errorCount = 0;
        int error = 0;
        List<TimedDataSet> fragments = null;

        boolean isPartSucceed = false;
        // Stops at the first attempt with error 0; otherwise each attempt overwrites fragments and
        // error, so only the last attempt's results are reported.
        do {
            ActivityDataFragmentEntry entry = fetchActivities();
            fragments = entry.getFragments();
            Logger.logToFile("HMMiLiSyncDataNewTask", "ActivityDataFragmentEntry:" + entry);
            error = entry.getError();
            if (entry.getError() == 0) {
                break;
            }
            if (entry.getError() == 1) {  //mean data incomplete
                // Once any attempt reports incomplete data, the flag stays true even if a later
                // attempt fails with error 2.
                isPartSucceed |= true;
            }
            Logger.logToFile("HMMiLiSyncDataNewTask", "stopGetActivities:" + gattPeripheral.getStopStatus());
            try {
                // The 6-second pause also runs after the third failed attempt, before the loop
                // exits.
                Thread.sleep(6 * 1000);
            } catch (Exception e) {
                Thread.currentThread().interrupt();
                break;
            }

            errorCount++;  //retry 3 times
        } while (errorCount < 3);

        callback.onItems(fragments);

        gattPeripheral.sendTime(Calendar.getInstance(), 0);

        Logger.logToFile("HMMiLiSyncDataNewTask", "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        Logger.logToFile("HMMiLiSyncDataNewTask", "============================stop sync data================================");
        Logger.logToFile("HMMiLiSyncDataNewTask", "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");

        // Carries the last attempt's error code together with the partial-success flag.
        BooleanValueHolder result = new BooleanValueHolder(error);
        result.setBooleanValue(isPartSucceed);
        callback.onStatus(result);
    }

    /**
     * Bytes per record: 4 on the 1S, 3 otherwise.
     */
    private int getPacketSize() {
        return isMili1sDevice ? 4 : 3;
    }

    private TimedDataSet parseHeader(byte[] bytes) {  //head, 1, Year + 2000, Month, Day, Hour, Minute, Second, length1, length2 for total, length3, length4 for items
        int pos = 0;
        int dt = bytes[pos++];
        int year = 2000 + bytes[pos++];
        int month = bytes[pos++];
        int day = bytes[pos++];
        int hour = bytes[pos++];
        int minute = bytes[pos++];
        int second = bytes[pos++];

        // Lengths are little-endian unsigned 16-bit values, e.g. len1 0x2C and len2 0x01 give 300.
        int len1 = bytes[pos++] & 0xff;
        int len2 = bytes[pos++] & 0xff;
        int len3 = bytes[pos++] & 0xff;
        int len4 = bytes[pos++] & 0xff;
        int total_len = len1 | (len2 << 8);
        int items_len = len3 | (len4 << 8);

        // When dt is 1 the lengths count records, so they are converted to bytes; 300 records of 3
        // bytes become 900.
        if (dt == 1) {
            total_len *= getPacketSize();
            items_len *= getPacketSize();
        }

        TimedDataSet tds;
        GregorianCalendar cal = new GregorianCalendar(year, month, day, hour, minute, second);
        // A header with no items marks the end of data and is built as a completed set.
        if (items_len == 0) {  //no items: end-of-data header
            tds = new TimedDataSet(cal, true);
        } else {
            tds = new TimedDataSet(cal, items_len);
        }
        tds.setTotalLen(total_len);
        return tds;
    }

    protected List<ActivityData> parsePackets(byte[] bytes) {
        int pos = 0;
        int total = bytes.length;
        int packetSize = isMili1sDevice ? 4 : 3;
        List<ActivityData> packets = new ArrayList<>();
        // Byte 0 is the packet index used by checkIndex. The records follow it, so bytes.length -
        // 1 must be a multiple of packetSize or the last record reads past the array.
        for (pos = 1; pos < total; pos += packetSize) { //ignore the first byte.
            if (isMili1sDevice) {
                // Each record is passed to the constructor with bytes pos+1 and pos+2 first, then
                // pos+0 (and pos+3 on the 1S).
                packets.add(new DetailedSampleRecord((byte) (bytes[pos + 1] & 0xff), (byte) (bytes[pos + 2] & 0xff),
                        (byte) (bytes[pos + 0] & 0xff), (byte) (bytes[pos + 3] & 0xff)));
            } else {
                packets.add(new ActivityData((byte) (bytes[pos + 1] & 0xff), (byte) (bytes[pos + 2] & 0xff),
                        (byte) (bytes[pos + 0] & 0xff)));
            }
        }
        return packets;
    }

    protected int checkIndex(int index, int lastIndex) {
        Logger.logToFile("HMMiLiSyncDataNewTask", "data index:" + index + ",last index:" + lastIndex);
        // Index 0 after 255 is the only accepted wrap. Example: lastIndex 254 and index 1 give 1 -
        // 254 + 255 = 2 lost packets, for indexes 255 and 0.
        boolean isOrderValid = (lastIndex == 255 && index == 0) || (lastIndex + 1 == index);
        // Any smaller index counts as a wrap with a positive gap, so the result is negative only
        // when index equals lastIndex, i.e. a repeated packet.
        return isOrderValid ? 0 : (index < lastIndex ? index - lastIndex + 255 : index - lastIndex - 1);
    }

    protected List<ActivityData> buildMissingPackets(int missing_packets) {
        Logger.logToFile("HMMiLiSyncDataNewTask", "missing packets count:" + missing_packets);
        List<ActivityData> packets = new ArrayList<>();
        // Example: 2 lost packets on a non-1S device give 12 filler records, which add 36 bytes to
        // progress and padding.
        int missing_items = missing_packets * (isMili1sDevice ? 4 : 6); //items per packet
        // The same filler instance is added for every lost item, so all padding entries share one
        // object.
        ActivityData emptyActivityData = isMili1sDevice ? new DetailedSampleRecord((byte) 0, (byte) 0, (byte) 0x7e, (byte) 0xff) : new ActivityData((byte) 0, (byte) 0, (byte) 0x7e);
        Logger.logToFile("HMMiLiSyncDataNewTask", "missing activity data count:" + missing_items);
        while (missing_items-- > 0) {
            packets.add(emptyActivityData);
        }
        return packets;
    }
}
