/*
 * Connects a BandProfile to a simulated BandPeer and checks a battery read, realtime step updates,
 * and several failure paths. The peer is built with battery level 77 and 1000 steps, which the
 * first test reads back. In the second test, the peer has an auth characteristic but no channel
 * service, never answers authentication, refuses writes, and then drops the link. JUnit makes a
 * new instance for each test, so each test gets its own peer and latch.
 */
package ble.profile.gatt;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.bluetooth.BluetoothGattCharacteristic;

import app.auth.CommandSender;
import app.proto.payload.BleChannelImpl;
import app.device.peer.BandPeer;
import app.device.peer.Peers;
import app.device.profile.RealtimeStep;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;
import device.crypto.Command;
import device.crypto.Crypto;
import device.crypto.ErrorResponse;

@RunWith(RobolectricTestRunner.class)
public class BandProfileTest {
    final BandPeer peer = new BandPeer("AA:BB:CC:DD:EE:01", "V1.2.3.4", "SN-0042",
            new byte[8], 40, 256, null, 77, 1000);
    /**
     * Counted down only by the proxy below, on onDisconnected, so errorPaths can wait for the
     * disconnect.
     */
    final CountDownLatch down = new CountDownLatch(1);

    BandProfile connect() throws InterruptedException {
        // A dynamic proxy implements the callback interface, ignores every method except
        // onDisconnected, and answers null to all.
        BluetoothCallback.DeviceCallback events = (BluetoothCallback.DeviceCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{BluetoothCallback.DeviceCallback.class}, (p, m, a) -> {
                    if (m.getName().equals("onDisconnected")) down.countDown();
                    return null;
                });
        return Peers.connect(new BandProfile(RuntimeEnvironment.getApplication(), peer.device, events));
    }

    @Test
    public void readsBatteryAndFollowsRealtimeSteps() throws Exception {
        BandProfile band = connect();
        // the shoe's battery: BandProfile's own read of the one-byte level (the band's goes through WearableDevice)
        assertEquals(77, band.getBatteryLevel());
        LinkedBlockingQueue<RealtimeStep> steps = new LinkedBlockingQueue<>();
        // The listener gets the current total first (1000), then the new total after walk(1200).
        // If nothing arrives, poll returns null after 5 s, and the field read then fails the test.
        assertTrue(band.enableRealtimeSteps(steps::add));
        assertEquals(1000, steps.poll(5, SECONDS).totalStep);
        peer.walk(1200);
        assertEquals(1200, steps.poll(5, SECONDS).totalStep);
    }

    @Test
    public void errorPaths() throws Exception {
        // A stub crypto: encrypt returns its input unchanged and error responses are ignored, so
        // the auth write can be made but gets no answer.
        Crypto crypto = new Crypto() {
            public void process(ErrorResponse r) {
            }

            public byte[] encrypt(byte[] input, byte[] k, int mode) {
                return input;
            }
        };
        // A write-and-notify auth characteristic on service FEE1 gives authenticate a place to
        // write.
        peer.add(ByteUtils.toUuid("FEE1"), CommandSender.authUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, null);
        BandProfile band = connect();
        // no channel service
        assertFalse(BleChannelImpl.SupportChecker.isChannelSupported(band));
        // no answer within the wait
        assertEquals(7, new CommandSender(band).authenticate(new Command(new byte[]{1}, new byte[]{1}, (byte) 1), crypto));
        // write refused
        peer.refuseWrites = true;
        // With writes refused, setDateTime reports false instead of waiting for success.
        assertFalse(band.setDateTime(Calendar.getInstance()));
        // disconnect
        peer.disconnect();
        // await gives false if onDisconnected does not arrive within 5 s.
        assertTrue(down.await(5, SECONDS));
        assertFalse(band.isConnected());
    }
}
