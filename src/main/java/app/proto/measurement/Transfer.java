/*
 * Carries a transfer message as protobuf fields 1 to 3 in the protobuf lite runtime: a stage enum,
 * an activity type enum and a byte payload. Builder setters call copyOnWrite, then the static
 * setters, which forward to instance setters that reject null. The runtime drives creation,
 * merging and parsing through dynamicMethod. getSerializedSize and writeTo encode only the fields
 * that differ from their defaults. Enum fields are stored as raw ints, so getStage and
 * getActivityType turn numbers with no constant into UNRECOGNIZED instead of failing.
 */
package app.proto.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Transfer extends com.google.protobuf.GeneratedMessageLite<Transfer, Transfer.Builder> implements TransferOrBuilder {
    /**
     * Created lazily under GET_PARSER. The volatile field means a thread that sees it non-null
     * also sees the fully built parser.
     */
    public static volatile com.google.protobuf.Parser<Transfer> parser;
    /**
     * Built before the static block runs; that block then makes it immutable.
     */
    public static final Transfer DEFAULT_INSTANCE = new Transfer();
    public int stage_;
    public int activityType_;
    public com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Transfer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts a Builder from the immutable default instance. Its setters copy before writing, so
     * the default is never altered.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Transfer();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Transfer other = (Transfer) arg1;
                this.stage_ = visitor.visitInt(this.stage_ != 0, this.stage_, other.stage_ != 0, other.stage_);
                this.activityType_ = visitor.visitInt(this.activityType_ != 0, this.activityType_, other.activityType_ != 0, other.activityType_);
                // Payload presence is judged by identity with ByteString.EMPTY rather than by
                // length.
                this.payload_ = visitor.visitByteString(this.payload_ != com.google.protobuf.ByteString.EMPTY, this.payload_, other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each tag is the field number shifted left by three plus the wire type: 8 and 16
                // are fields 1 and 2 as varints, and 26 is field 3 length-delimited.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                // Stored as a raw number with no range check, so a value with no
                                // Stage constant is kept and later reads back as UNRECOGNIZED.
                                this.stage_ = input.readEnum();
                                continue;
                            }
                            if (tag == 16) {
                                this.activityType_ = input.readEnum();
                                continue;
                            }
                            if (tag == 26) {
                                this.payload_ = input.readBytes();
                                continue;
                            }
                            // Tag 0 ends the loop. Any other tag goes to input.skipField, and a false
                            // result ends the loop as well.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // Breaks to the final return, which gives DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Transfer.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int j = this.memoizedSerializedSize;
        if (j != -1) {
            return j;
        }
        j = 0;
        // START, number 0, is the default and is left out. Example: stage DATA, activity type
        // equal to ACTIVITY and a 3-byte payload. That gives 2 bytes for field 1, plus 1 tag, 1
        // length and 3 data bytes for field 3, for 7 in total.
        if (this.stage_ != Stage.START.getNumber()) {
            j = 0 + CodedOutputStream.computeEnumSize(1, this.stage_);
        }
        if (this.activityType_ != ActivityType.ACTIVITY.getNumber()) {
            j += CodedOutputStream.computeEnumSize(2, this.activityType_);
        }
        if (!this.payload_.isEmpty()) {
            j += CodedOutputStream.computeBytesSize(3, this.payload_);
        }
        this.memoizedSerializedSize = j;
        return j;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Uses the same skip tests and order as getSerializedSize, so the bytes written match the
        // memoized size.
        if (this.stage_ != Stage.START.getNumber()) {
            output.writeEnum(1, this.stage_);
        }
        if (this.activityType_ != ActivityType.ACTIVITY.getNumber()) {
            output.writeEnum(2, this.activityType_);
        }
        if (!this.payload_.isEmpty()) {
            output.writeBytes(3, this.payload_);
        }
    }

    public Stage getStage() {
        Stage result = Stage.forNumber(this.stage_);
        // Example: stage_ 7 has no constant, so this returns UNRECOGNIZED, while the raw 7 stays
        // in stage_ and writeTo still encodes it.
        return result == null ? Stage.UNRECOGNIZED : result;
    }

    public ActivityType getActivityType() {
        ActivityType result = ActivityType.forNumber(this.activityType_);
        return result == null ? ActivityType.UNRECOGNIZED : result;
    }

    public com.google.protobuf.ByteString getPayload() {
        return this.payload_;
    }

    /**
     * Static entry point the Builder calls on its instance after copyOnWrite.
     */
    public static void setStage(Transfer transfer, Stage stage) {
        transfer.setStage(stage);
    }

    /**
     * Null throws NullPointerException. Passing UNRECOGNIZED stores -1, which writeTo then encodes
     * as a 10-byte varint.
     */
    public final void setStage(Stage stage) {
        if (stage == null) {
            throw new NullPointerException();
        }
        this.stage_ = stage.getNumber();
    }

    public static void setActivityType(Transfer transfer, ActivityType activityType) {
        transfer.setActivityType(activityType);
    }

    public final void setActivityType(ActivityType activityType) {
        if (activityType == null) {
            throw new NullPointerException();
        }
        this.activityType_ = activityType.getNumber();
    }

    public static void setPayload(Transfer transfer, com.google.protobuf.ByteString payload) {
        transfer.setPayload(payload);
    }

    /**
     * Stores the given reference; ByteString is immutable, so later changes by the caller are not
     * possible.
     */
    public final void setPayload(com.google.protobuf.ByteString payload) {
        if (payload == null) {
            throw new NullPointerException();
        }
        this.payload_ = payload;
    }

    public enum Stage
            implements com.google.protobuf.Internal.EnumLite {
        START(0),
        DATA(1),
        STOP(2),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            com.google.protobuf.Internal.EnumLiteMap<Stage> stage = new com.google.protobuf.Internal.EnumLiteMap<Stage>() {
                @Override
                public Transfer.Stage findValueByNumber(int value) {
                    return Transfer.Stage.forNumber(value);
                }
            };
        }

        private Stage(int number) {
            this.number = number;
        }

        /**
         * Case 0 falls through to the return after the switch, giving START. 1 and 2 give DATA and
         * STOP, and every other number, including -1, gives null.
         */
        public static Stage forNumber(int number) {
            switch (number) {
                default:
                    return null;
                case 2:
                    return STOP;
                case 1:
                    return DATA;
                case 0:
            }
            return START;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    /**
     * Builder that wraps a Transfer in instance. Getters read it directly, and each setter calls
     * copyOnWrite first, so a message already built from this builder is not changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Transfer, Builder> implements TransferOrBuilder {
        private Builder() {
            super(Transfer.getDefaultInstance());
        }

        public Transfer.Stage getStage() {
            return this.instance.getStage();
        }

        public ActivityType getActivityType() {
            return this.instance.getActivityType();
        }

        public com.google.protobuf.ByteString getPayload() {
            return this.instance.getPayload();
        }

        public Builder setStage(Transfer.Stage stage) {
            copyOnWrite();
            Transfer.setStage((Transfer) this.instance, stage);
            return this;
        }

        public Builder setActivityType(ActivityType activityType) {
            copyOnWrite();
            Transfer.setActivityType((Transfer) this.instance, activityType);
            return this;
        }

        public Builder setPayload(com.google.protobuf.ByteString payload) {
            copyOnWrite();
            Transfer.setPayload((Transfer) this.instance, payload);
            return this;
        }
    }
}
