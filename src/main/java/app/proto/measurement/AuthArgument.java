/*
 * Carries one AuthInfoMessage in field 1 and converts it to and from protobuf wire bytes.
 * parseFrom delegates to the protobuf-lite runtime, which uses dynamicMethod to create an
 * instance, merge the stream into it and freeze it. An unset field is stored as null and omitted
 * on output. getAuthInfo returns AuthInfoMessage's default instance instead of null.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Argument of the "auth" call from the Dart side: the session key, its encrypted form and the
 * key index (field 1).
 */
public final class AuthArgument extends GeneratedMessageLite<AuthArgument, AuthArgument.Builder> {
    /**
     * Frozen empty message made in the static block. Builders are seeded from it, and parsing
     * starts from it.
     */
    private static final AuthArgument DEFAULT_INSTANCE;
    /**
     * Built on the first GET_PARSER call and then reused. It is volatile so that other threads see
     * it only after it is fully constructed.
     */
    private static volatile com.google.protobuf.Parser<AuthArgument> PARSER;
    /**
     * Null means field 1 was not present. writeTo tests this field directly rather than the
     * getter, because the getter never returns null.
     */
    private AuthInfoMessage authInfo_;

    private AuthArgument() {
    }

    public AuthInfoMessage getAuthInfo() {
        return authInfo_ == null ? AuthInfoMessage.getDefaultInstance() : authInfo_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (authInfo_ != null) {
            output.writeMessage(1, getAuthInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed". Once set, the cached count is returned as it is.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (authInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getAuthInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AuthArgument parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthArgument, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthArgument();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AuthArgument other = (AuthArgument) arg1;
                // VISIT lets the runtime apply one operation, such as merging or comparing, to
                // each field. The nested message is handed over together with the other instance's
                // copy.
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
                                // Unknown fields are dropped. A false result from skipField means
                                // an end-group tag, so parsing stops there.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 encoded as (1 << 3) | 2, a length-delimited nested
                            // message. A repeated occurrence is merged into the value already read
                            // instead of overwriting it.
                            case 10: {
                                AuthInfoMessage.Builder subBuilder = null;
                                if (authInfo_ != null) {
                                    subBuilder = authInfo_.toBuilder();
                                }
                                authInfo_ = input.readMessage(AuthInfoMessage.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(authInfo_);
                                    authInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException because dynamicMethod has no throws clause.
                    // setUnfinishedMessage keeps whatever was parsed before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Checked once without the lock for speed, then again inside it, so that only one
                // parser instance is ever assigned.
                if (PARSER == null) {
                    synchronized (AuthArgument.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AuthArgument>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new AuthArgument();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AuthArgument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
