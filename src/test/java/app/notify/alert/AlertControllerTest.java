/*
 * Connects an AlertController to a peer offering two writable services: the standard Immediate
 * Alert service (0x1802, Alert Level 0x2A06) and the Alert Notification service (0x1811, New Alert
 * 0x2A46). It reads back what was written to them. The first test maps each AlertType to the bytes
 * written to Alert Level. The second checks that text alerts are packed into one 20-byte New Alert
 * write cut on a UTF-8 character boundary, and that a refused write makes handleAlert return
 * false.
 */
package app.notify.alert;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.peer.BlePeer;
import app.device.peer.Peers;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

@RunWith(RobolectricTestRunner.class)
public class AlertControllerTest {
    static final UUID LEVEL = ByteUtils.toUuid("2A06");
    static final UUID NEW_ALERT = ByteUtils.toUuid(0x2A46);
    final BlePeer peer = new BlePeer("AA:BB:CC:DD:EE:18");

    AlertController connect() throws InterruptedException {
        // toUuid takes both the string and the int form of a 16-bit UUID; both forms are used
        // here.
        peer.add(ByteUtils.toUuid("1802"), LEVEL, PROPERTY_WRITE, null);
        peer.add(ByteUtils.toUuid(0x1811), NEW_ALERT, PROPERTY_WRITE, null);
        return new AlertController(Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), peer.device, null)));
    }

    /**
     * Returns the most recent write to that characteristic; it throws if nothing has been written
     * yet.
     */
    byte[] last(UUID uuid) {
        List<byte[]> w = peer.written(uuid);
        return w.get(w.size() - 1);
    }

    @Test
    public void eachAlertKindWritesItsLevel() throws Exception {
        AlertController alerts = connect();
        // Most kinds write a single byte; the heart-rate alert writes five.
        Object[][] kinds = {
                {AlertType.ALERT_FIND, new byte[]{3}}, {AlertType.ALERT_THIRD_APP, new byte[]{3}},
                {AlertType.ALERT_INCALL, new byte[]{2}}, {AlertType.ALERT_PACE, new byte[]{4}},
                {AlertType.ALERT_SMS, new byte[]{1}}, {AlertType.ALERT_STOP, new byte[]{0}},
                {AlertType.ALERT_LOVE, new byte[]{(byte) 0xFE}},
                {AlertType.ALERT_HR, new byte[]{2, 0x58, 0x02, (byte) 0xC8, 0}}};
        for (Object[] k : kinds) {
            assertTrue(alerts.triggerAlert((AlertType) k[0]));
            assertArrayEquals(k[0].toString(), (byte[]) k[1], last(LEVEL));
        }
        AlertModel pace = new AlertModel(AlertType.ALERT_PACE);
        // A pace alert carrying a dataId writes that id as its level instead of the kind's usual
        // 4.
        pace.dataId = 7;
        assertTrue(alerts.handleAlert(pace, true, true));
        assertArrayEquals(new byte[]{7}, last(LEVEL));
    }

    @Test
    public void textNotificationGoesToNewAlert() throws Exception {
        AlertController alerts = connect();
        assertTrue(alerts.handleAlert(new AlertModel(AlertType.ALERT_SMS, "Ann", "see you at eight tonight"), true, true));
        byte[] sent = last(NEW_ALERT);
        // Worked size: 2 header bytes, "Ann", a zero separator, then only 14 characters of the
        // message fit, for 20 bytes in all.
        assertArrayEquals(new byte[]{5, 1}, java.util.Arrays.copyOf(sent, 2));
        assertArrayEquals("Ann\0see you at eig".getBytes(StandardCharsets.UTF_8), java.util.Arrays.copyOfRange(sent, 2, sent.length));
        assertTrue(alerts.handleAlert(new AlertModel(AppSource.WECHAT, "Bo", "hi"), false, true));
        // An alert from an app source has a three-byte header and, being short, goes out whole.
        assertArrayEquals(new byte[]{(byte) 0xFA, 1, 0, 'B', 'o', 0, 'h', 'i'}, last(NEW_ALERT));
        // an app's alert fits one 20-byte packet too, and a cut never splits a character
        assertTrue(alerts.handleAlert(new AlertModel(AppSource.WECHAT, "Bo", "see you at eight tonight"), false, true));
        assertEquals(20, last(NEW_ALERT).length);
        assertTrue(alerts.handleAlert(new AlertModel(AlertType.ALERT_SMS, "Ann", "你好你好你好"), true, true));
        sent = last(NEW_ALERT);
        // Each of these characters takes three UTF-8 bytes. The 6 bytes of header, name and
        // separator leave 14, which fit four characters (12 bytes) but not a fifth, so the write
        // stops at 18 bytes.
        assertArrayEquals("Ann\0你好你好".getBytes(StandardCharsets.UTF_8), java.util.Arrays.copyOfRange(sent, 2, sent.length));
        peer.refuseWrites = true;
        assertFalse(alerts.handleAlert(new AlertModel(AlertType.ALERT_SMS, "Ann", "x"), true, true));
    }
}
