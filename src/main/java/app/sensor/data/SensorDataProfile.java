/*
 * Drives a sensor stream over two GATT characteristics of one BLE service and turns its
 * notifications into typed sample batches for a DataListener. The calls must run in order. First,
 * configure writes the sensor mask to the command characteristic and learns the protocol version
 * from the reply; at version 4 it also reads and checks a channel descriptor. Then start
 * subscribes receiveCallback to the data characteristic and writes the start command. Each
 * notification is sent, by version, to one of three parsers. These decode little-endian samples,
 * detect lost packets from an 8-bit per-packet index, and attach a timestamp delivered earlier by
 * a TIME packet. Parsing state is shared across calls: version, descriptions, indexData,
 * timeDataByType, buffer and lastIndex. A gap of more than five packets triggers restart, which
 * stops and restarts the stream on a separate thread with the same listener.
 */
package app.sensor.data;

import android.annotation.SuppressLint;

import app.ble.notify.CharacteristicReader;
import app.ble.notify.BleGenericNotifyCharacteristic;
import app.ble.notify.ValueReader;
import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import app.device.profile.CommandResponse;
import app.headset.ble.core.gatt.CharacteristicImpl;
import app.headset.ble.core.gatt.GattCharacteristic;
import app.headset.ble.core.gatt.ReceiveCallback;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds all decoding state for one device. start resets only the per-stream parts (indexes,
 * pending timestamps, the ADATA buffer); version and descriptions survive until the next
 * configure.
 */
@SuppressLint("NewApi")
public class SensorDataProfile {

    /**
     * Both UUIDs sit under BaseProfile2.serviceUuid (see createCharacteristic). The data
     * characteristic carries sensor notifications; the command one carries configure, start, stop
     * and ping writes plus their replies.
     */
    public static final UUID dataUuid = ByteUtils.createUuid(2);
    public static final UUID commandUuid = ByteUtils.createUuid(1);

    /**
     * sendControl subscribes a fresh one-shot callback on commandCharacteristic for every request,
     * so only one request should be in flight at a time.
     */
    public GattCharacteristic commandCharacteristic;
    public GattCharacteristic dataCharacteristic;

    /**
     * Used only by configure at version 4, to read the channel descriptor bytes for the requested
     * flags.
     */
    public ValueReader reader;

    /**
     * When null, parsed batches and raw packets are dropped. restart clears it at once, so packets
     * that arrive while the stream is being restarted are discarded.
     */
    public DataListener listener = null;

    /**
     * Stays -1 until configure receives a one-byte payload. receiveCallback picks the parser from
     * it, and -1 or any unknown value falls through to parseSensorData.
     */
    public int version = -1;
    /**
     * Latest TIME packet per sensor type. The next data packet of that type removes it, so the
     * timestamp lands only on that packet's first sample; a second TIME packet before any data
     * overwrites the first.
     */
    public HashMap<SensorType, TimeData> timeDataByType = new HashMap<>();

    /**
     * Last packet index and receipt time per sensor type, used for gap detection by the parse*
     * methods and by parseByDescription; start clears it.
     */
    public HashMap<SensorType, IndexData> indexData = new HashMap<>();

    /**
     * One FrequencyCounter per sensor enabled in configure. Only parseSensorData feeds them
     * through addSamples.
     */
    public HashMap<SensorType, FrequencyCounter> handlers = new HashMap<>();

    /**
     * Per-type layouts that drive handleNotify and the isPpgUint32/isEcgInt32 format switches.
     * Null until configure runs at version 4 or addDefaultDescription creates the map.
     */
    public HashMap<SensorType, ChannelConfig> descriptions;

    /**
     * Packet index of the last packet seen for a type, together with the wall-clock time it was
     * recorded.
     */
    public static class IndexData {

        public int index;
        public long timestamp;

