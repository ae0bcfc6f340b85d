/*
 * Builds five device statistics protobuf messages on the same empty base with silence mode off,
 * checks that each survives toByteArray and parseFrom, and checks that a Kestrel message missing a
 * field the parser requires fails to parse.
 */
package com.xiaomi.hm.health.bt.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.hm.health.bt.proto.Beatsp.BeatsPStatisticsMessage;
import com.xiaomi.hm.health.bt.proto.Hawk.HawkStatisticsMessage;
import com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage;
import com.xiaomi.hm.health.bt.proto.SilenceModeOuterClass.SilenceMode;
import com.xiaomi.hm.health.bt.proto.Tonlesap.TonlesapStatisticsMessage;
import com.xiaomi.hm.health.bt.proto.Vulture.VultrueStatisticsMessage;

import org.junit.Test;

public class StatisticsProtoTest {
    /**
     * The default instance has no fields set, but setting it still marks base as present, which
     * the Vulture check depends on.
     */
    private static final StatisBase.StatisBaseMessage BASE = StatisBase.StatisBaseMessage.getDefaultInstance();

    @Test
    public void statisticsMessagesRoundTrip() throws Exception {
        BeatsPStatisticsMessage beatsp = BeatsPStatisticsMessage.newBuilder().setBase(BASE)
                .setSilenceMode(SilenceMode.OFF).setBacklightLevel(3).setScreenLock(true).build();
        // Only this message is compared whole, so screen lock must survive too; the others check
        // just the backlight level.
        assertEquals(beatsp, BeatsPStatisticsMessage.parseFrom(beatsp.toByteArray()));
        HawkStatisticsMessage hawk = HawkStatisticsMessage.newBuilder().setBase(BASE)
                .setSilenceMode(SilenceMode.OFF).setBacklightLevel(4).build();
        assertEquals(4, HawkStatisticsMessage.parseFrom(hawk.toByteArray()).getBacklightLevel());
        KestrelStatisticsMessage kestrel = KestrelStatisticsMessage.newBuilder().setBase(BASE)
                .setSilenceMode(SilenceMode.OFF).setBacklightLevel(300).build();
        // 300 needs two varint bytes, so this checks a value wider than one byte.
        assertEquals(300, KestrelStatisticsMessage.parseFrom(kestrel.toByteArray()).getBacklightLevel());
        TonlesapStatisticsMessage tonlesap = TonlesapStatisticsMessage.newBuilder().setBase(BASE)
                .setSilenceMode(SilenceMode.OFF).setBacklightLevel(5).build();
        assertEquals(5, TonlesapStatisticsMessage.parseFrom(tonlesap.toByteArray()).getBacklightLevel());
        VultrueStatisticsMessage vulture = VultrueStatisticsMessage.newBuilder().setBase(BASE)
                .setSilenceMode(SilenceMode.OFF).setBacklightLevel(6).build();
        VultrueStatisticsMessage back = VultrueStatisticsMessage.parseFrom(vulture.toByteArray());
        assertEquals(6, back.getBacklightLevel());
        // hasBase stays true because an explicitly set empty message is still written as a present
        // field.
        assertTrue(back.hasBase());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void missingRequiredFieldFailsParse() throws Exception {
        // buildPartial skips the required-field check that build would apply, so these bytes lack
        // the backlight level the other messages set; parseFrom must then throw the expected
        // exception.
        byte[] partial = KestrelStatisticsMessage.newBuilder().setBase(BASE)
                .setSilenceMode(SilenceMode.OFF).buildPartial().toByteArray();
        KestrelStatisticsMessage.parseFrom(partial);
    }
}
