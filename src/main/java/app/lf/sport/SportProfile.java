/*
 * Sends sport commands over one characteristic and splits its notifications in two. Two-byte
 * frames starting with 0x11 are state pushes for the StateListener, and anything else is the reply
 * to the pending command. sendSportCommand serialises callers on the instance and enables the
 * characteristic on first use. It then either writes without waiting or blocks in sendAndAwait for
 * the reply.
 */
package app.lf.sport;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;
import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import app.device.profile.CommandResponse;

import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SportProfile extends BaseProfile2 implements BluetoothCallback.DataCallback {
    public BluetoothGattCharacteristic sportCharacteristic = null;
    /**
     * Shared with the notification callback: onDataReceived sets it, and sendAndAwait resets and
     * reads it.
     */
    public byte[] response = null;
    public CountDownLatch responseLatch = null;
    public StateListener listener = null;

    public static final UUID SPORT_UUID = ByteUtils.toUuid(0x0000000f);

    public SportProfile(BleDevice host) {
        super(host);
    }

    /**
     * Finds the sport characteristic in the base service and subscribes to its replies and state
     * pushes; false when the device has none.
     */
    public boolean enable() {
        BluetoothGattService service = getService(serviceUuid);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(SPORT_UUID);
        if (characteristic == null || !registerNotification(characteristic, this)) {
            return false;
        }
        sportCharacteristic = characteristic;
        return true;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Resetting response and creating a new latch before the write lets a reply that arrives after
     * the write release this wait. The wait ends after 5 s either way, and whatever response holds
     * at that point is parsed.
     */
    public final CommandResponse sendAndAwait(BluetoothGattCharacteristic cc, byte[] bytes) {
        Logger.logInfo("HMBaseProfile", "command:" + ByteUtils.toHexString(bytes));

        response = null;
        responseLatch = new CountDownLatch(1);

        if (!writeCharacteristic(cc, bytes)) {
            return null;
        }

        try {
            responseLatch.await(5L, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            // The interrupt flag is restored, and parsing goes on with the response received so
            // far.
            Thread.currentThread().interrupt();
        }

        CommandResponse cr = CommandResponse.parse(response);

        Logger.logInfo("HMBaseProfile", "response:" + cr);
        return cr;
    }

    @Override
    public void onDataReceived(byte[] data) {
        Logger.logInfo("HMBaseProfile", "notify:" + ByteUtils.toHexString(data));

        if (data != null && data.length == 2 && data[0] == 0x11) {
            // fromCode returns null for codes outside SportState, and that null still reaches the
            // listener.
            SportState state = SportState.fromCode(data[1]);
            if (listener != null) {
                listener.onStateChanged(state);
            }
        } else {
            response = data;
            if (responseLatch != null) {
                responseLatch.countDown();
            }
        }
    }


    public boolean sendSportCommand(SportState state, SportCommand command) {
        synchronized (this) {
            // A failed enable() leaves sportCharacteristic null, so the next command tries to
            // enable again.
            if (sportCharacteristic == null && !enable()) {
                Logger.logInfo("HMBaseProfile", "mCharSport is null!!!");
                return false;
            }

            try {
                // The frame is the state code followed by the payload; for example, HEART with no
                // command gives {0x08, 0x00, 0x00, 0x00, 0x00}.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(state.getCode());
                if (command != null) {
                    baos.write(command.getPayload());
                } else {
                    baos.write(SportCommand.emptyPayload());
                }

                // Only these three states skip the reply wait. All others succeed only if a reply
                // arrives and CommandResponse reports success.
                if (state == SportState.SHOW || state == SportState.NOTIFY || state == SportState.HEART) {
                    return writeAsync(sportCharacteristic, baos.toByteArray());
                } else {
                    CommandResponse cr = sendAndAwait(sportCharacteristic, baos.toByteArray());
                    return cr != null && cr.isSuccess();
                }
            } catch (Exception ex) {
                Logger.logInfo("HMBaseProfile", "doSportCommand exception:" + ex.getMessage());
                return false;
            }
        }
    }
}
