package app.device.peer;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import bluetooth.callback.ByteUtils;

/**
 * Stand-in for a band or shoe (not the device): a {@link BlePeer} with the Device Information
 * service, the feature characteristic, and the vendor service's current time, battery level,
 * realtime steps and command characteristics. What it reports (versions, ids, product, features,
 * battery, steps) is what its caller gives; the feature query is answered for the op written,
 * and the time written is kept as its clock. {@link #legacy} adds the older band's link.
 */
public class BandPeer extends BlePeer {
    public static final UUID DEVICE_INFO = ByteUtils.toUuid("180A");
    public static final UUID FEATURES = ByteUtils.toUuid(20);
    public static final UUID VENDOR = ByteUtils.toUuid("FEE0");
    public static final UUID CURRENT_TIME = ByteUtils.toUuid("2A2B");
    public static final UUID BATTERY = ByteUtils.toUuid("2A19");
    public static final UUID STEPS = ByteUtils.toUuid(0x07);
    public static final UUID COMMAND = ByteUtils.toUuid(0x03);
    public static final UUID VIBRATE = ByteUtils.uuidFromHex("FF03");

    /**
     * @param features the feature bytes (version, groups, sets) answered to the feature query;
     *                 null leaves the feature characteristic out
     */
    public BandPeer(String address, String firmware, String serial, byte[] systemId, int productId,
                    int productVersion, byte[] features, int battery, int steps) {
        super(address);
        add(DEVICE_INFO, ByteUtils.toUuid("2A26"), PROPERTY_READ, firmware.getBytes(StandardCharsets.UTF_8));
        add(DEVICE_INFO, ByteUtils.toUuid("2A28"), PROPERTY_READ, firmware.getBytes(StandardCharsets.UTF_8));
        add(DEVICE_INFO, ByteUtils.toUuid("2A23"), PROPERTY_READ, systemId);
        add(DEVICE_INFO, ByteUtils.toUuid("2A25"), PROPERTY_READ, serial.getBytes(StandardCharsets.UTF_8));
        add(DEVICE_INFO, ByteUtils.toUuid("2A50"), PROPERTY_READ, ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 1).putShort((short) 0x0157).putShort((short) productId).putShort((short) productVersion).array());
        if (features != null) features(features);
        add(VENDOR, CURRENT_TIME, PROPERTY_WRITE, null);
        add(VENDOR, BATTERY, PROPERTY_READ, new byte[]{(byte) battery});
        add(VENDOR, STEPS, PROPERTY_READ | PROPERTY_NOTIFY, stepBytes(steps));
        add(VENDOR, COMMAND, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
    }

