/*
 * Holds an error code, a message text and a payload string as an immutable protobuf-lite message
 * and converts them to and from the protobuf wire format. A Builder from newBuilder starts at the
 * shared empty DEFAULT_INSTANCE and forwards each set call to a private setter on its own copy.
 * writeTo and getSerializedSize skip a zero code and empty strings in the same order, so the
 * counted size matches the bytes written. dynamicMethod serves the protobuf runtime's merge,
 * stream-parse, default-instance and parser requests.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A device error for the Dart side: code 1, message 2 and the payload as upper-case hex 3.
 */
public final class ErrorMessage extends GeneratedMessageLite<ErrorMessage, ErrorMessage.Builder> {
    /**
     * Frozen all-default instance, set once in the static block at the end of the class. It serves
     * as the template for every Builder and for the parser.
     */
    private static final ErrorMessage DEFAULT_INSTANCE;
    /**
     * Created lazily under GET_PARSER, and volatile so the double-checked lock there publishes it
     * safely.
     */
    private static volatile com.google.protobuf.Parser<ErrorMessage> PARSER;
    private int code_;
    /**
     * Both strings start as "" so every isEmpty call works without a null test. The setters reject
     * null to keep that so.
     */
    private String message_ = "";
    private String payload_ = "";

    private ErrorMessage() {
    }

    private void setCode(int value) {
        code_ = value;
    }

    /**
     * A null would break the isEmpty checks used when writing and sizing, so it is refused with
     * NullPointerException.
     */
    private void setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message_ = value;
    }

    private void setPayload(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        payload_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero code is omitted like any other default, so an error with code 0 and empty strings
        // writes no bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!message_.isEmpty()) {
            output.writeString(2, message_);
        }
        if (!payload_.isEmpty()) {
            output.writeString(3, payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The cached size is -1 until first computed. Example: code 5 costs 2 bytes, and message
        // "timeout" costs 1 tag byte + 1 length byte + 7 bytes = 9, for 11 in total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, message_);
        }
        if (!payload_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, payload_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * copyOnWrite before each change protects messages already returned by build. The private
     * setters are reachable only here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ErrorMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public Builder setPayload(String value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorMessage();
            // Non-null marks the message initialized; with no required fields, it always is.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only scalars and strings, so nothing needs freezing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                // Presence is non-zero or non-empty. In a merge, other's code 7 replaces this
                // code, but other's code 0 leaves it as it is.
                ErrorMessage other = (ErrorMessage) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                message_ = visitor.visitString(!message_.isEmpty(), message_, !other.message_.isEmpty(), other.message_);
                payload_ = visitor.visitString(!payload_.isEmpty(), payload_, !other.payload_.isEmpty(), other.payload_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag = field number times 8 plus wire type: 8 is code as a varint, and 18
                        // and 26 are fields 2 and 3 length-delimited. Unknown tags are skipped,
                        // and a repeated tag overwrites the earlier value.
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
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                message_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 raises InvalidProtocolBufferException, handled
                                // below.
                                payload_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException with the partly read message attached, which the
                    // runtime's parse path unwraps.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException, so both failure
                    // kinds look the same to callers.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lock: cheap once PARSER is set, and the inner test prevents a
                // second parser.
                if (PARSER == null) {
                    synchronized (ErrorMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ErrorMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built and frozen at class load, so getDefaultInstance never sees a half-made instance.
        DEFAULT_INSTANCE = new ErrorMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
