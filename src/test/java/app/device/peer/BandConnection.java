package app.device.peer;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;

import org.robolectric.RuntimeEnvironment;

import ble.profile.gatt.BandProfile;
import bluetooth.callback.BluetoothCallback;

/** Connects the app's band profile to a peer and waits until it reports connected. */
public final class BandConnection {
    private BandConnection() {
    }

    public static BandProfile connect(BandPeer band) throws InterruptedException {
        CountDownLatch up = new CountDownLatch(1);
        BluetoothCallback.DeviceCallback events = (BluetoothCallback.DeviceCallback) Proxy.newProxyInstance(
                BandConnection.class.getClassLoader(), new Class[]{BluetoothCallback.DeviceCallback.class}, (p, m, a) -> {
                    if (m.getName().equals("onConnected")) up.countDown();
                    return null;
                });
        BandProfile device = new BandProfile(RuntimeEnvironment.getApplication(), band.device, events);
        device.connect();
        assertTrue("connected", up.await(5, SECONDS));
        return device;
    }
}
