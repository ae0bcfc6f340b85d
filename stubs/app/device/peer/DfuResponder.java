package app.device.peer;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

import bluetooth.callback.ByteUtils;

/**
 * Stand-in for a device's firmware-upgrade side (not the device): adds the DFU service (0x1530,
 * control 0x1531, packet 0x1532) to a {@link BlePeer} and answers the three protocol generations
 * on the control characteristic, each reply computed from what was written: v5 (0xD0..0xD6),
 * opcode DFU (start, select image, stop, activate, config 0xA0, status) and the legacy one
 * (24-bit start, start data, 16-bit checksum validate, reboot). Packets are kept as the image;
 * the image held before (for resume), a busy state and how long v5 validation lasts are the caller's.
 */
public class DfuResponder {
    public static final UUID SERVICE = ByteUtils.toUuid(0x1530);
    public static final UUID CONTROL = ByteUtils.toUuid(0x1531);
    public static final UUID PACKET = ByteUtils.toUuid(0x1532);
    static final int CRC_ERR = 0x05;

    /** What the device already holds of an earlier, broken transfer. */
    public byte[] held = new byte[0];
    public volatile boolean busy;
    /** Flips a bit of the first packet received, as a link fault would. */
    public volatile boolean corrupt;
    /** The size-report interval of the opcode protocol's config (0: no config, no reports). */
    public int flushSize;
    /** v5: the status queries answered VALIDATING after 0xD5; the result comes with the last (0: at once). */
    public int validatingFor;
    public final int maxChunk;
    public final List<Integer> activated = new ArrayList<>();

    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int size, session, reportEvery, status;
    private long crc;
    private boolean legacyAwaitingData;

    public DfuResponder(BlePeer peer, int maxChunk) {
        this.maxChunk = maxChunk;
        peer.add(SERVICE, CONTROL, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        peer.add(SERVICE, PACKET, PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE, null);
        peer.onWrite(CONTROL, this::control);
        peer.onWrite(PACKET, this::packet);
    }

    public synchronized byte[] image() {
        return image.toByteArray();
    }

    private synchronized List<BlePeer.Reply> control(byte[] w) {
        int op = w[0] & 0xFF;
        switch (op) {
            case 0xD0:
                return reply(op, 1, le(5, 1), le(maxChunk, 2));
            case 0xD1: {
                List<BlePeer.Reply> out = reply(op, 1, le(busy ? 6 : status, 1), le(0, 1), le(size, 4), le(image.size(), 4));
                if (status == 3 && --validatingFor == 0) out.addAll(0, validated());
                return out;
            }
            case 0xD2:
                size = get(w, 2, 4);
                crc = get(w, 6, 4) & 0xFFFFFFFFL;
                reportEvery = Math.min(get(w, 10, 2), maxChunk);
                status = 1;
                return reply(op, 1, le(held.length, 4), le(crc32(held), 4));
            case 0xD3:
                startImage(w[1] == 0);
                status = 2;
                return reply(op, 1);
            case 0xD5:
                if (validatingFor <= 0) return validated();
                status = 3;
                return new ArrayList<>();
            case 0xD6:
                status = 0;
                activated.add(size);
                return reply(op, 1);
            case 0xA0:
                return reply(op, 1, le(flushSize > 0 ? 6 : 0, 2), le(1, 1), flushSize > 0 ? le(flushSize, 4) : new byte[0],
                        flushSize > 0 ? le(1, 1) : new byte[0]);
            case 0x01:
                if (w.length == 2 || (w.length == 5 && w[4] == (byte) 0xFF)) return reply(op, busy ? 9 : 1);
                if (w.length >= 10) {
                    size = get(w, 2, 4);
                    crc = get(w, 6, 4) & 0xFFFFFFFFL;
                    reportEvery = flushSize;
                    return reply(op, busy ? 9 : 1, le(held.length, 4), le(crc32(held), 4));
                }
                size = get(w, 1, 3);
                reportEvery = w.length >= 6 ? get(w, w.length - 2, 2) : 0;
                startImage(false);
                return reply(op, busy ? 9 : 1);
            case 0x03:
                if (w.length == 2) {
                    startImage(w[1] == 0);
                    return reply(op, 1);
                }
                legacyAwaitingData = true;
                return new ArrayList<>();
            case 0x04:
                byte[] data = image.toByteArray();
                boolean ok = w.length == 3
                        ? (ByteUtils.checksum(0xFFFF, data, 0, data.length) & 0xFFFF) == get(w, 1, 2)
                        : data.length == size && crc32(data) == crc;
                return reply(op, ok ? 1 : CRC_ERR);
            case 0x05:
                activated.add(size);
                return reply(op, 1);
            default:
                return new ArrayList<>();
        }
    }

    private synchronized List<BlePeer.Reply> packet(byte[] w) {
        if (corrupt && session == 0 && w.length > 0) w = w.clone();
        if (corrupt && session == 0 && w.length > 0) w[0] ^= 1;
        image.write(w, 0, w.length);
        session += w.length;
        List<BlePeer.Reply> out = new ArrayList<>();
        boolean done = image.size() >= size;
        if (reportEvery > 0 && (session % reportEvery == 0 || done)) {
            byte op = (byte) (w.length > 0 && status == 2 ? 0xD4 : 0x06);
            out.add(new BlePeer.Reply(CONTROL, cat(new byte[]{0x10, op}, le(status == 2 ? image.size() : session, 4))));
            if (status == 2) session = 0;
        }
        if (done && legacyAwaitingData) {
            legacyAwaitingData = false;
            out.addAll(reply(3, 1));
        }
        return out;
    }

    private List<BlePeer.Reply> validated() {
        status = 4;
        return reply(0xD5, image.size() == size && crc32(image.toByteArray()) == crc ? 1 : CRC_ERR);
    }

    private void startImage(boolean resume) {
        image.reset();
        if (resume) image.write(held, 0, held.length);
        session = 0;
    }

    static long crc32(byte[] data) {
        CRC32 c = new CRC32();
        c.update(data);
        return c.getValue();
    }

    static int get(byte[] b, int offset, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = (v << 8) | (b[offset + i] & 0xFF);
        return v;
    }

    static byte[] le(long value, int n) {
        return Arrays.copyOf(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array(), n);
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    private static List<BlePeer.Reply> reply(int op, int result, byte[]... data) {
        List<BlePeer.Reply> out = new ArrayList<>();
        out.add(new BlePeer.Reply(CONTROL, cat(new byte[]{0x10, (byte) op, (byte) result}, cat(data))));
        return out;
    }
}
