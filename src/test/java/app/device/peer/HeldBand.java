package app.device.peer;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;

import com.normezo.app.DartSide;

import java.util.UUID;

import app.device.MiliBleDevice2;
import app.gatt.manager.DeviceHolder;
import bluetooth.callback.ByteUtils;

/**
 * The band the start holds (the device at the "address" setting) on its stand-in, with its features,
 * data and the immediate alert; {@link #start} starts the program and the Dart side.
 */
public final class HeldBand {
    public static final String CHANNEL = "com.normezo.flutter.blue/protocol";
    public static final UUID ALERT = ByteUtils.toUuid("2A06");
    public final BandPeer peer;
    public final FeaturePeer features;
    public final DataPeer data;
    public DartSide dart;
    public MiliBleDevice2 band;

    public HeldBand(String address) {
        peer = new BandPeer(address, "V1.0.2.0", "SN-21", new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 40, 256,
                new byte[]{1, 1, 1, 5}, 64, 1000);
        features = new FeaturePeer(peer).commands(64).heartRate().events();
        data = new DataPeer(peer);
        peer.add(ByteUtils.toUuid("1802"), ALERT, PROPERTY_WRITE, null);
    }

    /** Starts the program with the band's address set, and waits for the band. */
    public HeldBand start() throws InterruptedException {
        dart = DartSide.connected(peer.device.getAddress(), "MILI");
        band = (MiliBleDevice2) DeviceHolder.INSTANCE.getDevice();
        return this;
    }

    public String call(String method, Object arguments) {
        return dart.call(CHANNEL, method, arguments, 10000);
    }

    /** The last bytes the app wrote to the characteristic. */
    public byte[] last(UUID characteristic) {
        java.util.List<byte[]> written = peer.written(characteristic);
        return written.isEmpty() ? null : written.get(written.size() - 1);
    }
}
