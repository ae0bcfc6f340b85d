/*
 * Carries two enum fields, body position (field 1) and side (field 2), stored as raw ints so that
 * unknown numbers survive a round trip. parseFrom hands the bytes to the runtime, which fills
 * where_ and way_ through the MERGE_FROM_STREAM case of dynamicMethod. getWhere and getWay then
 * map those ints to the nested enums. Fields are set only by parsing or by merging another
 * instance through VISIT. writeTo and getSerializedSize skip any field equal to 0, so an all-zero
 * message encodes to no bytes.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Where the device is worn, from the Dart side: the body position 1 (numbers as the device
 * codes them) and the side 2 (one above the device code; 0 is unset).
 */
public final class LocationMessage extends GeneratedMessageLite<LocationMessage, LocationMessage.Builder> {
    private static final LocationMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<LocationMessage> PARSER;
    /**
     * Kept as the wire number rather than an enum, so a value outside Where, such as 9, is stored
     * and written back unchanged.
     */
    private int where_;
    private int way_;

    private LocationMessage() {
    }

    public static enum Where
            implements com.google.protobuf.Internal.EnumLite {
        OTHER(0),
        CHEST(1),
        WRIST(2),
        FINGER(3),
        HAND(4),
        EAR_LOBE(5),
        FOOT(6),
        /**
         * forNumber never returns UNRECOGNIZED; only the getters substitute it, for numbers with
         * no matching constant.
         */
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for any number outside 0 to 6, including -1, so callers should use
         * getWhere, which never returns null.
         */
        public static Where forNumber(int value) {
            switch (value) {
                case 0: return OTHER;
                case 1: return CHEST;
                case 2: return WRIST;
                case 3: return FINGER;
                case 4: return HAND;
                case 5: return EAR_LOBE;
                case 6: return FOOT;
                default: return null;
            }
        }

        public final int value;

        private Where(int value) {
            this.value = value;
        }
    }

    public static enum Way
            implements com.google.protobuf.Internal.EnumLite {
        NONE(0),
        LEFT(1),
        RIGHT(2),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Same mapping for 0 to 2; any other number, such as 3, yields null.
         */
        public static Way forNumber(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return LEFT;
                case 2: return RIGHT;
                default: return null;
            }
        }

        public final int value;

        private Way(int value) {
            this.value = value;
        }
    }

    public Where getWhere() {
        // Example: with where_ = 9 this gives null, so getWhere returns UNRECOGNIZED while where_
        // itself stays 9.
        Where result = Where.forNumber(where_);
        return result == null ? Where.UNRECOGNIZED : result;
    }

    public Way getWay() {
        Way result = Way.forNumber(way_);
        return result == null ? Way.UNRECOGNIZED : result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // 0 is the proto3 default, so OTHER and NONE are never written and still read back as 0
        // when absent.
        if (where_ != 0) {
            output.writeEnum(1, where_);
        }
        if (way_ != 0) {
            output.writeEnum(2, way_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the size as not yet computed; later calls reuse the cache, so fields must not
        // change after the first call.
        if (size != -1) return size;
        size = 0;
        if (where_ != 0) {
            // Each present field costs one tag byte plus the value's varint: where_ = 2 and way_ =
            // 1 give 2 + 2 = 4 bytes, and a negative value needs ten varint bytes.
            size += CodedOutputStream.computeEnumSize(1, where_);
        }
        if (way_ != 0) {
            size += CodedOutputStream.computeEnumSize(2, way_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LocationMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Merges the bytes into a fresh instance based on the default one; malformed input ends in
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocationMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LocationMessage other = (LocationMessage) arg1;
                // Each side's set flag is "not 0", so 0 counts as unset; which value is kept
                // depends on the visitor passed in.
                where_ = visitor.visitInt(where_ != 0, where_, other.where_ != 0, other.where_);
                way_ = visitor.visitInt(way_ != 0, way_, other.way_ != 0, other.way_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 marks the end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unmatched tags are skipped; false means an end-group
                                // tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is (1 << 3) | 0 and tag 16 is (2 << 3) | 0, both varints; a
                            // repeated tag overwrites, so the last value wins.
                            case 8: {
                                where_ = input.readEnum();
                                break;
                            }
                            case 16: {
                                way_ = input.readEnum();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked parse error is wrapped because dynamicMethod cannot throw it,
                    // and the partly read message travels with it.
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
                    synchronized (LocationMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LocationMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new LocationMessage();
        // Both fields are ints, so MAKE_IMMUTABLE has nothing to freeze; the call only marks the
        // shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
