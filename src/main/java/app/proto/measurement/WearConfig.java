/*
 * A protobuf-lite message with one optional sub-message, field 1, holding a LocationMessage. A
 * null location_ means the field is unset. In that case getLocation returns LocationMessage's
 * default instance, and writeTo and getSerializedSize leave the field out. parseFrom hands the
 * bytes to GeneratedMessageLite, which reaches the MERGE_FROM_STREAM branch of dynamicMethod.
 * There, a field 1 that appears more than once is merged into the earlier value instead of
 * replacing it.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Argument of the "setWearConfig" call from the Dart side: where and on which side the band is
 * worn (field 1).
 */
public final class WearConfig extends GeneratedMessageLite<WearConfig, WearConfig.Builder> {
    private static final WearConfig DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<WearConfig> PARSER;
    /**
     * Null until parsing or a visit sets it; presence is tested on this field, never through the
     * getter.
     */
    private LocationMessage location_;

    private WearConfig() {
    }

    public LocationMessage getLocation() {
        // Never returns null, so callers can read sub-fields of an unset location and get their
        // defaults.
        return location_ == null ? LocationMessage.getDefaultInstance() : location_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Tests the field rather than getLocation(), so an unset location writes nothing and an
        // empty message encodes to zero bytes.
        if (location_ != null) {
            output.writeMessage(1, getLocation());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; after the first call the cached size is returned as is.
        if (size != -1) return size;
        size = 0;
        if (location_ != null) {
            // A 6-byte location adds 1 tag byte + 1 length byte + 6 = 8.
            size += CodedOutputStream.computeMessageSize(1, getLocation());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WearConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes; an empty array parses to a
        // message with no location.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WearConfig, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WearConfig();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No list field to lock, so there is nothing to do.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WearConfig other = (WearConfig) arg1;
                // The visitor combines this location with the other message's, and the result
                // replaces location_.
                location_ = visitor.visitMessage(location_, other.location_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                            // 10 is field 1 with wire type 2, a length-delimited sub-message.
                            case 10: {
                                // When a location was already read, the new one is merged into a
                                // builder of the old. Fields present in both take the later value,
                                // and fields found only in the first copy survive.
                                LocationMessage.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(LocationMessage.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure leaves this loop wrapped in a RuntimeException that carries
                    // the message as filled so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds one parser the first time it
                // is asked for.
                if (PARSER == null) {
                    synchronized (WearConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<WearConfig>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built once per class load and frozen; parseFrom and every builder start from it.
        DEFAULT_INSTANCE = new WearConfig();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WearConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
