/*
 * Holds the helpers the update tests share. They connect a BleDevice to a peer and wait for the
 * connection, and write seeded random firmware bytes to a temp file. They also count the bytes
 * written to a characteristic and provide a callback that keeps what it heard for the assertions.
 */
package app.dfu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;

import app.device.peer.BlePeer;
import app.device.peer.Peers;
import app.heartrate.uuid.progress.ProgressInfo;
import bluetooth.callback.BleDevice;

/** Connects a BleDevice to a peer; a firmware file; a listener that keeps what it heard. */
class Link {
    static BleDevice connect(BlePeer peer) throws InterruptedException {
        // Peers.connect wraps the device callback, calls connect, and asserts that onConnected
        // arrived within about 10 s.
        return Peers.connect(new BleDevice(RuntimeEnvironment.getApplication(), peer.device, null));
    }

    static byte[] firmware(int size, long seed) throws Exception {
        byte[] data = new byte[size];
        // A fixed seed gives the same bytes on every run, and different seeds give different
        // images, which the prefix tests need.
        new Random(seed).nextBytes(data);
        return data;
    }

    static String file(byte[] data) throws Exception {
        // Each call makes a new file, so no two tests share one.
        File f = File.createTempFile("firmware", ".bin");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f.getPath();
    }

    static int sent(BlePeer peer, java.util.UUID uuid) {
        // Sums the lengths of every write recorded for that characteristic. The total grows across
        // uploads until the peer's record is cleared.
        return peer.written(uuid).stream().mapToInt(b -> b.length).sum();
    }

    static class Heard implements DfuProgressCallback {
        /**
         * A CopyOnWriteArrayList and volatile fields let the test thread read what callbacks on
         * another thread stored.
         */
        final List<Object> events = new CopyOnWriteArrayList<>();
        volatile Boolean result;
        volatile ProgressInfo last;

        public void onStart(int total) {
            events.add("start");
        }

        public void onProgress(ProgressInfo info) {
            last = info;
        }

        public void onResult(boolean ok) {
            result = ok;
        }

        public void onProgress(int error) {
            events.add(error);
        }

        public void onResult(FirmwareType type, ProgressInfo info) {
            events.add(type);
        }
    }
}
