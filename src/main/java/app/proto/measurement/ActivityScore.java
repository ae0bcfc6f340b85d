/*
 * Wraps one PaiHistory under field 1 and converts it to and from protobuf wire bytes through the
 * protobuf-lite runtime, which calls dynamicMethod to create, fill and freeze instances. An absent
 * history is held as null and left out of the output. getHistory returns PaiHistory's default
 * instance in that case, so callers never have to check for null.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Argument of the "writeActivityScore" call from the Dart side: the PAI history to write to the
 * band (field 1).
 */
public final class ActivityScore extends GeneratedMessageLite<ActivityScore, ActivityScore.Builder> {
    /**
     * Frozen empty instance built in the static block. parseFrom, the Builder and
     * GET_DEFAULT_INSTANCE all hand it out or start from it.
     */
    private static final ActivityScore DEFAULT_INSTANCE;
    /**
     * Created on first request and shared by every caller afterwards. It is volatile so that the
     * locked lazy set-up below publishes it safely.
     */
    private static volatile com.google.protobuf.Parser<ActivityScore> PARSER;
    private PaiHistory history_;

    private ActivityScore() {
    }

    public PaiHistory getHistory() {
        return history_ == null ? PaiHistory.getDefaultInstance() : history_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when history_ is non-null. getSerializedSize must test the same
        // condition, or the size it reports would not match these bytes.
        if (history_ != null) {
            output.writeMessage(1, getHistory());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cached size is reused once computed. -1 is the marker for a size that has not been
        // computed yet.
        if (size != -1) return size;
        size = 0;
        if (history_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getHistory());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ActivityScore parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityScore, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityScore();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ActivityScore other = (ActivityScore) arg1;
                history_ = visitor.visitMessage(history_, other.history_);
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
                                // skipField consumes an unrecognised field and returns false only
                                // for an end-group tag, which stops the loop just as tag 0 (end of
                                // input) does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 = (field 1 << 3) | wire type 2. A history already read is
                            // turned into a builder, and the new copy is merged into it. This
                            // makes two occurrences of field 1 combine, as the protobuf merge
                            // rules require.
                            case 10: {
                                PaiHistory.Builder subBuilder = null;
                                if (history_ != null) {
                                    subBuilder = history_.toBuilder();
                                }
                                history_ = input.readMessage(PaiHistory.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(history_);
                                    history_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors are wrapped in RuntimeException because dynamicMethod
                    // cannot declare them. The partly read message is attached to the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, thread-safe creation: only the first caller that finds PARSER null under
                // the class lock builds the parser.
                if (PARSER == null) {
                    synchronized (ActivityScore.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ActivityScore>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new ActivityScore();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ActivityScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
