package app.device.peer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import bluetooth.callback.BleDevice;
import bluetooth.callback.BluetoothCallback;

/**
 * Connects a device to its peer and waits until its services are ready.
 */
public class Peers {
    /** A device with no features (a shoe, or one of another kind): its identity, battery 50 and no steps. */
    public static BandPeer plain(String address) {
        return new BandPeer(address, "V1.0.0.0", "SN-" + address.substring(15), new byte[8], 40, 256, null, 50, 0);
    }

    public static <T extends BleDevice> T connect(T device) throws InterruptedException {
        CountDownLatch up = new CountDownLatch(1);
        BluetoothCallback.DeviceCallback inner = device.deviceCallback;
        device.deviceCallback = (BluetoothCallback.DeviceCallback) Proxy.newProxyInstance(
                Peers.class.getClassLoader(), new Class<?>[]{BluetoothCallback.DeviceCallback.class}, (p, m, a) -> {
                    if (inner != null) m.invoke(inner, a);
                    if (m.getName().equals("onConnected")) up.countDown();
                    return null;
                });
        device.connect();
        assertTrue("connected", waitFor(() -> up.getCount() == 0));
        return device;
    }

    /** Runs the main looper, where a peer's connection reaches the app, until done holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }
}
