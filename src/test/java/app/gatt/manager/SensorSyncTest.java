package app.gatt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.peer.DataPeer;
import app.device.peer.HeldBand;
import app.device.profile.ProfileUtils;
import app.proto.measurement.ActivityDataFragment;
import app.proto.measurement.TimestampMessage;
import app.proto.measurement.Transfer;

/** startSyncDeviceSensorData streams the band's records to Dart as Transfer messages: START, DATA, STOP. */
@RunWith(RobolectricTestRunner.class)
public class SensorSyncTest {
    final Calendar t0 = Calendar.getInstance();

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    /** The Transfers of the sync of this type, until its first STOP and a while after. */
    List<Transfer> sync(HeldBand held, int type) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("type", type);
        args.put("time", t0.getTimeInMillis());
        assertEquals("success null", held.call("startSyncDeviceSensorData", args));
        List<Transfer> got = new ArrayList<>();
        for (int i = 0, after = 0; i < 1000 && after < 20; i++) {
            if (!got.isEmpty() && got.get(got.size() - 1).getStage() == Transfer.Stage.STOP) after++;
            Thread.sleep(10);
            held.dart.idle();
            for (String s; (s = held.dart.received.poll()) != null; ) {
                assertTrue(s, s.startsWith(HeldBand.CHANNEL + " startSyncDeviceSensorData <"));
                Transfer t = Transfer.getDefaultInstance().getParserForType().parseFrom(
                        BluePluginWritesTest.bytes(s.substring(s.indexOf('<') + 1, s.length() - 1)));
                if (t.getActivityType().getNumber() == type) got.add(t);
            }
        }
        return got;
    }

    @Test
    public void eachKindStreamsItsRecords() throws Exception {
        t0.clear();
        t0.set(2026, 2, 14, 10, 0);
        HeldBand held = new HeldBand("AA:BB:CC:DD:EE:33").start();
        long second = t0.getTimeInMillis() / 1000 + 60;
        ByteBuffer pai = ByteBuffer.allocate(69).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).putInt((int) second).putInt(0);
        for (int i = 0; i < 7; i++) pai.putFloat(i);
        pai.putFloat(1.5f).putFloat(2.5f).putFloat(3.5f).putShort((short) 10).putShort((short) 20).putShort((short) 30)
                .putFloat(4.5f).putFloat(75.5f).putShort((short) 58).putShort((short) 190).put((byte) 0).put((byte) 0);
        held.data.records(1, t0, 2, new byte[]{1, 10, 20, 70, 2, 12, 22, 72});
        held.data.records(2, t0, 1, ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).putInt((int) second).put((byte) 0).put((byte) 2).array());
        held.data.records(13, t0, 69, Arrays.copyOf(pai.array(), 20), Arrays.copyOfRange(pai.array(), 20, 69));
        held.data.records(16, t0, 5, new byte[]{1, 2, 3}, new byte[]{4, 5});
        held.data.records(3, t0, 10, new byte[]{7, 0, 0, 0, 9}, new byte[]{0, 0, 0, 2, 1});
        String hr = hex(TimestampMessage.newBuilder().setCount(2)
                .setTimestamp(second * 1000 + ProfileUtils.getDstOffset(Calendar.getInstance())).build().toByteArray());
        // activity (its block's start to the second, intensity, steps, category), heart rate, total PAI, PPG samples, ECG status, count and samples
        String activity = hex(ActivityDataFragment.newBuilder().setTimestamp(t0.getTimeInMillis()
                + ProfileUtils.getDstOffset(Calendar.getInstance())).build().toByteArray());
        String[][] data = {{activity, "080c10161802"}, {hr}, {"00009742"}, {"10011002100310041005"}, {"1001180220072009"}};
        for (int type = 0; type < 5; type++) {
            List<Transfer> got = sync(held, type);
            List<Transfer.Stage> stages = new ArrayList<>();
            for (Transfer t : got) stages.add(t.getStage());
            // activity: STOP after its DATA, and again on the task's status
            List<Transfer.Stage> expected = new ArrayList<>(Arrays.asList(Transfer.Stage.START, Transfer.Stage.DATA, Transfer.Stage.STOP));
            if (type == 0) expected.add(Transfer.Stage.STOP);
            assertEquals("type " + type, expected, stages);
            String payload = hex(got.get(1).getPayload().toByteArray());
            for (String part : data[type]) assertTrue(type + ": " + payload, payload.contains(part));
        }

        // a packet lost on every try: the block is asked for three times, and the sync still ends, with no fragments
        held.data.blocks.clear();
        held.data.records(1, t0, 2, new byte[]{2, 12, 22, 72}, null);
        long asked = fetches(held);
        List<Transfer> lost = sync(held, 0);
        assertEquals(3, fetches(held) - asked);
        assertEquals(Transfer.Stage.STOP, lost.get(lost.size() - 1).getStage());
        assertTrue(lost.get(1).getPayload().isEmpty());
    }

    /** The band's data fetches so far (control 02). */
    static long fetches(HeldBand held) {
        return held.peer.written(DataPeer.CONTROL).stream().filter(w -> w[0] == 2).count();
    }
}
