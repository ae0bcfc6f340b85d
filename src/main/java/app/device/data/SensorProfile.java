/*
 * Streams three-axis sensor samples from a BLE device, with a separate layout for shoe devices.
 * discoverCharacteristic must run first to pick the data characteristic. startStreaming then
 * connects a pipe, registers a notification handler that strips each packet's 16-bit index and
 * writes the rest into the pipe, and asks the device to start. readSensorData runs on another
 * thread, because piped streams need separate reader and writer threads. It blocks on the pipe,
 * decodes six-byte samples into x, y and z, and hands each one to the listener while streaming is
 * true. stopStreaming clears that flag, stops the device and closes the pipe.
 */
package app.device.data;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;
import app.device.profile.BaseProfile2;
import app.sensor.data.GsensorData;
import app.sensor.data.SensorBatch;
import app.sensor.data.SensorListener;
import app.wear.core.ble.sdk.device.shoe.ShoeDevice;
import app.cache.log.Logger;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class SensorProfile extends BaseProfile2 {
    /**
     * Six 0xFF bytes decode to 65535 on each axis, and the reader turns that into a -1,-1,-1
     * sample marking lost packets.
     */
    public static final byte[] resetPacket = {-1, -1, -1, -1, -1, -1};
    /**
     * Non-shoe devices expose this data characteristic in the base class's mili service; shoes use
     * shoeDataUuid under shoeServiceUuid.
     */
    public static final UUID legacyDataUuid = ByteUtils.uuidFromString("FF0E");
    public static final UUID shoeServiceUuid = ByteUtils.uuidFromInt(65248);
    public static final UUID shoeDataUuid = ByteUtils.uuidFromInt(65284);
    /**
     * The read loop runs only while this is true; startStreaming sets it and stopStreaming clears
     * it.
     */
    public boolean streaming;
    public boolean isShoe = false;
    /**
     * Selects the D156 bit layout in readSensorData; it starts false and nothing in this class
     * sets it true.
     */
    public boolean isD156 = false;
    /**
     * Index of the last packet received. sendStartTransfer resets it to -1 so that a first packet
     * with index 0 counts as in sequence.
     */
    public int lastIndex = -1;
    /**
     * startStreaming creates both pipe ends and stopStreaming nulls them. The notification handler
     * writes to the pipe and readSensorData reads from it.
     */
    public PipedInputStream inputStream = null;
    public PipedOutputStream outputStream = null;
    public BluetoothGattCharacteristic dataCharacteristic = null;

    /**
     * Counts the packets lost between two indices. Previous 10 and index 13 give 2; previous 65534
     * and index 0 give 0; previous -1 and index 4 give 4. An index below the previous one, outside
     * the wrap case, gives a negative count, which the caller treats like no loss.
     */
    public final int missingPacketCount(int index, int previousIndex) {
        Logger.logToFile("HMBaseProfile", "data index:" + index + ",last index:" + previousIndex);
        // the packet index wraps from 65534 back to 0
        boolean inSequence = (previousIndex == 65534 && index == 0) || previousIndex + 1 == index;
        if (inSequence) {
            return 0;
        }
        return index - previousIndex - 1;
    }

    /**
     * Looks up the service and data characteristic that match the device type and stores the
     * characteristic in dataCharacteristic. This must succeed before the enable, start and stop
     * writes, which all target that field.
     */
    public boolean discoverCharacteristic() {
        BluetoothGattService service = getService(isShoe ? shoeServiceUuid : BaseProfile2.miliServiceUuid);
        if (service == null) {
            Logger.logToFile("HMBaseProfile", "get UUID_SERVICE_MILI_SERVICE return null!!!");
            return false;
        }
        UUID uuid = isShoe ? shoeDataUuid : legacyDataUuid;
        if ((dataCharacteristic = service.getCharacteristic(uuid)) != null) {
            return true;
        }
        Logger.logToFile("HMBaseProfile", "get UUID_CHARACTERISTIC_SENSOR_DATA return null!!!");
        return false;
    }

    public boolean enableSensor() {
        // Shoes are enabled by writing 2 and other devices by writing 1, the same byte
        // sendStartTransfer sends.
        return isShoe ? enableShoeSensor() : enableLegacySensor();
    }

    public final boolean enableShoeSensor() {
        return writeCharacteristic(dataCharacteristic, new byte[]{2});
    }

    /**
     * The band has no keep-alive of its own: it is asked to transfer again, the packet index
     * running on.
     */
    public final boolean enableLegacySensor() {
        return writeCharacteristic(dataCharacteristic, new byte[]{1});
    }

    public void readSensorData(SensorListener sensorListener) {
        int mask;
        int shift;
        Logger.logToFile("HMBaseProfile", "mIsD156:" + isD156 + ",mIsShoe:" + isShoe);
        // Six bytes make one sample. Without D156, each axis keeps its low 12 bits as a signed
        // value: raw 0x0FFF becomes -1 and 0x07FF becomes 2047. With D156 it takes bits 4 to 15:
        // raw 0x0010 becomes 1 and 0xFFF0 becomes -1.
        if (isD156) {
            mask = 65520;
        } else {
            mask = 4095;
        }
        if (isD156) {
            shift = 16;
        } else {
            shift = 20;
        }
        try {
            while (streaming) {
                // one sample is three little-endian 16-bit axis values
                int read1 = inputStream.read();
                int read2 = inputStream.read();
                int read3 = inputStream.read();
                int read4 = inputStream.read();
                int read5 = inputStream.read();
                int read6 = inputStream.read();
                int rawX = read1 | (read2 << 8);
                int rawY = read3 | (read4 << 8);
                int rawZ = read5 | (read6 << 8);
                // The left shift moves the 12-bit field's top bit into bit 31, and the arithmetic
                // right shift by 20 sign-extends it.
                short x = (short) (((rawX & mask) << shift) >> 20);
                short y = (short) (((rawY & mask) << shift) >> 20);
                short z = (short) (((mask & rawZ) << shift) >> 20);
                // Forces the gap marker to -1 on each axis, whichever layout is in use.
                if (rawX == 65535 && rawY == 65535 && rawZ == 65535) {
                    x = -1;
                    y = -1;
                    z = -1;
                }
                Logger.logInfo("HMBaseProfile", "parse sensor data:[" + ((int) x) + "," + ((int) y) + "," + ((int) z) + "]");
                // Each sample is delivered as its own one-element batch.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new GsensorData(x, y, z));
                sensorListener.onData(new SensorBatch(arrayList));
            }
        } catch (Exception e) {
            // Any exception from the pipe or the listener ends the loop after its stack trace is
            // printed.
            e.printStackTrace();
        }
    }

    public SensorProfile(BleDevice bleDevice) {
        super(bleDevice);
        streaming = false;
        // isShoe is fixed at construction from the device's class and chooses the service, the
        // characteristic and the enable byte.
        isShoe = bleDevice instanceof ShoeDevice;
        isD156 = false;
    }

    /**
     * Opens a fresh pipe, registers the packet handler and then sends the start write. It returns
     * false if connecting the pipe, registering or the start write fails, and streaming is already
     * true by then even when a later step fails.
     */
    public boolean startStreaming() {
        streaming = true;
        inputStream = new PipedInputStream();
        outputStream = new PipedOutputStream();
        try {
            outputStream.connect(inputStream);
            setConnectionParameters(39, 49, 0, 500, 0);
            if (!registerNotification(dataCharacteristic, data -> {
                Logger.logInfo("HMBaseProfile", "sensor data:" + ByteUtils.toHex(data));
                try {
                    // The first two bytes are a little-endian packet index, so bytes 0x05 0x01
                    // give 261.
                    int index = (data[0] & 255) | ((data[1] & 255) << 8);
                    int missingPackets = missingPacketCount(index, lastIndex);
                    // One marker is written for any gap size, so 3 lost packets yield a single -1
                    // sample, not three.
                    if (missingPackets > 0) {
                        Logger.logToFile("HMBaseProfile", "GSensor missingPackets:" + missingPackets);
                        // mark the gap so the reader emits an all -1 sample
                        outputStream.write(resetPacket);
                    }
                    // Everything after the two index bytes goes into the pipe unchanged, so
                    // samples need not line up with packet boundaries.
                    byte[] payload = new byte[data.length - 2];
                    System.arraycopy(data, 2, payload, 0, data.length - 2);
                    outputStream.write(payload);
                    // This is updated only after a successful write, so after an IOException the
                    // next packet is still compared against the earlier index.
                    lastIndex = index;
                } catch (IOException e) {
                    Logger.logToFile("HMBaseProfile", e.getMessage());
                }
            })) {
                Logger.logToFile("HMBaseProfile", "registerNotification m_CharSensorData failed!!!");
                return false;
            } else if (!sendStartTransfer()) {
                Logger.logToFile("HMBaseProfile", "startTransfer failed!!!");
                return false;
            } else {
                return true;
            }
        } catch (IOException e) {
            Logger.logToFile("HMBaseProfile", "m_SensorSourceOutputStream connect m_SensorSourceInputStream failed!!!");
            return false;
        }
    }

    /**
     * The flag is cleared before closing so the read loop stops at its next check. Each close is
     * skipped when its stream is already null, so a second call closes nothing.
     */
    public void stopStreaming() {
        streaming = false;
        unregisterNotification(dataCharacteristic);
        sendStopTransfer();
        try {
            PipedInputStream pipedInputStream = inputStream;
            if (pipedInputStream != null) {
                pipedInputStream.close();
                inputStream = null;
            }
            PipedOutputStream pipedOutputStream = outputStream;
            if (pipedOutputStream != null) {
                pipedOutputStream.close();
                outputStream = null;
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean sendStartTransfer() {
        // Resets the packet index before asking the device to transfer, so the first packet is
        // judged against -1.
        lastIndex = -1;
        return writeCharacteristic(dataCharacteristic, new byte[]{1});
    }

    public final boolean sendStopTransfer() {
        return writeCharacteristic(dataCharacteristic, new byte[]{0});
    }

    public boolean isSupported() {
        return true;
    }
}
