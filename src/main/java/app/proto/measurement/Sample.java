/*
 * Holds one measurement record as a protobuf-lite message: two nanosecond counters, many int and
 * float scalars, and two float lists, values and weights. writeTo and getSerializedSize walk the
 * same fields in the same order and skip any scalar equal to zero; the computed size is memoized
 * in memoizedSerializedSize. dynamicMethod is the one entry point the protobuf runtime calls to
 * create instances, builders and the parser, to merge another Sample through a visitor, and to
 * decode a stream tag by tag. Builder changes a private copy through copyOnWrite and the instance
 * setters, while the shared DEFAULT_INSTANCE is frozen in the static initializer.
 */
package app.proto.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

/**
 * Wire field numbers do not follow declaration order: timestampNanos_ is field 1, code_ is 14 and
 * weights_ is 19. The tag constants in MERGE_FROM_STREAM and the numbers passed in writeTo and
 * getSerializedSize must all agree, so a renumbered field has to change in all three places.
 */
public final class Sample extends com.google.protobuf.GeneratedMessageLite<Sample, Sample.Builder> implements SampleLiteOrBuilder {
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    public static volatile com.google.protobuf.Parser<Sample> PARSER;
    /**
     * Built and frozen once in the static block; getDefaultInstance, newBuilder and the Builder
     * constructor all start from this shared instance, so it must never be changed in place.
     */
    public static final Sample DEFAULT_INSTANCE;
    public int bitField0;
    public int code_;
    public int status_;
    public int version_;
    public int index_;
    public int kind_;
    /**
     * Field 1, written as a varint int64; a value of 0 is not written, so a decoded message
     * reports 0 whether the sender set 0 or nothing.
     */
    public long timestampNanos_;
    public long durationNanos_;
    public float minValue_;
    public float maxValue_;
    public float meanValue_;
    public int type_;
    public int source_;
    public int flags_;
    public float gain_;
    public float offset_;
    public int mode_;
    public int level_;

    static {
        DEFAULT_INSTANCE = new Sample();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Both lists start as the shared immutable empty list, so every mutation first replaces them
     * with a mutable copy through ensureValuesMutable, ensureWeightsMutable or the matching checks
     * in MERGE_FROM_STREAM.
     */
    public com.google.protobuf.Internal.FloatList values_ = GeneratedMessageLite.emptyFloatList();
    public com.google.protobuf.Internal.FloatList weights_ = GeneratedMessageLite.emptyFloatList();


    public List<Float> getValues() {
        return values_;
    }

    /**
     * Copies only when the current list is frozen, so repeated calls on an already mutable list
     * cost nothing and keep appending to the same list.
     */
    public final void ensureValuesMutable() {
        if (!values_.isModifiable()) {
            values_ = GeneratedMessageLite.mutableCopy(values_);
        }
    }

    /**
     * The mutability check must run first; adding straight to the frozen empty list or to a list
     * frozen by MAKE_IMMUTABLE would fail.
     */
    public final void addAllValues(Iterable<? extends Float> iterable) {
        ensureValuesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, values_);
    }

    public List<Float> getWeights() {
        return weights_;
    }

    public final void ensureWeightsMutable() {
        if (!weights_.isModifiable()) {
            weights_ = GeneratedMessageLite.mutableCopy(weights_);
        }
    }

