package app.device.peer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for a BLE device (band, shoe, earbud, scale): not the device, a peer on Robolectric's
 * Bluetooth shadows. It holds the GATT services and characteristics its caller adds, with the
 * values its caller gives; when the app connects it accepts the connection (on the main looper's
 * next turn), and it answers each write through the responder its caller set for that
 * characteristic, as notifications computed from the bytes written. It keeps what was written.
 */
public class BlePeer {
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    public final Map<UUID, BluetoothGattService> services = new LinkedHashMap<>();
    public final Map<UUID, List<byte[]>> written = new HashMap<>();
    public final Map<UUID, Function<byte[], List<Reply>>> responders = new HashMap<>();
    public volatile boolean refuseWrites;
    public volatile boolean connectable = true;
    public BluetoothGatt gatt;
    public BluetoothGattCallback app;

    /**
     * A notification the peer sends: the characteristic and the bytes.
     */
    public static class Reply {
        public final UUID characteristic;
        public final byte[] value;

        public Reply(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    public BlePeer(String address) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /**
     * Adds a characteristic (and its service when new). A notifying one gets its client
     * configuration descriptor; a readable one is read as the value given.
     */
    public BluetoothGattCharacteristic add(UUID service, UUID uuid, int properties, byte[] value) {
        BluetoothGattService s = services.computeIfAbsent(service,
                u -> new BluetoothGattService(u, BluetoothGattService.SERVICE_TYPE_PRIMARY));
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        if (value != null) c.setValue(value);
        s.addCharacteristic(c);
        return c;
    }

    public BluetoothGattCharacteristic find(UUID uuid) {
        for (BluetoothGattService s : services.values()) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) return c;
        }
        return null;
    }

    public void setValue(UUID uuid, byte[] value) {
        find(uuid).setValue(value);
    }

    /**
     * Answers each write to the characteristic with the notifications the function computes.
     */
    public void onWrite(UUID uuid, Function<byte[], List<Reply>> responder) {
        responders.put(uuid, responder);
    }

    public List<byte[]> written(UUID uuid) {
        List<byte[]> list = written.get(uuid);
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Sends a notification the app has subscribed to.
     */
    public void notify(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = find(uuid);
        c.setValue(value);
        app.onCharacteristicChanged(gatt, c);
    }

    public void disconnect() {
        app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    private void accept(BluetoothGatt gatt) {
        if (!connectable) return;
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        this.app = shadow.getGattCallback();
        for (BluetoothGattService s : services.values()) {
            shadow.addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) shadow.allowCharacteristicNotification(c);
        }
        shadow.setWriteCharacteristicResult(BluetoothGatt.GATT_SUCCESS);
        shadow.setGattCallback(new Forward());
        // as Android delivers it: on a later turn, after connectGatt has returned and its caller's
        // own setup has run (the start and the tests idle the main looper)
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /**
     * Passes every event on to the app's callback, and answers the writes.
     */
    private class Forward extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // a copy: once told the write is done, the app may refill the array it wrote
            byte[] value = c.getValue().clone();
            written.computeIfAbsent(c.getUuid(), u -> Collections.synchronizedList(new ArrayList<>())).add(value);
            app.onCharacteristicWrite(g, c, refuseWrites ? BluetoothGatt.GATT_WRITE_NOT_PERMITTED : status);
            Function<byte[], List<Reply>> responder = responders.get(c.getUuid());
            if (refuseWrites || responder == null) return;
            for (Reply reply : responder.apply(value)) BlePeer.this.notify(reply.characteristic, reply.value);
        }
    }
}
