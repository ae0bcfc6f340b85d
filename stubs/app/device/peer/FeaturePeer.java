package app.device.peer;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import bluetooth.callback.ByteUtils;

/**
 * Stand-in for a band's or earbud's features (not the device): adds to a {@link BlePeer} the
 * heart-rate service, the LF event, speech, sport and user-info characteristics, answers the
 * command characteristic's settings, earbud and music-state commands, and takes the settings map
 * on a band's channel. Each answer is computed from the bytes written; heart-rate readings,
 * events, the music state and what the band reports to a query come from its caller.
 */
public class FeaturePeer {
    public static final UUID VENDOR = ByteUtils.toUuid("FEE0");
    public static final UUID BASE = ByteUtils.toUuid("FEE1");
    public static final UUID HEART_RATE = ByteUtils.toUuid("180D");
    public static final UUID HR_CONTROL = ByteUtils.toUuid("2A39");
    public static final UUID HR_MEASUREMENT = ByteUtils.toUuid("2A37");
    public static final UUID COMMAND = ByteUtils.toUuid(0x03);
    public static final UUID BATTERY = ByteUtils.toUuid(0x06);
    public static final UUID USER_INFO = ByteUtils.toUuid(0x08);
    public static final UUID SPORT = ByteUtils.toUuid(0x0f);
    public static final UUID LF = ByteUtils.toUuid(0x10);
    public static final UUID SPEECH_CONTROL = ByteUtils.toUuid(0x12);
    public static final UUID SPEECH_RESULT = ByteUtils.toUuid(0x13);

    public final BlePeer peer;
    /** Settings written with command 06: key to value bytes. */
    public final Map<Integer, byte[]> settings = new HashMap<>();
    /** Earbud alert settings written with command 30: category to {enabled, value, code}. */
    public final Map<Integer, int[]> alerts = new HashMap<>();
    /** What the band reports to a one-byte command query (11 resource info, ...), from its caller. */
    public final Map<Integer, byte[]> reports = new HashMap<>();
    /** Settings groups written through the settings map: group id to the group's bytes. */
    public final Map<Integer, byte[]> groups = new LinkedHashMap<>();
    public volatile boolean linkSwitched;
    public volatile byte[] music = {0, 0, 0, 0, 0, 0};

    public FeaturePeer(BlePeer peer) {
        this.peer = peer;
    }

    /**
     * The heart-rate service: its control point takes 15 mode operation (realtime readings on
     * when both are 1) and 14 interval.
     */
    public FeaturePeer heartRate() {
        peer.add(HEART_RATE, HR_CONTROL, PROPERTY_WRITE, null);
        peer.add(HEART_RATE, HR_MEASUREMENT, PROPERTY_NOTIFY, null);
        return this;
    }

    /**
     * Whether the last mode written turned realtime readings on.
     */
    public boolean realtime() {
        byte[] w = last(0x15);
        return w != null && w.length >= 3 && w[1] == 1 && w[2] == 1;
    }

    /**
     * The measurement interval last written, -1 when none was.
     */
    public int interval() {
        byte[] w = last(0x14);
        return w == null || w.length < 2 ? -1 : w[1] & 0xFF;
    }

    private byte[] last(int command) {
        List<byte[]> written = peer.written(HR_CONTROL);
        synchronized (written) {
            for (int i = written.size() - 1; i >= 0; i--) if (written.get(i)[0] == command) return written.get(i);
        }
        return null;
    }

    /**
     * The wearer's heart beats at this rate: sent as a reading while realtime measuring is on.
     */
    public boolean beat(int bpm) {
        if (!realtime()) return false;
        peer.notify(HR_MEASUREMENT, new byte[]{0, (byte) bpm});
        return true;
    }

