/*
 * Holds a repeated list of TimestampMessage entries as a protobuf-lite message and encodes each
 * entry as its own length-delimited field 1. Callers fill it through newBuilder and
 * Builder.addAllList. Copy-on-write there keeps the shared default instance and any built message
 * untouched. The runtime drives merging, parsing and freezing through dynamicMethod. writeTo and
 * getSerializedSize walk the same list in the same order, so the bytes written match the size
 * reported.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Heart-rate records for the Dart side: one TimestampMessage (time, value) each, field 1.
 */
public final class HrDataList extends GeneratedMessageLite<HrDataList, HrDataList.Builder> {
    private static final HrDataList DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<HrDataList> PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified, so every path that adds to it
     * first swaps in a mutable copy.
     */
    private com.google.protobuf.Internal.ProtobufList<TimestampMessage> list_ = emptyProtobufList();

    private HrDataList() {
    }

    /**
     * Reached only through Builder.addAllList after copyOnWrite, so the list changed here belongs
     * to the builder's private instance.
     */
    private void addAllList(Iterable<? extends TimestampMessage> values) {
        // The list may still be the empty default or a list frozen by makeImmutable, and adding to
        // either would fail; the copy keeps the elements already present.
        if (!list_.isModifiable()) {
            list_ = mutableCopy(list_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, list_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < list_.size(); i++) {
            // An empty list writes nothing, so the default instance encodes to zero bytes.
            output.writeMessage(1, list_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until the first computation; after that the cached value
        // is returned, so the list must not change once a size has been asked for.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < list_.size(); i++) {
            // Each entry costs one tag byte, a length varint and the entry's own size; an entry of
            // 10 bytes adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HrDataList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllList(Iterable<? extends TimestampMessage> values) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from it keep their old list.
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HrDataList();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                list_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HrDataList other = (HrDataList) arg1;
                // How the two lists combine depends on the visitor the runtime passes in.
                list_ = visitor.visitList(list_, other.list_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unmatched tags are stepped over; a false result
                                // comes from an end-group tag and also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited; each occurrence
                            // appends one parsed entry, so entries keep stream order.
                            case 10: {
                                if (!list_.isModifiable()) {
                                    list_ = mutableCopy(list_);
                                }
                                list_.add(input.readMessage(TimestampMessage.getDefaultInstance().getParserForType(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw the checked exception, so it is wrapped, carrying
                    // the partly filled message along.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser at most once and
                // lets other threads see it fully built.
                if (PARSER == null) {
                    synchronized (HrDataList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<HrDataList>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new HrDataList();
        // Freezing makes the default instance's list immutable, which is why each writer above
        // copies before adding.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HrDataList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
