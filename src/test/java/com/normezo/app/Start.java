package com.normezo.app;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HexFormat;

import app.device.DualEarbudDeviceTest;
import app.device.data.ActivitySyncTaskTest;
import app.device.peer.DataPeer;
import app.device.peer.DfuResponder;
import app.device.peer.FeaturePeer;
import app.device.peer.HeldBand;
import app.device.peer.Peers;
import app.gatt.manager.DeviceHolder;

/**
 * The program's start under Robolectric (README): launches MainActivity, then reads one call a line
 * from standard input, "CHANNEL METHOD JSON-ARGUMENTS" ("CHANNEL - JSON" sends a plain message),
 * sends it through the engine as Dart would and prints the reply, what native code sent to Dart,
 * and the activity in front. With a kind of device (MainActivity.holdDevice), the program holds that
 * device's stand-in, connected.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // read in Robolectric's sandbox, whose classes are not these
        if (args.length > 0) System.setProperty("start.device", args[0]);
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String kind = System.getProperty("start.device");
        DartSide dart = kind == null ? new DartSide() : hold(kind);
        long timeout = Long.getLong("start.timeoutMs", 15000);
        long quiet = Long.getLong("start.quietMs", 500);
        System.out.println("front: " + dart.front().getClass().getName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts[0].isEmpty() || parts[0].startsWith("#")) continue;
            Object arguments = parts.length > 2 ? DartSide.fromJson(new JSONTokener(parts[2]).nextValue()) : null;
            System.out.println("> " + line.trim());
            String answer = parts.length > 1 && parts[1].equals("-")
                    ? dart.send(parts[0], arguments, timeout)
                    : dart.call(parts[0], parts.length > 1 ? parts[1] : "", arguments, timeout);
            System.out.println("reply: " + answer);
            // what native code sends to Dart until it has been quiet for a while
            for (long last = System.currentTimeMillis(); System.currentTimeMillis() - last < quiet; Thread.sleep(10)) {
                dart.idle();
                for (String sent; (sent = dart.received.poll()) != null; last = System.currentTimeMillis()) System.out.println("to dart: " + sent);
            }
            System.out.println("front: " + dart.front().getClass().getName());
        }
    }

    /** The program started holding a device of this kind (as {@link #device} gives it), connected. */
    static DartSide hold(String kind) throws InterruptedException {
        String address = "AA:BB:CC:DD:EE:01";
        device(kind, address);
        DartSide dart = DartSide.connected(address, kind);
        System.out.println("device: " + DeviceHolder.INSTANCE.getDevice().getClass().getName() + " at " + address + ", connected");
        return dart;
    }

    /**
     * The tests' stand-in of a device of this kind at this address, holding the values given here;
     * its sensor data peer, where it has one (the pair: the first bud's).
     */
    public static DataPeer device(String kind, String address) {
        switch (kind) {
            case "MILI": {
                HeldBand band = new HeldBand(address);
                // extra feature 19: the settings map on the band's channel
                band.peer.features(new byte[]{1, 3, 1, 5, 3, 0, 0, 8});
                band.features.settingsMap();
                band.peer.auth(HexFormat.of().parseHex("00112233445566778899aabbccddeeff"));
                Calendar t = new GregorianCalendar(2026, Calendar.MARCH, 14, 10, 0);
                // activity a minute: category, intensity, steps, heart rate
                band.data.records(1, t, 3, new byte[]{1, 10, 20, 70, 1, 30, 60, 95, 2, 12, 0, 72});
                // heart rate: the second, zone 0, bpm
                int second = (int) (t.getTimeInMillis() / 1000);
                band.data.records(2, t, 2, ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(second).put((byte) 0).put((byte) 70).putInt(second + 60).put((byte) 0).put((byte) 95).array());
                new DfuResponder(band.peer, 100);
                return band.data;
            }
            case "MILI_LEGACY":
                ActivitySyncTaskTest.olderBand(address, new GregorianCalendar(2026, Calendar.MARCH, 14, 10, 0));
                return null;
            case "EARBUD": {
                DataPeer data = null;
                for (String bud : new String[]{address, "AA:BB:CC:DD:EE:02"}) {
                    FeaturePeer peer = DualEarbudDeviceTest.bud(bud);
                    new DfuResponder(peer.peer, 100).flushSize = 200;
                    if (data == null) data = new DataPeer(peer.peer);
                }
                return data;
            }
            case "OTHER": {
                DataPeer data = new DataPeer(Peers.plain(address));
                new FeaturePeer(data.peer).heartRate().commands(50);
                return data;
            }
            case "SHOES":
            case "SHOES_LEP":
                return new DataPeer(Peers.plain(address));
            default:
                throw new IllegalArgumentException(kind + ": not MILI, MILI_LEGACY, SHOES, SHOES_LEP, EARBUD or OTHER");
        }
    }
}
