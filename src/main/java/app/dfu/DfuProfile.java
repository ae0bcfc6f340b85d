/*
 * Drives a DFU GATT service through two characteristics: control carries commands and
 * notifications, and packet carries raw image data. registerNotifications must run first, because
 * it resolves both characteristics and installs the control notification handler. That handler
 * sends each notification one of three ways: state reports go into state, byte-count reports go
 * into notifySize with a wake-up on the packet characteristic, and anything else goes to
 * notifyListener. sendCommandWithTimeout sets notifyListener up as a one-shot latch for each
 * command, and the opcode helpers build on it.
 */
package app.dfu;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import app.device.profile.CommandResponse;
import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DfuProfile extends BaseProfile2 {

    public final UUID dfuServiceUuid=ByteUtils.toUuid(0x1530);
    public final UUID dfuControlUuid=ByteUtils.toUuid(0x1531);
    public final UUID dfuPacketUuid=ByteUtils.toUuid(0x1532);

    public BluetoothGattCharacteristic controlCharacteristic=null;
    public BluetoothGattCharacteristic packetCharacteristic=null;

    public volatile BluetoothCallback.DataCallback notifyListener = null;
    /**
     * The last state byte the device reported. DfuTask keeps streaming only while it is 1.
     */
    public volatile int state = 1;
    /**
     * The byte count from the last size report, or -1 when no report is pending. verifyWriteSize
     * reads it and resets it.
     */
    public AtomicInteger notifySize = new AtomicInteger(-1);

    public DfuProfile(BleDevice device) {
        super(device);
    }

    public boolean unregisterNotifications() {
        if (controlCharacteristic != null) {
            unregisterNotification(controlCharacteristic);
        }
        return false;
    }

    public boolean registerNotifications() {
        BluetoothGattService service =  getService(dfuServiceUuid);
        if (service == null) {
            Logger.logToFile("HMBaseProfile", "service dfu is null!!!");
            return false;
        }
        controlCharacteristic = service.getCharacteristic(dfuControlUuid);
        if (controlCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", "BluetoothGattCharacteristic cpt is null!!!");
            return false;
        }
        boolean result  =  registerNotification(controlCharacteristic, data -> {
            Logger.logToFile("HMBaseProfile", "cpt response: " + ByteUtils.toHex(data));
            // A 3-byte RESPONSE notification with sub-code 32 carries the new transfer state in
            // its last byte.
            if(data != null && data.length == 3 && data[0] == CommandResponse.RESPONSE && data[1] == 32) {
                state = data[2];
            }
            else if(data != null && data.length == 6 && data[0] == CommandResponse.RESPONSE && data[1] == 6) {
                // A 6-byte RESPONSE notification with sub-code 6 carries a little-endian
                // received-byte count. For example, bytes 00 10 00 00 decode to 4096.
                int size = ((data[2] & 0xff) | (data[3] & 0xff) << 8 | (data[4] & 0xff) << 16 | (data[5] & 0xff) << 24 );
                notifySize.set(size);
                // This wake-up pairs with the waitForResponse call in verifyWriteSize, which waits
                // on the same packet characteristic.
                wakeUp(packetCharacteristic);
            }
            else {
                // Every other notification is treated as the reply to the pending command. When no
                // command is waiting, it is dropped.
                if (notifyListener != null) {
                    notifyListener.onDataReceived(data);
                }
            }
        });

        if (!result) {
            Logger.logToFile("HMBaseProfile", "registerNotification for cpt failed!!!");
            return false;
        }
        packetCharacteristic = service.getCharacteristic(dfuPacketUuid);
        if (packetCharacteristic == null) {
            Logger.logToFile("HMBaseProfile", "BluetoothGattCharacteristic pkt is null!!!");
            return false;
        }
        // Clears any size report left over from an earlier session.
        notifySize.set(-1);
        return true;
    }

    public boolean stopTransfer(int timeout) {
        CommandResponse response =sendCommandWithTimeout(new byte[]{4},timeout);
        return (response != null) && response.isSuccess((byte) 4);
    }

    //向BLE的指定特征写命令，并等待响应或超时
    public final CommandResponse sendCommandWithTimeout(byte[] data, int timeout) {
        // Each call replaces notifyListener, so only one command can wait for a reply at a time.
        // The first unmatched notification fills response and releases the latch.
        Logger.logInfo("HMBaseProfile", "sendCommand:" + ByteUtils.toHex(data));
        CountDownLatch cd = new CountDownLatch(1);
        CommandResponse response = new CommandResponse();
        notifyListener = (r) -> {
            response.setData(r);
            cd.countDown();
        };
        try {
            // Waits only when the write was accepted. On a write failure or a timeout, the
            // returned response is still a non-null object with no data set, and the caller's
            // isSuccess check decides the outcome.
            if (writeCharacteristic(controlCharacteristic, data)) {
                cd.await(timeout, TimeUnit.MILLISECONDS);
            }
        } catch (Exception ex) {
            Logger.logToFile("HMBaseProfile", "sendCommand exception:" + ex.getMessage());
        }
        // Cleared so that later notifications are not delivered into this finished response.
        notifyListener = null;
        return response;
    }

    public final CommandResponse sendCommandDefault(byte[] data) {
        return sendCommandWithTimeout(data, 15000);
    }

    public boolean writePacket(byte[] data){
        return writeCharacteristic(packetCharacteristic, data);
    }

    public boolean activate() {
        CommandResponse response = sendCommandDefault(new byte[]{5});
        return (response != null) && response.isSuccess((byte) 5);
    }

    public boolean writeDummy() {
        // Writes opcode 0 without waiting for any reply. DfuTask uses it as the periodic sync
        // point when byte-count verification is off.
        return writeCharacteristic(controlCharacteristic, new byte[]{0});
    }

    public DfuConfig queryConfig() {
        CommandResponse response = sendCommandDefault(new byte[]{(byte) 0xA0});
        if ((response != null) && response.isSuccess((byte) 0xA0)) {
            return DfuConfig.parse(response.getData());
        } else {
            return null;
        }
    }

    public int getState() {
        return state;
    }

    public int queryStatus() {
        // The null branch cannot be taken, because sendCommandWithTimeout always returns an
        // object. The result is therefore the device status, which DfuTask polls for as long as it
        // is 9.
        CommandResponse response =  sendCommandDefault(new byte[]{1,FirmwareType.FIRMWARE_QUERY.getCode()});
        if(response == null){
            return 0;
        }else {
            Logger.logInfo("HMBaseProfile","response:"+response.toString());
            return response.getStatus();
        }
    }

    public long[] startUpgrade(byte type, int totalSize, long totalCrc, short offset, int method, int index) throws IOException {
        return startUpgrade(type,totalSize,totalCrc,offset,method,(byte)0,0,false,index);
    }

    public long[] startUpgrade(byte type, int totalSize, long totalCrc, short offset, int method, byte videoType, int startAddress) throws IOException {
        return startUpgrade(type,totalSize,totalCrc,offset,method,videoType,startAddress,false,-1);
    }

    public long[] startUpgrade(byte type, int totalSize, long totalCrc, short offset, int method, byte videoType, int startAddress, boolean compress,int index) throws IOException {
        long[] result = null;
        //编码
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The start frame is opcode 1, then type, total size and CRC. Optional fields follow in
        // this order: the sync size when offset >= 0, the method byte when method >= 0, and the
        // index when index >= 0. For voice firmware, the video type and start address come last.
        baos.write(1);
        baos.write(type);
        baos.write(ByteUtils.toBytes(totalSize));
        // Only the low 32 bits of the CRC are sent.
        baos.write(ByteUtils.toBytes((int) totalCrc));
        //需要设备同步，携带分片大小
        if(offset>=0){
            baos.write(ByteUtils.toBytes(offset));
        }
        if(method>=0){
            // Only the low byte of method is written.
            method = method & 0xff;
            baos.write((byte)method);
        }
        if (index >= 0) {
            baos.write(ByteUtils.toBytes(index));
        }
        if(type == FirmwareType.FIRMWARE_VOICE.getCode()){
            baos.write(videoType);
            baos.write(ByteUtils.toBytes(startAddress));
        }

        CommandResponse response =sendCommandDefault(baos.toByteArray());

        if ((response != null) && response.isSuccess((byte) 1)) {
            byte[] data=response.getData();
            result = new long[2];
            // The reply holds two little-endian words: how many bytes the device already holds,
            // and the CRC of those bytes. Only the CRC is masked to stay unsigned.
            result[0] = ((data[0] & 0xff) | ((data[1] & 0xff) << 8) | ((data[2] & 0xff) << 16) | ((data[3] & 0xff) << 24));
            result[1] = 0xffffffffL &
                    ((data[4] & 0xff) | ((data[5] & 0xff) << 8) | ((data[6] & 0xff) << 16) | ((data[7] & 0xff) << 24));
        }
        return result;
    }

    public boolean verifyWriteSize(int writeSize){
        // If no size report has arrived yet, waits up to 15 s for one. Then it compares the report
        // with writeSize and resets it, so each report is matched only once. If the report is
        // still missing, the count stays -1 and the check fails.
        if(notifySize.get() == -1) {
            waitForResponse(packetCharacteristic,15000);
        }
        boolean result = (notifySize.get() == writeSize);
        Logger.logToFile("HMBaseProfile", "notifySize:" + notifySize.get() +",writeSize:"+writeSize);
        notifySize.set(-1);
        return result;
    }

    public boolean selectImage(byte slotId){
        // DfuTask passes 1 to send the whole image and 0 to resume after the bytes the device
        // already holds.
        CommandResponse response = sendCommandDefault(new byte[]{3,slotId});
        return (response != null) && response.isSuccess((byte) 3);
    }
}
