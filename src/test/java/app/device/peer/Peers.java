package app.device.peer;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        assertTrue("connected", up.await(10, TimeUnit.SECONDS));
        return device;
    }
}
