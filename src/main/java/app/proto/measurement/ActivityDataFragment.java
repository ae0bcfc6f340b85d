/*
 * A protobuf-lite message with an int64 timestamp in field 1 and repeated ResultMessage entries in
 * field 2, serialized and parsed by hand through writeTo, getSerializedSize and dynamicMethod.
 * Builders copy the frozen default instance on their first change, then call this class's private
 * setters on that copy. writeTo and getSerializedSize must walk the fields the same way, because
 * the memoized size is what frames this message when it is nested as a length-prefixed submessage.
 * Parsing loops over tags, filling known fields and skipping all others.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * One fragment of synced activity data: its start time 1 and one ResultMessage per minute 2.
 */
public final class ActivityDataFragment extends GeneratedMessageLite<ActivityDataFragment, ActivityDataFragment.Builder> {
    private static final ActivityDataFragment DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ActivityDataFragment> PARSER;
    private long timestamp_;
    /**
     * Starts as the shared immutable empty list; the first add swaps in a mutable copy, which is
     * why each adder checks isModifiable first.
     */
    private com.google.protobuf.Internal.ProtobufList<ResultMessage> items_ = emptyProtobufList();

    private ActivityDataFragment() {
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private void addAllItems(Iterable<? extends ResultMessage> values) {
        if (!items_.isModifiable()) {
            items_ = mutableCopy(items_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, items_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero timestamp is left out entirely, so on the wire it cannot be told apart from an
        // unset one and reads back as 0.
        if (timestamp_ != 0L) {
            output.writeInt64(1, timestamp_);
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(2, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; after that the cached value is
        // returned, so the fields must not change once a message has been built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (timestamp_ != 0L) {
            // computeInt64Size counts the tag plus the varint; for example, timestamp 1 takes 1
            // tag byte and 1 value byte, 2 in all.
            size += CodedOutputStream.computeInt64Size(1, timestamp_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance and copies it before the first
        // change, so the default itself stays empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityDataFragment, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTimestamp(long value) {
            // copyOnWrite clones the instance before the first change after a build, so messages
            // already built from this builder stay unchanged.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends ResultMessage> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityDataFragment();
            case IS_INITIALIZED:
                // A non-null result counts as initialized; the message has no required fields, so
                // it is always valid.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the item list lets a built message be shared; the timestamp is a
                // primitive and needs nothing.
                items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ActivityDataFragment other = (ActivityDataFragment) arg1;
                // Presence is taken as non-zero, so under the merge visitor a non-zero timestamp
                // in the other message replaces this one and the other's items are appended after
                // these.
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                items_ = visitor.visitList(items_, other.items_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits plus the wire type: 8
                        // is field 1 as a varint, 18 is field 2 length-delimited, and 0 marks the
                        // end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // If the timestamp field appears more than once, each read
                                // overwrites the last, so the final value wins.
                                timestamp_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                items_.add(input.readMessage(ResultMessage.getDefaultInstance().getParserForType(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as unchecked exceptions that carry this partly filled
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first wrapped as InvalidProtocolBufferException, so
                    // both paths attach the partial message the same way.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds exactly one parser, lazily;
                // the volatile write makes it visible to other threads.
                if (PARSER == null) {
                    synchronized (ActivityDataFragment.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ActivityDataFragment>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // The default instance is built and frozen when the class loads; builders start from it
        // and copy it rather than change it.
        DEFAULT_INSTANCE = new ActivityDataFragment();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ActivityDataFragment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
