/*
 * Protobuf lite message with four int32 fields: type (field 1), heartRate (2), sampleCount (3) and
 * duration (4). dynamicMethod is the single entry point through which the protobuf runtime creates
 * instances and builders, merges, parses and fetches the parser. getSerializedSize and writeTo
 * encode the message, skipping any field equal to 0. The Builder changes its own copy through
 * copyOnWrite and the static setters. DEFAULT_INSTANCE is made immutable at class load and serves
 * as the template for builders and the parser.
 */
package app.proto.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ResultMessage extends
        com.google.protobuf.GeneratedMessageLite<ResultMessage, ResultMessage.Builder> implements
        ResultMessageOrBuilder {
    /**
     * Shared immutable instance with every field 0, returned by getDefaultInstance and used to
     * create builders and the parser.
     */
    public static final ResultMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; it is volatile so that the double-checked lock there publishes
     * it correctly across threads.
     */
    public static volatile com.google.protobuf.Parser<ResultMessage> PARSER;
    /**
     * Plain int values with 0 as the default. A field equal to 0 is neither written nor counted in
     * the size, so it reads back as 0.
     */
    public int type_;
    public int duration_;
    public int heartRate_;
    public int sampleCount_;

    public ResultMessage() {
    }

    static {
        DEFAULT_INSTANCE = new ResultMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static helpers that let the nested Builder set fields on its instance; they write straight
     * into the given message.
     */
    public static void setDuration(ResultMessage target, int param) {
        target.setDuration(param);
    }

    public static void setSampleCount(ResultMessage target, int param) {
        target.setSampleCount(param);
    }

    public static void setHeartRate(ResultMessage target, int param) {
        target.setHeartRate(param);
    }

    public static ResultMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.Parser<ResultMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method) {

            case NEW_MUTABLE_INSTANCE: {
                return new ResultMessage();
            }
            // There are no required fields, so returning a non-null value reports every instance
            // as initialized.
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
                ResultMessage other = (ResultMessage) arg1;
                // Each call passes whether this message and other hold a non-zero value. Under a
                // merge visitor, a non-zero value in other replaces this one, and a 0 in other
                // leaves this field unchanged.
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                heartRate_ = visitor.visitInt(heartRate_ != 0, heartRate_,
                        other.heartRate_ != 0, other.heartRate_);
                sampleCount_ = visitor.visitInt(sampleCount_ != 0, sampleCount_,
                        other.sampleCount_ != 0, other.sampleCount_);
                duration_ = visitor.visitInt(duration_ != 0, duration_,
                        other.duration_ != 0, other.duration_);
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
                        // A tag is the field number shifted left by 3, plus wire type 0 for
                        // varints. So 8 is field 1, 16 is field 2, 24 is field 3 and 32 is field
                        // 4. readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                // A repeated field overwrites the earlier value, so the last
                                // occurrence in the stream wins.
                                type_ = input.readInt32();

                                break;
                            }
                            case 16: {
                                heartRate_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                sampleCount_ = input.readInt32();

                                break;
                            }
                            case 32: {
                                duration_ = input.readInt32();

                                break;
                            }
                            default: {
                                // stop at a tag that cannot be skipped
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors keep the partly filled message attached and are rethrown
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O errors are first turned into an InvalidProtocolBufferException
                        // with the same message, then wrapped the same way.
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
                // Double-checked locking: the outer check avoids the lock once the parser exists,
                // and the inner check stops two racing threads from both creating one.
                if (PARSER == null) {
                    synchronized (ResultMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a method constant that none of the cases handles.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed; after the first call, the stored size is returned
        // without recounting the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != 0) {
            // Each non-zero field costs one tag byte plus its varint. For example, type_ = 2 takes
            // 2 bytes, while a negative int32 such as -1 is sign-extended to 10 varint bytes, 11
            // in total.
            size += CodedOutputStream
                    .computeInt32Size(1, type_);
        }
        if (heartRate_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, heartRate_);
        }
        if (sampleCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, sampleCount_);
        }
        if (duration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, duration_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order with the same zero checks as getSerializedSize,
        // so the bytes written match the computed size.
        if (type_ != 0) {
            output.writeInt32(1, type_);
        }
        if (heartRate_ != 0) {
            output.writeInt32(2, heartRate_);
        }
        if (sampleCount_ != 0) {
            output.writeInt32(3, sampleCount_);
        }
        if (duration_ != 0) {
            output.writeInt32(4, duration_);
        }
    }


    public static void setType(ResultMessage target, int param) {
        target.setType(param);
    }

    public final void setDuration(int value) {

        duration_ = value;
    }

    public final void setType(int value) {

        type_ = value;
    }

    public final void setHeartRate(int value) {

        heartRate_ = value;
    }

    public final void setSampleCount(int value) {

        sampleCount_ = value;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ResultMessage, Builder> implements
            ResultMessageOrBuilder {
        public Builder setSampleCount(int sampleCount) {
            // copyOnWrite gives the builder its own mutable instance before the first change, so
            // the default instance it started from stays untouched.
            copyOnWrite();
            ResultMessage.setSampleCount(instance, sampleCount);
            return this;
        }

        public Builder setDuration(int duration) {
            copyOnWrite();
            ResultMessage.setDuration(instance, duration);
            return this;
        }

        public Builder setType(int type) {
            copyOnWrite();
            ResultMessage.setType(instance, type);
            return this;
        }

        public Builder setHeartRate(int heartRate) {
            copyOnWrite();
            ResultMessage.setHeartRate(instance, heartRate);
            return this;
        }

        public Builder() {
            // A new builder starts from the all-zero default instance.
            super(ResultMessage.getDefaultInstance());
        }
    }

}
