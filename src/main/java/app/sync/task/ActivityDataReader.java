/*
 * Reads stored activity data from a BleDevice through SyncProfile's data and control listeners.
 * fetchActivityData installs both listeners. Control responses carry either a block header or an
 * end marker, and data packets are parsed into samples; both report to a ProDataCallback. The
 * method then writes command 5 and loops on a shared end flag. getTotalSize and confirmEnd are
 * plain request/response commands, used before and after the fetch.
 */
package app.sync.task;

import app.cache.log.Logger;
import app.device.DeviceModel;
import app.device.data.DataHeader;
import app.device.data.ProDataCallback;
import app.device.data.SyncProfile;
import app.device.profile.CommandResponse;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityDataReader extends SyncProfile {
    public ActivityDataReader(BleDevice btDevice) {
        super(btDevice);
    }

    public boolean fetchActivityData(final ProDataCallback proDataCallback, final DeviceModel deviceModel) {
        final AtomicBoolean eofFlag = new AtomicBoolean(false);

        setDataListener(packet -> {
            Logger.logInfo("HMBaseProfile", "activity data:" + ByteUtils.toHexString(packet));

            // Any data packet clears the end flag, so the waiting loop below makes another pass.
            eofFlag.getAndSet(false);
            proDataCallback.onDataReceived(parseSamples(packet, deviceModel,
                    null));
        });

        setControlListener(packet -> {
            Logger.logInfo("HMBaseProfile",
                    "activity data control:" + ByteUtils.toHexString(packet));

            CommandResponse response = CommandResponse.parse(packet);
            // A missing or non-success reply to command 5 ends the fetch as failed.
            if (response == null || !response.isSuccess((byte) 5)) {
                eofFlag.getAndSet(true);
                releaseNotification();
                proDataCallback.onDataFinished(false);
                return;
            }

            // A non-empty payload opens a new block; an empty payload marks the end of all blocks.
            if (response.getPayload() != null && response.getPayload().length > 0) {
                eofFlag.getAndSet(false);
                DataHeader header = parseDataHeader(response.getPayload());
                proDataCallback.onHeaderReceived(header);
            } else {
                eofFlag.getAndSet(true);
                releaseNotification();
                proDataCallback.onDataFinished(true);
            }
        });

        // 触发data listen， 监听指令
        boolean res = sendSyncStop();
        // Each pass sets the flag and calls setMtu; the loop repeats only if a listener cleared
        // the flag during that call.
        if (res) {
            // 将阻塞当前线程，等待数据接收完毕后，才能退出
            while (!eofFlag.get()) {
                // 仅仅用于阻塞方法内线程
                eofFlag.set(true);
                setMtu(0x4E20);
            }
        }

        return res;
    }

    @Override
    public boolean sendSyncStop() {
        return writeControl(new byte[]{5});
    }

    @Override
    public boolean confirmEnd() {
        CommandResponse response = sendCommand(new byte[]{3});
        return (response != null && response.isSuccess((byte) 3));
    }

    public int getTotalSize() {
        CommandResponse response = sendCommand(new byte[]{4, 0x01});
        if (response != null && response.isSuccess((byte) 4)) {
            byte[] data = response.getPayload();
            // The payload is a 4-byte little-endian count, e.g. {0x10,0x27,0,0} gives 10000; any
            // other reply returns -1.
            if (data != null && data.length == 4) {
                int szTemp = (data[0] & 0xFF);
                szTemp |= (data[1] & 0xFF) << 8;
                szTemp |= (data[2] & 0xFF) << 16;
                szTemp |= (data[3] & 0xFF) << 24;
                return szTemp;
            }
        }

        return -1;
    }
}
