/*
 * Builds a record with a 64-bit timestamp (field 1) and a repeated int32 list (field 2), and can
 * also decode one. Callers go through newBuilder, then setTimestamp and addAllValues. Each of
 * those runs copyOnWrite before touching the builder's private instance, so built messages stay
 * unchanged. writeTo emits the list unpacked, one varint tag per value, while MERGE_FROM_STREAM
 * accepts both that form and a packed block. getSerializedSize mirrors writeTo and caches its
 * result.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * One PPG record: timestamp 1 and the raw values 2 (written one tag per value, like
 * Measurement).
 */
public final class PpgDataMessage extends GeneratedMessageLite<PpgDataMessage, PpgDataMessage.Builder> {
    private static final PpgDataMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PpgDataMessage> PARSER;
    private long timestamp_;
    /**
     * Starts as the shared immutable empty list; every writer copies it before appending.
     */
    private com.google.protobuf.Internal.IntList values_ = emptyIntList();

    private PpgDataMessage() {
    }

    /**
     * Reached only through the Builder after copyOnWrite, so only the builder's own instance
     * changes.
     */
    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private void addAllValues(Iterable<? extends Integer> values) {
        // The list may be the frozen default or a frozen list; copying keeps its elements and
        // makes it writable.
        if (!values_.isModifiable()) {
            values_ = mutableCopy(values_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, values_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A timestamp of 0 is omitted and reads back as 0.
        if (timestamp_ != 0L) {
            output.writeInt64(1, timestamp_);
        }
        for (int i = 0; i < values_.size(); i++) {
            // Values go out unpacked, one tag per value, though the reader also takes the packed
            // form.
            output.writeInt32(2, values_.getInt(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached size is reused, so fields must not change
        // afterwards.
        if (size != -1) return size;
        size = 0;
        if (timestamp_ != 0L) {
            // One tag byte plus the timestamp's varint: 1,000,000 needs 20 bits, so 3 bytes, 4 in
            // all; a negative timestamp takes 11.
            size += CodedOutputStream.computeInt64Size(1, timestamp_);
        }
        for (int i = 0; i < values_.size(); i++) {
            // Each value costs one tag byte plus its varint; values 5, 300 and -1 give 2 + 3 + 11
            // = 16 bytes.
            size += CodedOutputStream.computeInt32Size(2, values_.getInt(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PpgDataMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTimestamp(long value) {
            // copyOnWrite first, so messages already built from this builder keep their timestamp.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder addAllValues(Iterable<? extends Integer> values) {
            // Appends to any values already added rather than replacing them.
            copyOnWrite();
            instance.addAllValues(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PpgDataMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                values_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PpgDataMessage other = (PpgDataMessage) arg1;
                // The set flags come from != 0L; how the lists combine depends on the visitor
                // passed in.
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                values_ = visitor.visitIntList(values_, other.values_);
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
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint, read as int64; a later occurrence
                            // overwrites the earlier one.
                            case 8: {
                                timestamp_ = input.readInt64();
                                break;
                            }
                            // Tag 16 is (2 << 3) | 0, a single unpacked value appended to the
                            // list.
                            case 16: {
                                if (!values_.isModifiable()) {
                                    values_ = mutableCopy(values_);
                                }
                                values_.addInt(input.readInt32());
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, packed values: a length varint, then varints
                            // until the limit. Values vary in width, so a 3-byte block holding 5
                            // (one byte) and 300 (two bytes) yields two values.
                            case 18: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                // A zero-length block leaves the shared empty list in place rather
                                // than copying it.
                                if (!values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    values_ = mutableCopy(values_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    values_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked error is wrapped for dynamicMethod, carrying the partly filled
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser at most once.
                if (PARSER == null) {
                    synchronized (PpgDataMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PpgDataMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new PpgDataMessage();
        // Freezes the default instance's value list, which is why every writer copies before
        // adding.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PpgDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