    /**
     * The LF event characteristic, the speech control and result characteristics, the sport
     * characteristic and the user-info characteristic.
     */
    public FeaturePeer events() {
        peer.add(VENDOR, LF, PROPERTY_NOTIFY, null);
        peer.add(BASE, SPEECH_CONTROL, PROPERTY_READ | PROPERTY_NOTIFY, new byte[]{0});
        peer.add(BASE, SPEECH_RESULT, PROPERTY_READ, new byte[]{0});
        peer.add(BASE, SPORT, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        peer.add(BASE, USER_INFO, PROPERTY_WRITE, null);
        // show, notify and heart are not answered; the other states get a success reply
        peer.onWrite(SPORT, w -> w[0] >= 6 ? Collections.emptyList() : reply(SPORT, w[0], 1, null, false));
        return this;
    }

    public void lfEvent(byte... value) {
        peer.notify(LF, value);
    }

    public void speech(byte... value) {
        peer.notify(SPEECH_CONTROL, value);
    }

    /**
     * The wearer changes the sport session's state on the device (11 state).
     */
    public void sportState(int state) {
        peer.notify(SPORT, new byte[]{0x11, (byte) state});
    }

    /**
     * The command characteristic (and an earbud's battery): settings 06 key 00 value (06 key
     * reads it back), earbud ready 2B, PAI data 3B (taken), link switch 06 36 00 01, alert settings 30 enabled 0F value(4) code, and the music
     * state query 30 01 F1 category answered with status 4 and the music state.
     */
    public FeaturePeer commands(int battery) {
        if (peer.find(COMMAND) == null) peer.add(VENDOR, COMMAND, PROPERTY_WRITE | PROPERTY_NOTIFY, null);
        peer.add(VENDOR, BATTERY, PROPERTY_READ, new byte[]{0, (byte) battery});
        peer.onWrite(COMMAND, this::command);
        return this;
    }

    private List<BlePeer.Reply> command(byte[] w) {
        int cmd = w[0] & 0xFF;
        if (w.length == 1 && reports.containsKey(cmd)) return reply(COMMAND, w[0], 1, reports.get(cmd), false);
        if (cmd == 0x2B || cmd == 0x3B) return reply(COMMAND, w[0], 1, null, false);
        if (cmd == 0x06 && w.length == 2) {
            byte[] value = settings.get(w[1] & 0xFF);
            return reply(COMMAND, w[0], value == null ? 2 : 1, value, false);
        }
        if (cmd == 0x06 && w.length >= 3) {
            if (w[1] == 0x36) linkSwitched = true;
            else settings.put(w[1] & 0xFF, java.util.Arrays.copyOfRange(w, 3, w.length));
            return reply(COMMAND, w[0], 1, new byte[0], true);
        }
        if (cmd == 0x30 && w.length == 4 && (w[2] & 0xFF) == 0xF1) return reply(COMMAND, w[0], 4, music, true);
        if (cmd == 0x30 && w.length == 8) {
            alerts.put(w[7] & 0xFF, new int[]{w[1], ByteUtils.toInt(w, 3, 4), w[7]});
            return reply(COMMAND, w[0], 1, new byte[0], true);
        }
        return reply(COMMAND, w[0], 2, null, false);
    }

    /**
     * The settings map: the settings module (10) on the band's channel ({@link BandPeer#channel}),
     * keeping the groups written in {@link #groups}.
     */
    public FeaturePeer settingsMap() {
        ((BandPeer) peer).channel((module, payload) -> {
            byte[] answer = module == 10 ? settings(groups, payload, true) : null;
            return answer == null ? new byte[0] : answer;
        });
        return this;
    }

    /**
     * The settings module's answer to a payload: a write {@code [5, n, groups]} keeps each group
     * (id, version, flag, count, then elements: key, tag and the value the tag sizes) and is
     * answered {@code [6, 1]} ({@code [6, 0]} and nothing kept when not accepted); a query
     * {@code [3, save, n, ids]} gets {@code [4, 1, n, the groups kept of those]}; else null.
     */
    public static byte[] settings(Map<Integer, byte[]> groups, byte[] p, boolean accept) {
        if (p.length > 1 && p[0] == 5) {
            for (int i = 0, at = 2; i < p[1]; i++) {
                int end = groupEnd(p, at);
                if (accept) groups.put((int) p[at], Arrays.copyOfRange(p, at, end));
                at = end;
            }
            return new byte[]{6, (byte) (accept ? 1 : 0)};
        }
        if (p.length < 3 || p[0] != 3) return null;
        List<byte[]> kept = new ArrayList<>();
        for (int i = 0; i < p[2]; i++) if (groups.containsKey((int) p[3 + i])) kept.add(groups.get((int) p[3 + i]));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(4);
        out.write(1);
        out.write(kept.size());
        for (byte[] group : kept) out.write(group, 0, group.length);
        return out.toByteArray();
    }

    /** Tags: 01 int (2 bytes), 30 time (2), 20 string (to its zero), else one byte. */
    private static int groupEnd(byte[] p, int start) {
        int at = start + 4;
        for (int i = 0; i < p[start + 3]; i++) {
            int tag = p[at + 1];
            at += 2;
            if (tag == 0x20) {
                while (p[at] != 0) at++;
                at++;
            } else {
                at += tag == 0x01 || tag == 0x30 ? 2 : 1;
            }
        }
        return at;
    }

    /**
     * {@code 10 command status data}, with the data length after the status in the long form.
     */
    static List<BlePeer.Reply> reply(UUID uuid, byte command, int status, byte[] data, boolean withLength) {
        int n = data == null ? 0 : data.length;
        int head = withLength ? 5 : 3;
        byte[] r = new byte[head + n];
        r[0] = 0x10;
        r[1] = command;
        r[2] = (byte) status;
        if (withLength) {
            r[3] = (byte) n;
            r[4] = (byte) (n >> 8);
        }
        if (n > 0) System.arraycopy(data, 0, r, head, n);
        return Collections.singletonList(new BlePeer.Reply(uuid, r));
    }
}