    /**
     * The feature bytes (version, groups, sets) answered to the feature query from now on.
     */
    public void features(byte[] features) {
        if (find(FEATURES) == null) add(DEVICE_INFO, FEATURES, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        onWrite(FEATURES, command -> Collections.singletonList(new Reply(FEATURES, genericReply(command, features))));
    }

    /**
     * Asks the app to authenticate on the auth characteristic: it answers the key with a random
     * challenge and accepts the answer when it is the challenge encrypted with AES under this
     * session key (from the caller).
     */
    public void auth(byte[] sessionKey) {
        UUID auth = ByteUtils.toUuid(0x09);
        byte[] challenge = new byte[16];
        add(ByteUtils.toUuid("FEE1"), auth, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        onWrite(auth, written -> {
            if (written[0] == 1) {
                new SecureRandom().nextBytes(challenge);
                byte[] reply = new byte[3 + challenge.length];
                reply[0] = 0x10;
                reply[1] = 1;
                reply[2] = 1;
                System.arraycopy(challenge, 0, reply, 3, challenge.length);
                return Collections.singletonList(new Reply(auth, reply));
            }
            boolean ok;
            try {
                Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"));
                ok = Arrays.equals(Arrays.copyOfRange(written, 1, written.length), aes.doFinal(challenge));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return Collections.singletonList(new Reply(auth, new byte[]{0x10, 2, (byte) (ok ? 1 : 5)}));
        });
    }

    /**
     * The older band's link (what GattPeripheral reads): a vibration characteristic (FF03), the
     * command (FF04), the fetch control (FF05), the activity data (FF07) and the connection
     * parameters (FF09, the value the caller gives) and the battery (0x06: no flags, the level). A
     * fetch (06) sends one block: a header (type 1: counts in records; the start time as the app
     * reads it; total and items) and the 3-byte records the caller gave, six to a numbered packet,
     * then a header with no items.
     */
    public void legacy(Calendar start, byte[] records, byte[] connectionParams) {
        UUID control = ByteUtils.uuidFromHex("FF05"), data = ByteUtils.uuidFromHex("FF07");
        add(VENDOR, VIBRATE, PROPERTY_NOTIFY, null);
        add(VENDOR, ByteUtils.uuidFromHex("FF04"), PROPERTY_WRITE, null);
        add(VENDOR, control, PROPERTY_WRITE, null);
        add(VENDOR, data, PROPERTY_NOTIFY, null);
        add(VENDOR, ByteUtils.uuidFromHex("FF09"), PROPERTY_READ | PROPERTY_WRITE, connectionParams);
        add(VENDOR, ByteUtils.toUuid(0x06), PROPERTY_READ, new byte[]{0, find(BATTERY).getValue()[0]});
        onWrite(control, w -> {
            List<Reply> replies = new ArrayList<>();
            if (w[0] != 0x06) return replies;
            replies.add(new Reply(data, header(start, records.length / 3)));
            for (int i = 0; i * 18 < records.length; i++) {
                byte[] packet = new byte[1 + Math.min(18, records.length - i * 18)];
                packet[0] = (byte) i;
                System.arraycopy(records, i * 18, packet, 1, packet.length - 1);
                replies.add(new Reply(data, packet));
            }
            replies.add(new Reply(data, header(start, 0)));
            return replies;
        });
    }

    private static byte[] header(Calendar t, int records) {
        return new byte[]{1, (byte) (t.get(Calendar.YEAR) - 2000), (byte) t.get(Calendar.MONTH),
                (byte) t.get(Calendar.DAY_OF_MONTH), (byte) t.get(Calendar.HOUR_OF_DAY), (byte) t.get(Calendar.MINUTE),
                (byte) t.get(Calendar.SECOND), (byte) records, (byte) (records >> 8), (byte) records, (byte) (records >> 8)};
    }

    /**
     * Takes the channel protocol on characteristics 0x16 (app writes, acks by notification) and
     * 0x17 (device sends): it acks each packet that asks for it, joins a session's payload, and
     * sends back to the module what the caller's function makes of the module and payload.
     */
    public void channel(BiFunction<Integer, byte[], byte[]> modules) {
        UUID write = ByteUtils.toUuid(0x16), notify = ByteUtils.toUuid(0x17);
        add(ByteUtils.toUuid("FEE1"), write, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        add(ByteUtils.toUuid("FEE1"), notify, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        int[] module = new int[1];
        onWrite(write, p -> {
            List<Reply> replies = new ArrayList<>();
            if (p.length < 4 || p[0] != 3) return replies;
            int flags = p[1], session = p[2] & 0xFF, start = 4;
            if ((flags & 1) != 0) {
                payload.reset();
                module[0] = (p[8] & 0xFF) | ((p[9] & 0xFF) << 8);
                start = 10;
            }
            payload.write(p, start, p.length - start);
            if ((flags & 4) != 0) replies.add(new Reply(write, new byte[]{4, (byte) session, 1, p[3]}));
            if ((flags & 2) != 0) {
                byte[] answer = modules.apply(module[0], payload.toByteArray());
                ByteBuffer packet = ByteBuffer.allocate(10 + answer.length).order(ByteOrder.LITTLE_ENDIAN)
                        .put((byte) 3).put((byte) 3).put((byte) session).put((byte) 0)
                        .putInt(answer.length).putShort((short) (int) module[0]).put(answer);
                replies.add(new Reply(notify, packet.array()));
            }
            return replies;
        });
    }

    /**
     * One final fragment {@code 80 01 C0 00}, then the op written, status 1 and the data.
     */
    public static byte[] genericReply(byte[] command, byte[] data) {
        byte[] reply = new byte[4 + 5 + data.length];
        reply[0] = (byte) 0x80;
        reply[1] = 1;
        reply[2] = (byte) 0xC0;
        System.arraycopy(command, 1, reply, 4, 4);
        reply[8] = 1;
        System.arraycopy(data, 0, reply, 9, data.length);
        return reply;
    }

    /**
     * Realtime steps as the device sends them: type 1, then the count of one foot and its front
     * part, little-endian.
     */
    public static byte[] stepBytes(int steps) {
        return ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).putInt(steps / 2).putInt(0).array();
    }

    /**
     * The wearer walks: the steps characteristic takes the new count and notifies it.
     */
    public void walk(int steps) {
        notify(STEPS, stepBytes(steps));
    }

    /**
     * The clock as last set by the app (year, month, day, hour, minute, second).
     */
    public Calendar clock() {
        List<byte[]> times = written(CURRENT_TIME);
        if (times.isEmpty()) return null;
        byte[] t = times.get(times.size() - 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(((t[1] & 0xFF) << 8) | (t[0] & 0xFF), t[2] - 1, t[3], t[4], t[5], t[6]);
        return c;
    }

}
