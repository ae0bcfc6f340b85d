package app.proto.measurement;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class MeasurementProtoTest {
    @Test
    public void transferCarriesSampleBatch() throws Exception {
        Sample sample = Sample.newBuilder().setTimestampNanos(1700000000000L).setType(3)
                .addAllValues(Arrays.asList(1.5f, -2f)).addAllWeights(Arrays.asList(0.25f)).build();
        SampleBatch batch = SampleBatch.newBuilder().addAllSamples(Arrays.asList(sample, sample)).build();
        byte[] bytes = Transfer.newBuilder().setStage(Transfer.Stage.DATA).setActivityType(ActivityType.PPG)
                .setPayload(ByteString.copyFrom(batch.toByteArray())).build().toByteArray();

        Transfer back = Transfer.getDefaultInstance().getParserForType().parseFrom(bytes);
        assertEquals(Transfer.Stage.DATA, back.getStage());
        assertEquals(ActivityType.PPG, back.getActivityType());
        assertEquals(batch, SampleBatch.getDefaultInstance().getParserForType().parseFrom(back.getPayload()));
    }

    @Test
    public void sample2ParsesUserInfo() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "42");
        out.writeInt64(2, 631152000000L);
        out.writeFloat(3, 172.5f);
        out.writeFloat(4, 65f);
        out.writeInt32(5, 1);
        out.flush();

        Sample2 info = Sample2.parseFrom(bytes.toByteArray());
        assertEquals("42", info.getUserId());
        assertEquals(631152000000L, info.getTimestamp());
        assertEquals(65f, info.getLevel(), 0f);
    }

    @Test
    public void activityFragmentsRoundTrip() throws Exception {
        ResultMessage minute = ResultMessage.newBuilder().setType(2).setHeartRate(120).build();
        ActivityDataFragment fragment = ActivityDataFragment.newBuilder().setTimestamp(1700000000000L)
                .addAllItems(Arrays.asList(minute, minute)).build();
        ActivityDataFragmentList list = ActivityDataFragmentList.newBuilder()
                .addAllFragment(Arrays.asList(fragment)).build();
        assertEquals(list, ActivityDataFragmentList.getDefaultInstance().getParserForType().parseFrom(list.toByteArray()));
    }

    @Test
    public void authInfoParsesNestedMessage() throws Exception {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(inner);
        out.writeBytes(1, ByteString.copyFrom(new byte[] {1, 2, 3}));
        out.writeInt32(3, 7);
        out.flush();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(1, ByteString.copyFrom(inner.toByteArray()));
        out.flush();

        AuthInfoMessage.AuthInfo info = AuthInfoMessage.parseFrom(bytes.toByteArray()).getAuthInfo();
        assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3}), info.getSessionKey());
        assertEquals(7, info.getKeyIndex());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void sample2RejectsTruncatedBytes() throws Exception {
        Sample2.parseFrom(new byte[] {10, 5, 'u'});
    }
}
