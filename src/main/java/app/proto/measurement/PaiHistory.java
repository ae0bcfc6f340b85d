/*
 * Holds a float total (field 1) and a repeated float list (field 2), decoded from bytes through
 * parseFrom and read through the getters. MERGE_FROM_STREAM accepts the list in packed form, as
 * one length-delimited block, or as one fixed32 entry per value. Either way, values are appended
 * in stream order. writeTo always emits the unpacked form, one tag per float. getSerializedSize
 * mirrors that layout and caches the result.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PAI history from the Dart side: total PAI 1 and the daily activity scores 2.
 */
public final class PaiHistory extends GeneratedMessageLite<PaiHistory, PaiHistory.Builder> {
    private static final PaiHistory DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PaiHistory> PARSER;
    private float totalPai_;
    /**
     * Starts as the shared empty list; parsing swaps in a mutable copy before the first append.
     */
    private com.google.protobuf.Internal.FloatList historyScores_ = emptyFloatList();

    private PaiHistory() {
    }

    public float getTotalPai() {
        return totalPai_;
    }

    public java.util.List<Float> getHistoryScoresList() {
        // Returns the internal list itself rather than a copy; once makeImmutable has frozen it,
        // changes through this view fail instead of altering the message.
        return historyScores_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // -0.0F compares equal to 0F, so it is not written and reads back as 0.0; NaN compares
        // unequal and is written.
        if (totalPai_ != 0F) {
            output.writeFloat(1, totalPai_);
        }
        for (int i = 0; i < historyScores_.size(); i++) {
            // Values are written unpacked even though the reader also takes the packed form.
            output.writeFloat(2, historyScores_.getFloat(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (totalPai_ != 0F) {
            size += CodedOutputStream.computeFloatSize(1, totalPai_);
        }
        for (int i = 0; i < historyScores_.size(); i++) {
            // Every float costs 5 bytes, one tag and four data bytes; a nonzero total plus three
            // scores gives 5 + 3 × 5 = 20.
            size += CodedOutputStream.computeFloatSize(2, historyScores_.getFloat(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PaiHistory parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaiHistory, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaiHistory();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                historyScores_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PaiHistory other = (PaiHistory) arg1;
                // The set flags come from != 0F, so a total of 0 counts as unset; the list merge
                // depends on the visitor.
                totalPai_ = visitor.visitFloat(totalPai_ != 0F, totalPai_, other.totalPai_ != 0F, other.totalPai_);
                historyScores_ = visitor.visitFloatList(historyScores_, other.historyScores_);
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
                            // Tag 13 is (1 << 3) | 5, field 1 as fixed32; a later occurrence
                            // overwrites the earlier total.
                            case 13: {
                                totalPai_ = input.readFloat();
                                break;
                            }
                            // Tag 21 is (2 << 3) | 5, a single unpacked score, appended to the
                            // list.
                            case 21: {
                                if (!historyScores_.isModifiable()) {
                                    historyScores_ = mutableCopy(historyScores_);
                                }
                                historyScores_.addFloat(input.readFloat());
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, packed scores: a length varint, then
                            // four-byte floats back to back. pushLimit confines reads to that
                            // length, so a 12-byte block yields three floats, and popLimit
                            // restores the outer bound.
                            case 18: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                // A zero-length block leaves the shared empty list in place
                                // instead of copying it.
                                if (!historyScores_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    historyScores_ = mutableCopy(historyScores_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    historyScores_.addFloat(input.readFloat());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked error is wrapped for dynamicMethod, carrying the partly filled
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created at most once, guarded by the class lock.
                if (PARSER == null) {
                    synchronized (PaiHistory.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PaiHistory>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new PaiHistory();
        // Freezes the default instance's score list, which is why parsing copies it before
        // appending.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PaiHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
