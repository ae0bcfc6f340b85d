/*
 * A protobuf-lite message holding only repeated ActivityDataFragment entries in field 1,
 * serialized and parsed by hand just like the fragment class. Each fragment goes out as a
 * length-prefixed submessage, so the list's size adds a tag, a length and that fragment's own
 * memoized size per entry. Builders copy the frozen default instance on their first change;
 * parsing appends every field-1 entry in wire order and skips all other fields.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The activity fragments of one sync, field 1.
 */
public final class ActivityDataFragmentList extends GeneratedMessageLite<ActivityDataFragmentList, ActivityDataFragmentList.Builder> {
    private static final ActivityDataFragmentList DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ActivityDataFragmentList> PARSER;
    /**
     * Begins as the shared immutable empty list; the adders replace it with a mutable copy on
     * first use.
     */
    private com.google.protobuf.Internal.ProtobufList<ActivityDataFragment> fragment_ = emptyProtobufList();

    private ActivityDataFragmentList() {
    }

    private void addAllFragment(Iterable<? extends ActivityDataFragment> values) {
        if (!fragment_.isModifiable()) {
            fragment_ = mutableCopy(fragment_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, fragment_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fragments are written in list order; an empty list writes nothing, so an empty message
        // is zero bytes long.
        for (int i = 0; i < fragment_.size(); i++) {
            output.writeMessage(1, fragment_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; once set, the cached size is returned, so the list
        // must not change after building.
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < fragment_.size(); i++) {
            // computeMessageSize adds the tag, the varint length and the fragment's own size; for
            // example, a 2-byte fragment costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeMessageSize(1, fragment_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityDataFragmentList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllFragment(Iterable<? extends ActivityDataFragment> values) {
            // copyOnWrite clones the instance first, so lists already built from this builder do
            // not gain these fragments.
            copyOnWrite();
            instance.addAllFragment(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityDataFragmentList();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list lets built messages be shared; a later add through a builder
                // works on a copy.
                fragment_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ActivityDataFragmentList other = (ActivityDataFragmentList) arg1;
                // Under the merge visitor the other message's fragments are appended after these
                // ones, not merged entry by entry.
                fragment_ = visitor.visitList(fragment_, other.fragment_);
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
                                // Unknown fields are dropped; an end-group tag makes skipField
                                // return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, a length-delimited fragment; tag
                            // 0 ends the input.
                            case 10: {
                                if (!fragment_.isModifiable()) {
                                    fragment_ = mutableCopy(fragment_);
                                }
                                // Each fragment is parsed with ActivityDataFragment's own parser,
                                // so its timestamp and items follow that class's rules.
                                fragment_.add(input.readMessage(ActivityDataFragment.getDefaultInstance().getParserForType(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // An IOException becomes InvalidProtocolBufferException, and both kinds are
                    // rethrown unchecked with the partial list attached.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // One parser is created lazily under the class lock, checked twice against the
                // volatile field so that only one is ever built.
                if (PARSER == null) {
                    synchronized (ActivityDataFragmentList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ActivityDataFragmentList>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Class loading builds and freezes the empty default that builders start from and
        // getDefaultInstance returns.
        DEFAULT_INSTANCE = new ActivityDataFragmentList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ActivityDataFragmentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
