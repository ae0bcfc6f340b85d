/*
 * Wraps a list of Sample messages as repeated field 1 of a protobuf-lite message. writeTo emits
 * each Sample as a length-delimited submessage, getSerializedSize sums and memoizes those lengths,
 * and the stream branch of dynamicMethod decodes each field-1 entry through Sample.parser().
 * Builder appends samples through copyOnWrite so that built messages stay unchanged.
 */
package app.proto.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SampleBatch extends com.google.protobuf.GeneratedMessageLite<SampleBatch, SampleBatch.Builder> implements SampleBatchOrBuilder {
    public static final SampleBatch DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser<SampleBatch> PARSER;

    /**
     * Starts as the shared immutable empty list; ensureSamplesMutable or the check in
     * MERGE_FROM_STREAM replaces it with a mutable copy before any add.
     */
    public com.google.protobuf.Internal.ProtobufList<Sample> samples_ = GeneratedMessageLite.emptyProtobufList();

    static {
        SampleBatch defaultInstance = new SampleBatch();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public final void ensureSamplesMutable() {
        if (!this.samples_.isModifiable()) {
            this.samples_ = GeneratedMessageLite.mutableCopy(this.samples_);
        }
    }

    /**
     * Appends to the samples already present; the mutability check must come first because the
     * initial list is frozen.
     */
    public final void addAllSamples(Iterable<? extends Sample> iterable) {
        ensureSamplesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.samples_);
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        for (int i = 0; i < this.samples_.size(); i++) {
            // writeMessage writes tag 10, then the sample's length as a varint, then the sample's
            // bytes.
            out.writeMessage(1, this.samples_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; otherwise the cached total is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.samples_.size(); i++) {
            // Each entry costs tag plus length varint plus body: a 15-byte Sample adds 1 + 1 + 15
            // = 17 bytes.
            size2 += CodedOutputStream.computeMessageSize(1, this.samples_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SampleBatch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list of samples so later changes must copy it first.
                this.samples_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For a merge, the visitor joins the lists, keeping this batch's samples first and
                // then the other's.
                this.samples_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.samples_, ((SampleBatch) arg1).samples_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1, length-delimited; readMessage reads the
                                // length and decodes exactly that many bytes as one Sample.
                                if (tag == 10) {
                                    if (!this.samples_.isModifiable()) {
                                        this.samples_ = GeneratedMessageLite.mutableCopy(this.samples_);
                                    }
                                    this.samples_.add(input.readMessage(Sample.parser(), extensionRegistry));
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            InvalidProtocolBufferException e2 = e;
                            // The partly filled batch rides along on the exception, wrapped
                            // because dynamicMethod declares no checked exceptions.
                            e2.setUnfinishedMessage(this);
                            throw new RuntimeException(e2);
                        } catch (IOException e3) {
                            InvalidProtocolBufferException e4 = new InvalidProtocolBufferException(e3.getMessage());
                            e4.setUnfinishedMessage(this);
                            throw new RuntimeException(e4);
                        }
                    } finally {
                    }
                }
                // The decoded samples are in this instance; the method still returns
                // DEFAULT_INSTANCE below.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Same double-checked locking as in Sample: one shared parser, built on first use.
                if (PARSER == null) {
                    synchronized (SampleBatch.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SampleBatch, Builder> implements SampleBatchOrBuilder {
        public Builder() {
            super(SampleBatch.getDefaultInstance());
        }

        public SampleBatch.Builder addAllSamples(Iterable<? extends Sample> iterable) {
            // Copies the shared instance before the first change so the default and any built
            // batch keep their samples.
            copyOnWrite();
            instance.addAllSamples(iterable);
            return this;
        }
    }

    public static SampleBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SampleBatch.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
}
