/*
 * Wraps the sync channel for log transfer. fetchHeader requests a header with writeTime code 7,
 * and fetchData streams numbered packets to a Listener until the device sends a control message.
 * The control listener stores that message in controlPoint, and fetchData parses it afterwards to
 * decide success. Unlike PaiFetcher, a sequence gap is reported through onError(1), but the packet
 * is still delivered.
 */
package app.sync.profile;

import app.cache.log.Logger;
import app.device.data.DataHeader;
import app.device.data.SyncProfile;
import app.device.profile.CommandResponse;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ProfileFetcher extends SyncProfile {
    public interface Listener {
        void onError(int error);

        void onData(byte[] data);
    }

    /**
     * Holds the most recent control message. It is cleared before sendSyncStop so that a message
     * from an earlier transfer is not parsed.
     */
    public byte[] controlPoint = null;
    /**
     * Lets a caller end fetchData's wait loop early. Success then depends on whatever controlPoint
     * holds at that moment.
     */
    public AtomicBoolean cancelled = new AtomicBoolean(false);

    public ProfileFetcher(BleDevice device) {
        super(device);
    }

    public DataHeader fetchHeader(Calendar startTime) {
        return writeTime(startTime, (byte) 7);
    }

    public boolean fetchData(Listener listener) {
        // Local to each call and starts at -1, so the first packet is expected to carry index 0.
        AtomicInteger lastIndex = new AtomicInteger(-1);
        boolean success = false;
        AtomicBoolean dataStopped = new AtomicBoolean(false);

        setControlListener(data -> {
            Logger.logToFile("HMBaseProfile", "fetchData control point:" + ByteUtils.toHexString(data));
            dataStopped.set(true);
            controlPoint = data;
            releaseNotification();
        });

        setDataListener(data -> {
            Logger.logInfo("HMBaseProfile", "fetchData:" + ByteUtils.toHexString(data));
            int packageIndex = data[0] & 0xFF;
            Logger.logInfo("HMBaseProfile", "fetchData data index:" + packageIndex);
            // the package index wraps around from 255 to 0
            if ((lastIndex.get() + 1 != packageIndex) && (!((lastIndex.get() == 0xFF) && (packageIndex == 0)))) {
                Logger.logToFile("HMBaseProfile", "missing package!!!");
                listener.onError(1);
            }

            byte[] tmp = new byte[data.length - 1];
            System.arraycopy(data, 1, tmp, 0, tmp.length);
            listener.onData(tmp);
            dataStopped.set(false);
            lastIndex.getAndSet(packageIndex);
        });

        controlPoint = null;

        if (!sendSyncStop())
            return false;

        // If the control message arrived while sendSyncStop was running, waiting is skipped.
        // Otherwise each pass sets dataStopped and calls setMtu(20000), and the loop repeats only
        // if a packet cleared the flag in between.
        if (controlPoint == null) {
            while (!dataStopped.get() && !cancelled.get()) {
                dataStopped.set(true);
                setMtu(20000);
            }
        }
        CommandResponse cmdResp = CommandResponse.parse(controlPoint);
        // Returns true only when the control message parses and isSuccess((byte) 2) holds. Returns
        // false when sendSyncStop fails.
        if (cmdResp != null && cmdResp.isSuccess((byte) 2)) {
            success = true;
        }

        return success;
    }

}
