/*
 * A protobuf-lite message whose only field, number 1, is a repeated list of PpgDataMessage
 * records. Builder.addAllItems first calls copyOnWrite, then appends into items_. writeTo and
 * getSerializedSize walk the list in order and treat every item as a length-delimited field 1.
 * Parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, which appends each field-1
 * message and skips other tags. The frozen default instance from the static block seeds newBuilder
 * and the lazily made parser.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The PPG records of one sync, field 1.
 */
public final class PpgList extends GeneratedMessageLite<PpgList, PpgList.Builder> {
    private static final PpgList DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PpgList> PARSER;
    /**
     * Starts as the shared empty list, which can't be changed, so each path that adds items first
     * swaps in a mutable copy.
     */
    private com.google.protobuf.Internal.ProtobufList<PpgDataMessage> items_ = emptyProtobufList();

    private PpgList() {
    }

    /**
     * A frozen list (the shared empty one, or one locked by MAKE_IMMUTABLE) rejects writes, so the
     * first append copies it and later appends reuse that copy.
     */
    private void addAllItems(Iterable<? extends PpgDataMessage> values) {
        if (!items_.isModifiable()) {
            items_ = mutableCopy(items_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, items_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet worked out; the first call stores the sum in
        // memoizedSerializedSize and later calls return it unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < items_.size(); i++) {
            // Each item costs its tag, its length varint and its bytes: a 20-byte item adds 1 + 1
            // + 20 = 22.
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PpgList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllItems(Iterable<? extends PpgDataMessage> values) {
            // Gives the builder its own instance before the change, so the default instance or a
            // message already built from this builder keeps its list.
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PpgList();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Locks the list so a built message stays fixed; addAllItems and the parse loop
                // both copy it before adding.
                items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PpgList other = (PpgList) arg1;
                // The visitor decides how this list and the other message's list combine, and the
                // result replaces items_.
                items_ = visitor.visitList(items_, other.items_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag yields 0 at the end of the input, which is the normal way out of
                        // the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // sub-message, appended in the order read.
                            case 10: {
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                items_.add(input.readMessage(PpgDataMessage.getDefaultInstance().getParserForType(), extensionRegistry));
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
                    synchronized (PpgList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PpgList>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built once per class load and frozen, so every builder starts from an empty, locked
        // list.
        DEFAULT_INSTANCE = new PpgList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PpgList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
