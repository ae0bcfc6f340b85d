/*
 * Holds at most one PaiScore under field 1 and converts it to and from protobuf wire bytes.
 * parseFrom passes the bytes to the protobuf-lite runtime, which calls dynamicMethod to create a
 * fresh instance, fill it from the stream and then freeze it. writeTo and getSerializedSize apply
 * the same null test to score_, so the size reported always equals the number of bytes written.
 * When the score is unset, reading it returns PaiScore's default instance, never null.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Argument of the "addOrRemoveActivityIntensityTime" call from the Dart side: the PAI score with
 * the intensity minutes to write to the band (field 1).
 */
public final class ActivityIntensity extends GeneratedMessageLite<ActivityIntensity, ActivityIntensity.Builder> {
    /**
     * Shared empty message that the static block below creates and freezes. Builder constructors
     * and parseFrom both start from it, and class initialisation runs that block before either can
     * be reached.
     */
    private static final ActivityIntensity DEFAULT_INSTANCE;
    /**
     * Set lazily on the first GET_PARSER request. It is volatile so that the double-checked
     * locking below hands other threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<ActivityIntensity> PARSER;
    /**
     * Null while field 1 is absent. This null, not an empty PaiScore, is what makes writeTo and
     * getSerializedSize leave the field out.
     */
    private PaiScore score_;

    private ActivityIntensity() {
    }

    public PaiScore getScore() {
        return score_ == null ? PaiScore.getDefaultInstance() : score_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (score_ != null) {
            output.writeMessage(1, getScore());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The first call stores its result, and every
        // later call returns that stored value without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (score_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getScore());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ActivityIntensity parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityIntensity, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityIntensity();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ActivityIntensity other = (ActivityIntensity) arg1;
                score_ = visitor.visitMessage(score_, other.score_);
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
                                // An unknown tag is skipped so that newer senders can add fields.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. If field 1 arrives twice, the second copy is merged into a
                            // builder of the first rather than replacing it.
                            case 10: {
                                PaiScore.Builder subBuilder = null;
                                if (score_ != null) {
                                    subBuilder = score_.toBuilder();
                                }
                                score_ = input.readMessage(PaiScore.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(score_);
                                    score_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so a parse error leaves as a
                    // RuntimeException that carries the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain I/O failure is turned into the same protobuf exception type, so
                    // callers see a single kind of parse error.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second test stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (ActivityIntensity.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ActivityIntensity>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new ActivityIntensity();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ActivityIntensity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
