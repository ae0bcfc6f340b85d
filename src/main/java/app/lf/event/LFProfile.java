/*
 * Turns notifications from one vendor characteristic into events: start() initialises the link and
 * subscribes onData, which reads the first byte as an LfEventType. MTU changes and async pieces go
 * to the Callback, which by default (HostCallback) pushes them into the BleDevice. Every other
 * type, including UNKNOWN, becomes an HMLFEvent passed to the Listener. Listener and callback are
 * read at each notification, so they may be set after start().
 */
package app.lf.event;

import android.bluetooth.BluetoothGattService;

import app.headset.ble.core.gatt.CharacteristicImpl;
import app.headset.ble.core.gatt.GattCharacteristic;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;
import app.device.DeviceType;
import app.cache.log.Logger;
import app.device.profile.DeviceUuids;
import app.device.profile.MtuConfig;

import java.util.UUID;

/**
 * LF 特征处理
 */
public class LFProfile {
    public static final UUID SERVICE_UUID = ByteUtils.toUuid(0x00000010);
    public DeviceType deviceType;
    public GattCharacteristic link;
    public Listener listener;
    public Callback callback;

    public LFProfile(BleDevice host, DeviceType deviceType) {
        // The characteristic is looked up inside the vendor service using SERVICE_UUID as its
        // UUID, the same pair that isSupported checks.
        this(new CharacteristicImpl(host, DeviceUuids.vendorServiceUuid, SERVICE_UUID), deviceType, new HostCallback(host));
    }

    public static boolean isSupported(BleDevice host) {
        BluetoothGattService service = host.getService(DeviceUuids.vendorServiceUuid);
        return service != null && service.getCharacteristic(SERVICE_UUID) != null;
    }

    public LFProfile(GattCharacteristic link, DeviceType deviceType, Callback callback) {
        super();
        this.link = link;
        this.deviceType = deviceType;
        this.callback = callback;
    }


    public boolean start() {
        // Subscription only happens after init succeeds, so a false return leaves no data handler
        // attached.
        if (!link.init()) {
            return false;
        }

        link.subscribe(LFProfile.this::onData);

        return true;
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public final void onData(byte[] bytes) {
        Logger.logToFile("HMLFProfile", "LF value:" + ByteUtils.toHexString(bytes));

        if (bytes == null || bytes.length < 1) {
            return;
        }

        // Masking makes the type 0..255, so 0xFC matches ASYNC_PIECE instead of becoming a
        // negative byte; unmapped values give UNKNOWN.
        LfEventType type = LfEventType.fromValue(bytes[0] & 0xFF);
        if (type == LfEventType.MTU_CHANGE) {
            // Frames shorter than the length their type needs are dropped after the raw log, and
            // no event is sent.
            if (bytes.length < 3) {
                return;
            }
            // The MTU is read from the two bytes after the type byte, so a frame of {0x16, b1, b2}
            // is needed.
            onMtuChanged(ByteUtils.toInt(bytes, 1, 2));
            return;
        }

        if (type == LfEventType.ASYNC_PIECE) {
            if (bytes.length < 4) {
                return;
            }
            onAsyncPiece(new AsyncPieceEvent(bytes[1] & 0xFF, bytes[2] & 0xFF, bytes[3] & 0xFF));
            return;
        }

        HMLFEvent event = new HMLFEvent(deviceType, type);

        // Everything after the type byte becomes extra: {0x04, 0x01} yields a KEY event with extra
        // {0x01}, while a one-byte frame leaves extra null.
        int offset = 1;
        int extraLength = bytes.length - offset;
        if (extraLength > 0) {
            byte[] extra = new byte[extraLength];
            System.arraycopy(bytes, offset, extra, 0, extraLength);
            event.setExtra(extra);
        }

        Logger.logToFile("HMLFProfile", "LF event:" + event);

        if (listener != null) {
            listener.process(event);
        }
    }


    public final void onMtuChanged(int mtu) {
        Logger.logToFile("HMLFProfile", "MTU_CHANGE:" + mtu);

        if (callback != null) {
            callback.onMtuChanged(mtu);
        }
    }

    public final void onAsyncPiece(AsyncPieceEvent event) {
        if (callback != null) {
            callback.onAsyncPiece(event);
        }
    }



    public interface Callback {
        void onMtuChanged(int mtu);

        void onAsyncPiece(AsyncPieceEvent event);
    }


    public static class HostCallback implements Callback {
        public BleDevice host;

        public HostCallback(BleDevice host) {
            super();
            this.host = host;
        }


        @Override
        public void onMtuChanged(int mtu) {
            // Without a host, the MTU is set on MtuConfig.createDefault() instead.
            getProfile().setMtu(mtu);
        }

        @Override
        public void onAsyncPiece(AsyncPieceEvent event) {
            if (host != null) {
                host.onAsyncPiece(event);
            }
        }

        public final MtuConfig getProfile() {
            return host != null ? host.getMtuConfig() : MtuConfig.createDefault();
        }
    }
}
