/*
 * Reassembles a payload that arrives as numbered packets into one byte array. readPayload sets a
 * data listener and a control listener, then loops on setMtu while packets keep arriving. All
 * three share resetFlag. A packet out of sequence or any control notification ends reception
 * early.
 */
package app.device.rawdata;

import app.cache.log.Logger;
import app.device.data.SyncProfile;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class RawDataProfile extends SyncProfile {
    /**
     * -1 before the first packet, so a read must start at index 0; readPayload resets it on every
     * call.
     */
    public int lastIndex = -1;


    public RawDataProfile(final BleDevice device) {
        super(device);
    }

    public byte[] readPayload() {
        lastIndex = -1;

        final AtomicBoolean resetFlag = new AtomicBoolean(false);
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();

        setDataListener(data -> {
            final int index = data[0] & 0xFF;
            // Indices wrap from 0xFF to 0x00; with lastIndex 5, index 6 is appended and index 8
            // stops the read.
            final boolean indexOk = (lastIndex + 1 == index) || (lastIndex == 0xFF && index == 0x00);

            if (indexOk) {
                try {
                    bos.write(data, 1, data.length - 1);
                } catch (Exception e) {
                    Logger.logToFile("HMSyncRawDataProfile", "Exception:" + e.getMessage());

                    resetFlag.getAndSet(true);
                    releaseNotification();
                }
            } else {
                Logger.logToFile("HMSyncRawDataProfile", "Missing package");

                resetFlag.getAndSet(true);
                releaseNotification();
                return;
            }

            lastIndex = index;
            resetFlag.set(false);
        });

        setControlListener(data -> {
            Logger.logToFile("HMSyncRawDataProfile", "Control:" + ByteUtils.toHex(data));

            resetFlag.set(true);
            releaseNotification();
        });

        // Each pass sets the flag true before setMtu, and only an accepted packet sets it false,
        // so the loop ends after a pass in which no packet was accepted.
        if (sendSyncStop()) {
            while (!resetFlag.get()) {
                resetFlag.set(true);

                setMtu(20000);
            }
        }

        byte[] temp = null;
        try {
            temp = bos.toByteArray();
        } catch (Exception e) {
            Logger.logToFile("HMSyncRawDataProfile", "Parse exception:" + e.getMessage());
        }

        return temp;
    }
}
