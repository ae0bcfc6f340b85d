/*
 * Runs the streaming side of the sync protocol on top of SyncProfile. fetchData and
 * fetchHeartRates each install a data listener and a control listener, write the 0x02 command, and
 * block until a listener signals the end. Packets arriving on the data characteristic are decoded
 * into activity samples or heart-rate entries and pushed to the caller's callback as they come,
 * while the control characteristic's reply is kept in responseBytes and decides the boolean
 * result. readTimeHeader is the request that precedes a fetch, asking for a header with type 0x01.
 */
package app.device.data;

import android.annotation.SuppressLint;

import app.cache.log.Logger;
import app.device.DeviceModel;
import app.device.feature.DeviceFeatures;
import app.device.profile.CommandResponse;
import app.device.profile.ProfileUtils;
import app.sync.hr.HrRecord;

import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("NewApi")
public class RecordProfile extends SyncProfile {
    // response data
    public byte[] responseBytes = null;
    /**
     * When set, the next data packet in fetchData ends the wait instead of being parsed.
     */
    public boolean cancelled = false;

    public RecordProfile(BleDevice device) {
        super(device);
    }

    public DataHeader readTimeHeader(Calendar calendar) {
        return writeTime(calendar, (byte) 0x01);
    }

    /**
     * Reads a heart-rate log packet made of one leading byte followed by 6-byte entries: a 4-byte
     * little-endian count of seconds, a time-zone byte and a key byte. A length that does not fit,
     * such as 12 bytes, yields an empty list; 13 bytes yields two entries at offsets 1 and 7.
     */
    public final synchronized ArrayList<HrRecord> parseHeartRateLog(byte[] data) {
        ArrayList<HrRecord> hrRecords = new ArrayList<>();

        if ((data.length - 1) % 6 != 0) {
            return hrRecords;
        } else {
            // skip first byte
            for (int i = 1; i < data.length; i += 6) {
                int timestamp = ((data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8) | ((data[i + 2] & 0xFF) << 16) | ((data[i + 3] & 0xFF) << 24));

                byte timezone = data[i + 4];
                int key = data[i + 5] & 0xFF;
                Calendar calendar = Calendar.getInstance(ProfileUtils.decodeTimeZone(timezone));
                // The long multiplier keeps the seconds-to-milliseconds product from overflowing
                // int.
                calendar.setTimeInMillis(timestamp * 1000L);
                Logger.logToFile("HMBaseProfile", "HR_Log Key-Manual:" + key + "(" + calendar.getTime() + ")");
                hrRecords.add(new HrRecord(calendar, key));
            }
            return hrRecords;
        }
    }

    public boolean fetchData(DataReceiveCallback callback, final DeviceModel deviceModel, final DeviceFeatures deviceFeatures) {
        // Starts at -1 so the first packet is expected to carry index 0.
        final AtomicInteger lastPackageIndex = new AtomicInteger(-1);
        final AtomicBoolean isDataReceived = new AtomicBoolean(false);
        final StringBuilder lastDataReceived = new StringBuilder();

        // The control reply marks the end of the transfer: it is stored for the result check and
        // wakes the waiting loop below.
        setControlListener((BluetoothCallback.DataCallback) controlBytes -> {
            Logger.logToFile("HMBaseProfile", "fetchData control point:" + ByteUtils.toHexString(controlBytes));
            isDataReceived.set(true);
            responseBytes = controlBytes;
            releaseNotification();
        });

        setDataListener(bytes -> {
            if (cancelled) {
                isDataReceived.set(true);
                releaseNotification();
                return;
            }

            if (bytes == null || bytes.length < 1) {
                return;
            }

            String hexString = ByteUtils.toHexString(bytes);
            Logger.logToFile("HMBaseProfile", "fetchData:" + hexString);

            ArrayList<ActivityData> samples = parseSamples(bytes, deviceModel, deviceFeatures);
            // Samples are forwarded before the index check below.
            callback.onDataReceived(samples);

            // Convert unsigned byte to int
            int currentPackageIndex = bytes[0] & 0xFF;

            Logger.logToFile("HMBaseProfile", "fetchData data index:" + currentPackageIndex + ",size:" + samples.size());

            // package is the same, continue receiving...
            if (lastPackageIndex.get() == currentPackageIndex && hexString.equals(lastDataReceived.toString())) {
                isDataReceived.set(false);
            } else if (lastPackageIndex.get() + 1 != currentPackageIndex && !(lastPackageIndex.get() == 0xFF && currentPackageIndex == 0x00)) {
                // warning:missing packages
                Logger.logToFile("HMBaseProfile", "missing package!!!");
                callback.onComplete();
                isDataReceived.set(true);
                responseBytes = null;
                releaseNotification();
            } else {
                // valid, wait for next package...
                isDataReceived.set(false);
            }

            // update package index
            lastPackageIndex.getAndSet(currentPackageIndex);
            // update last data cache
            if (lastDataReceived.length() > 0) {
                lastDataReceived.delete(0, lastDataReceived.length());
            }
            lastDataReceived.append(hexString);

        });
        // Cleared before the write so a reply that arrives before the wait is still noticed and an
        // older one is not reused.
        responseBytes = null;
        if (!sendSyncStop()) {
            return false;
        } else {
            if (responseBytes == null) {
                // Each turn sets the flag and blocks in setMtu; a data packet that resets it to
                // false keeps the loop waiting, while the control reply, a gap or cancellation
                // leaves it true and ends the loop.
                while (!isDataReceived.get()) {
                    // waiting...
                    isDataReceived.set(true);
                    setMtu(20000);
                }
            }
            CommandResponse response = CommandResponse.parse(responseBytes);
            // Success needs the stored control reply to parse and report success for command 0x02.
            return response != null && response.isSuccess((byte) 0x02);
        }
    }

    /**
     * Same handshake as fetchData, but each data packet is parsed as a heart-rate log and passed
     * on whole, with no index or gap checks.
     */
    public boolean fetchHeartRates(ListCallback callback) {
        final AtomicBoolean isDataReceived = new AtomicBoolean(false);

        setControlListener((BluetoothCallback.DataCallback) controlBytes -> {
            Logger.logToFile("HMBaseProfile", "fetch hr Data control point:" + ByteUtils.toHexString(controlBytes));
            isDataReceived.set(true);
            responseBytes = controlBytes;
            releaseNotification();
        });
        setDataListener(bytes -> {
            isDataReceived.set(false);
            callback.onListReceived(parseHeartRateLog(bytes));
        });
        responseBytes = null;
        if (!sendSyncStop()) {
            return false;
        } else {
            if (responseBytes == null) {
                while (!isDataReceived.get()) {
                    isDataReceived.set(true);
                    setMtu(20000);
                }
            }
            CommandResponse response = CommandResponse.parse(responseBytes);
            return response != null && response.isSuccess((byte) 0x02);
        }
    }
}
