package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Two fields: timestamp as a 64-bit varint at field 1 and count as a 32-bit varint at field 2.
 * Zero means unset and is never written.
 */
public final class TimestampMessage extends
        d.h.e.y<TimestampMessage, TimestampMessage.Builder> implements
        TimestampMessageOrBuilder {
    public static final TimestampMessage DEFAULT_INSTANCE;
    public static volatile d.h.e.k0<TimestampMessage> PARSER;
    public long timestamp_;
    public int count_;

    public TimestampMessage() {
    }

    static {
        DEFAULT_INSTANCE = new TimestampMessage();
        // The shared default is frozen; builders and parsing start from it and never change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimestamp(TimestampMessage target, long param) {
        target.setTimestamp(param);
    }

    public static void setCount(TimestampMessage target, int param) {
        target.setCount(param);
    }

    public static TimestampMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static d.h.e.k0<TimestampMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public final Object dynamicMethod(d.h.e.y.l_2 method,
                                         Object arg0, Object arg1) {
        switch (method) {

            case NEW_MUTABLE_INSTANCE: {
                return new TimestampMessage();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                d.h.e.y.m_2 visitor = (d.h.e.y.m_2) arg0;
                TimestampMessage other = (TimestampMessage) arg1;
                // A field counts as present only when non-zero, so a zero timestamp or count is
                // treated as unset.
                timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                count_ = visitor.a(count_ != 0, count_,
                        other.count_ != 0, other.count_);
                d.h.e.y.k_2 unused = d.h.e.y.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                d.h.e.g_2 input = (d.h.e.g_2) arg0;
                d.h.e.v extensionRegistry
                        = (d.h.e.v) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 and tag 16 is field 2, both varints; 0 marks end of
                        // input.
                        int tag = input.x();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                // Read as 64-bit; a 32-bit read would cut off the high bits.
                                timestamp_ = input.k();

                                break;
                            }
                            case 16: {
                                count_ = input.j();
                                break;
                            }

                            default: {
                                // stop at a tag that cannot be skipped
                                if (!input.f(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.a(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(
                                        e.getMessage());
                        wrapped.a(this);
                        throw new RuntimeException(wrapped);
                    }
                }
            }
            // after merging, falls through to return the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates exactly one parser across
                // threads.
                if (PARSER == null) {
                    synchronized (TimestampMessage.class) {
                        if (PARSER == null) {
                            PARSER = new d.h.e.y.c_2<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; otherwise the cached size is returned as is.
        if (size != -1) return size;

        size = 0;
        // The timestamp uses the long size overload; it must match the long write in writeTo, or
        // the declared size is wrong.
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .e(1, timestamp_);
        }
        if (count_ != 0) {
            size += CodedOutputStream
                    .h(2, count_);
        }

        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Same zero checks and field order as getSerializedSize.
        if (timestamp_ != 0L) {
            output.b(1, timestamp_);
        }
        if (count_ != 0) {
            output.c(2, count_);
        }

    }


    public final void setTimestamp(long value) {

        timestamp_ = value;
    }

    public final void setCount(int value) {

        count_ = value;
    }

    public static final class Builder extends
            d.h.e.y.b_2<TimestampMessage, TimestampMessage.Builder> implements
            TimestampMessageOrBuilder {
        public TimestampMessage.Builder setTimestamp(long timestamp) {
            // copyOnWrite runs before every change, so a message already built from this builder
            // keeps its values.
            copyOnWrite();
            TimestampMessage.setTimestamp(instance, timestamp);
            return this;
        }

        public TimestampMessage.Builder setCount(int count) {
            copyOnWrite();
            TimestampMessage.setCount(instance, count);
            return this;
        }

        public Builder() {
            super(TimestampMessage.getDefaultInstance());
        }
    }
}