        public IndexData(int index, long timestamp) {
            this.index = index;
            this.timestamp = timestamp;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String toString() {
            return "IndexData{" +
                    "index=" + index +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }

    /**
     * Timestamp announced by a TIME packet, plus the numeric SensorType code it applies to.
     */
    public static class TimeData {

        public int sensorType;
        public long timestamp;

        public TimeData(int sensorType, long timestamp) {
            this.sensorType = sensorType;
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "TimeData{" +
                    "sensorType=" + sensorType +
                    ", timestamp=" + timestamp +
                    '}';
        }

        public void setIndex(int index) {
        }
    }

    /**
     * The && short-circuits, so dataCharacteristic.init() is not called when the command
     * characteristic fails to initialise.
     */
    public boolean isReady() {
        return commandCharacteristic.init() && dataCharacteristic.init();
    }

    /**
     * Each SensorType code is used as a bit mask on flags; a mask with the GSENSOR and PPG bits
     * set creates two counters. An existing counter for the same type is replaced, and counters
     * for types not in flags stay in the map because it is never cleared.
     */
    public final void enableSensors(int flags) {

        if ((SensorType.GSENSOR.getCode() & flags) != 0) {
            handlers.put(SensorType.GSENSOR, new FrequencyCounter(SensorType.GSENSOR));
        }

        if ((SensorType.PPG.getCode() & flags) != 0) {
            handlers.put(SensorType.PPG, new FrequencyCounter(SensorType.PPG));
        }

        if ((SensorType.GYRO.getCode() & flags) != 0) {
            handlers.put(SensorType.GYRO, new FrequencyCounter(SensorType.GYRO));
        }

        if ((SensorType.ECG.getCode() & flags) != 0) {
            handlers.put(SensorType.ECG, new FrequencyCounter(SensorType.ECG));
        }

        if ((SensorType.TIME.getCode() & flags) != 0) {
            handlers.put(SensorType.TIME, new FrequencyCounter(SensorType.TIME));
        }

    }

    /**
     * Called at the end of start, after the start command has been written.
     */
    public final void startHandlers() {

        for (FrequencyCounter sensorHandler : handlers.values()) {
            sensorHandler.start();
        }

    }

    /**
     * Called from stop once the stop reply has been received or the wait has timed out.
     */
    public final void stopHandlers() {

        for (FrequencyCounter sensorHandler : handlers.values()) {
            sensorHandler.cancel();
        }

    }

    /**
     * Every characteristic this class uses belongs to the same service, BaseProfile2.serviceUuid.
     */
    public static CharacteristicImpl createCharacteristic(BleDevice device, UUID uuid) {
        return new CharacteristicImpl(device, BaseProfile2.serviceUuid, uuid);
    }

    /**
     * Does nothing for a type that enableSensors did not register.
     */
    public final void addSamples(SensorType sensorType, int count) {
        FrequencyCounter sensorHandler = handlers.get(sensorType);
        if (sensorHandler != null) {
            sensorHandler.addSamples(count);
        }
    }

    /**
     * Builds both characteristics from their fixed UUIDs.
     */
    public SensorDataProfile(BleDevice device) {
        this(device, createCharacteristic(device, commandUuid), createCharacteristic(device, dataUuid));
    }

    public SensorDataProfile(BleDevice device, CharacteristicImpl command, GattCharacteristic data) {
        // The descriptor reader is built over the command characteristic, so descriptor reads in
        // configure go through the same characteristic as the commands.
        this(command, data, new CharacteristicReader(new BleGenericNotifyCharacteristic(device, command::getCharacteristic)));
    }

    public SensorDataProfile(GattCharacteristic command, GattCharacteristic data, ValueReader reader) {
        commandCharacteristic = command;
        dataCharacteristic = data;

        this.reader = reader;
    }

    /**
     * Generic path for types whose layout comes from descriptions. A type with no description
     * drops the packet without notifying anyone; otherwise the frames, possibly none, are copied
     * into a batch for the listener.
     */
    public final void handleNotify(SensorType type, byte[] bytes) {

        ChannelConfig description = descriptions == null ? null : descriptions.get(type);
        if(description == null) {
            return;
        }

        List<CommonSensorData> sensorFrames = parseByDescription(type, description, bytes);
        if(listener != null) {
            ArrayList<CommonSensorData> list = new ArrayList<>(sensorFrames);
            listener.onEvent(new SensorBatch<CommonSensorData>(list));
        }
    }

    /**
     * The listener is captured and then nulled on the calling thread. Any gap check that calls
     * restart again meanwhile therefore returns at the null guard instead of starting another
     * thread, and no batch is delivered until start runs again.
     */
    public final void restart() {
        DataListener current = listener;
        if (current == null) {
            return;
        }
        listener = null;
        // the replies come on the thread that delivers these packets, so they are awaited on another
        new Thread(() -> {
            // stop may wait up to five seconds for its reply. After the command characteristic is
            // reset, start re-subscribes with the captured listener and resets the indexes, so gap
            // counting begins afresh.
            stop();
            if(commandCharacteristic instanceof CharacteristicImpl) {
                ((CharacteristicImpl)commandCharacteristic).reset();
            }
            start(current);
        }).start();
    }

    // Dispatch by the protocol version reported in the config response
    public ReceiveCallback receiveCallback = bytes -> {

        // Every notification is logged in hex before dispatch, whatever the version.
        Logger.logToFile(TAG, "OnReceived SensorData: " + ByteUtils.toHex(bytes) + ", Length: " + bytes.length);

        // Versions 2, 3 and 4 share the extended format keyed by a fixed type number; version 1
        // uses SensorType codes through parseSensorDataX; anything else, including the initial -1,
        // uses the legacy parseSensorData.
        switch (version) {
            case 2:
                parseSensorDataExtend(bytes);
                break;
            case 4:
                parseSensorDataExtend(bytes);
                break;
            case 1:
                parseSensorDataX(bytes);
                break;
            case 3:
                parseSensorDataExtend(bytes);
                break;
            default:
                parseSensorData(bytes);
                break;
        }
    };

    /**
     * The command frame is {1, flags, time}; flags=0x05 and time=10 give {0x01, 0x05, 0x0A}. Only
     * the low 8 bits of flags are sent, while enableSensors later tests the full int. Returns true
     * only when the final reply has status 1.
     */
    public boolean configure(int flags, byte time) {

        byte[] bytes = new byte[3];
        bytes[0] = (byte) 1;
        bytes[1] = (byte) flags;
        bytes[2] = time;

        CommandResponse response = sendControl(bytes);
        Logger.logToFile(TAG, "config response:" + response);
        // A null response means subscribing to the command characteristic failed; a timeout
        // instead returns a response with no data set.
        if (response == null) {
            return false;
        }

        // The version changes only when the reply carries exactly one payload byte; otherwise the
        // value from an earlier configure, or -1, stays in effect.
        byte[] versionParam = response.getPayload();
        if (versionParam != null && versionParam.length == 1) {
            version = versionParam[0];
        }

        // Version 4 runs a second phase. It reads the descriptor for the same flags, parses it
        // into descriptions, rejects it if any known type has an unexpected layout, and then sends
        // an empty command. The status of that command's reply decides success.
        if (version == 4) {
            byte[] value = reader.read(flags);
            Logger.logToFile(TAG, "descData: " + ByteUtils.toHex(value));
            if(value == null) {
                return false;
            }

            descriptions = SensorDescriptorParser.INSTANCE.parseChannelMap(value);
            Logger.logToFile(TAG, "ChannelConfig: " + descriptions);

            if(!matchDescriptions(descriptions)) {
                Logger.logToFile(TAG, "not match!");
                return false;
            }

            response = sendControl(new byte[0]);
            Logger.logToFile(TAG, "config response version 4:" + response);
        } else if (version == 3) {

            // Version 3 always sends the empty follow-up command; the check below then uses its
            // reply instead of the first one.
            response = sendControl(new byte[0]);
            Logger.logToFile(TAG, "config response new:" + response);

        } else if (response.getStatus() != 1 && version == 2) {

            // Version 2 sends the follow-up only when the first reply's status is not 1.
            response = sendControl(new byte[0]);
            Logger.logToFile(TAG, "config response new:" + response);
        }

        // For version 1 or an unknown version, the first reply's status alone decides.
        if (response == null || response.getStatus() != 1) {
            return false;
        }

        // Counters are created only after the device has accepted the configuration.
        enableSensors(flags);

        return true;
    }

    /**
     * Compares the string form of each received ChannelConfig with the layout expected for its
     * type. Results are ANDed, so one mismatch fails the whole map, but every entry is still
     * checked. Types absent from the switch, such as PP, BAROMETER or TIME, are not checked, and
     * an empty map returns true.
     */
    public final boolean matchDescriptions(HashMap<SensorType, ChannelConfig> descriptions) {

        boolean result = true;

        for (Map.Entry<SensorType, ChannelConfig> entry : descriptions.entrySet()) {
            SensorType type = entry.getKey();
            switch (type) {
                case GSENSOR:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt16Triple(), entry.getValue().toString());
                    break;
                case PPG:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt16Uint16Uint32(), entry.getValue().toString());
                    break;
                case ECG:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt16Int32(), entry.getValue().toString());
                    break;
                case NMEA:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt8Single(), entry.getValue().toString());
                    break;
                case GYRO:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt16TripleAlt(), entry.getValue().toString());
                    break;
                case ADATA:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt8Alt(), entry.getValue().toString());
                    break;
                case GEO:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt16TripleSecond(), entry.getValue().toString());
                    break;
                case SPO2:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt32Triple(), entry.getValue().toString());
                    break;
                case HR:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt8Third(), entry.getValue().toString());
                    break;
                case PRESSURE:
                    result &= DescriptionMatcher.INSTANCE.containsConfig(DescriptionMatcher.INSTANCE.getInt16Single(), entry.getValue().toString());
                    break;
            }
        }

        return result;
    }

    /**
     * Per-stream state is reset before subscribing so the first packet is not compared with an
     * index left over from an earlier stream.
     */
    public boolean start(DataListener listener) {
        this.listener = listener;
        lastIndex = -1;
        timeDataByType.clear();
        indexData.clear();
        ((Buffer) buffer).clear();
        // Subscribing before writing the start command lets notifications that follow the command
        // reach receiveCallback. On failure it returns without writing, and the handlers are not
        // started.
        if (!dataCharacteristic.subscribe(receiveCallback)) {
            Logger.logToFile(TAG, "registerDataCallback failed!!!");
            return false;
        }
        // Command byte 2 starts streaming; the handlers are started whatever the write returned.
        boolean result = commandCharacteristic.write(new byte[]{2});
        Logger.logToFile(TAG, "start ret: " + result);
        startHandlers();
        return result;
    }

    /**
     * Sends the empty command and waits for its reply before clearing the listener, so packets
     * arriving during that wait are still delivered. Returns true only for a reply with status 1.
     */
    public boolean stop() {
        CommandResponse response = sendControl(new byte[0]);
        Logger.logToFile(TAG, "stop response: " + response);

        stopHandlers();

        listener = null;
        // The result of isReady on the data characteristic is only logged and does not change the
        // return value.
        if (!dataCharacteristic.isReady()) {
            Logger.logToFile(TAG, "unregisterControlCallback failed!!!");
        }
        return (response != null && response.getStatus() == 1);
    }

    /**
     * Writes command byte 0 and does not wait for a reply.
     */
    public boolean ping() {
        return commandCharacteristic.write(new byte[]{0});
    }

    /**
     * Turns a write into a blocking request-reply: a one-shot callback stores the first reply and
     * releases a latch that is awaited for at most 5000 ms. Returns null only when subscribing
     * fails. After a timeout the response comes back without data, and callers judge it by
     * getStatus.
     */
    public final CommandResponse sendControl(byte[] bytes) {
        CommandResponse response = new CommandResponse();

        CountDownLatch countDownLatch = new CountDownLatch(1);

        ReceiveCallback callback = bytes1 -> {
            response.setData(bytes1);
            countDownLatch.countDown();
        };

        boolean b = commandCharacteristic.subscribe(callback);
        if (!b) {
            return null;
        }

        commandCharacteristic.write(bytes);

        try {
            countDownLatch.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller's thread can still see the interruption;
            // the partly filled response is returned anyway.
            Thread.currentThread().interrupt();
        }

        commandCharacteristic.isReady();
        return response;
    }

    /**
     * Collects ADATA payload bytes across notifications until a whole frame is present; 1024 bytes
     * is the most parseAdata ever holds.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(1024);

    /**
     * Index of the previous packet for the legacy parser only, shared by all sensor types in that
     * path; -1 means no packet yet.
     */
    public int lastIndex = -1;

    /**
     * Legacy layout: byte 0 is the sensor code, byte 1 an 8-bit packet index, then samples. Under
     * version 3 byte 0 is a bit position instead; 2 becomes 1<<2 = 4 before it is compared with
     * the codes.
     */
    public final void parseSensorData(byte[] bytes) {
        if (bytes == null) {
            Logger.logToFile(TAG, "sensor data is null!!!");
            return;
        }

        int len = bytes.length;
        if (len < 2) {
            Logger.logToFile(TAG, "invalid sensor data length!!!");
            return;
        }

        int type = bytes[0] & 0xFF;
        if (version == 3) {
            type = ((1 << (type)));
        }
        int index = bytes[1] & 0xFF;

        // Right after start lastIndex is -1. A first index of 0 then counts as continuous, while a
        // first index of 3 reports 3 missing packets (3 - (-1) - 1).
        int missingPackets = checkMissingPackets(index, lastIndex);
        Logger.logInfo(TAG, "flag:" + type + ",index:" + index);
        if (type == SensorType.GSENSOR.getCode()) {
            ArrayList<GsensorData> samples = new ArrayList<>();
            if (missingPackets > 0) {
                Logger.logToFile(TAG, "GSensor missingPackets:" + missingPackets);
                // This path adds one 0xFFFF placeholder sample per missing packet; parseGSensor
                // adds three.
                for (int i = 0; i < missingPackets; i++) {
                    samples.add(new GsensorData(0xFFFF, 0xFFFF, 0xFFFF));
                }
            }
            // Six bytes per sample, little-endian. The shift pair sign-extends 16 bits, so bytes
            // 0x34, 0xFF give 0xFF34, which becomes -204. A trailing fragment shorter than six
            // bytes is ignored.
            for (int i = 2; i + 5 < len; i += 6) {
                int x = (bytes[i] & 0xFF) | ((bytes[i + 1] & 0xFF) << 8);
                int y = (bytes[i + 2] & 0xFF) | ((bytes[i + 3] & 0xFF) << 8);
                int z = (bytes[i + 4] & 0xFF) | ((bytes[i + 5] & 0xFF) << 8);
                x = x << 16 >> 16;
                y = y << 16 >> 16;
                z = z << 16 >> 16;
                samples.add(new GsensorData(x, y, z));
            }

            // Counts only the real samples, e.g. a 20-byte packet gives (20-2)/6 = 3, and leaves
            // out the placeholders.
            addSamples(SensorType.GSENSOR, (len - 2) / 6);

            if (this.listener != null) {
                SensorBatch<?> event = new SensorBatch<GsensorData>(samples);
                // The batch index carries the number of missing packets rather than the packet
                // index.
                event.setIndex(missingPackets);
                this.listener.onEvent(event);
            }
        } else if (type == SensorType.GYRO.getCode()) {
            ArrayList<GyroData> samples = new ArrayList<>();

            if (missingPackets > 0) {
                Logger.logToFile(TAG, "missingPackets:" + missingPackets);
                for (int i = 0; i < missingPackets; i++) {
                    samples.add(new GyroData(0xFFFF, 0xFFFF, 0xFFFF));
                }
            }
            for (int i = 2; i + 5 < len; i += 6) {
                int x = (bytes[i] & 0xFF) | ((bytes[i + 1] & 0xFF) << 8);
                int y = (bytes[i + 2] & 0xFF) | ((bytes[i + 3] & 0xFF) << 8);
                int z = (bytes[i + 4] & 0xFF) | ((bytes[i + 5] & 0xFF) << 8);
                x = x << 16 >> 16;
                y = y << 16 >> 16;
                z = z << 16 >> 16;
                samples.add(new GyroData(x, y, z));
            }

            addSamples(SensorType.GYRO, (len - 2) / 6);

            if (this.listener != null) {
                SensorBatch<?> event = new SensorBatch<GyroData>(samples);
                event.setIndex(missingPackets);
                this.listener.onEvent(event);
            }
        } else if (type == SensorType.PPG.getCode()) {
            ArrayList<PpgData> samples = new ArrayList<>();
            if (missingPackets > 0) {
                Logger.logToFile(TAG, "PPG missingPackets:" + missingPackets);
                for (int i = 0; i < missingPackets; i++) {
                    samples.add(new PpgData(0xffffL));
                }
            }
            // PPG values are two-byte unsigned, 0 to 65535, with no sign extension.
            for (int i = 2; i + 1 < len; i += 2) {
                int v = (bytes[i] & 0xFF) | ((bytes[i + 1] & 0xFF) << 8);
                samples.add(new PpgData(v));
            }

            addSamples(SensorType.PPG, (len - 2) / 2);

            if (this.listener != null) {
                SensorBatch<?> event = new SensorBatch<PpgData>(samples);
                event.setIndex(missingPackets);
                this.listener.onEvent(event);
            }
        } else if (type == SensorType.ECG.getCode()) {
            // ECG keeps its own gap state in indexData, although lastIndex below is still updated
            // for it.
            parseEcg(bytes);
        } else {
            if (this.listener != null) {
                this.listener.onRawData(bytes);
            }
        }
        // Runs for every type, including raw packets, so consecutive packets of different sensors
        // count as one index sequence here.
        lastIndex = index;
    }

    /**
     * Version 1 layout compares byte 0 with SensorType codes. Packets shorter than three bytes, or
     * null, are ignored.
     */
    public final synchronized void parseSensorDataX(byte[] bytes) {
        Logger.logInfo(TAG, "parseSenorDataX:" + ByteUtils.toHex(bytes));
        if (bytes == null || bytes.length < 3) {
            return;
        }
        int type = bytes[0] & 0xFF;
        int index = bytes[1] & 0xFF;
        Logger.logInfo(TAG, "sensorType:" + type + ",index:" + index);
        if (type == SensorType.GSENSOR.getCode()) {
            parseGSensor(bytes);
        } else if (type == SensorType.PPG.getCode()) {
            parsePpg(bytes);
        } else if (type == SensorType.TIME.getCode()) {
            parseTime(bytes);
        } else if (type == SensorType.GEO.getCode()) {
            parseGeo(bytes);
        } else if (type == SensorType.ADATA.getCode()) {
            parseAdata(bytes);
        } else if (type == SensorType.ECG.getCode()) {
            parseEcg(bytes);
        } else if (type == SensorType.GYRO.getCode()) {
            parseGyro(bytes);
        } else {
            if (this.listener != null) {
                this.listener.onRawData(bytes);
            }
        }
    }

    /**
     * Appends the payload after the two header bytes. If it does not fit, everything buffered is
     * discarded first, and a payload larger than the whole 1024-byte buffer is dropped as well.
     */
    public final void parseAdata(byte[] bytes) {
        int payloadLength = bytes.length - 2;
        if (payloadLength > buffer.remaining()) {
            Logger.logToFile(TAG, "adata buffer full, dropping " + buffer.position() + " bytes");
            ((Buffer) buffer).clear();
            if (payloadLength > buffer.capacity()) {
                return;
            }
        }
        buffer.put(bytes, 2, payloadLength);

        // The first byte of each buffered frame holds its length minus one
        int count = buffer.get(0) & 0xFF;
        // position > count means at least count+1 bytes are buffered, which is one whole frame.
        while (buffer.position() > count) {
            byte[] oneFrame = new byte[count + 1];
            ((Buffer) buffer).flip();
            buffer.get(oneFrame);
            Logger.logToFile("HMProSensorDataProfile", "oneFrame:"+oneFrame.length+","+ByteUtils.toHex(oneFrame));
            ByteBuffer newBuffer = buffer.slice();
            ((Buffer) buffer).clear();
            if (newBuffer.capacity() > 0) {
                buffer.put(newBuffer);
            }
            count = buffer.get(0) & 0xff;
            if (this.listener != null) {
                this.listener.onEvent(new SensorBatch<AdataData>(new AdataData(oneFrame)));
            }
        }
    }

    /**
     * Layout: type, index, sensor byte, then an 8-byte timestamp at offset 3, so 11 bytes are
     * needed. From version 2 on, the sensor byte is a bit position converted to a code; at version
     * 1 it is the code itself.
     */
    public final void parseTime(byte[] data) {
        if (data.length < 11) {
            Logger.logToFile(TAG, "invalid time data length!!!");
            return;
        }
        int index = data[1] & 0xFF;

        int sensorType = data[2] & 0xFF;
        if (version >= 2) {
            sensorType = SensorType.fromBitShift(sensorType).getCode();
        }

        long timestamp = ByteUtils.readLong(data, 3);
        TimeData timeData = new TimeData(sensorType, timestamp);
        timeData.setIndex(index);
        Logger.logInfo(TAG, "timeData:" + timeData);

        // The timestamp waits here until the next data packet of that sensor takes it.
        timeDataByType.put(SensorType.fromCode(sensorType), timeData);
    }

    /**
     * Extended layout: byte 0 is a fixed type number rather than a SensorType code or bit, e.g. 0
     * for acceleration and 7 for time. Unknown numbers go to onRawData.
     */
    public final void parseSensorDataExtend(byte[] bytes) {
        Logger.logInfo(TAG, "parseSensorDataExtend:" + ByteUtils.toHex(bytes));
        if (bytes == null || bytes.length < 3) {
            return;
        }
        int type = bytes[0] & 0xFF;
        switch (type) {
            case 0:
                parseGSensor(bytes);
                break;
            case 1:
                parsePpg(bytes);
                break;
            case 2:
                parseEcg(bytes);
                break;
            case 7:
                parseTime(bytes);
                break;
            case 6:
                parseGeo(bytes);
                break;
            case 5:
                parseAdata(bytes);
                break;
            case 4:
                parseGyro(bytes);
                break;
            case 9:
                parseEvents(bytes);
                break;
            case 8:
                parseSpo2(bytes);
                break;
            case 10:
                parsePressure(bytes);
                break;
            case 14:
                // Below version 4 there is no descriptor, so a built-in layout is added to let
                // handleNotify decode these packets.
                if(version < 4) {
                    addDefaultDescription(SensorType.PP);
                }
                handleNotify(SensorType.PP, bytes);
                break;
            case 15:
                if(version < 4) {
                    addDefaultDescription(SensorType.BAROMETER);
                }
                handleNotify(SensorType.BAROMETER, bytes);
                break;
            case 16:
                // Decoded only if the version 4 descriptor supplied a layout for this type;
                // otherwise handleNotify drops it.
                handleNotify(SensorType.BODY_TEMPERATURE, bytes);
                break;
            default:
                if (this.listener != null) {
                    this.listener.onRawData(bytes);
                }
                break;
        }
    }

    /**
     * Adds the built-in layout only when the type has none yet, so a layout from a descriptor is
     * never overwritten. PP gets a single UINT_32 per frame and BAROMETER a single INT_32; other
     * types add nothing.
     */
    public final void addDefaultDescription(SensorType type) {

        if(descriptions == null) {
            descriptions = new HashMap<>();
        }

        ChannelConfig description = descriptions.get(type);
        if(description != null) {
            return;
        }

        switch (type) {
            case PP: {
                description = new ChannelConfig();
                description.getDataTypes().add(DataType.UINT_32);
                Logger.logToFile(TAG, "Add " + type + " desc: " + description);
                descriptions.put(type, description);

                break;
            }

            case BAROMETER: {
                description = new ChannelConfig();
                description.getDataTypes().add(DataType.INT_32);
                Logger.logToFile(TAG, "Add " + type + " desc: " + description);
                descriptions.put(type, description);
                break;
            }
        }

    }

    /**
     * Two-byte signed values with no gap detection. A pending timestamp goes on the first sample
     * only.
     */
    public final void parsePressure(byte[] data) {
        int length = data.length;

        ArrayList<PressureData> samples = new ArrayList<>();
        for (int index = 2; index + 1 < length; index += 2) {
            int value = (data[index] & 0xFF) | ((data[index + 1] & 0xFF) << 8);
            value = value << 16 >> 16;
            PressureData sample = new PressureData(value);
            if (index == 2) {
                TimeData timeData = timeDataByType.remove(SensorType.PRESSURE);
                if (timeData != null) {
                    sample.setTimestamp(timeData.timestamp);
                }
            }
            samples.add(sample);
        }

        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<PressureData>(samples);
            this.listener.onEvent(event);
        }
    }

    /**
     * Nine-byte records: a one-byte event type followed by an 8-byte timestamp. A 20-byte packet
     * holds records at offsets 2 and 11, and the trailing byte is ignored.
     */
    public final void parseEvents(byte[] data) {
        int length = data.length;

        ArrayList<HrData> samples = new ArrayList<>();
        for (int index = 2; index + 8 < length; index += 9) {
            int type = data[index] & 0xFF;
            long timestamp = ByteUtils.readLong(data, index + 1);
            samples.add(new HrData(timestamp, type));
        }

        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<HrData>(samples);
            this.listener.onEvent(event);
        }
    }

    /**
     * Gap handling, shared by the other parse* methods. A gap of 1 to 5 packets inserts
     * placeholder samples, here three -1 values per lost packet. A larger gap calls restart, which
     * nulls the listener at once, so this packet's batch is not delivered. The index is recorded
     * either way.
     */
    public final void parseEcg(byte[] data) {
        SensorType type = SensorType.ECG;

        int index = data[1] & 0xFF;
        int length = data.length;

        ArrayList<EcgData> samples = new ArrayList<>();

        IndexData lastIndexData = indexData.get(type);
        int missingPackets = 0;
        if(lastIndexData != null) {
            missingPackets = indexDelta(index, lastIndexData.getIndex());
            if(missingPackets > 5) {
                restart();
            } else if(missingPackets > 0) {
                for(int i = 0; i < missingPackets; i++) {
                    for(int j = 0; j < 3; j++) {
                        samples.add(new EcgData(-1L));
                    }
                }
            }
        }

        indexData.put(type, new IndexData(index, System.currentTimeMillis()));

        // Four-byte values are used when the descriptor declares ECG as INT_32, or at version 3;
        // otherwise values are 16-bit.
        if (!isEcgInt32() && (version != 3)) {
            EcgData sample;
            for (int j = 2; j + 1 < length; j += 2) {
                int v = (data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8);
                // The mask keeps 15 bits, so 0x8123 becomes 0x0123 and values stay in 0 to 32767.
                sample = new EcgData(v & 0x7FFF);
                samples.add(sample);
                if (j == 2) {
                    TimeData timeData = timeDataByType.remove(type);
                    if (timeData != null) {
                        sample.setTimestamp(timeData.timestamp);
                    }
                }
            }
        } else {
            EcgData sample;
            for (int j = 2; j + 3 < length; j += 4) {
                int v = ByteUtils.readInt(data, j);
                sample = new EcgData(v);
                samples.add(sample);
                if (j == 2) {
                    TimeData timeData = timeDataByType.remove(type);
                    if (timeData != null) {
                        sample.setTimestamp(timeData.timestamp);
                    }
                }
            }
        }
        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<>(samples);
            event.setIndex(missingPackets);
            this.listener.onEvent(event);
        }
    }

    /**
     * Follows parseEcg's gap and timestamp pattern with three 16-bit signed axes per six-byte
     * sample; each missing packet adds three 0xFFFF placeholders.
     */
    public final void parseGSensor(byte[] data) {
        SensorType type = SensorType.GSENSOR;
        int index = data[1] & 0xFF;
        int length = data.length;

        ArrayList<GsensorData> samples = new ArrayList<>();

        IndexData lastIndexData = indexData.get(type);
        int missingPackets = 0;
        if(lastIndexData != null) {
            missingPackets = indexDelta(index, lastIndexData.getIndex());
            if(missingPackets > 5) {
                restart();
            } else if(missingPackets > 0) {
                for(int i = 0; i < missingPackets; i++) {
                    for(int j = 0; j < 3; j++) {
                        samples.add(new GsensorData(0xFFFF, 0xFFFF, 0xFFFF));
                    }
                }
            }
        }

        indexData.put(type, new IndexData(index, System.currentTimeMillis()));

        GsensorData sample;
        for (int j = 2; j + 5 < length; j += 6) {
            int x = (data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8);
            int y = (data[j + 2] & 0xFF) | ((data[j + 3] & 0xFF) << 8);
            int z = (data[j + 4] & 0xFF) | ((data[j + 5] & 0xFF) << 8);
            x = x << 16 >> 16;
            y = y << 16 >> 16;
            z = z << 16 >> 16;
            sample = new GsensorData(x, y, z);
            if (j == 2) {
                TimeData timeData = timeDataByType.remove(type);
                if (timeData != null) {
                    sample.setTimestamp(timeData.timestamp);
                }
            }
            Logger.logInfo("HMProSensorDataProfile", "GSensor:" + sample);
            samples.add(sample);
        }
        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<GsensorData>(samples);
            event.setIndex(missingPackets);
            this.listener.onEvent(event);
        }
    }

    /**
     * Same decoding as parseGSensor, producing GyroData.
     */
    public final void parseGyro(byte[] data) {
        SensorType type = SensorType.GYRO;
        int index = data[1] & 0xFF;
        int length = data.length;

        ArrayList<GyroData> samples = new ArrayList<>();

        IndexData lastIndexData = indexData.get(type);
        int missingPackets = 0;
        if(lastIndexData != null) {
            missingPackets = indexDelta(index, lastIndexData.getIndex());
            if(missingPackets > 5) {
                restart();
            } else if(missingPackets > 0) {
                for(int i = 0; i < missingPackets; i++) {
                    for(int j = 0; j < 3; j++) {
                        samples.add(new GyroData(0xFFFF, 0xFFFF, 0xFFFF));
                    }
                }
            }
        }

        indexData.put(type, new IndexData(index, System.currentTimeMillis()));

        GyroData sample;
        for (int j = 2; j + 5 < length; j += 6) {
            int x = (data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8);
            int y = (data[j + 2] & 0xFF) | ((data[j + 3] & 0xFF) << 8);
            int z = (data[j + 4] & 0xFF) | ((data[j + 5] & 0xFF) << 8);
            x = x << 16 >> 16;
            y = y << 16 >> 16;
            z = z << 16 >> 16;
            sample = new GyroData(x, y, z);
            if (j == 2) {
                TimeData timeData = timeDataByType.remove(type);
                if (timeData != null) {
                    sample.setTimestamp(timeData.timestamp);
                }
            }
            samples.add(sample);
            Logger.logInfo("HMProSensorDataProfile", "GSensor:" + sample);
        }
        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<GyroData>(samples);
            event.setIndex(missingPackets);
            this.listener.onEvent(event);
        }
    }

    /**
     * Twelve bytes per sample: three little-endian 32-bit ints assembled by hand, with no masking
     * past 32 bits. The isFirst flag gives the pending timestamp to the first sample, as j == 2
     * does elsewhere. Gaps add three (-1, -1, -1) samples per lost packet.
     */
    public final void parseSpo2(byte[] data) {
        SensorType type = SensorType.SPO2;
        int index = data[1] & 0xFF;
        int length = data.length;

        ArrayList<Spo2Data> samples = new ArrayList<>();

        boolean isFirst = true;
        IndexData lastIndexData = indexData.get(type);
        int missingPackets = 0;
        if(lastIndexData != null) {
            missingPackets = indexDelta(index, lastIndexData.getIndex());
            if(missingPackets > 5) {
                restart();
            } else if(missingPackets > 0) {
                for(int i = 0; i < missingPackets; i++) {
                    for(int j = 0; j < 3; j++) {
                        samples.add(new Spo2Data(-1, -1, -1));
                    }
                }
            }
        }

        indexData.put(type, new IndexData(index, System.currentTimeMillis()));

        Spo2Data sample;
        for (int j = 2; j + 11 < length; j += 12) {
            int wavelengths1 = (data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8) | ((data[j + 2] & 0xFF) << 16) | ((data[j + 3] & 0xFF) << 24);
            int wavelengths2 = (data[j + 4] & 0xFF) | ((data[j + 5] & 0xFF) << 8) | ((data[j + 6] & 0xFF) << 16) | ((data[j + 7] & 0xFF) << 24);
            int wavelengths3 = (data[j + 8] & 0xFF) | ((data[j + 9] & 0xFF) << 8) | ((data[j + 10] & 0xFF) << 16) | ((data[j + 11] & 0xFF) << 24);
            sample = new Spo2Data(wavelengths1, wavelengths2, wavelengths3);
            if (isFirst) {
                TimeData timeData = timeDataByType.remove(type);
                if (timeData != null) {
                    sample.setTimestamp(timeData.timestamp);
                }
                isFirst = false;
            }
            samples.add(sample);
        }

        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<Spo2Data>(samples);
            event.setIndex(missingPackets);
            this.listener.onEvent(event);
        }
    }

    /**
     * Each missing packet adds nine 0xFF placeholders. The sample width follows isPpgUint32:
     * four-byte unsigned values read as long, 0 to 4294967295, or two-byte unsigned ones.
     */
    public final void parsePpg(byte[] data) {
        SensorType type = SensorType.PPG;
        int index = data[1] & 0xFF;
        int length = data.length;

        ArrayList<PpgData> samples = new ArrayList<>();

        IndexData lastIndexData = indexData.get(type);
        int missingPackets = 0;
        if(lastIndexData != null) {
            missingPackets = indexDelta(index, lastIndexData.getIndex());
            if(missingPackets > 5) {
                restart();
            } else if(missingPackets > 0) {
                for(int i = 0; i < missingPackets; i++) {
                    for(int j = 0; j < 9; j++) {
                        samples.add(new PpgData(0xFFL));
                    }
                }
            }
        }

        indexData.put(type, new IndexData(index, System.currentTimeMillis()));

        PpgData sample;
        if (isPpgUint32()) {
            for (int j = 2; j + 3 < length; j += 4) {
                long v = ByteUtils.readUnsigned(data, j, 4);
                sample = new PpgData(v);
                if (j == 2) {
                    TimeData timeData = timeDataByType.remove(type);
                    if (timeData != null) {
                        sample.setTimestamp(timeData.timestamp);
                    }
                }
                samples.add(sample);
            }
        } else {
            for (int j = 2; j + 1 < length; j += 2) {
                int v = (data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8);
                sample = new PpgData(v);
                if (j == 2) {
                    TimeData timeData = timeDataByType.remove(type);
                    if (timeData != null) {
                        sample.setTimestamp(timeData.timestamp);
                    }
                }
                Logger.logInfo(TAG, sample + "");
                samples.add(sample);
            }
        }
        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<PpgData>(samples);
            event.setIndex(missingPackets);
            this.listener.onEvent(event);
        }
    }

    /**
     * Same decoding as parseGSensor, producing GeoData.
     */
    public final void parseGeo(byte[] data) {
        SensorType type = SensorType.GEO;
        int index = data[1] & 0xFF;
        int length = data.length;

        ArrayList<GeoData> samples = new ArrayList<>();

        IndexData lastIndexData = indexData.get(type);
        int missingPackets = 0;
        if(lastIndexData != null) {
            missingPackets = indexDelta(index, lastIndexData.getIndex());
            if(missingPackets > 5) {
                restart();
            } else if(missingPackets > 0) {
                for(int i = 0; i < missingPackets; i++) {
                    for(int j = 0; j < 3; j++) {
                        samples.add(new GeoData(0xFFFF, 0xFFFF, 0xFFFF));
                    }
                }
            }
        }

        indexData.put(type, new IndexData(index, System.currentTimeMillis()));

        GeoData sample;
        for (int j = 2; j + 5 < length; j += 6) {
            int x = (data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8);
            int y = (data[j + 2] & 0xFF) | ((data[j + 3] & 0xFF) << 8);
            int z = (data[j + 4] & 0xFF) | ((data[j + 5] & 0xFF) << 8);
            x = x << 16 >> 16;
            y = y << 16 >> 16;
            z = z << 16 >> 16;
            sample = new GeoData(x, y, z);
            if (j == 2) {
                TimeData timeData = timeDataByType.remove(type);
                if (timeData != null) {
                    sample.setTimestamp(timeData.timestamp);
                }
            }
            Logger.logInfo("HMProSensorDataProfile", "GSensor:" + sample);
            samples.add(sample);
        }
        if (this.listener != null) {
            SensorBatch<?> event = new SensorBatch<GeoData>(samples);
            event.setIndex(missingPackets);
            this.listener.onEvent(event);
        }
    }

    /**
     * True only when a PPG description exists and its string form equals that of UINT_32. Before
     * any version 4 configure there is none, so the 16-bit layout is used.
     */
    public final boolean isPpgUint32() {
        if(descriptions == null) {
            return false;
        }

        ChannelConfig description = descriptions.get(SensorType.PPG);
        return description != null && description.toString().equals(DataType.UINT_32.toString());
    }

    /**
     * Same test for ECG against INT_32.
     */
    public final boolean isEcgInt32() {

        if(descriptions == null) {
            return false;
        }

        ChannelConfig description = descriptions.get(SensorType.ECG);
        return description != null && description.toString().equals(DataType.INT_32.toString());
    }

    /**
     * Legacy gap counter for 8-bit indexes. From last 10 to current 13 it gives 2; from 250 to 2
     * it gives 2-250+255 = 7 (251..255, 0, 1); from 255 to 0 it gives 0. A repeated index gives
     * -1, so no placeholders are added.
     */
    public final int checkMissingPackets(int currIndex, int lastIndex) {
        Logger.logToFile(TAG, "data index:" + currIndex + ",last index:" + lastIndex);
        boolean isContinuous = (lastIndex == 0xFF && currIndex == 0) || (lastIndex + 1 == currIndex);
        if (!isContinuous) {
            return currIndex < lastIndex ? currIndex - lastIndex + 255 : currIndex - lastIndex - 1;
        }
        return 0;
    }

    /**
     * onRawData receives packets no parser recognises; onEvent receives decoded batches.
     */
    public interface DataListener {

        void onRawData(byte[] data);

        void onEvent(SensorBatch sensorDataEvent);
    }

    /**
     * Splits the payload after the two header bytes into frames, one value per declared DataType
     * in order. Types [INT_16, UINT_32] on a 10-byte packet give one full frame, then a frame
     * holding only the INT_16, because the inner loop stops when a value no longer fits. Packets
     * under three bytes, or an empty layout, yield an empty list.
     */
    public final List<CommonSensorData> parseByDescription(SensorType sensorType, ChannelConfig description,byte[] payload) {
        List<CommonSensorData> dataList = new ArrayList<>();
        List<DataType> dataFormats = description.getDataTypes();
        if (payload == null || payload.length < 3 || dataFormats.isEmpty()) {
            return dataList;
        }
        int flag = payload[0] & 0xFF;
        int index = payload[1] & 0xFF;

        Logger.logInfo("HMProSensorDataProfile", "sensorType: " + sensorType + ", notifyType:" + flag + ", index:" + index);

        int missingPackets = getMissingCount(sensorType, index);
        if (missingPackets > 0) {
            Logger.logToFile(TAG, "Add " + sensorType + " miss data: " + missingPackets);

            // Zero-filled frames are added even when the gap then triggers restart; restart nulls
            // the listener, so handleNotify drops this batch.
            addMissing(dataList, sensorType, missingPackets, dataFormats.size());

            if(missingPackets > 5) {
                restart();
            }
        }

        indexData.put(sensorType, new IndexData(index, System.currentTimeMillis()));

        int size = payload.length;
        int cursor = 2;
        int count = 0;

        int length = dataFormats.size();
        while (cursor < size) {
            List<Number> values = new ArrayList<>();
            for(int i = 0; i < length; i++) {
                DataType dataFormat = dataFormats.get(i);
                int end = cursor + dataFormat.getSize();
                if(end > size) {
                    break;
                }
                byte[] bytes = Arrays.copyOfRange(payload, cursor, end);
                Number value = parseValue(dataFormat, bytes);
                values.add(value);
                cursor += dataFormat.getSize();
            }
            // Trailing bytes too short for another value
            if (values.isEmpty()) {
                break;
            }

            // remove() hands a pending timestamp to the first frame only; later frames get none.
            TimeData timeData = timeDataByType.remove(sensorType);
            CommonSensorData sensorFrame;
            if(timeData == null) {
                sensorFrame = new CommonSensorData(sensorType, values);
            } else {
                sensorFrame = new CommonSensorData(sensorType, values, timeData.timestamp);
            }
            dataList.add(sensorFrame);
            count++;
        }

        Logger.logToFile(TAG, "Add " + sensorType + " data: " + count);

        return dataList;
    }

    /**
     * Width comes from DataType.getSize(). Any type other than the eight integer kinds throws, and
     * the exception leaves the receive callback.
     */
    public final Number parseValue(DataType dataFormat, byte[] bytes) {
        switch (dataFormat) {
            case UINT_8:
            case UINT_16:
            case UINT_32:
            case UINT_64:
                return ByteUtils.readUnsigned(bytes, 0, dataFormat.getSize());
            case INT_8:
            case INT_16:
            case INT_32:
            case INT_64:
                return ByteUtils.readSigned(bytes, 0, dataFormat.getSize());
            default:
                throw new RuntimeException("Unsupported type: " + dataFormat);
        }
    }

    /**
     * Each placeholder frame has valueCount zeros and no timestamp.
     */
    public final void addMissing(List<CommonSensorData> dataList, SensorType sensorType, int missingPackets, int valueCount) {
        for (int i = 0; i < missingPackets; i++) {
            List<Number> values = new ArrayList<>();
            for(int j = 0; j < valueCount; j++) {
                values.add(0);
            }
            dataList.add(new CommonSensorData(sensorType, values));
        }
    }

    /**
     * With no earlier index, which is the case after every start, the current index itself is
     * returned. A first packet with index 0 counts no gap, while index 7 counts 7, enough to call
     * restart.
     */
    public final int getMissingCount(SensorType sensorType, int currIndex) {
        IndexData lastIndexData = indexData.get(sensorType);
        if (lastIndexData == null) {
            return currIndex;
        }
        return indexDelta(currIndex, lastIndexData.getIndex());
    }

    // Gap between two 8-bit packet indexes, taking the wrap-around into account
    public final int indexDelta(int currIndex, int lastIndex) {
        int delta;
        // From 10 to 11 the delta is 0 and from 10 to 14 it is 3. After a wrap, 250 to 3 gives
        // 255-250+3 = 8 (251..255, 0, 1, 2).
        if (lastIndex + 1 == currIndex || ((lastIndex == 0xFF) && (currIndex == 0))) {
            delta = 0;
        } else {
            if (currIndex > lastIndex) {
                delta = currIndex - lastIndex - 1;
            } else if (currIndex != lastIndex) {
                delta = 0xFF - lastIndex + currIndex;
            } else {
                // A repeated index counts as 255 missing packets, which is above the restart
                // threshold of 5 used by the callers.
                delta = 0xFF;
            }
        }

        Logger.logInfo(TAG, "index delta:" + delta);
        return delta;
    }

    /**
     * Tag used for the log entries written by this class.
     */
    private final static String TAG = "HMProSensorDataProfile";
}
