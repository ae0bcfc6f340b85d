/*
 * Converts authentication data to and from protobuf wire bytes in two levels: an outer message
 * holding one nested AuthInfo under field 1, and AuthInfo holding sessionKey (bytes, field 1),
 * encrypted (bytes, field 2) and keyIndex (int32, field 3). The protobuf-lite runtime drives both
 * levels through their dynamicMethod: parseFrom creates an outer instance, and its merge step
 * reads the nested AuthInfo with AuthInfo's own parser. AuthInfo leaves out fields with default
 * values, so an empty ByteString or a keyIndex of 0 is not written and reads back the same as an
 * unset field. Each level caches its serialized size and its parser separately.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Authentication data from the Dart side: the session key, the encrypted key and the key index
 * in field 1.
 */
public final class AuthInfoMessage extends GeneratedMessageLite<AuthInfoMessage, AuthInfoMessage.Builder> {
    /**
     * Frozen empty outer message made in the static block near the end of the class. It is
     * separate from AuthInfo's own DEFAULT_INSTANCE.
     */
    private static final AuthInfoMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AuthInfoMessage> PARSER;
    /**
     * Null until field 1 has been read. getAuthInfo turns this null into AuthInfo's default
     * instance.
     */
    private AuthInfo authInfo_;

    private AuthInfoMessage() {
    }

    /**
     * Nested message with three scalar fields. Unlike the outer message, it has no null state:
     * absence is expressed by the default values themselves.
     */
    public static final class AuthInfo extends GeneratedMessageLite<AuthInfo, AuthInfo.Builder> {
        private static final AuthInfo DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<AuthInfo> PARSER;
        /**
         * Starts as ByteString.EMPTY, never null. An empty value is treated as unset, so it is
         * skipped by writeTo and counted as absent in VISIT.
         */
        private com.google.protobuf.ByteString sessionKey_ = com.google.protobuf.ByteString.EMPTY;
        private com.google.protobuf.ByteString encrypted_ = com.google.protobuf.ByteString.EMPTY;
        /**
         * Defaults to 0, which also means "not sent". A real index of 0 therefore cannot be told
         * apart from a missing one.
         */
        private int keyIndex_;

        private AuthInfo() {
        }

        public com.google.protobuf.ByteString getSessionKey() {
            return sessionKey_;
        }

        public com.google.protobuf.ByteString getEncrypted() {
            return encrypted_;
        }

        public int getKeyIndex() {
            return keyIndex_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only non-default fields are written, in field-number order. An AuthInfo with every
            // field at its default serialises to zero bytes.
            if (!sessionKey_.isEmpty()) {
                output.writeBytes(1, sessionKey_);
            }
            if (!encrypted_.isEmpty()) {
                output.writeBytes(2, encrypted_);
            }
            // keyIndex is written as an int32 varint. A negative value takes ten bytes on the
            // wire, because it is sign-extended to 64 bits.
            if (keyIndex_ != 0) {
                output.writeInt32(3, keyIndex_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Otherwise the stored total is returned, so the three
            // field checks run only once per instance.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (!sessionKey_.isEmpty()) {
                // Tag byte, length varint, then the data. For a 16-byte key: 1 + 1 + 16 = 18
                // bytes.
                size += CodedOutputStream.computeBytesSize(1, sessionKey_);
            }
            if (!encrypted_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, encrypted_);
            }
            if (keyIndex_ != 0) {
                // Tag byte plus varint. For example, keyIndex 5 gives 1 + 1 = 2 bytes, while
                // keyIndex -1 gives 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt32Size(3, keyIndex_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthInfo, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AuthInfo other = (AuthInfo) arg1;
                    // The flags passed with each value tell the visitor whether that side holds a
                    // non-default value. This is how merging leaves a field alone when the
                    // incoming copy is empty or 0.
                    sessionKey_ = visitor.visitByteString(!sessionKey_.isEmpty(), sessionKey_, !other.sessionKey_.isEmpty(), other.sessionKey_);
                    encrypted_ = visitor.visitByteString(!encrypted_.isEmpty(), encrypted_, !other.encrypted_.isEmpty(), other.encrypted_);
                    keyIndex_ = visitor.visitInt(keyIndex_ != 0, keyIndex_, other.keyIndex_ != 0, other.keyIndex_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    // Only the stream is read here. AuthInfo has no nested message fields, so the
                    // extension registry in arg1 is not needed.
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are skipped. A false return marks an
                                    // end-group tag and ends the loop, as tag 0 does at the end of
                                    // input.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tags combine the field number and wire type as (field << 3) |
                                // type. 10 = field 1, length-delimited; 18 = field 2,
                                // length-delimited; 24 = field 3, varint. A later occurrence of a
                                // scalar field overwrites the earlier one.
                                case 10: {
                                    sessionKey_ = input.readBytes();
                                    break;
                                }
                                case 18: {
                                    encrypted_ = input.readBytes();
                                    break;
                                }
                                case 24: {
                                    // readInt32 takes the low 32 bits of the varint, so a ten-byte
                                    // negative encoding reads back as the original negative int.
                                    keyIndex_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // The parsed data is in this instance. The returned default instance is only a
                    // completion value for the runtime.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy, double-checked set-up under AuthInfo's own class lock, independent of
                    // the outer class's parser lock.
                    if (PARSER == null) {
                        synchronized (AuthInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<AuthInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new AuthInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AuthInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Never returns null, so callers can read getAuthInfo().getKeyIndex() without checking for
     * presence first; they get 0 when the field is absent.
     */
    public AuthInfo getAuthInfo() {
        return authInfo_ == null ? AuthInfo.getDefaultInstance() : authInfo_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The nested message is written, tag and length first, only when it was set. An empty
        // AuthInfo that is explicitly set is still written, with length 0.
        if (authInfo_ != null) {
            output.writeMessage(1, getAuthInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // Caches the outer size. computeMessageSize below asks the nested AuthInfo for its own
        // size, which that instance caches separately.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (authInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getAuthInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AuthInfoMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthInfoMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthInfoMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AuthInfoMessage other = (AuthInfoMessage) arg1;
                // Nested-message fields are visited as whole messages. The visitor decides, for
                // example, to merge other.authInfo_ into this one.
                authInfo_ = visitor.visitMessage(authInfo_, other.authInfo_);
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
                            // Tag 10 is field 1 as a length-delimited message. If an AuthInfo was
                            // already read, the new one is merged field by field into its builder.
                            // Non-default values from the second copy win, and defaults leave the
                            // first copy's values in place.
                            case 10: {
                                AuthInfo.Builder subBuilder = null;
                                if (authInfo_ != null) {
                                    subBuilder = authInfo_.toBuilder();
                                }
                                authInfo_ = input.readMessage(AuthInfo.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(authInfo_);
                                    authInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse failures leave
                    // wrapped, together with the partly filled outer message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Builds the outer parser once, under this class's lock. The volatile field makes
                // the finished object visible to every thread.
                if (PARSER == null) {
                    synchronized (AuthInfoMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AuthInfoMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new AuthInfoMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AuthInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
