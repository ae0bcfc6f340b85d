/*
 * Holds a sha256 string, a hex signature string and an int algorithm in fields 1 to 3, and
 * converts them to and from protobuf wire bytes. Unlike the other argument messages, it has a
 * public Builder: newBuilder copies the frozen default instance, and each Builder setter copies
 * the instance before changing it. Empty strings and an algorithm of 0 count as unset, so they are
 * left out of writeTo and getSerializedSize, and parsing leaves those fields at their defaults.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Signature arguments for the Dart side: sha256 1, signature as hex 2, algorithm 3.
 */
public final class AuthSignArguments extends GeneratedMessageLite<AuthSignArguments, AuthSignArguments.Builder> {
    /**
     * Frozen, all-default instance. newBuilder and the Builder constructor both start from it, so
     * it must never be changed directly.
     */
    private static final AuthSignArguments DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AuthSignArguments> PARSER;
    /**
     * Initialised to "" so that it is never null. The setters enforce this by throwing
     * NullPointerException.
     */
    private String sha256_ = "";
    private String signatureHex_ = "";
    private int algorithm_;

    private AuthSignArguments() {
    }

    /**
     * Private: only the Builder calls it, after copyOnWrite has given it a private mutable
     * instance.
     */
    private void setSha256(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sha256_ = value;
    }

    private void setSignatureHex(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        signatureHex_ = value;
    }

    private void setAlgorithm(int value) {
        // Any int is accepted. 0 is the unset value, so setting 0 removes field 3 from the output.
        algorithm_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Strings are written as UTF-8, and only when non-empty. Setting "" therefore clears the
        // field on the wire.
        if (!sha256_.isEmpty()) {
            output.writeString(1, sha256_);
        }
        if (!signatureHex_.isEmpty()) {
            output.writeString(2, signatureHex_);
        }
        if (algorithm_ != 0) {
            output.writeInt32(3, algorithm_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (!sha256_.isEmpty()) {
            // The size is the tag byte, a length varint and the UTF-8 bytes. A 64-character ASCII
            // string gives 1 + 1 + 64 = 66 bytes.
            size += CodedOutputStream.computeStringSize(1, sha256_);
        }
        if (!signatureHex_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, signatureHex_);
        }
        if (algorithm_ != 0) {
            // A negative algorithm costs 11 bytes here (a tag byte plus a ten-byte sign-extended
            // varint), and a value from 1 to 127 costs 2.
            size += CodedOutputStream.computeInt32Size(3, algorithm_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Starts from the shared default, so every new builder begins with all three fields unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthSignArguments, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSha256(String value) {
            // copyOnWrite gives the builder its own copy first, so a message already returned by
            // an earlier build() is never changed afterwards.
            copyOnWrite();
            instance.setSha256(value);
            return this;
        }

        public Builder setSignatureHex(String value) {
            copyOnWrite();
            instance.setSignatureHex(value);
            return this;
        }

        public Builder setAlgorithm(int value) {
            copyOnWrite();
            instance.setAlgorithm(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthSignArguments();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AuthSignArguments other = (AuthSignArguments) arg1;
                // Presence is judged by emptiness and by non-zero. Merging from an instance whose
                // fields are all defaults changes nothing.
                sha256_ = visitor.visitString(!sha256_.isEmpty(), sha256_, !other.sha256_.isEmpty(), other.sha256_);
                signatureHex_ = visitor.visitString(!signatureHex_.isEmpty(), signatureHex_, !other.signatureHex_.isEmpty(), other.signatureHex_);
                algorithm_ = visitor.visitInt(algorithm_ != 0, algorithm_, other.algorithm_ != 0, other.algorithm_);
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
                            case 10: {
                                // 10 = field 1, length-delimited. readStringRequireUtf8 rejects
                                // malformed UTF-8 with InvalidProtocolBufferException, which the
                                // catch below wraps.
                                sha256_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                signatureHex_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                // 24 = (3 << 3) | 0, a varint. If field 3 is repeated, the last
                                // value read is kept.
                                algorithm_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors are wrapped because dynamicMethod cannot throw checked exceptions.
                    // The partly parsed message travels with the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, double-checked creation of the single shared parser, guarded by this
                // class's lock.
                if (PARSER == null) {
                    synchronized (AuthSignArguments.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AuthSignArguments>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new AuthSignArguments();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AuthSignArguments getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
