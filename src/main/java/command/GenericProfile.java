/*
 * Sends one GenericCommand to a BLE characteristic and collects the notified reply packets into a
 * GenericResponse. The call blocks the calling thread until the reply ends or 10 s pass.
 */
package command;

import android.bluetooth.BluetoothGattCharacteristic;

import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GenericProfile extends BaseProfile2 {
    protected GenericProfile() {
        super(null);
    }

    /**
     * 下发通用指令
     *
     * @param device         BLE连接的设备
     * @param characteristic 向设备写入指令的特征值
     * @param command        通用指令命令包
     * @return GenericResponse 固件应答的数据包
     */
    public static GenericResponse sendCommand(final BleDevice device, final BluetoothGattCharacteristic characteristic, GenericCommand command) {
        if (device == null || characteristic == null || command == null) {
            Logger.logToFile("HMBaseProfile", "Parameter error!!!");
            // Returns null for a missing argument, a failed registration and a failed write; a
            // non-null result only means the command was written.
            return null;
        }

        Logger.logToFile("HMBaseProfile", "Generic command:" + ByteUtils.toHex(command.toBytes()));

        CountDownLatch controlLath = new CountDownLatch(1);
        final GenericResponse response = new GenericResponse(command);

        // The listener is registered before the write, so a reply that comes back quickly is not
        // lost.
        if (!device.registerNotification(characteristic, data -> {
            Logger.logToFile("HMBaseProfile", "Generic notify:" + ByteUtils.toHex(data));

            response.onPacket(data);

            if (response.isEnd()) {
                // The latch opens on the first packet that marks the response as ended, whether
                // complete or not.
                controlLath.countDown();
            }
        })) {
            Logger.logToFile("HMBaseProfile", "registerNotification " + characteristic.getUuid() + " failed!!!");

            return null;
        }


        if (!device.writeCharacteristic(characteristic, command.toBytes())) {
            Logger.logToFile("HMBaseProfile", "write " + characteristic.getUuid() + " failed!!!");

            return null;
        }

        try {
            // The await result is not checked, so on timeout the partial response is returned;
            // callers should check isEnd and isCommandOk.
            controlLath.await(10000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through, returning whatever has arrived.
            Thread.currentThread().interrupt();

        }

        return response;
    }

}