    public final void addAllWeights(Iterable<? extends Float> iterable) {
        ensureWeightsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, weights_);
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        // Called for its side effect: it fills memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        // Zero scalars are omitted, matching proto3 defaults; getSerializedSize uses the same
        // tests, so the byte count and the bytes written stay equal.
        if (this.timestampNanos_ != 0) {
            out.writeInt64(1, this.timestampNanos_);
        }
        if (this.durationNanos_ != 0) {
            out.writeInt64(2, this.durationNanos_);
        }
        // Each value goes out unpacked under its own tag (field 3, fixed32), so each element costs
        // 5 bytes; three values add 15 bytes.
        for (int i = 0; i < this.values_.size(); i++) {
            out.writeFloat(3, this.values_.getFloat(i));
        }
        if (this.minValue_ != 0.0F) {
            out.writeFloat(4, this.minValue_);
        }
        if (this.maxValue_ != 0.0F) {
            out.writeFloat(5, this.maxValue_);
        }
        if (this.meanValue_ != 0.0F) {
            out.writeFloat(6, this.meanValue_);
        }
        if (this.type_ != 0) {
            out.writeInt32(7, this.type_);
        }
        if (this.source_ != 0) {
            out.writeInt32(8, this.source_);
        }
        if (this.flags_ != 0) {
            out.writeInt32(9, this.flags_);
        }
        if (this.gain_ != 0.0F) {
            out.writeFloat(10, this.gain_);
        }
        if (this.offset_ != 0.0F) {
            out.writeFloat(11, this.offset_);
        }
        if (this.mode_ != 0) {
            out.writeInt32(12, this.mode_);
        }
        if (this.level_ != 0) {
            out.writeInt32(13, this.level_);
        }
        if (this.code_ != 0) {
            out.writeInt32(14, this.code_);
        }
        if (this.status_ != 0) {
            out.writeInt32(15, this.status_);
        }
        if (this.version_ != 0) {
            out.writeInt32(16, this.version_);
        }
        if (this.index_ != 0) {
            out.writeInt32(17, this.index_);
        }
        if (this.kind_ != 0) {
            out.writeInt32(18, this.kind_);
        }
        // Weights are also written unpacked; the tag for field 19 needs two varint bytes, so each
        // element costs 6 bytes and four weights add 24.
        for (int i = 0; i < this.weights_.size(); i++) {
            out.writeFloat(19, this.weights_.getFloat(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned at once without
        // recounting the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.timestampNanos_ != 0) {
            // computeInt64Size counts a one-byte tag plus the varint; for 1000 that is 1 + 2 = 3
            // bytes, while any negative value takes 1 + 10 = 11.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, this.timestampNanos_);
        }
        if (this.durationNanos_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.durationNanos_);
        }
        // each repeated float is written with its own tag: 4 bytes of data plus a 1-byte tag
        int size3 = size2 + (getValues().size() * 4) + (getValues().size() * 1);
        if (this.minValue_ != 0.0F) {
            size3 += CodedOutputStream.computeFloatSize(4, this.minValue_);
        }
        if (this.maxValue_ != 0.0F) {
            size3 += CodedOutputStream.computeFloatSize(5, this.maxValue_);
        }
        if (this.meanValue_ != 0.0F) {
            size3 += CodedOutputStream.computeFloatSize(6, this.meanValue_);
        }
        if (this.type_ != 0) {
            // A negative int32 is sign-extended to a 10-byte varint, so type_ = -1 adds 11 bytes,
            // but type_ = 5 adds only 2.
            size3 += CodedOutputStream.computeInt32Size(7, this.type_);
        }
        if (this.source_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(8, this.source_);
        }
        if (this.flags_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(9, this.flags_);
        }
        if (this.gain_ != 0.0F) {
            size3 += CodedOutputStream.computeFloatSize(10, this.gain_);
        }
        if (this.offset_ != 0.0F) {
            size3 += CodedOutputStream.computeFloatSize(11, this.offset_);
        }
        if (this.mode_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(12, this.mode_);
        }
        if (this.level_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(13, this.level_);
        }
        if (this.code_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(14, this.code_);
        }
        if (this.status_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(15, this.status_);
        }
        if (this.version_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(16, this.version_);
        }
        if (this.index_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(17, this.index_);
        }
        if (this.kind_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(18, this.kind_);
        }
        // field 19 has a 2-byte tag
        int size4 = size3 + (getWeights().size() * 4) + (getWeights().size() * 2);
        // The cached value is what later calls and writeTo's own call return; the setters shown do
        // not reset it.
        this.memoizedSerializedSize = size4;
        return size4;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with mutable scalar fields and the shared empty lists; the
                // runtime fills it before freezing it.
                return new Sample();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes both lists so later writers must copy them; the scalar fields have no
                // frozen state of their own.
                this.values_.makeImmutable();
                this.weights_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // arg0 is the visitor and arg1 the message being visited against; each field is
                // passed with a presence flag derived from being nonzero.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Sample other = (Sample) arg1;
                long timestamp = this.timestampNanos_;
                boolean hasTimestamp = timestamp != 0;
                long otherTimestamp = other.timestampNanos_;
                // With the merge visitor a nonzero value from other replaces this one, and a zero
                // in other leaves this value unchanged.
                this.timestampNanos_ = visitor.visitLong(hasTimestamp, timestamp, otherTimestamp != 0, otherTimestamp);
                long duration = this.durationNanos_;
                boolean hasDuration = duration != 0;
                long otherDuration = other.durationNanos_;
                this.durationNanos_ = visitor.visitLong(hasDuration, duration, otherDuration != 0, otherDuration);
                // For a merge, the visitor joins the two float lists, keeping this message's
                // values first and then other's.
                this.values_ = visitor.visitFloatList(this.values_, other.values_);
                float minValue = this.minValue_;
                boolean hasMinValue = minValue != 0.0F;
                float otherMinValue = other.minValue_;
                this.minValue_ = visitor.visitFloat(hasMinValue, minValue, otherMinValue != 0.0F, otherMinValue);
                this.maxValue_ = visitor.visitFloat(this.maxValue_ != 0.0F, this.maxValue_, other.maxValue_ != 0.0F, other.maxValue_);
                this.meanValue_ = visitor.visitFloat(this.meanValue_ != 0.0F, this.meanValue_, other.meanValue_ != 0.0F, other.meanValue_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.source_ = visitor.visitInt(this.source_ != 0, this.source_, other.source_ != 0, other.source_);
                this.flags_ = visitor.visitInt(this.flags_ != 0, this.flags_, other.flags_ != 0, other.flags_);
                this.gain_ = visitor.visitFloat(this.gain_ != 0.0F, this.gain_, other.gain_ != 0.0F, other.gain_);
                this.offset_ = visitor.visitFloat(this.offset_ != 0.0F, this.offset_, other.offset_ != 0.0F, other.offset_);
                this.mode_ = visitor.visitInt(this.mode_ != 0, this.mode_, other.mode_ != 0, other.mode_);
                this.level_ = visitor.visitInt(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.index_ = visitor.visitInt(this.index_ != 0, this.index_, other.index_ != 0, other.index_);
                this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                this.weights_ = visitor.visitFloatList(this.weights_, other.weights_);
                // bitField0 is combined only for the visitor in GeneratedMessageLite.MergeFromVisitor.INSTANCE. With any other
                // visitor it keeps its old value.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until the end of input (tag 0) or an end-group tag that skipField
                // refuses; each recognised tag overwrites a scalar or appends to a list.
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A tag is the field number shifted left by three, ORed with the
                                // wire type: 8 is field 1 as a varint, and 16 is field 2.
                                if (tag == 8) {
                                    this.timestampNanos_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.durationNanos_ = input.readInt64();
                                } else if (tag != 26) {
                                    if (tag == 29) {
                                        if (!this.values_.isModifiable()) {
                                            this.values_ = GeneratedMessageLite.mutableCopy(this.values_);
                                        }
                                        this.values_.addFloat(input.readFloat());
                                    } else if (tag == 37) {
                                        this.minValue_ = input.readFloat();
                                    } else if (tag == 45) {
                                        this.maxValue_ = input.readFloat();
                                    } else if (tag == 53) {
                                        this.meanValue_ = input.readFloat();
                                    } else if (tag == 56) {
                                        this.type_ = input.readInt32();
                                    } else if (tag == 64) {
                                        this.source_ = input.readInt32();
                                    } else if (tag == 72) {
                                        this.flags_ = input.readInt32();
                                    } else if (tag == 85) {
                                        this.gain_ = input.readFloat();
                                    } else if (tag == 93) {
                                        this.offset_ = input.readFloat();
                                    } else if (tag == 96) {
                                        this.mode_ = input.readInt32();
                                    } else if (tag == 104) {
                                        this.level_ = input.readInt32();
                                    } else if (tag == 112) {
                                        this.code_ = input.readInt32();
                                    } else if (tag == 120) {
                                        this.status_ = input.readInt32();
                                    } else if (tag == 128) {
                                        this.version_ = input.readInt32();
                                    } else if (tag == 136) {
                                        this.index_ = input.readInt32();
                                    } else if (tag == 144) {
                                        this.kind_ = input.readInt32();
                                    } else if (tag == 154) {
                                        int length = input.readRawVarint32();
                                        // pushLimit bounds reads to this block so the loop below
                                        // stops at its end; popLimit restores the outer limit
                                        // afterwards.
                                        int limit = input.pushLimit(length);
                                        // Pre-sizes the copy to hold the new floats: two existing
                                        // weights and a 12-byte block give capacity 2 + 3 = 5.
                                        if (!this.weights_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                            int size = this.weights_.size();
                                            this.weights_ = this.weights_.mutableCopyWithCapacity(size + length / 4);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.weights_.addFloat(input.readFloat());
                                        }
                                        input.popLimit(limit);
                                    } else if (tag == 157) {
                                        if (!this.weights_.isModifiable()) {
                                            this.weights_ = GeneratedMessageLite.mutableCopy(this.weights_);
                                        }
                                        this.weights_.addFloat(input.readFloat());
                                    } else if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // Same packed handling as for weights, but for field 3; a
                                    // zero-length block makes no copy and adds nothing.
                                    int length2 = input.readRawVarint32();
                                    int limit2 = input.pushLimit(length2);
                                    if (!this.values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        int size = this.values_.size();
                                        this.values_ = this.values_.mutableCopyWithCapacity(size + length2 / 4);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.values_.addFloat(input.readFloat());
                                    }
                                    input.popLimit(limit2);
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            InvalidProtocolBufferException e2 = e;
                            // The partly decoded message is attached to the exception, and the
                            // exception is wrapped in RuntimeException because dynamicMethod
                            // declares no checked exceptions.
                            e2.setUnfinishedMessage(this);
                            throw new RuntimeException(e2);
                        } catch (IOException e3) {
                            // A plain I/O error is converted into InvalidProtocolBufferException
                            // with the same message, so both failure kinds reach callers in one
                            // form.
                            InvalidProtocolBufferException e4 = new InvalidProtocolBufferException(e3.getMessage());
                            e4.setUnfinishedMessage(this);
                            throw new RuntimeException(e4);
                        }
                    } finally {
                    }
                }
                // The decoded data lives in this instance; control falls through to return
                // DEFAULT_INSTANCE, as it does for GET_DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked check avoids the lock once a parser exists,
                // and the locked check stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (Sample.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * The setters write fields directly and do no copying; Builder calls copyOnWrite before each
     * of them.
     */
    public final void setTimestampNanos(long value) {
        this.timestampNanos_ = value;
    }

    public final void setDurationNanos(long value) {
        this.durationNanos_ = value;
    }

    public final void setMinValue(float value) {
        this.minValue_ = value;
    }

    public final void setMaxValue(float value) {
        this.maxValue_ = value;
    }

    public final void setMeanValue(float value) {
        this.meanValue_ = value;
    }

    public final void setType(int value) {
        this.type_ = value;
    }

    public final void setSource(int value) {
        this.source_ = value;
    }

    public final void setFlags(int value) {
        this.flags_ = value;
    }

    public final void setGain(float value) {
        this.gain_ = value;
    }

    public final void setOffset(float value) {
        this.offset_ = value;
    }

    public final void setMode(int value) {
        this.mode_ = value;
    }

    public final void setLevel(int value) {
        this.level_ = value;
    }

    public final void setCode(int value) {
        this.code_ = value;
    }

    public final void setStatus(int value) {
        this.status_ = value;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public final void setIndex(int value) {
        this.index_ = value;
    }

    public final void setKind(int value) {
        this.kind_ = value;
    }

    /**
     * Each Builder method copies the shared instance on its first change, applies the matching
     * Sample method to the copy and returns itself for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Sample, Sample.Builder> implements SampleLiteOrBuilder {
        public Builder() {
            // Starts from the frozen default instance; nothing is copied until the first setter
            // runs.
            super(Sample.getDefaultInstance());
        }

        public Sample.Builder setTimestampNanos(long value) {
            // Must precede the write, or the change would land in an instance that may be shared
            // with the default or with a message already built.
            copyOnWrite();
            instance.setTimestampNanos(value);
            return this;
        }

        public Sample.Builder setDurationNanos(long value) {
            copyOnWrite();
            instance.setDurationNanos(value);
            return this;
        }

        /**
         * Appends to any values already present rather than replacing them.
         */
        public Sample.Builder addAllValues(Iterable<? extends Float> iterable) {
            copyOnWrite();
            instance.addAllValues(iterable);
            return this;
        }

        public Sample.Builder setMinValue(float value) {
            copyOnWrite();
            instance.setMinValue(value);
            return this;
        }

        public Sample.Builder setMaxValue(float value) {
            copyOnWrite();
            instance.setMaxValue(value);
            return this;
        }

        public Sample.Builder setMeanValue(float value) {
            copyOnWrite();
            instance.setMeanValue(value);
            return this;
        }

        public Sample.Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Sample.Builder setSource(int value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        public Sample.Builder setFlags(int value) {
            copyOnWrite();
            instance.setFlags(value);
            return this;
        }

        public Sample.Builder setGain(float value) {
            copyOnWrite();
            instance.setGain(value);
            return this;
        }

        public Sample.Builder setOffset(float value) {
            copyOnWrite();
            instance.setOffset(value);
            return this;
        }

        public Sample.Builder setMode(int value) {
            copyOnWrite();
            instance.setMode(value);
            return this;
        }

        public Sample.Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }

        public Sample.Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Sample.Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Sample.Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Sample.Builder setIndex(int value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }

        public Sample.Builder setKind(int value) {
            copyOnWrite();
            instance.setKind(value);
            return this;
        }

        /**
         * Like addAllValues, this appends the given weights after those already present.
         */
        public Sample.Builder addAllWeights(Iterable<? extends Float> iterable) {
            copyOnWrite();
            instance.addAllWeights(iterable);
            return this;
        }
    }

    public static Sample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Sample.Builder newBuilder() {
        // toBuilder yields a Builder whose contents are the default instance, so every field
        // starts at zero and both lists start empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.Parser<Sample> parser() {
        // Goes through dynamicMethod's GET_PARSER branch, so all calls share one lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
