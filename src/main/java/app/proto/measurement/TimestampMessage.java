/*
 * Protobuf lite message carrying an int64 timestamp (field 1) and an int32 count (field 2). The
 * protobuf runtime drives it through dynamicMethod for creating instances and builders, merging,
 * stream parsing and parser lookup. getSerializedSize and writeTo encode it, leaving out any field
 * equal to 0. DEFAULT_INSTANCE is made immutable at class load and seeds both the Builder and the
 * lazily created parser. The Builder copies before each write and sets fields through the static
 * helpers.
 */
package app.proto.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TimestampMessage extends
        com.google.protobuf.GeneratedMessageLite<TimestampMessage, TimestampMessage.Builder> implements
        TimestampMessageOrBuilder {
    /**
     * Shared immutable instance with both fields 0, used as the template for builders and the
     * parser.
     */
    public static final TimestampMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER; it is volatile for the double-checked lock there.
     */
    public static volatile com.google.protobuf.Parser<TimestampMessage> PARSER;
    /**
     * A value of 0 looks the same as an absent field, because neither writeTo nor the size counts
     * it.
     */
    public long timestamp_;
    public int count_;

    public TimestampMessage() {
    }

    static {
        DEFAULT_INSTANCE = new TimestampMessage();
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

    public static com.google.protobuf.Parser<TimestampMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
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
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TimestampMessage other = (TimestampMessage) arg1;
                // visitLong handles the 64-bit field and visitInt handles count. In a merge, a
                // non-zero value from other replaces the current one, and a 0 leaves it unchanged.
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                count_ = visitor.visitInt(count_ != 0, count_,
                        other.count_ != 0, other.count_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
                        = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 and tag 16 is field 2, both with varint wire type; 0
                        // means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                // readInt64 keeps the full 64-bit value, so timestamps beyond the
                                // int range survive.
                                timestamp_ = input.readInt64();

                                break;
                            }
                            case 16: {
                                count_ = input.readInt32();
                                break;
                            }

                            // Unknown fields, such as any numbered 3 or higher, are skipped and
                            // not stored.
                            default: {
                                // stop at a tag that cannot be skipped
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the exception, which is wrapped
                        // unchecked because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(
                                        e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
            }
            // after merging, falls through to return the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checked again inside the lock, so only one parser is created when threads race.
                if (PARSER == null) {
                    synchronized (TimestampMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method constant without a matching case ends here.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the size as not yet computed; once it is stored, it is returned unchanged.
        if (size != -1) return size;

        size = 0;
        if (timestamp_ != 0L) {
            // Example: a timestamp of 1000000000000 needs 40 bits, so it takes 6 varint bytes plus
            // 1 tag byte, 7 in all. count_ = 5 adds 2 more, 9 in total.
            size += CodedOutputStream
                    .computeInt64Size(1, timestamp_);
        }
        if (count_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, count_);
        }

        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order with the same zero checks as getSerializedSize,
        // so the written length matches that size.
        if (timestamp_ != 0L) {
            output.writeInt64(1, timestamp_);
        }
        if (count_ != 0) {
            output.writeInt32(2, count_);
        }

    }


    public final void setTimestamp(long value) {

        timestamp_ = value;
    }

    public final void setCount(int value) {

        count_ = value;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<TimestampMessage, TimestampMessage.Builder> implements
            TimestampMessageOrBuilder {
        public TimestampMessage.Builder setTimestamp(long timestamp) {
            // Makes sure the builder owns a mutable copy before writing, leaving the default
            // instance it started from unchanged.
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
            // A fresh builder starts from the all-zero default instance.
            super(TimestampMessage.getDefaultInstance());
        }
    }
}
