package app.device.peer;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import bluetooth.callback.ByteUtils;

/**
 * Stand-in part of a device (not the device): the data it holds, on a {@link BlePeer}. The sync
 * service answers time headers, sends the records its caller gave for a data type as indexed
 * packets, and confirms; the "pro" sensor service negotiates the protocol version and descriptor
 * its caller gave and then streams the caller's packets; a legacy sensor characteristic streams
 * the caller's packets while started. Packets go out from a thread of their own, as a device's
 * notifications come while the app waits for them.
 */
public class DataPeer {
    public static final UUID SERVICE = ByteUtils.toUuid("FEE1");
    public static final UUID SENSOR_COMMAND = ByteUtils.toUuid(1);
    public static final UUID SENSOR_DATA = ByteUtils.toUuid(2);
    public static final UUID CONTROL = ByteUtils.toUuid(4);
    public static final UUID DATA = ByteUtils.toUuid(5);

    /**
     * Records of one data type from one time (null: whatever time is asked): the size the header
     * reports and the packets without their index; a null packet is lost on the way.
     */
    public static class Block {
        final int type;
        final Calendar time;
        final int size;
        final byte[][] packets;

        Block(int type, Calendar time, int size, byte[][] packets) {
            this.type = type;
            this.time = time;
            this.size = size;
            this.packets = packets;
        }
    }

    public final BlePeer peer;
    public final List<Block> blocks = Collections.synchronizedList(new ArrayList<>());
    public final Queue<byte[][]> streams = new ConcurrentLinkedQueue<>();
    public int version;
    public byte[] descriptor;
    private Block current;

    public DataPeer(BlePeer peer) {
        this.peer = peer;
        peer.add(SERVICE, CONTROL, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        peer.add(SERVICE, DATA, PROPERTY_NOTIFY, null);
        peer.add(SERVICE, SENSOR_COMMAND, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        peer.add(SERVICE, SENSOR_DATA, PROPERTY_NOTIFY, null);
        peer.onWrite(CONTROL, this::control);
    }

    public void records(int type, Calendar time, int size, byte[]... packets) {
        blocks.add(new Block(type, time, size, packets));
    }

    /**
     * Answers the sensor commands with this protocol version (and, for 4, this descriptor); each
     * start sends the next of the streams.
     */
    public void sensor(int version, byte[] descriptor, byte[][]... streams) {
        this.version = version;
        this.descriptor = descriptor;
        this.streams.addAll(Arrays.asList(streams));
        peer.onWrite(SENSOR_COMMAND, this::sensorCommand);
    }

    /**
     * A legacy sensor characteristic: 1 starts the next stream, 0 stops, 2 keeps it going.
     */
    public void legacy(UUID service, UUID characteristic, byte[][]... streams) {
        this.streams.addAll(Arrays.asList(streams));
        peer.add(service, characteristic, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        peer.onWrite(characteristic, w -> {
            if (w.length == 1 && w[0] == 1) send(characteristic, streams(), null);
            return Collections.emptyList();
        });
    }

    /** Sends these packets of a started sensor stream now. */
    public void stream(byte[]... packets) {
        send(SENSOR_DATA, packets, null);
    }

    private byte[][] streams() {
        byte[][] next = streams.poll();
        return next == null ? new byte[0][] : next;
    }

    private List<BlePeer.Reply> sensorCommand(byte[] w) {
        UUID c = SENSOR_COMMAND;
        if (w.length == 0) return reply(c, 0x10, 1, 1);
        switch (w[0]) {
            case 1:
                return reply(c, 0x10, 1, 1, version);
            case 2:
                send(SENSOR_DATA, streams(), null);
                return Collections.emptyList();
            case (byte) 0xFC:
                return Collections.singletonList(new BlePeer.Reply(c, BandPeer.genericReply(w, descriptor)));
            default:
                return Collections.emptyList();
        }
    }

    private List<BlePeer.Reply> control(byte[] w) {
        switch (w[0]) {
            case 1: {
                Calendar asked = Calendar.getInstance();
                asked.clear();
                asked.set((w[2] & 0xFF) | ((w[3] & 0xFF) << 8), w[4] - 1, w[5], w[6], w[7], w[8]);
                current = null;
                synchronized (blocks) {
                    for (Block b : blocks) {
                        if (b.type == w[1] && (b.time == null || !b.time.before(asked))) {
                            current = b;
                            break;
                        }
                    }
                }
                return Collections.singletonList(new BlePeer.Reply(CONTROL,
                        header(1, current == null ? 0 : current.size, current == null || current.time == null ? asked : current.time)));
            }
            case 2:
                send(DATA, current == null ? new byte[0][] : current.packets, new byte[]{0x10, 2, 1});
                return Collections.emptyList();
            case 4: {
                int total = 0;
                for (Block b : blocks) if (b.type == 1) total += b.size;
                return Collections.singletonList(new BlePeer.Reply(CONTROL,
                        ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x10).put((byte) 4).put((byte) 1).putInt(total).array()));
            }
            case 5:
                new Thread(() -> {
                    pause();
                    for (Block b : new ArrayList<>(blocks)) {
                        if (b.type != 1) continue;
                        peer.notify(CONTROL, header(5, b.size, b.time));
                        packets(DATA, b.packets);
                    }
                    peer.notify(CONTROL, new byte[]{0x10, 5, 1});
                }).start();
                return Collections.emptyList();
            default:
                return reply(CONTROL, 0x10, w[0], 1);
        }
    }

    /**
     * {@code 10 op 01}, then the size and the time: year, month 1-12, day, hour, minute, second
     * and the zone in quarters of an hour.
     */
    private static byte[] header(int op, int size, Calendar t) {
        return ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x10).put((byte) op).put((byte) 1)
                .putInt(size).putShort((short) t.get(Calendar.YEAR)).put((byte) (t.get(Calendar.MONTH) + 1))
                .put((byte) t.get(Calendar.DAY_OF_MONTH)).put((byte) t.get(Calendar.HOUR_OF_DAY))
                .put((byte) t.get(Calendar.MINUTE)).put((byte) t.get(Calendar.SECOND))
                .put((byte) (t.getTimeZone().getOffset(t.getTimeInMillis()) / 900000)).array();
    }

    private static List<BlePeer.Reply> reply(UUID c, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) value[i] = (byte) bytes[i];
        return Collections.singletonList(new BlePeer.Reply(c, value));
    }

    private void send(UUID characteristic, byte[][] packets, byte[] end) {
        new Thread(() -> {
            pause();
            packets(characteristic, packets);
            if (end != null) peer.notify(CONTROL, end);
        }).start();
    }

    /**
     * Sensor packets go as given; sync packets after their index (0, 1, ... wrapping at 255). A
     * lost one only takes its index.
     */
    private void packets(UUID characteristic, byte[][] packets) {
        for (int i = 0; i < packets.length; i++) {
            if (packets[i] == null) continue;
            byte[] p = packets[i];
            if (characteristic.equals(DATA)) {
                p = new byte[packets[i].length + 1];
                p[0] = (byte) i;
                System.arraycopy(packets[i], 0, p, 1, packets[i].length);
            }
            peer.notify(characteristic, p);
        }
    }

    private static void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException ignored) {
        }
    }
}
