/*
 * Wraps the sync service of a BLE device: a notify characteristic that streams data packets and a
 * control characteristic that carries commands and their replies. registerNotifications must run
 * first; it subscribes to both once, with dispatchers that forward each notification to whichever
 * dataListener or controlListener is current, so later operations only swap listeners. Commands
 * are written to the control characteristic, and sendCommandAndWait turns the next control
 * notification into a CommandResponse. The remaining methods encode time requests as byte commands
 * and decode the device's binary headers and activity samples, with multi-byte values
 * little-endian in both directions.
 */
package app.device.data;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.cache.log.Logger;
import app.device.DeviceModel;
import app.device.feature.DeviceFeatures;
import app.device.profile.BaseProfile2;
import app.device.profile.CommandResponse;
import app.device.profile.ProfileUtils;

import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SyncProfile extends BaseProfile2 {

    /**
     * Built from short ids by ByteUtils.toUuid; both are looked up inside SERVICE_SYNC.
     */
    public final UUID controlUuid = ByteUtils.toUuid(0x0004);
    public final UUID notifyUuid = ByteUtils.toUuid(0x0005);

    public BluetoothGattCharacteristic notifyCharacteristic = null;
    public BluetoothGattCharacteristic controlCharacteristic = null;

    /**
     * Per-operation listeners, replaced by fetchData, fetchHeartRates and sendCommandAndWait; the
     * dispatchers from registerNotifications read them at each notification.
     */
    public BluetoothCallback.DataCallback dataListener = null;
    public BluetoothCallback.DataCallback controlListener = null;

    /**
     * Each lock guards its listener, so a swap never happens while a notification for that
     * characteristic is being dispatched.
     */
    public Object dataLock = new Object();
    public Object controlLock = new Object();

    public SyncProfile(BleDevice device) {
        super(device);
    }

    public void setControlListener(BluetoothCallback.DataCallback controlListener) {
        synchronized (controlLock) {
            this.controlListener = controlListener;
        }
    }

    /**
     * Returns false if the service or either characteristic is absent or a subscription fails;
     * once the notify characteristic is subscribed, a later failure unsubscribes it again, so a
     * call leaves both registered or neither.
     */
    public boolean registerNotifications() {
        BluetoothGattService service = getService(SERVICE_SYNC);

        if (service == null) {
            Logger.logToFile("HMBaseProfile", SERVICE_SYNC + " is null!!!");
            return false;
        }

        notifyCharacteristic = service.getCharacteristic(notifyUuid);

        if (notifyCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", notifyUuid + " is null!");
            return false;
        }

        // An existing subscription is dropped first so the dispatcher below replaces it.
        if (isNotificationEnabled(notifyCharacteristic)){
            Logger.logToFile("HMBaseProfile", "Notification exist:" + notifyCharacteristic.getUuid());
            unregisterNotification(notifyCharacteristic);
        }

        if (!registerNotification(notifyCharacteristic, (BluetoothCallback.DataCallback) data -> {
            synchronized (dataLock) {
                if (dataListener != null) {
                    dataListener.onDataReceived(data);
                }
            }
        })) {
            Logger.logToFile("HMBaseProfile", "registerNotification " + notifyUuid + " failed!!!");
            return false;
        }

        controlCharacteristic = service.getCharacteristic(controlUuid);
        if (controlCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", controlUuid + " is null!");
            unregisterNotification(notifyCharacteristic);
            return false;
        }

        if (isNotificationEnabled(controlCharacteristic)) {
            Logger.logToFile("HMBaseProfile", "Notification exist:" + controlCharacteristic.getUuid());
            unregisterNotification(controlCharacteristic);
        }

        if (!registerNotification(controlCharacteristic, (BluetoothCallback.DataCallback) data -> {
            synchronized (controlLock) {
                if (controlListener != null) {
                    controlListener.onDataReceived(data);
                }
            }
        })) {
            unregisterNotification(notifyCharacteristic);
            Logger.logToFile("HMBaseProfile", "registerNotification " + controlUuid + " failed!!!");
            return false;
        }
        return true;
    }

    /**
     * Installs a listener that copies the next control notification into response and releases the
     * latch. Returns null only when the write fails; after a timeout or an interruption the
     * response is returned anyway, holding whatever data arrived. The listener stays installed
     * until another call replaces it.
     */
    public CommandResponse sendCommandAndWait(byte[] data, int timeoutSec) {
        final CommandResponse response = new CommandResponse();
        final CountDownLatch latch = new CountDownLatch(1);

        setControlListener(value -> {
            Logger.logToFile("HMBaseProfile", "notify:" + ByteUtils.toHexString(value));
            response.setData(value);
            latch.countDown();
        });

        if (!writeCharacteristic(controlCharacteristic, data)) {
            return null;
        } else {
            try {
                latch.await(timeoutSec, TimeUnit.SECONDS);
            } catch (Exception e) {
                Logger.logToFile("HMBaseProfile", "await exception:" + e.getMessage());
            }
            return response;
        }
    }

    /**
     * Needs at least 12 bytes: a 4-byte little-endian size, a 2-byte little-endian year, month
     * counted from 1, day, hour, minute, second and a time-zone byte. Example: size bytes 3C 00 00
     * 00 give 60. Null or shorter input returns null.
     */
    public DataHeader parseDataHeader(byte[] bytes) {
        synchronized (this) {
            if (bytes == null || bytes.length < 12) {
                Logger.logToFile("HMBaseProfile", "parseDataHeader return as wrong value:" + ByteUtils.toHexString(bytes));
                return null;
            } else {
                DataHeader dataHeader = new DataHeader();

                dataHeader.size = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);

                Calendar calendar = new GregorianCalendar();
                calendar.set(Calendar.YEAR, (bytes[4] & 0xFF) | ((bytes[5] & 0xFF) << 8));
                // The device counts months from 1, Calendar from 0.
                calendar.set(Calendar.MONTH, (bytes[6] & 0xFF) - 1);
                calendar.set(Calendar.DATE, bytes[7] & 0xFF);
                calendar.set(Calendar.HOUR_OF_DAY, bytes[8] & 0xFF);
                calendar.set(Calendar.MINUTE, bytes[9] & 0xFF);
                calendar.set(Calendar.SECOND, bytes[10] & 0xFF);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.setTimeZone(ProfileUtils.decodeTimeZone(bytes[11]));

                dataHeader.calendar = calendar;

                if (bytes.length > 12) {
                    Arrays.copyOfRange(bytes, 12, bytes.length);
                }

                return dataHeader;
            }
        }
    }

    public boolean writeControl(byte[] data) {
        return writeCharacteristic(controlCharacteristic, data);
    }

    public CommandResponse sendCommand(byte[] cmd) {
        return sendCommandAndWait(cmd, 5);
    }

    /**
     * Writes the single command byte 0x02 without waiting; its reply arrives through the installed
     * control listener, which is how fetchData and fetchHeartRates pick it up.
     */
    public boolean sendSyncStop() {
        byte[] cmd = new byte[]{0x02};
        return writeControl(cmd);
    }

    /**
     * Sends 0x03 and waits up to 5 seconds; a null or non-success reply gives false.
     */
    public boolean confirmEnd() {
        byte[] cmd = new byte[]{0x03};

        CommandResponse response = sendCommand(cmd);
        return response != null && response.isSuccess((byte) 3);
    }

    /**
     * Calls wakeUp on the control characteristic; the fetch listeners use it to end their waiting
     * loop.
     */
    public void releaseNotification() {
        wakeUp(controlCharacteristic);
    }

    /**
     * Always returns true; the unsubscribe results are not checked.
     */
    public boolean disableNotifications() {
        unregisterNotification(notifyCharacteristic);
        unregisterNotification(controlCharacteristic);

        return true;
    }

    /**
     * Calendar months are 0-based, so 1 is added; the zone byte comes from the calendar's time
     * zone through getTimezoneQuarters.
     */
    public DataHeader writeTime(Calendar calendar, byte type) {
        return writeTimeFields(type, (short) calendar.get(Calendar.YEAR), (byte) (calendar.get(Calendar.MONTH) + 1), (byte) calendar.get(Calendar.DAY_OF_MONTH), (byte) calendar.get(Calendar.HOUR_OF_DAY), (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.SECOND),
                (byte) ProfileUtils.getTimezoneQuarters(calendar.getTimeZone()));
    }

    /**
     * Builds a 10-byte command: 0x01, the request type, year low byte then high byte, month, day,
     * hour, minute, second and zone. Example: a year of 0x0102 is sent as 02 01.
     */
    public DataHeader writeTimeFields(byte type, short year, byte month, byte day, byte hour, byte minute, byte second, byte timezone) {
        Logger.logToFile("HMBaseProfile", "type:" + type + ",year:" + year + ",month:" + month + ",day:" + day + ",hours:" + hour + ",minutes:" + minute + ",seconds:" + second + ",tz:" + timezone);

        byte[] cmd = new byte[]{0x01, (byte) type, (byte) (year & 0xFF), (byte) ((year >> 8) & 0xFF), (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second, (byte) timezone};

        Logger.logInfo("HMBaseProfile", "cmd:" + ByteUtils.toHexString(cmd));

        CommandResponse response = sendCommand(cmd);

        // A failed write gives null; a reply that is not a success for command 1 becomes a header
        // carrying only its status, which callers read as the error code.
        if (response == null) {
            return null;
        } else {
            if (!response.isSuccess((byte) 1)) {
                return new DataHeader(response.getStatus());
            } else {
                DataHeader header = parseDataHeader(response.getPayload());
                Logger.logToFile("HMBaseProfile", "type:" + type + " data header:" + header);
                return header;
            }
        }
    }

    public void setDataListener(BluetoothCallback.DataCallback listener) {
        synchronized (dataLock) {
            this.dataListener = listener;
        }
    }

    /**
     * Blocks in waitForResponse on the control characteristic, passing mtu through unchanged; the
     * fetch loops call it with 20000 while waiting for their transfer to end.
     */
    public void setMtu(int mtu) {
        waitForResponse(controlCharacteristic, mtu);
    }

    /**
     * Unlike writeTime, the zone byte is encoded from the offset at the calendar's instant, which
     * includes daylight saving, and the returned header time is then shifted by getDstOffset.
     */
    public DataHeader writeLocalTime(Calendar calendar, byte type) {
        byte quarters = (byte) ProfileUtils.encodeTimezoneOffset(calendar.getTimeZone().getOffset(calendar.getTimeInMillis()));
        DataHeader dataHeader = writeTimeFields(type, (short) calendar.get(Calendar.YEAR), (byte) (calendar.get(Calendar.MONTH) + 1), (byte) calendar.get(Calendar.DAY_OF_MONTH), (byte) calendar.get(Calendar.HOUR_OF_DAY), (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.SECOND), quarters
        );
        if (dataHeader != null) {
            dataHeader.calendar.setTimeInMillis(
                    dataHeader.calendar.getTimeInMillis() + ProfileUtils.getDstOffset(dataHeader.calendar)
            );
        }
        return dataHeader;
    }

    /**
     * Each packet starts with an index byte that is skipped. If the features define algorithm 0
     * with an item size above 4, the rest is cut into raw records of that size; otherwise
     * SHOES_MARS and MILI_NFC use 3-byte samples and other models 4-byte samples. Bytes that do
     * not fill a whole item are dropped: a 9-byte SHOES_MARS packet yields samples at offsets 1
     * and 4 and leaves two bytes unused.
     */
    public synchronized ArrayList<ActivityData> parseSamples(byte[] data, DeviceModel deviceModel, DeviceFeatures deviceFeatures) {
        ArrayList<ActivityData> samples = new ArrayList<>();

        if (data == null || data.length < 1) {
            return samples;
        }

        if (deviceFeatures != null && deviceFeatures.hasAlgorithm(0)) {
            int algorithmItemSize = deviceFeatures.getAlgorithm(0);
            //skip package index byte
            if (algorithmItemSize > 4) {
                for (int i = 1; i + algorithmItemSize <= data.length; i += algorithmItemSize) {
                    byte[] itemArray = new byte[algorithmItemSize];
                    System.arraycopy(data, i, itemArray, 0, algorithmItemSize);
                    samples.add(new RawRecord(itemArray));
                }
                return samples;
            }
        }

        // skip package index byte
        int step = deviceModel == DeviceModel.SHOES_MARS ||
                deviceModel == DeviceModel.MILI_NFC ? 3 : 4;
        for (int i = 1; i + step <= data.length; i += step) {
            // Argument order differs by model: MILI_NFC moves the first byte to the third
            // argument, and 4-byte models pass bytes 1, 2, 0, 3 to DetailedSampleRecord.
            samples.add(deviceModel == DeviceModel.SHOES_MARS ? new ActivityData(data[i], data[i + 1], data[i + 2]) : deviceModel == DeviceModel.MILI_NFC ? new ActivityData(data[i + 1], data[i + 2], data[i]) : new DetailedSampleRecord(data[i + 1], data[i + 2], data[i], data[i + 3]));
        }
        return samples;
    }
}
