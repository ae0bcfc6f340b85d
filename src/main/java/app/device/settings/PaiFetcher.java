/*
 * Pulls one PAI record from a device over the sync channel and decodes it. fetchPaiData installs
 * two listeners: a data listener that joins numbered packets into a buffer, and a control listener
 * that ends the transfer. It then starts the transfer with sendSyncStop, waits until packets stop
 * arriving, and passes the joined bytes to parsePaiData. lastIndex is shared between the data
 * listener and fetchPaiData and is reset to -1 at each fetch, so the first packet must carry index
 * 0.
 */
package app.device.settings;

import app.cache.log.Logger;
import app.device.data.SyncProfile;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaiFetcher extends SyncProfile {
    /**
     * Index of the last accepted packet, or -1 before any packet has arrived. Read and written by
     * the data listener that fetchPaiData installs.
     */
    public int lastIndex = -1;

    public PaiFetcher(BleDevice device) {
        super(device);
    }

    // little-endian record; fields after the base block depend on the version byte
    public final PaiData parsePaiData(byte[] bytes) {
        // Null or empty input is logged and returns null. The base block is 69 bytes: version 1,
        // time 4, timezone 4, seven scores 28, three zone PAI floats 12, three zone minutes 6,
        // daily and total PAI 8, rest and max heart rate 4, index 1, type 1. Version 2 adds 28
        // bytes of next scores (97 total), version 4 adds gender and age (99), and version 5 adds
        // three zone limits (102). A shorter array throws ArrayIndexOutOfBoundsException, which
        // fetchPaiData catches and turns into null.
        if (bytes != null && bytes.length != 0) {
            PaiData dt = new PaiData();
            int version = bytes[0] & 255;
            int index = 1;
            // Each byte is masked with 255 to drop sign extension before it is shifted, so bytes
            // 01 00 00 00 give 1.
            long time = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24);
            long timezone = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24);
            float[] activityScores = new float[7];
            int count = activityScores.length;

            for (int i = 0; i < count; ++i) {
                // Float.intBitsToFloat reinterprets the assembled 32 bits, so the bytes 00 00 80
                // 3F decode to 1.0f.
                activityScores[i] = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
            }

            float lowZonePai = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
            float mediumZonePai = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
            float highZonePai = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
            // Two-byte fields are unsigned and range from 0 to 65535.
            int lowZoneMin = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8);
            int mediumZoneMin = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8);
            int highZoneMin = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8);
            float dailyPai = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
            float totalPai = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
            int restHr = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8);
            int maxHr = (bytes[index++] & 255) | ((bytes[index++] & 255) << 8);
            int idx = bytes[index++] & 255;
            // This byte is stored as the record's type, not as PaiData.dataType, so the toBytes
            // layout is not affected.
            int dataType = bytes[index++] & 255;
            // Converts seconds on the wire to milliseconds.
            dt.setTime(time * 1000L);
            dt.setTimezone(timezone);
            dt.setActivityScores(activityScores);
            dt.setLowZonePai(lowZonePai);
            dt.setMediumZonePai(mediumZonePai);
            dt.setHighZonePai(highZonePai);
            dt.setLowZoneMinutes(lowZoneMin);
            dt.setMediumZoneMinutes(mediumZoneMin);
            dt.setHighZoneMinutes(highZoneMin);
            dt.setDailyPai(dailyPai);
            dt.setTotalPai(totalPai);
            dt.setRestHr(restHr);
            dt.setMaxHr(maxHr);
            dt.setIndex(idx);
            dt.setType(dataType);
            dt.setVersion(version);
            // The version checks are cumulative. A version 5 record carries next scores, then
            // gender and age, then zone limits, in that order. Any bytes after those are ignored.
            if (version >= 2) {
                float[] nextActivityScores = new float[7];
                count = nextActivityScores.length;

                for (int i = 0; i < count; ++i) {
                    nextActivityScores[i] = Float.intBitsToFloat((bytes[index++] & 255) | ((bytes[index++] & 255) << 8) | ((bytes[index++] & 255) << 16) | ((bytes[index++] & 255) << 24));
                }

                dt.setNextActivityScores(nextActivityScores);
            }

            if (version >= 4) {
                dt.setGender(bytes[index++] & 255);
                dt.setAge(bytes[index++] & 255);
            }

            if (version >= 5) {
                dt.setLowZoneLimit(bytes[index++] & 255);
                dt.setMediumZoneLimit(bytes[index++] & 255);
                dt.setHighZoneLimit(bytes[index++] & 255);
            }

            return dt;
        } else {
            Logger.logToFile("HMBaseProfile", "empty pai data");
            return null;
        }
    }

    /**
     * Resets lastIndex and collects into a fresh buffer, so earlier fetches do not leak into this
     * one. Returns null when the joined bytes are empty or too short to parse.
     */
    public PaiData fetchPaiData() {
        lastIndex = -1;
        final AtomicBoolean syncFinished = new AtomicBoolean(false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        setDataListener(data -> {
            Logger.logToFile("HMBaseProfile", "data:" + ByteUtils.toHexString(data));
            // The first byte of each packet is its sequence number; it is stripped and the rest is
            // appended. Starting from -1, the sequence 0, 1, 2 is accepted, while 0 followed by 2
            // ends the fetch with only the bytes gathered so far.
            int index = data[0] & 0xFF;
            // the package index wraps around from 255 to 0
            if ((lastIndex + 1 == index) || ((lastIndex == 0xFF) && (index == 0))) {
                try {
                    stream.write(data, 1, data.length - 1);
                } catch (Exception e) {
                    Logger.logToFile("HMBaseProfile", "exception:" + e.getMessage());
                    // Setting the flag ends the wait loop below, and releaseNotification is called
                    // before returning without storing the packet.
                    syncFinished.getAndSet(true);
                    releaseNotification();
                    return;
                }
            } else {
                Logger.logToFile("HMBaseProfile", "missing package!!!");
                syncFinished.getAndSet(true);
                releaseNotification();
                return;
            }
            lastIndex = index;
            // Clearing the flag after each accepted packet keeps the wait loop below running for
            // another pass.
            syncFinished.set(false);
        });

        // Any control message ends the transfer. Its content is only logged, never parsed.
        setControlListener(data -> {
            Logger.logToFile("HMBaseProfile", "control:" + ByteUtils.toHexString(data));
            syncFinished.set(true);
            releaseNotification();
        });

        // Packets are awaited only if sendSyncStop reports success. Otherwise the empty buffer
        // makes parsePaiData return null.
        if (sendSyncStop()) {
            // Each pass sets the flag and then calls setMtu(20000). The loop repeats only if an
            // accepted packet cleared the flag in between. It therefore ends after a pass with no
            // new packet, after a sequence gap, or after a control message.
            while (!syncFinished.get()) {
                syncFinished.set(true);
                setMtu(20000);
            }
        }

        try {
            return parsePaiData(stream.toByteArray());
        } catch (Exception e) {
            Logger.logInfo("HMBaseProfile", "parsePaiData exception:" + e.getMessage());
            return null;
        }
    }

}
