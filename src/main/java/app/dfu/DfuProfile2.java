/*
 * Drives a device firmware update over a GATT service that has a control characteristic for
 * commands and a packet characteristic for data. registerNotifications must run first: it finds
 * both characteristics and installs one control-notification handler. The handler sorts each reply
 * into lastResponse or pendingAck and wakes the waiter on the matching characteristic. Command
 * methods write a frame to control and, when they need a reply, wait and then parse lastResponse
 * with CommandResponse. writePacket streams the data, and verifyChecksum consumes the byte-count
 * acknowledgements. lastResponse and pendingAck are written by the callback and read and cleared
 * by the calling thread.
 */
package app.dfu;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import app.device.profile.CommandResponse;

import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * @Description:The DFU upgrade class encapsulates upgrade-related operations.
 */
@SuppressLint("NewApi")
public class DfuProfile2 extends BaseProfile2 {
    private static final String TAG = "HMBaseProfile";

    /**
     * The service and its two characteristics are each built from a 16-bit value through
     * ByteUtils.toUuid.
     */
    public final UUID serviceUuid = ByteUtils.toUuid(0x1530);
    public final UUID controlUuid = ByteUtils.toUuid(0x1531);
    public final UUID packetUuid = ByteUtils.toUuid(0x1532);

    /**
     * Both stay null until registerNotifications finds them; writePacket, writeDummy and sendStart
     * return false while theirs is null.
     */
    public BluetoothGattCharacteristic controlCharacteristic = null;
    public BluetoothGattCharacteristic packetCharacteristic = null;

    /**
     * Latest control reply that is not a byte-count acknowledgement; it is cleared before each
     * command and again after it is parsed.
     */
    public byte[] lastResponse = null;

    /**
     * Latest 6-byte reply whose second byte is 6; verifyChecksum reads it and clears it.
     */
    public byte[] pendingAck = null;

    /**
     * DfuProfile
     *
     * @param device bluetooth device
     */
    public DfuProfile2(BleDevice device) {
        super(device);
    }

    /**
     * Removes the control notification, the only one registerNotifications installs; the return
     * value is always false.
     */
    public boolean unregister() {
        if (null != controlCharacteristic) {
            unregisterNotification(controlCharacteristic);
        }
        return false;
    }

    public boolean registerNotifications() {
        // register control characteristic
        // register packet characteristic
        BluetoothGattService service = getService(serviceUuid);
        // Any missing piece makes the call return false, and the transfer stops there.
        if (null == service) {
            Logger.logToFile(TAG, "service dfu is null!!!");
            return false;
        }
        controlCharacteristic = service.getCharacteristic(controlUuid);
        if (null == controlCharacteristic) {
            Logger.logToFile(TAG, "BluetoothGattCharacteristic cpt is null!!!");
            return false;
        }

        if (!registerNotification(controlCharacteristic, response -> {
            Logger.logToFile(TAG, "cpt response: " + ByteUtils.toHexString(response));
            // Routing rule: a reply of exactly 6 bytes with byte 1 equal to 6, e.g. xx 06 DC 05 00
            // 00, wakes the waiter on the packet characteristic. Every other reply, including
            // null, goes to lastResponse and wakes the waiter on control.
            if (response != null && response.length == 6 && response[1] == 6) {
                pendingAck = response;
                wakeUp(packetCharacteristic);
            } else {
                lastResponse = response;
                wakeUp(controlCharacteristic);
            }
        })) {
            Logger.logToFile(TAG, "registerNotification for cpt failed!!!");
            return false;
        }

        // The packet characteristic is looked up only after the control notification is
        // registered; it is written to, never subscribed.
        packetCharacteristic = service.getCharacteristic(packetUuid);
        if (null == packetCharacteristic) {
            Logger.logToFile(TAG, "BluetoothGattCharacteristic pkt is null!!!");
            return false;
        }

        return true;
    }

    /**
     * Builds the 3-byte validate frame, opcode 4 followed by the low 16 bits of chk via
     * ByteUtils.putShort, and writes it without waiting for a reply. The transfer sends it when
     * aborting.
     */
    public boolean sendValidate(int chk) {
        byte[] data = new byte[3];
        data[0] = 4;
        short value = (short) ((chk) & 0xFFFF);
        ByteUtils.putShort(data, 1, value);
        return writeCharacteristic(controlCharacteristic, data);
    }

    /**
     * Device execution instructions, return value processing.
     *
     * @param data   instruction
     * @param second timeout
     * @return result of sending command
     */
    public final CommandResponse sendCommandWithTimeout(byte[] data, int second) {
        Logger.logInfo(TAG, "sendCommand:" + ByteUtils.toHexString(data));
        // Cleared before writing so that a stale reply is never parsed as the answer to this
        // command.
        lastResponse = null;
        if (!writeCharacteristic(controlCharacteristic, data)) {
            Logger.logToFile(TAG, "Fail to sendCommand:" + ByteUtils.toHexString(data));
            return null;
        }

        // The reply may already have arrived during the write; in that case no wait is needed.
        if (null == lastResponse) {
            waitForResponse(controlCharacteristic, second);
        }
        // Parsed even if it is still null after the wait, then cleared so the next command starts
        // empty.
        CommandResponse response = CommandResponse.parse(lastResponse);
        lastResponse = null;
        return response;
    }

    public final CommandResponse sendCommand(byte[] data) {
        // 15000 is passed on as the wait value for every command sent this way.
        return sendCommandWithTimeout(data, 15000);
    }

    /**
     * Write to update the file.
     *
     * @param value data for transmission
     * @return If the operation was successful
     */
    public boolean writePacket(byte[] value) {
        return packetCharacteristic != null && writeCharacteristic(packetCharacteristic, value);
    }

