/*
 * Holds five battery readings as an immutable protobuf-lite message and converts them to and from
 * the protobuf wire format. Callers get a Builder from newBuilder and set fields on it. The
 * Builder forwards each call to a private setter on its own mutable copy. writeTo and
 * getSerializedSize both skip every field still at zero, so the two must test the same conditions
 * in the same field order or the byte count will not match the bytes written. The protobuf runtime
 * reaches merging, parsing, default-instance and parser lookup through dynamicMethod, all built on
 * the shared frozen DEFAULT_INSTANCE.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Battery state for the Dart side: level 1, last charge level 2, last charge time 3, last full
 * charge time 4, charge state 5.
 */
public final class BatteryInfoMessage extends GeneratedMessageLite<BatteryInfoMessage, BatteryInfoMessage.Builder> {
    /**
     * Shared all-zero frozen instance, assigned once in the static block at the end of the class.
     * Every Builder and the parser start from it, and getDefaultInstance returns it.
     */
    private static final BatteryInfoMessage DEFAULT_INSTANCE;
    /**
     * Created lazily under GET_PARSER. It is volatile so the double-checked lock there hands other
     * threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<BatteryInfoMessage> PARSER;
    /**
     * Zero doubles as "unset" for every scalar field here: zero is never written, and a parsed
     * message that lacks the field reads back as zero.
     */
    private int level_;
    private int lastChargeLevel_;
    private long lastCharge_;
    private long lastChargeFull_;
    /**
     * Kept as the raw wire number rather than the enum, so a number with no ChargeState constant
     * survives parsing and writing back unchanged.
     */
    private int chargeState_;

    private BatteryInfoMessage() {
    }

    /**
     * Wire numbers for the charge state. OFF is 0 and is therefore the default, which writeTo
     * omits.
     */
    public static enum ChargeState
            implements com.google.protobuf.Internal.EnumLite {
        OFF(0),
        CHARGING(1),
        FULL(2),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to a constant. Every number except 0, 1 and 2 gives null,
         * including -1, so callers must handle null.
         */
        public static ChargeState forNumber(int value) {
            switch (value) {
                case 0: return OFF;
                case 1: return CHARGING;
                case 2: return FULL;
                default: return null;
            }
        }

        public final int value;

        private ChargeState(int value) {
            this.value = value;
        }
    }

    private void setLevel(int value) {
        level_ = value;
    }

    private void setLastChargeLevel(int value) {
        lastChargeLevel_ = value;
    }

    private void setLastCharge(long value) {
        lastCharge_ = value;
    }

    private void setLastChargeFull(long value) {
        lastChargeFull_ = value;
    }

    /**
     * Stores the enum's number, so passing UNRECOGNIZED stores -1. A null has no number and is
     * refused with NullPointerException.
     */
    private void setChargeState(ChargeState value) {
        if (value == null) {
            throw new NullPointerException();
        }
        chargeState_ = value.getNumber();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to zero is skipped, so an all-zero message writes no bytes at all.
        if (level_ != 0) {
            output.writeInt32(1, level_);
        }
        if (lastChargeLevel_ != 0) {
            output.writeInt32(2, lastChargeLevel_);
        }
        if (lastCharge_ != 0L) {
            output.writeInt64(3, lastCharge_);
        }
        if (lastChargeFull_ != 0L) {
            output.writeInt64(4, lastChargeFull_);
        }
        if (chargeState_ != 0) {
            output.writeEnum(5, chargeState_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until the first call and is reused afterwards, so the
        // fields must not change after sizing. Example: level 85 costs 2 bytes (tag 8 plus one
        // varint byte). lastCharge 1,000,000 costs 4 bytes, because it lies between 2^14 and 2^21
        // and so needs three varint bytes after the tag.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (level_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, level_);
        }
        if (lastChargeLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, lastChargeLevel_);
        }
        if (lastCharge_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, lastCharge_);
        }
        if (lastChargeFull_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, lastChargeFull_);
        }
        if (chargeState_ != 0) {
            size += CodedOutputStream.computeEnumSize(5, chargeState_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields a Builder whose fields all start at zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Each setter calls copyOnWrite before touching instance, so a message already returned by
     * build is copied rather than changed in place. The private setters are reachable only through
     * here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BatteryInfoMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }

        public Builder setLastChargeLevel(int value) {
            copyOnWrite();
            instance.setLastChargeLevel(value);
            return this;
        }

        public Builder setLastCharge(long value) {
            copyOnWrite();
            instance.setLastCharge(value);
            return this;
        }

        public Builder setLastChargeFull(long value) {
            copyOnWrite();
            instance.setLastChargeFull(value);
            return this;
        }

        public Builder setChargeState(ChargeState value) {
            copyOnWrite();
            instance.setChargeState(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryInfoMessage();
            // A non-null answer reports the message as initialized. With no required fields, it
            // always is.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Holds no lists or nested messages, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                // For each field, the visitor gets a "has value" flag (non-zero) plus the value,
                // from both sides. A merge keeps this side's value unless the other side's is
                // non-zero: level 0 merged with 70 gives 70, and 70 merged with 0 stays 70.
                Visitor visitor = (Visitor) arg0;
                BatteryInfoMessage other = (BatteryInfoMessage) arg1;
                level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
                lastChargeLevel_ = visitor.visitInt(lastChargeLevel_ != 0, lastChargeLevel_, other.lastChargeLevel_ != 0, other.lastChargeLevel_);
                lastCharge_ = visitor.visitLong(lastCharge_ != 0L, lastCharge_, other.lastCharge_ != 0L, other.lastCharge_);
                lastChargeFull_ = visitor.visitLong(lastChargeFull_ != 0L, lastChargeFull_, other.lastChargeFull_ != 0L, other.lastChargeFull_);
                chargeState_ = visitor.visitInt(chargeState_ != 0, chargeState_, other.chargeState_ != 0, other.chargeState_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint
                        // and 40 is field 5 as a varint. A tag seen twice overwrites the earlier
                        // value.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // read just as tag 0 does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                level_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                lastChargeLevel_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                lastCharge_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                lastChargeFull_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                // readEnum accepts any int, so chargeState_ can hold a number that
                                // forNumber maps to null.
                                chargeState_ = input.readEnum();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave through a RuntimeException carrying the partly filled
                    // message. The runtime unwraps it back into the checked exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException, so
                    // callers see both kinds in one form.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lock: the unsynchronized test skips locking once the parser
                // exists, and the inner test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (BatteryInfoMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BatteryInfoMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built once at class load and frozen before any Builder or parser can use it.
        DEFAULT_INSTANCE = new BatteryInfoMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatteryInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
