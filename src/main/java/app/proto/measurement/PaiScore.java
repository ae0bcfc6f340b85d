/*
 * Decodes four scalar fields from bytes through parseFrom: three int32 values (fields 1 to 3) and
 * one float (field 4), read through plain getters. The runtime fills the fields through the
 * MERGE_FROM_STREAM case of dynamicMethod, matching each tag on both field number and wire type.
 * writeTo and getSerializedSize visit the fields in the same order. Each of them omits any field
 * equal to 0, so the default instance encodes to zero bytes.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A PAI score from the Dart side: data type 1, low and medium zone minutes 2 and 3, medium zone
 * PAI 4.
 */
public final class PaiScore extends GeneratedMessageLite<PaiScore, PaiScore.Builder> {
    private static final PaiScore DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PaiScore> PARSER;
    /**
     * Encoded as int32 varints; a negative value is sign-extended and takes ten varint bytes.
     */
    private int dataType_;
    private int lowZoneMinutes_;
    private int mediumZoneMinutes_;
    private float mediumZonePai_;

    private PaiScore() {
    }

    public int getDataType() {
        return dataType_;
    }

    public int getLowZoneMinutes() {
        return lowZoneMinutes_;
    }

    public int getMediumZoneMinutes() {
        return mediumZoneMinutes_;
    }

    public float getMediumZonePai() {
        return mediumZonePai_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // 0 is the proto3 default, so a zero value is left out and reads back as 0 anyway.
        if (dataType_ != 0) {
            output.writeInt32(1, dataType_);
        }
        if (lowZoneMinutes_ != 0) {
            output.writeInt32(2, lowZoneMinutes_);
        }
        if (mediumZoneMinutes_ != 0) {
            output.writeInt32(3, mediumZoneMinutes_);
        }
        // -0.0F equals 0F and is dropped, reading back as 0.0; NaN is unequal to 0F and is
        // written.
        if (mediumZonePai_ != 0F) {
            output.writeFloat(4, mediumZonePai_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means the size is not yet computed; after that the cache is returned, so fields must
        // not change once a size was taken.
        if (size != -1) return size;
        size = 0;
        if (dataType_ != 0) {
            // One tag byte plus the value's varint: 5 takes 2 bytes, 300 takes 3 and -1 takes 11.
            size += CodedOutputStream.computeInt32Size(1, dataType_);
        }
        if (lowZoneMinutes_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, lowZoneMinutes_);
        }
        if (mediumZoneMinutes_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, mediumZoneMinutes_);
        }
        if (mediumZonePai_ != 0F) {
            // A present float always costs 5 bytes: one tag and four fixed bytes.
            size += CodedOutputStream.computeFloatSize(4, mediumZonePai_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PaiScore parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Merges the bytes into a fresh instance; malformed input ends in
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaiScore, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaiScore();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Every field is a scalar, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PaiScore other = (PaiScore) arg1;
                // Each set flag is "not 0", so zeros count as unset; how the pair combines depends
                // on the visitor.
                dataType_ = visitor.visitInt(dataType_ != 0, dataType_, other.dataType_ != 0, other.dataType_);
                lowZoneMinutes_ = visitor.visitInt(lowZoneMinutes_ != 0, lowZoneMinutes_, other.lowZoneMinutes_ != 0, other.lowZoneMinutes_);
                mediumZoneMinutes_ = visitor.visitInt(mediumZoneMinutes_ != 0, mediumZoneMinutes_, other.mediumZoneMinutes_ != 0, other.mediumZoneMinutes_);
                mediumZonePai_ = visitor.visitFloat(mediumZonePai_ != 0F, mediumZonePai_, other.mediumZonePai_ != 0F, other.mediumZonePai_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unmatched tags are skipped; a false result means an
                                // end-group tag and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (field << 3); a
                            // later occurrence overwrites the earlier value.
                            case 8: {
                                dataType_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                lowZoneMinutes_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                mediumZoneMinutes_ = input.readInt32();
                                break;
                            }
                            // Tag 37 is (4 << 3) | 5, field 4 as fixed32; field 4 sent as a varint
                            // would carry tag 32 and be skipped by the default branch.
                            case 37: {
                                mediumZonePai_ = input.readFloat();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked parse error is wrapped for dynamicMethod, with the partly read
                    // message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // Double-checked locking on the volatile field creates the parser at most
                    // once.
                    synchronized (PaiScore.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PaiScore>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new PaiScore();
        // Marks the shared default instance; with only scalars, nothing else changes.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PaiScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