    /**
     * @return whether the dummy opcode was written
     */
    public boolean writeDummy() {
        return controlCharacteristic != null && writeCharacteristic(controlCharacteristic,
                new byte[]{0});
    }

    /**
     * @return whether the device acknowledged the transferred packets
     */
    public boolean checkPacketAck() {

        // Uses a reply that arrived since the last clear, otherwise waits for one on control;
        // lastResponse is not cleared here.
        if (null == lastResponse) {
            waitForResponse(controlCharacteristic, 15000);
        }
        CommandResponse response = CommandResponse.parse(lastResponse);

        // Passes only when the parsed reply reports success for opcode 3, the byte that sendStart
        // writes.
        return null != response && response.isSuccess((byte) 3);
    }

    /**
     * @return firmware status reported by the device, 0 if there was no response
     */
    public int queryStatus() {
        // Frame layout: opcode 1, three zero bytes, then the FIRMWARE_QUERY code in byte 4.
        byte[] data = new byte[5];
        data[0] = 1;
        data[4] = FirmwareType.FIRMWARE_QUERY.getCode();

        CommandResponse response = sendCommand(data);
        if (null == response) {
            // 0 stands for no reply, so callers treat it like any status other than 1.
            return 0;
        }

        Logger.logInfo(TAG, "response:" + response);
        return response.getStatus();
    }

    /**
     * @return whether the device accepted the reboot command
     */
    public boolean rebootDevice() {
        byte[] data = new byte[1];
        data[0] = 0x05;

        CommandResponse response = sendCommand(data);
        return (null != response && response.isSuccess((byte) 5));
    }

    /**
     * @return result for sending command
     */
    public boolean sendStart() {
        // Writes opcode 3 as a single byte and does not wait for a reply.
        return controlCharacteristic != null && writeCharacteristic(controlCharacteristic,
                new byte[]{3});
    }

    /**
     * 开始升级
     *
     * @param firmwareSize 固件大小
     * @param type         设备OTA升级类型,不要随意改变数值
     * @param forced       是否附带同步块大小
     * @param syncSize     同步块大小
     * @return 设备是否接受开始命令
     */
    public boolean startUpgrade(int firmwareSize, FirmwareType type, boolean forced, int syncSize) {
        boolean result;
        // Opcode 1 sits in the low byte and the size in the upper 24 bits, e.g. a size of 0x012345
        // gives 0x01234501. ByteUtils.intToBytes sets the byte order.
        int startCmd = (firmwareSize << 8) | 1;

        byte[] startOpData;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            os.write(ByteUtils.intToBytes(startCmd));
            // Plain FIRMWARE sends only these four bytes; every other type appends its one-byte
            // code, and forced adds syncSize as a 16-bit value.
            if (type != FirmwareType.FIRMWARE) {
                os.write(type.getCode());
            }

            if (forced) {
                os.write(ByteUtils.shortToBytes((short) syncSize));
            }
        } catch (Exception e) {
            Logger.logToFile(TAG, "Exception:" + e.getMessage());
        }
        startOpData = os.toByteArray();
        CommandResponse response = null;
        if (type == FirmwareType.FIRMWARE_GPS_CEP || type == FirmwareType.FIRMWARE_GPS) {
            // GPS images retry while the device answers status 9: up to 30 tries for FIRMWARE_GPS
            // and 3 for FIRMWARE_GPS_CEP, 10000 ms apart. Any other answer, or no answer, stops
            // the loop at once, and the last reply decides the result.
            int loopCount = type == FirmwareType.FIRMWARE_GPS ? 30 : 3;
            while (loopCount-- > 0) {
                response = sendCommand(startOpData);
                if (null != response && response.getStatus() == 9) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        // Keeps the interrupt flag set so the caller can see it, then stops
                        // retrying.
                        Thread.currentThread().interrupt();
                        Logger.logToFile(TAG, "sleep exception:" + e.getMessage());
                        break;
                    }
                } else {
                    break;
                }
            }
        } else {
            response = sendCommand(startOpData);
        }

        Logger.logToFile(TAG, "type:" + type + ",response:" + response);
        // Accepted only when the reply reports success for opcode 1.
        result = response != null && response.isSuccess((byte) 1);
        return result;
    }

    /**
     * 校验设备已接收的字节数是否与已发送的一致
     *
     * @param fileSize 已发送的字节数
     * @return 是否一致
     */
    public boolean verifyChecksum(int fileSize) {
        // Waits on the packet characteristic, which the handler wakes for acknowledgements.
        if (null == pendingAck) {
            waitForResponse(packetCharacteristic, 15000);
        }
        if (null == pendingAck) {
            return false;
        }

        // Bytes 2 to 5 form a little-endian count, e.g. DC 05 00 00 gives 1500. pendingAck is then
        // cleared so each acknowledgement is used only once.
        int remoteFileSize = ((pendingAck[2] & 0xFF) | ((pendingAck[3] & 0xFF) << 8) |
                ((pendingAck[4] & 0xFF) << 16) | ((pendingAck[5] & 0xFF) << 24));
        pendingAck = null;

        return fileSize == remoteFileSize;
    }

    /**
     * @param value   checksum of the transferred data
     * @param timeout timeout of the validate command
     * @return whether the device accepted the checksum
     */
    public boolean validateFirmware(int value, int timeout) {
        // Same frame as sendValidate, but this one waits up to timeout for a reply that reports
        // success for opcode 4.
        byte[] data = new byte[3];
        data[0] = 4;
        short chk = (short) ((value) & 0xFFFF);
        ByteUtils.putShort(data, 1, chk);
        CommandResponse response = sendCommandWithTimeout(data, timeout);
        return null != response && response.isSuccess((byte) 4);
    }
}
