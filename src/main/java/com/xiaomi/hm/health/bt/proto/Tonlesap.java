/*
 * Defines two protocol buffer lite message types, each with a builder. The first is a statistics
 * record holding a nested base message, a silence-mode enum, a backlight level, and optional
 * nested event and NFC messages; the second is an event record of 31 unsigned 32-bit counters.
 * Each message keeps one int of presence bits, one bit per field. The has methods read those bits,
 * the private setters and clearers update them, and writeTo, getSerializedSize, the initialization
 * check and the merge visitor all consult them. Callers change values only through a Builder,
 * which forwards each change to the private mutators of the instance it holds. Bytes become
 * messages through the static parse methods, which reach the tag loop in the stream-merge case of
 * dynamicMethod; writeTo goes the other way and emits present fields in field-number order,
 * followed by any unknown fields.
 */
package com.xiaomi.hm.health.bt.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder with no state of its own; it only groups the two message types and their read-only
 * interfaces so they share one outer name.
 */
public final class Tonlesap {
    /**
     * No extensions are declared for these messages, so the given registry is left exactly as it
     * was; passing null or an empty registry makes no difference here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the statistics message and its Builder, so code that only inspects
     * values can take either one; each has method reports presence separately from the value its
     * getter returns.
     */
    public interface TonlesapStatisticsMessageOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasBase();

        /**
         * Never returns null: an absent base yields the shared default instance, so only hasBase
         * tells an absent base from an empty one.
         */
        StatisBase.StatisBaseMessage getBase();

        boolean hasSilenceMode();

        /**
         * Returns a constant even when the field is absent; hasSilenceMode is the only way to tell
         * an explicit setting from the fallback.
         */
        SilenceModeOuterClass.SilenceMode getSilenceMode();

        boolean hasBacklightLevel();

        /**
         * The value travels as a uint32 varint, so a negative int here appears as a large unsigned
         * number to any reader that decodes it as unsigned.
         */
        int getBacklightLevel();

        boolean hasEvent();

        TonlesapEventMessage getEvent();

        boolean hasNfc();

        Nfc.NfcMessage getNfc();
    }

    /**
     * Statistics record with three required parts (base, silence mode, backlight level) and two
     * optional nested messages (event and NFC), which must pass their own required checks when
     * present.
     */
    public static final class TonlesapStatisticsMessage extends
            GeneratedMessageLite<
                    TonlesapStatisticsMessage, TonlesapStatisticsMessage.Builder> implements
            TonlesapStatisticsMessageOrBuilder {
        /**
         * Presence bits: 0x01 base, 0x02 silence mode, 0x04 backlight level, 0x08 event, 0x10 NFC.
         * A field counts as present only when its bit is set, whatever value the backing field
         * holds.
         */
        public int bitField0_;
        /**
         * Cached result of the required-field check: -1 not yet computed, 0 failed, 1 passed; it
         * is written only when the caller of the check asks for caching.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Base is written as a length-delimited message, so its tag is 1 << 3 | 2 = 10.
         */
        public static final int BASE_FIELD_NUMBER = 1;
        /**
         * Null while absent after a clear; every reader goes through getBase, which substitutes
         * the default instance.
         */
        public StatisBase.StatisBaseMessage base_;

        @Override
        public boolean hasBase() {
            // Bit 0x01 alone decides presence, so a base set to an empty message still counts as
            // present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public StatisBase.StatisBaseMessage getBase() {
            return base_ == null ? StatisBase.StatisBaseMessage.getDefaultInstance() : base_;
        }

        /**
         * A null value throws a NullPointerException through throw null before any state changes,
         * so a failed call leaves base_ and the presence bit untouched.
         */
        private void setBase(StatisBase.StatisBaseMessage value) {
            if (value == null) {
                throw null;
            }
            base_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * The sub-builder is built at once with build(), so a base missing its own required fields
         * fails here rather than at serialization, and later changes to that sub-builder do not
         * reach this message.
         */
        private void setBase(
                StatisBase.StatisBaseMessage.Builder builderForValue) {
            base_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * Combines rather than replaces when a non-default base already exists: fields set in
         * value overwrite, and unset ones keep their old value. buildPartial skips the required
         * check, so the merged base may not be initialized yet. If base_ is null or the shared
         * default, value is stored as is.
         */
        private void mergeBase(StatisBase.StatisBaseMessage value) {
            if (base_ != null &&
                    base_ != StatisBase.StatisBaseMessage.getDefaultInstance()) {
                base_ =
                        StatisBase.StatisBaseMessage.newBuilder(base_).mergeFrom(value).buildPartial();
            } else {
                base_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * Drops the reference and the bit together; leaving either one behind would make hasBase
         * and getBase disagree.
         */
        private void clearBase() {  base_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * Silence mode is a varint enum, so its tag is 2 << 3 | 0 = 16.
         */
        public static final int SILENCEMODE_FIELD_NUMBER = 2;
        /**
         * Holds the enum's number rather than the constant, so writeTo and the size code can use
         * the raw int directly.
         */
        public int silenceMode_;

        @Override
        public boolean hasSilenceMode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public SilenceModeOuterClass.SilenceMode getSilenceMode() {
            // forNumber returns null for a number that has no constant; the getter then falls back
            // to OFF instead of returning null.
            SilenceModeOuterClass.SilenceMode result = SilenceModeOuterClass.SilenceMode.forNumber(silenceMode_);
            return result == null ? SilenceModeOuterClass.SilenceMode.OFF : result;
        }

        /**
         * Null throws before the presence bit is set, so a rejected call cannot leave the field
         * marked present with a stale number.
         */
        private void setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000002;
            silenceMode_ = value.getNumber();
        }

        /**
         * Resets the stored number to 0 as well as clearing the bit, so the backing field matches
         * that of a fresh instance.
         */
        private void clearSilenceMode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            silenceMode_ = 0;
        }

        /**
         * Backlight level is a uint32 varint, so its tag is 3 << 3 | 0 = 24.
         */
        public static final int BACKLIGHTLEVEL_FIELD_NUMBER = 3;
        public int backlightLevel_;

        @Override
        public boolean hasBacklightLevel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getBacklightLevel() {
            return backlightLevel_;
        }

        /**
         * Accepts any int, including 0 and negatives. Presence comes only from the bit, so setting
         * 0 still makes the field present, and writeTo emits it as 2 bytes: tag 24 and a zero.
         */
        private void setBacklightLevel(int value) {
            bitField0_ |= 0x00000004;
            backlightLevel_ = value;
        }

        /**
         * Backlight level is required, so after this call the message fails the initialization
         * check until the level is set again.
         */
        private void clearBacklightLevel() {
            bitField0_ = (bitField0_ & ~0x00000004);
            backlightLevel_ = 0;
        }

        /**
         * Event is a length-delimited nested message, so its tag is 4 << 3 | 2 = 34.
         */
        public static final int EVENT_FIELD_NUMBER = 4;
        public TonlesapEventMessage event_;

        @Override
        public boolean hasEvent() {
            // Event is optional. When this bit is clear, writeTo skips the field and the
            // initialization check ignores it.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public TonlesapEventMessage getEvent() {
            return event_ == null ? TonlesapEventMessage.getDefaultInstance() : event_;
        }

        /**
         * Same null rule as setBase: the throw comes before event_ or bit 0x08 is touched.
         */
        private void setEvent(TonlesapEventMessage value) {
            if (value == null) {
                throw null;
            }
            event_ = value;
            bitField0_ |= 0x00000008;
        }

        /**
         * Builds the sub-builder immediately, so a nested event missing any of its 28 required
         * counters makes build() throw here.
         */
        private void setEvent(
                TonlesapEventMessage.Builder builderForValue) {
            event_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        /**
         * Same merge rule as mergeBase: an existing non-default event is copied into a builder,
         * the fields set in value are laid over it, and buildPartial returns the result without
         * requiring every required event field.
         */
        private void mergeEvent(TonlesapEventMessage value) {
            if (event_ != null &&
                    event_ != TonlesapEventMessage.getDefaultInstance()) {
                event_ =
                        TonlesapEventMessage.newBuilder(event_).mergeFrom(value).buildPartial();
            } else {
                event_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearEvent() {  event_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * NFC is a length-delimited nested message, so its tag is 5 << 3 | 2 = 42.
         */
        public static final int NFC_FIELD_NUMBER = 5;
        public Nfc.NfcMessage nfc_;

        @Override
        public boolean hasNfc() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public Nfc.NfcMessage getNfc() {
            return nfc_ == null ? Nfc.NfcMessage.getDefaultInstance() : nfc_;
        }

        /**
         * Null is rejected before any state changes, matching the other message setters.
         */
        private void setNfc(Nfc.NfcMessage value) {
            if (value == null) {
                throw null;
            }
            nfc_ = value;
            bitField0_ |= 0x00000010;
        }

        private void setNfc(
                Nfc.NfcMessage.Builder builderForValue) {
            nfc_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        /**
         * Merges into an existing non-default NFC message; with none present, value is stored as
         * given.
         */
        private void mergeNfc(Nfc.NfcMessage value) {
            if (nfc_ != null &&
                    nfc_ != Nfc.NfcMessage.getDefaultInstance()) {
                nfc_ =
                        Nfc.NfcMessage.newBuilder(nfc_).mergeFrom(value).buildPartial();
            } else {
                nfc_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        /**
         * NFC is optional, so clearing it never makes this message fail its own initialization
         * check.
         */
        private void clearNfc() {  nfc_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        /**
         * Emits present fields in ascending field number, then any unknown fields kept from
         * parsing, so unrecognised data survives a parse-and-write round trip. Absent fields
         * produce no bytes, and a message with nothing set writes only its unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Uses getBase rather than base_, which can only differ when the bit is set but
                // the reference is null; in that case the empty default is written.
                output.writeMessage(1, getBase());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The enum goes out as its varint number; a number below 128 takes 2 bytes, one
                // for tag 16 and one for the value.
                output.writeEnum(2, silenceMode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // writeUInt32 treats the int as unsigned: a level of 100 takes 2 bytes (tag 24,
                // value 100), while -1 takes 6 (tag plus a 5-byte varint of 0xFFFFFFFF).
                output.writeUInt32(3, backlightLevel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getEvent());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, getNfc());
            }
            // Unknown fields go last, so their bytes follow all known fields however they were
            // ordered in the input.
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSerializedSize, where -1 means not yet computed. The sum
         * must match writeTo field for field, because a parent message uses this value as the
         * length prefix for this one.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag, the length prefix and the nested size: a base
                // of 20 bytes adds 1 + 1 + 20 = 22.
                size += CodedOutputStream.computeMessageSize(1, getBase());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeEnumSize(2, silenceMode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A level of 300 needs more than 7 bits, so it adds 1 tag byte plus 2 varint
                // bytes, 3 in all.
                size += CodedOutputStream.computeUInt32Size(3, backlightLevel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Event and NFC are counted with the same formula as base; an event whose own size
                // is 200 needs a 2-byte length prefix, so it adds 1 + 2 + 200 = 203.
                size += CodedOutputStream.computeMessageSize(4, getEvent());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, getNfc());
            }
            // Unknown fields are counted last, matching where writeTo emits them.
            size += unknownFields.getSerializedSize();
            // Cached only after the full sum, so a partly computed total is never seen by a later
            // call.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses the whole array. Through the library, a result that fails the required-field
         * check is rejected with InvalidProtocolBufferException, so base, silence mode and
         * backlight level must all be present in the bytes.
         */
        public static TonlesapStatisticsMessage parseFrom(
                byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry reaches the nested readMessage calls in the stream-merge case, where base,
         * event and NFC are parsed.
         */
        public static TonlesapStatisticsMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads to the end of the stream; parseDelimitedFrom is the variant for several messages
         * sharing one stream.
         */
        public static TonlesapStatisticsMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapStatisticsMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TonlesapStatisticsMessage parseFrom(ByteString input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapStatisticsMessage parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position until a zero tag or the stream's limit; the
         * caller keeps ownership of the stream.
         */
        public static TonlesapStatisticsMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapStatisticsMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, so consecutive messages can be
         * read one after another from the same stream.
         */
        public static TonlesapStatisticsMessage parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapStatisticsMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default instance, and the builder copies it on its first write,
         * so DEFAULT_INSTANCE itself is never changed.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Equivalent to newBuilder() followed by mergeFrom(prototype): the prototype's set scalars
         * are copied, and its nested messages go through the merge rules above.
         */
        public static Builder newBuilder(TonlesapStatisticsMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Mutable front for assembling a message. Every setter, merger and clearer first calls
         * copyOnWrite, so a message already returned by build is not altered, then forwards to the
         * private mutator of the held instance; getters read that instance directly.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TonlesapStatisticsMessage, Builder> implements
                TonlesapStatisticsMessageOrBuilder {

            /**
             * Private: builders come from newBuilder or toBuilder, which reach the NEW_BUILDER
             * case in dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBase() {
                return instance.hasBase();
            }
            @Override
            public StatisBase.StatisBaseMessage getBase() {
                return instance.getBase();
            }
            /**
             * Returns this so calls can be chained. A null value throws after copyOnWrite, leaving
             * the builder's copy as it was.
             */
            public Builder setBase(StatisBase.StatisBaseMessage value) {
                copyOnWrite();
                instance.setBase(value);
                return this;
            }
            public Builder setBase(
                    StatisBase.StatisBaseMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setBase(builderForValue);
                return this;
            }
            /**
             * Calling mergeBase twice with messages A then B yields A's fields overlaid by B's,
             * not B alone.
             */
            public Builder mergeBase(StatisBase.StatisBaseMessage value) {
                copyOnWrite();
                instance.mergeBase(value);
                return this;
            }
            /**
             * Base is required, so build() throws after this call unless setBase or mergeBase
             * follows.
             */
            public Builder clearBase() {
                copyOnWrite();
                instance.clearBase();
                return this;
            }

            @Override
            public boolean hasSilenceMode() {
                return instance.hasSilenceMode();
            }
            @Override
            public SilenceModeOuterClass.SilenceMode getSilenceMode() {
                return instance.getSilenceMode();
            }
            /**
             * Stores the constant's number, which is what writeTo later emits under tag 16.
             */
            public Builder setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
                copyOnWrite();
                instance.setSilenceMode(value);
                return this;
            }
            public Builder clearSilenceMode() {
                copyOnWrite();
                instance.clearSilenceMode();
                return this;
            }

            @Override
            public boolean hasBacklightLevel() {
                return instance.hasBacklightLevel();
            }
            @Override
            public int getBacklightLevel() {
                return instance.getBacklightLevel();
            }
            /**
             * Marks the field present even for 0, which matters because the backlight level is
             * required for build to succeed.
             */
            public Builder setBacklightLevel(int value) {
                copyOnWrite();
                instance.setBacklightLevel(value);
                return this;
            }
            public Builder clearBacklightLevel() {
                copyOnWrite();
                instance.clearBacklightLevel();
                return this;
            }

            @Override
            public boolean hasEvent() {
                return instance.hasEvent();
            }
            @Override
            public TonlesapEventMessage getEvent() {
                return instance.getEvent();
            }
            /**
             * Replaces any existing event outright; use mergeEvent to keep fields the old event
             * had and value lacks.
             */
            public Builder setEvent(TonlesapEventMessage value) {
                copyOnWrite();
                instance.setEvent(value);
                return this;
            }
            public Builder setEvent(
                    TonlesapEventMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setEvent(builderForValue);
                return this;
            }
            /**
             * Leaves the result unchecked, so a merged event missing required counters only fails
             * later at build.
             */
            public Builder mergeEvent(TonlesapEventMessage value) {
                copyOnWrite();
                instance.mergeEvent(value);
                return this;
            }
            public Builder clearEvent() {
                copyOnWrite();
                instance.clearEvent();
                return this;
            }

            @Override
            public boolean hasNfc() {
                return instance.hasNfc();
            }
            @Override
            public Nfc.NfcMessage getNfc() {
                return instance.getNfc();
            }
            /**
             * Replaces any existing NFC message; the optional-field rule still demands that a
             * present one is itself initialized.
             */
            public Builder setNfc(Nfc.NfcMessage value) {
                copyOnWrite();
                instance.setNfc(value);
                return this;
            }
            public Builder setNfc(
                    Nfc.NfcMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setNfc(builderForValue);
                return this;
            }
            /**
             * Merges into the current NFC message field by field, with the same default-instance
             * shortcut as the other mergers.
             */
            public Builder mergeNfc(Nfc.NfcMessage value) {
                copyOnWrite();
                instance.mergeNfc(value);
                return this;
            }
            public Builder clearNfc() {
                copyOnWrite();
                instance.clearNfc();
                return this;
            }
        }
        /**
         * Single entry point through which the library base class asks for type-specific work: new
         * instances and builders, the required-field check, merging through a visitor, parsing
         * from a stream, and the default instance and parser. Any request not handled ends in
         * UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh empty instance used as the mutable target for parsing and for builder
                    // copies.
                    return new TonlesapStatisticsMessage();
                }
                case IS_INITIALIZED: {
                    // DEFAULT_INSTANCE stands for initialized and null for not; a cached result of
                    // 1 or 0 skips every check below.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether to cache the outcome in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Base, silence mode and backlight level are required: missing any one fails
                    // the check, even when its value would equal the default.
                    if (!hasBase()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSilenceMode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // A backlight level of 0 passes as long as bit 0x04 is set, since only
                    // presence is tested.
                    if (!hasBacklightLevel()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Presence alone is not enough for base; its own required fields are checked
                    // in turn through isInitialized.
                    if (!getBase().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Event and NFC are optional: absent is fine, but a present one must itself be
                    // initialized, so one event missing any required counter fails the whole
                    // statistics message.
                    if (hasEvent() && !getEvent().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasNfc() && !getNfc().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Reached only when every check passed, so 1 is the value cached.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Returns null with no per-field work, since this message holds no lists or
                    // maps to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // The visitor decides how each pair of values combines: base_, event_ and nfc_
                    // go through visitMessage, and the two ints through visitInt with both sides'
                    // presence flags.
                    Visitor visitor = (Visitor) arg0;
                    TonlesapStatisticsMessage other = (TonlesapStatisticsMessage) arg1;
                    base_ = visitor.visitMessage(
                            base_, other.base_);
                    silenceMode_ = visitor.visitInt(
                            hasSilenceMode(), silenceMode_,
                            other.hasSilenceMode(), other.silenceMode_);
                    backlightLevel_ = visitor.visitInt(
                            hasBacklightLevel(), backlightLevel_,
                            other.hasBacklightLevel(), other.backlightLevel_);
                    event_ = visitor.visitMessage(
                            event_, other.event_);
                    nfc_ = visitor.visitMessage(
                            nfc_, other.nfc_);
                    // Only a merge adds the other message's presence bits: this with 0x01 merged
                    // with other at 0x06 ends with 0x07. For other visitors the bits stay as they
                    // were.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until 0 or a group end, stores each known field and hands any other
                // tag to parseUnknownField. A scalar seen twice keeps its last value, while a
                // nested message seen twice is merged.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2. If base was already read,
                                // the new bytes are merged into it instead of replacing it, so two
                                // base chunks A then B give A's fields overlaid by B's.
                                case 10: {
                                    StatisBase.StatisBaseMessage.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = (StatisBase.StatisBaseMessage.Builder) base_.toBuilder();
                                    }
                                    base_ = input.readMessage(StatisBase.StatisBaseMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(base_);
                                        base_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 16: {
                                    // An enum number with no matching constant is kept as an
                                    // unknown varint under field 2 and the presence bit stays
                                    // clear, so such a message then fails the required check for
                                    // silence mode.
                                    int rawValue = input.readEnum();
                                    if (SilenceModeOuterClass.SilenceMode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(2, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000002;
                                        silenceMode_ = rawValue;
                                    }
                                    break;
                                }
                                case 24: {
                                    // Tag 24 is field 3 as a varint; a repeated occurrence simply
                                    // overwrites the earlier level.
                                    bitField0_ |= 0x00000004;
                                    backlightLevel_ = input.readUInt32();
                                    break;
                                }
                                // Tag 34 is field 4 with wire type 2, merged with any earlier
                                // event by the same rule as base.
                                case 34: {
                                    TonlesapEventMessage.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = (TonlesapEventMessage.Builder) event_.toBuilder();
                                    }
                                    event_ = input.readMessage(TonlesapEventMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(event_);
                                        event_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // Tag 42 is field 5 with wire type 2, merged with any earlier NFC
                                // chunk.
                                case 42: {
                                    Nfc.NfcMessage.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = (Nfc.NfcMessage.Builder) nfc_.toBuilder();
                                    }
                                    nfc_ = input.readMessage(Nfc.NfcMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(nfc_);
                                        nfc_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                // Unrecognised tags, including a known field number with a
                                // different wire type such as tag 11, are kept as unknown fields;
                                // parseUnknownField returns false on an end-group tag, which also
                                // ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so whoever
                        // catches the exception can inspect what was read up to the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException,
                        // so both failure paths carry the same exception type inside the
                        // RuntimeException.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // A completed stream merge has no return of its own and falls through to this
                // case, which returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null sees a fully built parser, and the lock ensures concurrent first
                    // calls create just one.
                    if (PARSER == null) {    synchronized (TonlesapStatisticsMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TonlesapStatisticsMessage>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke constant not handled by a case above.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty message returned by getters of outer messages for an absent field, and used
         * as the prototype for builders and parsers.
         */
        public static final TonlesapStatisticsMessage DEFAULT_INSTANCE = new TonlesapStatisticsMessage();

        static {
            // Frozen at class load, before any getter can hand the shared instance out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TonlesapStatisticsMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER case and shared by all threads afterwards.
         */
        public static volatile Parser<TonlesapStatisticsMessage> PARSER;

        public static Parser<TonlesapStatisticsMessage> parser() {
            // Goes through getParserForType, which asks dynamicMethod for GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of the event record. All 31 values are plain ints carried as uint32 on the wire;
     * each getter returns 0 when its field is absent, so presence comes only from the matching has
     * method.
     */
    public interface TonlesapEventMessageOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasLcdOnBecauseOfPress();

        int getLcdOnBecauseOfPress();

        boolean hasLcdOnBecauseOfEvent();

        int getLcdOnBecauseOfEvent();

        boolean hasDial2DND();

        int getDial2DND();

        boolean hasDial2Notify();

        int getDial2Notify();

        boolean hasDial2MainItem1();

        int getDial2MainItem1();

        boolean hasStatusPage1();

        int getStatusPage1();

        boolean hasStatusPage2();

        int getStatusPage2();

        boolean hasSportPage();

        int getSportPage();

        boolean hasSportHistoryPage();

        int getSportHistoryPage();

        boolean hasSportSettingPage();

        int getSportSettingPage();

        boolean hasWeatherPage();

        int getWeatherPage();

        boolean hasAlarmPage();

        int getAlarmPage();

        boolean hasTimerPage();

        int getTimerPage();

        boolean hasTimerStopwatchPage();

        int getTimerStopwatchPage();

        boolean hasTimerCountdownPage();

        int getTimerCountdownPage();

        boolean hasCompassPage();

        int getCompassPage();

        boolean hasSettingPage();

        int getSettingPage();

        boolean hasSettingWatchfacePage();

        int getSettingWatchfacePage();

        boolean hasSettingLongpressPage();

        int getSettingLongpressPage();

        boolean hasSettingBacklightPage();

        int getSettingBacklightPage();

        boolean hasWaitGpsLocationNum();

        int getWaitGpsLocationNum();

        boolean hasSkipGpsLocationNum();

        int getSkipGpsLocationNum();

        boolean hasSportPage1Num();

        int getSportPage1Num();

        boolean hasSportPage2Num();

        int getSportPage2Num();

        boolean hasSportPage3Num();

        int getSportPage3Num();

        boolean hasStopwatchNum();

        int getStopwatchNum();

        boolean hasCountdownNum();

        int getCountdownNum();

        boolean hasCompassNum();

        int getCompassNum();

        boolean hasAlipayQRCodeNum();

        int getAlipayQRCodeNum();

        boolean hasAlipayCode128Num();

        int getAlipayCode128Num();

        boolean hasDialId();

        int getDialId();
    }

    /**
     * Flat record of 31 counters. Field n uses presence bit 1 << (n - 1) and varint tag n << 3, so
     * field 1 is bit 0x1 with tag 8, and field 31 is bit 0x40000000 with tag 248. Fields 1 to 28
     * are required by the initialization check; fields 29 to 31 are optional.
     */
    public static final class TonlesapEventMessage extends
            GeneratedMessageLite<
                    TonlesapEventMessage, TonlesapEventMessage.Builder> implements
            TonlesapEventMessageOrBuilder {
        /**
         * With 31 fields in use, the top bit 0x80000000 is never set, so the bits fit in this one
         * int.
         */
        public int bitField0_;
        /**
         * Same three-state cache as in the statistics message: -1 unknown, 0 failed, 1 passed.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Field 1 uses presence bit 0x1 and wire tag 8, that is 1 << 3 with varint wire type 0; it
         * is one of the 28 required fields.
         */
        public static final int LCDONBECAUSEOFPRESS_FIELD_NUMBER = 1;
        public int lcdOnBecauseOfPress_;

        @Override
        public boolean hasLcdOnBecauseOfPress() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getLcdOnBecauseOfPress() {
            return lcdOnBecauseOfPress_;
        }

        /**
         * Any int is accepted and stored unchanged; it is sent as unsigned, so -1 here reaches a
         * reader that decodes uint32 as 4294967295.
         */
        private void setLcdOnBecauseOfPress(int value) {
            bitField0_ |= 0x00000001;
            lcdOnBecauseOfPress_ = value;
        }

        /**
         * The bit and the value are reset together, so a cleared field matches one never set; the
         * field is required, so the next initialization check fails.
         */
        private void clearLcdOnBecauseOfPress() {
            bitField0_ = (bitField0_ & ~0x00000001);
            lcdOnBecauseOfPress_ = 0;
        }

        /**
         * Field 2: bit 0x2, tag 16 (2 << 3). It is required, so a message built or parsed without
         * it is rejected.
         */
        public static final int LCDONBECAUSEOFEVENT_FIELD_NUMBER = 2;
        public int lcdOnBecauseOfEvent_;

        @Override
        public boolean hasLcdOnBecauseOfEvent() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getLcdOnBecauseOfEvent() {
            return lcdOnBecauseOfEvent_;
        }

        /**
         * Setting 0 still sets bit 0x2, so the field is written as 2 bytes (tag 16 and a zero)
         * rather than omitted.
         */
        private void setLcdOnBecauseOfEvent(int value) {
            bitField0_ |= 0x00000002;
            lcdOnBecauseOfEvent_ = value;
        }

        private void clearLcdOnBecauseOfEvent() {
            bitField0_ = (bitField0_ & ~0x00000002);
            lcdOnBecauseOfEvent_ = 0;
        }

        /**
         * Field 3: bit 0x4, tag 24; required.
         */
        public static final int DIAL2DND_FIELD_NUMBER = 3;
        public int dial2DND_;

        @Override
        public boolean hasDial2DND() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getDial2DND() {
            return dial2DND_;
        }

        /**
         * A value of 7 makes this field cost 2 bytes on the wire: tag 24, then 7.
         */
        private void setDial2DND(int value) {
            bitField0_ |= 0x00000004;
            dial2DND_ = value;
        }

        private void clearDial2DND() {
            bitField0_ = (bitField0_ & ~0x00000004);
            dial2DND_ = 0;
        }

        /**
         * Field 4: bit 0x8, tag 32; required.
         */
        public static final int DIAL2NOTIFY_FIELD_NUMBER = 4;
        public int dial2Notify_;

        @Override
        public boolean hasDial2Notify() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getDial2Notify() {
            return dial2Notify_;
        }

        private void setDial2Notify(int value) {
            bitField0_ |= 0x00000008;
            dial2Notify_ = value;
        }

        private void clearDial2Notify() {
            bitField0_ = (bitField0_ & ~0x00000008);
            dial2Notify_ = 0;
        }

        /**
         * Field 5: bit 0x10, tag 40; required.
         */
        public static final int DIAL2MAINITEM1_FIELD_NUMBER = 5;
        public int dial2MainItem1_;

        @Override
        public boolean hasDial2MainItem1() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public int getDial2MainItem1() {
            return dial2MainItem1_;
        }

        /**
         * A value of 200 needs two varint bytes, so with tag 40 the field costs 3 bytes.
         */
        private void setDial2MainItem1(int value) {
            bitField0_ |= 0x00000010;
            dial2MainItem1_ = value;
        }

        private void clearDial2MainItem1() {
            bitField0_ = (bitField0_ & ~0x00000010);
            dial2MainItem1_ = 0;
        }

        /**
         * Field 6: bit 0x20, tag 48; required.
         */
        public static final int STATUSPAGE1_FIELD_NUMBER = 6;
        public int statusPage1_;

        @Override
        public boolean hasStatusPage1() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getStatusPage1() {
            return statusPage1_;
        }

        private void setStatusPage1(int value) {
            bitField0_ |= 0x00000020;
            statusPage1_ = value;
        }

        private void clearStatusPage1() {
            bitField0_ = (bitField0_ & ~0x00000020);
            statusPage1_ = 0;
        }

        /**
         * Field 7: bit 0x40, tag 56; required.
         */
        public static final int STATUSPAGE2_FIELD_NUMBER = 7;
        public int statusPage2_;

        @Override
        public boolean hasStatusPage2() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getStatusPage2() {
            return statusPage2_;
        }

        private void setStatusPage2(int value) {
            bitField0_ |= 0x00000040;
            statusPage2_ = value;
        }

        private void clearStatusPage2() {
            bitField0_ = (bitField0_ & ~0x00000040);
            statusPage2_ = 0;
        }

        /**
         * Field 8: bit 0x80, tag 64; required.
         */
        public static final int SPORTPAGE_FIELD_NUMBER = 8;
        public int sportPage_;

        @Override
        public boolean hasSportPage() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getSportPage() {
            return sportPage_;
        }

        private void setSportPage(int value) {
            bitField0_ |= 0x00000080;
            sportPage_ = value;
        }

        private void clearSportPage() {
            bitField0_ = (bitField0_ & ~0x00000080);
            sportPage_ = 0;
        }

        /**
         * Field 9: bit 0x100, tag 72; required.
         */
        public static final int SPORTHISTORYPAGE_FIELD_NUMBER = 9;
        public int sportHistoryPage_;

        @Override
        public boolean hasSportHistoryPage() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public int getSportHistoryPage() {
            return sportHistoryPage_;
        }

        private void setSportHistoryPage(int value) {
            bitField0_ |= 0x00000100;
            sportHistoryPage_ = value;
        }

        private void clearSportHistoryPage() {
            bitField0_ = (bitField0_ & ~0x00000100);
            sportHistoryPage_ = 0;
        }

        /**
         * Field 10: bit 0x200, tag 80; required.
         */
        public static final int SPORTSETTINGPAGE_FIELD_NUMBER = 10;
        public int sportSettingPage_;

        @Override
        public boolean hasSportSettingPage() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public int getSportSettingPage() {
            return sportSettingPage_;
        }

        private void setSportSettingPage(int value) {
            bitField0_ |= 0x00000200;
            sportSettingPage_ = value;
        }

        private void clearSportSettingPage() {
            bitField0_ = (bitField0_ & ~0x00000200);
            sportSettingPage_ = 0;
        }

        /**
         * Field 11: bit 0x400, tag 88; required.
         */
        public static final int WEATHERPAGE_FIELD_NUMBER = 11;
        public int weatherPage_;

        @Override
        public boolean hasWeatherPage() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public int getWeatherPage() {
            return weatherPage_;
        }

        private void setWeatherPage(int value) {
            bitField0_ |= 0x00000400;
            weatherPage_ = value;
        }

        private void clearWeatherPage() {
            bitField0_ = (bitField0_ & ~0x00000400);
            weatherPage_ = 0;
        }

        /**
         * Field 12: bit 0x800, tag 96; required.
         */
        public static final int ALARMPAGE_FIELD_NUMBER = 12;
        public int alarmPage_;

        @Override
        public boolean hasAlarmPage() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public int getAlarmPage() {
            return alarmPage_;
        }

        private void setAlarmPage(int value) {
            bitField0_ |= 0x00000800;
            alarmPage_ = value;
        }

        private void clearAlarmPage() {
            bitField0_ = (bitField0_ & ~0x00000800);
            alarmPage_ = 0;
        }

        /**
         * Field 13: bit 0x1000, tag 104; required.
         */
        public static final int TIMERPAGE_FIELD_NUMBER = 13;
        public int timerPage_;

        @Override
        public boolean hasTimerPage() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public int getTimerPage() {
            return timerPage_;
        }

        private void setTimerPage(int value) {
            bitField0_ |= 0x00001000;
            timerPage_ = value;
        }

        private void clearTimerPage() {
            bitField0_ = (bitField0_ & ~0x00001000);
            timerPage_ = 0;
        }

        /**
         * Field 14: bit 0x2000, tag 112; required.
         */
        public static final int TIMERSTOPWATCHPAGE_FIELD_NUMBER = 14;
        public int timerStopwatchPage_;

        @Override
        public boolean hasTimerStopwatchPage() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public int getTimerStopwatchPage() {
            return timerStopwatchPage_;
        }

        private void setTimerStopwatchPage(int value) {
            bitField0_ |= 0x00002000;
            timerStopwatchPage_ = value;
        }

        private void clearTimerStopwatchPage() {
            bitField0_ = (bitField0_ & ~0x00002000);
            timerStopwatchPage_ = 0;
        }

        /**
         * Field 15: bit 0x4000, tag 120, the last tag that fits in one byte; required.
         */
        public static final int TIMERCOUNTDOWNPAGE_FIELD_NUMBER = 15;
        public int timerCountdownPage_;

        @Override
        public boolean hasTimerCountdownPage() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public int getTimerCountdownPage() {
            return timerCountdownPage_;
        }

        private void setTimerCountdownPage(int value) {
            bitField0_ |= 0x00004000;
            timerCountdownPage_ = value;
        }

        private void clearTimerCountdownPage() {
            bitField0_ = (bitField0_ & ~0x00004000);
            timerCountdownPage_ = 0;
        }

        /**
         * Field 16: bit 0x8000, tag 128. From this field on, tags no longer fit in 7 bits, so each
         * takes 2 bytes on the wire; required.
         */
        public static final int COMPASSPAGE_FIELD_NUMBER = 16;
        public int compassPage_;

        @Override
        public boolean hasCompassPage() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public int getCompassPage() {
            return compassPage_;
        }

        /**
         * A value of 5 costs 3 bytes here: 2 for tag 128 and 1 for the value, one more than the
         * same value in fields 1 to 15.
         */
        private void setCompassPage(int value) {
            bitField0_ |= 0x00008000;
            compassPage_ = value;
        }

        private void clearCompassPage() {
            bitField0_ = (bitField0_ & ~0x00008000);
            compassPage_ = 0;
        }

        /**
         * Field 17: bit 0x10000, tag 136; required.
         */
        public static final int SETTINGPAGE_FIELD_NUMBER = 17;
        public int settingPage_;

        @Override
        public boolean hasSettingPage() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public int getSettingPage() {
            return settingPage_;
        }

        private void setSettingPage(int value) {
            bitField0_ |= 0x00010000;
            settingPage_ = value;
        }

        private void clearSettingPage() {
            bitField0_ = (bitField0_ & ~0x00010000);
            settingPage_ = 0;
        }

        /**
         * Field 18: bit 0x20000, tag 144; required.
         */
        public static final int SETTINGWATCHFACEPAGE_FIELD_NUMBER = 18;
        public int settingWatchfacePage_;

        @Override
        public boolean hasSettingWatchfacePage() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public int getSettingWatchfacePage() {
            return settingWatchfacePage_;
        }

        private void setSettingWatchfacePage(int value) {
            bitField0_ |= 0x00020000;
            settingWatchfacePage_ = value;
        }

        private void clearSettingWatchfacePage() {
            bitField0_ = (bitField0_ & ~0x00020000);
            settingWatchfacePage_ = 0;
        }

        /**
         * Field 19: bit 0x40000, tag 152; required.
         */
        public static final int SETTINGLONGPRESSPAGE_FIELD_NUMBER = 19;
        public int settingLongpressPage_;

        @Override
        public boolean hasSettingLongpressPage() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public int getSettingLongpressPage() {
            return settingLongpressPage_;
        }

        private void setSettingLongpressPage(int value) {
            bitField0_ |= 0x00040000;
            settingLongpressPage_ = value;
        }

        private void clearSettingLongpressPage() {
            bitField0_ = (bitField0_ & ~0x00040000);
            settingLongpressPage_ = 0;
        }

        /**
         * Field 20: bit 0x80000, tag 160; required.
         */
        public static final int SETTINGBACKLIGHTPAGE_FIELD_NUMBER = 20;
        public int settingBacklightPage_;

        @Override
        public boolean hasSettingBacklightPage() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public int getSettingBacklightPage() {
            return settingBacklightPage_;
        }

        private void setSettingBacklightPage(int value) {
            bitField0_ |= 0x00080000;
            settingBacklightPage_ = value;
        }

        private void clearSettingBacklightPage() {
            bitField0_ = (bitField0_ & ~0x00080000);
            settingBacklightPage_ = 0;
        }

        /**
         * Field 21: bit 0x100000, tag 168; required.
         */
        public static final int WAITGPSLOCATIONNUM_FIELD_NUMBER = 21;
        public int waitGpsLocationNum_;

        @Override
        public boolean hasWaitGpsLocationNum() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        @Override
        public int getWaitGpsLocationNum() {
            return waitGpsLocationNum_;
        }

        private void setWaitGpsLocationNum(int value) {
            bitField0_ |= 0x00100000;
            waitGpsLocationNum_ = value;
        }

        private void clearWaitGpsLocationNum() {
            bitField0_ = (bitField0_ & ~0x00100000);
            waitGpsLocationNum_ = 0;
        }

        /**
         * Field 22: bit 0x200000, tag 176; required.
         */
        public static final int SKIPGPSLOCATIONNUM_FIELD_NUMBER = 22;
        public int skipGpsLocationNum_;

        @Override
        public boolean hasSkipGpsLocationNum() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        @Override
        public int getSkipGpsLocationNum() {
            return skipGpsLocationNum_;
        }

        private void setSkipGpsLocationNum(int value) {
            bitField0_ |= 0x00200000;
            skipGpsLocationNum_ = value;
        }

        private void clearSkipGpsLocationNum() {
            bitField0_ = (bitField0_ & ~0x00200000);
            skipGpsLocationNum_ = 0;
        }

        /**
         * Field 23: bit 0x400000, tag 184; required.
         */
        public static final int SPORTPAGE1NUM_FIELD_NUMBER = 23;
        public int sportPage1Num_;

        @Override
        public boolean hasSportPage1Num() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        @Override
        public int getSportPage1Num() {
            return sportPage1Num_;
        }

        private void setSportPage1Num(int value) {
            bitField0_ |= 0x00400000;
            sportPage1Num_ = value;
        }

        private void clearSportPage1Num() {
            bitField0_ = (bitField0_ & ~0x00400000);
            sportPage1Num_ = 0;
        }

        /**
         * Field 24: bit 0x800000, tag 192; required.
         */
        public static final int SPORTPAGE2NUM_FIELD_NUMBER = 24;
        public int sportPage2Num_;

        @Override
        public boolean hasSportPage2Num() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        @Override
        public int getSportPage2Num() {
            return sportPage2Num_;
        }

        private void setSportPage2Num(int value) {
            bitField0_ |= 0x00800000;
            sportPage2Num_ = value;
        }

        private void clearSportPage2Num() {
            bitField0_ = (bitField0_ & ~0x00800000);
            sportPage2Num_ = 0;
        }

        /**
         * Field 25: bit 0x1000000, tag 200; required.
         */
        public static final int SPORTPAGE3NUM_FIELD_NUMBER = 25;
        public int sportPage3Num_;

        @Override
        public boolean hasSportPage3Num() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        @Override
        public int getSportPage3Num() {
            return sportPage3Num_;
        }

        private void setSportPage3Num(int value) {
            bitField0_ |= 0x01000000;
            sportPage3Num_ = value;
        }

        private void clearSportPage3Num() {
            bitField0_ = (bitField0_ & ~0x01000000);
            sportPage3Num_ = 0;
        }

        /**
         * Field 26: bit 0x2000000, tag 208; required.
         */
        public static final int STOPWATCHNUM_FIELD_NUMBER = 26;
        public int stopwatchNum_;

        @Override
        public boolean hasStopwatchNum() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        @Override
        public int getStopwatchNum() {
            return stopwatchNum_;
        }

        private void setStopwatchNum(int value) {
            bitField0_ |= 0x02000000;
            stopwatchNum_ = value;
        }

        private void clearStopwatchNum() {
            bitField0_ = (bitField0_ & ~0x02000000);
            stopwatchNum_ = 0;
        }

        /**
         * Field 27: bit 0x4000000, tag 216; required.
         */
        public static final int COUNTDOWNNUM_FIELD_NUMBER = 27;
        public int countdownNum_;

        @Override
        public boolean hasCountdownNum() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        @Override
        public int getCountdownNum() {
            return countdownNum_;
        }

        private void setCountdownNum(int value) {
            bitField0_ |= 0x04000000;
            countdownNum_ = value;
        }

        private void clearCountdownNum() {
            bitField0_ = (bitField0_ & ~0x04000000);
            countdownNum_ = 0;
        }

        /**
         * Field 28: bit 0x8000000, tag 224, the last field the initialization check requires.
         */
        public static final int COMPASSNUM_FIELD_NUMBER = 28;
        public int compassNum_;

        @Override
        public boolean hasCompassNum() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        @Override
        public int getCompassNum() {
            return compassNum_;
        }

        private void setCompassNum(int value) {
            bitField0_ |= 0x08000000;
            compassNum_ = value;
        }

        /**
         * Field 28 is the last required field, so clearing it fails the initialization check just
         * as clearing field 1 would.
         */
        private void clearCompassNum() {
            bitField0_ = (bitField0_ & ~0x08000000);
            compassNum_ = 0;
        }

        /**
         * Field 29: bit 0x10000000, tag 232; optional, so its absence never fails the
         * initialization check.
         */
        public static final int ALIPAYQRCODENUM_FIELD_NUMBER = 29;
        public int alipayQRCodeNum_;

        @Override
        public boolean hasAlipayQRCodeNum() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        @Override
        public int getAlipayQRCodeNum() {
            return alipayQRCodeNum_;
        }

        private void setAlipayQRCodeNum(int value) {
            bitField0_ |= 0x10000000;
            alipayQRCodeNum_ = value;
        }

        /**
         * Clearing this optional field keeps the message valid and removes its bytes from writeTo.
         */
        private void clearAlipayQRCodeNum() {
            bitField0_ = (bitField0_ & ~0x10000000);
            alipayQRCodeNum_ = 0;
        }

        /**
         * Field 30: bit 0x20000000, tag 240; optional.
         */
        public static final int ALIPAYCODE128NUM_FIELD_NUMBER = 30;
        public int alipayCode128Num_;

        @Override
        public boolean hasAlipayCode128Num() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        @Override
        public int getAlipayCode128Num() {
            return alipayCode128Num_;
        }

        private void setAlipayCode128Num(int value) {
            bitField0_ |= 0x20000000;
            alipayCode128Num_ = value;
        }

        private void clearAlipayCode128Num() {
            bitField0_ = (bitField0_ & ~0x20000000);
            alipayCode128Num_ = 0;
        }

        /**
         * Field 31: bit 0x40000000, tag 248, the highest bit and tag used; optional.
         */
        public static final int DIALID_FIELD_NUMBER = 31;
        public int dialId_;

        @Override
        public boolean hasDialId() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        @Override
        public int getDialId() {
            return dialId_;
        }

        /**
         * The highest presence bit in use; any further field would need a second bit int.
         */
        private void setDialId(int value) {
            bitField0_ |= 0x40000000;
            dialId_ = value;
        }

        /**
         * Optional, so clearing it leaves the message able to pass the initialization check.
         */
        private void clearDialId() {
            bitField0_ = (bitField0_ & ~0x40000000);
            dialId_ = 0;
        }

        /**
         * Writes each present counter as uint32 in field order 1 to 31, then the unknown fields. A
         * message with every field set at values below 128 writes 15 × 2 + 16 × 3 = 78 bytes
         * before unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag 8 and the value as an unsigned varint, 2 bytes for values 0 to 127.
                output.writeUInt32(1, lcdOnBecauseOfPress_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, lcdOnBecauseOfEvent_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, dial2DND_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, dial2Notify_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, dial2MainItem1_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, statusPage1_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt32(7, statusPage2_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, sportPage_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt32(9, sportHistoryPage_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeUInt32(10, sportSettingPage_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeUInt32(11, weatherPage_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeUInt32(12, alarmPage_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeUInt32(13, timerPage_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeUInt32(14, timerStopwatchPage_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeUInt32(15, timerCountdownPage_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // From field 16 onward, each write spends 2 bytes on the tag alone.
                output.writeUInt32(16, compassPage_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeUInt32(17, settingPage_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeUInt32(18, settingWatchfacePage_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeUInt32(19, settingLongpressPage_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeUInt32(20, settingBacklightPage_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeUInt32(21, waitGpsLocationNum_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeUInt32(22, skipGpsLocationNum_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeUInt32(23, sportPage1Num_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeUInt32(24, sportPage2Num_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeUInt32(25, sportPage3Num_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeUInt32(26, stopwatchNum_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeUInt32(27, countdownNum_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeUInt32(28, compassNum_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeUInt32(29, alipayQRCodeNum_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeUInt32(30, alipayCode128Num_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                // Field 31 is written only if bit 0x40000000 is set; being optional, it may be
                // missing even from a message that builds.
                output.writeUInt32(31, dialId_);
            }
            // Unknown fields kept from parsing follow the 31 known ones, as in the statistics
            // message.
            unknownFields.writeTo(output);
        }

        /**
         * Same caching rule as the statistics message; the per-field terms must mirror writeTo so
         * that a parent's length prefix for this message is right.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Field 1 with value 300 adds 1 tag byte plus 2 varint bytes, 3 in all.
                size += CodedOutputStream.computeUInt32Size(1, lcdOnBecauseOfPress_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, lcdOnBecauseOfEvent_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt32Size(3, dial2DND_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeUInt32Size(4, dial2Notify_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeUInt32Size(5, dial2MainItem1_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt32Size(6, statusPage1_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeUInt32Size(7, statusPage2_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeUInt32Size(8, sportPage_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeUInt32Size(9, sportHistoryPage_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeUInt32Size(10, sportSettingPage_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeUInt32Size(11, weatherPage_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeUInt32Size(12, alarmPage_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeUInt32Size(13, timerPage_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeUInt32Size(14, timerStopwatchPage_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeUInt32Size(15, timerCountdownPage_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Field 16 with value 0 adds 3: 2 tag bytes plus 1 value byte.
                size += CodedOutputStream.computeUInt32Size(16, compassPage_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream.computeUInt32Size(17, settingPage_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream.computeUInt32Size(18, settingWatchfacePage_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream.computeUInt32Size(19, settingLongpressPage_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream.computeUInt32Size(20, settingBacklightPage_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream.computeUInt32Size(21, waitGpsLocationNum_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream.computeUInt32Size(22, skipGpsLocationNum_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream.computeUInt32Size(23, sportPage1Num_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream.computeUInt32Size(24, sportPage2Num_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream.computeUInt32Size(25, sportPage3Num_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream.computeUInt32Size(26, stopwatchNum_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream.computeUInt32Size(27, countdownNum_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream.computeUInt32Size(28, compassNum_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream.computeUInt32Size(29, alipayQRCodeNum_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream.computeUInt32Size(30, alipayCode128Num_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                // A negative value here adds 7: 2 tag bytes plus 5, since uint32 encodes the int
                // as unsigned.
                size += CodedOutputStream.computeUInt32Size(31, dialId_);
            }
            // Unknown fields are counted last, matching writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses the whole array and, through the library, rejects a result missing any of fields
         * 1 to 28 with InvalidProtocolBufferException.
         */
        public static TonlesapEventMessage parseFrom(
                byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is accepted for the common parse signature; this message has no nested
         * message fields, so it reaches nothing beyond this message.
         */
        public static TonlesapEventMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads to the end of the stream; parseDelimitedFrom is the variant for several events
         * sharing one stream.
         */
        public static TonlesapEventMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapEventMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TonlesapEventMessage parseFrom(ByteString input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapEventMessage parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position until a zero tag or the stream's limit.
         */
        public static TonlesapEventMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapEventMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the event bytes.
         */
        public static TonlesapEventMessage parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TonlesapEventMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default instance; the builder's first write copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies every set field of the prototype onto a fresh builder, since each int field
         * merges by taking the other side's value when it is present.
         */
        public static Builder newBuilder(TonlesapEventMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Mutable front for assembling an event: each setter and clearer calls copyOnWrite before
         * forwarding, so a message already built is not altered; build fails until all 28 required
         * counters are set.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TonlesapEventMessage, Builder> implements
                TonlesapEventMessageOrBuilder {

            /**
             * Private: builders come from newBuilder or toBuilder through the NEW_BUILDER case.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasLcdOnBecauseOfPress() {
                return instance.hasLcdOnBecauseOfPress();
            }
            @Override
            public int getLcdOnBecauseOfPress() {
                return instance.getLcdOnBecauseOfPress();
            }
            /**
             * Returns this for chaining; setting field 1 and the other 27 required ones is what
             * lets build() succeed.
             */
            public Builder setLcdOnBecauseOfPress(int value) {
                copyOnWrite();
                instance.setLcdOnBecauseOfPress(value);
                return this;
            }
            /**
             * Clears bit 0x1 on the builder's copy; a later build() then throws because field 1 is
             * required.
             */
            public Builder clearLcdOnBecauseOfPress() {
                copyOnWrite();
                instance.clearLcdOnBecauseOfPress();
                return this;
            }

            @Override
            public boolean hasLcdOnBecauseOfEvent() {
                return instance.hasLcdOnBecauseOfEvent();
            }
            @Override
            public int getLcdOnBecauseOfEvent() {
                return instance.getLcdOnBecauseOfEvent();
            }
            public Builder setLcdOnBecauseOfEvent(int value) {
                copyOnWrite();
                instance.setLcdOnBecauseOfEvent(value);
                return this;
            }
            public Builder clearLcdOnBecauseOfEvent() {
                copyOnWrite();
                instance.clearLcdOnBecauseOfEvent();
                return this;
            }

            @Override
            public boolean hasDial2DND() {
                return instance.hasDial2DND();
            }
            @Override
            public int getDial2DND() {
                return instance.getDial2DND();
            }
            /**
             * setDial2DND(7) contributes 2 bytes to the built message: tag 24 and the value 7.
             */
            public Builder setDial2DND(int value) {
                copyOnWrite();
                instance.setDial2DND(value);
                return this;
            }
            public Builder clearDial2DND() {
                copyOnWrite();
                instance.clearDial2DND();
                return this;
            }

            @Override
            public boolean hasDial2Notify() {
                return instance.hasDial2Notify();
            }
            @Override
            public int getDial2Notify() {
                return instance.getDial2Notify();
            }
            public Builder setDial2Notify(int value) {
                copyOnWrite();
                instance.setDial2Notify(value);
                return this;
            }
            public Builder clearDial2Notify() {
                copyOnWrite();
                instance.clearDial2Notify();
                return this;
            }

            @Override
            public boolean hasDial2MainItem1() {
                return instance.hasDial2MainItem1();
            }
            @Override
            public int getDial2MainItem1() {
                return instance.getDial2MainItem1();
            }
            public Builder setDial2MainItem1(int value) {
                copyOnWrite();
                instance.setDial2MainItem1(value);
                return this;
            }
            public Builder clearDial2MainItem1() {
                copyOnWrite();
                instance.clearDial2MainItem1();
                return this;
            }

            @Override
            public boolean hasStatusPage1() {
                return instance.hasStatusPage1();
            }
            @Override
            public int getStatusPage1() {
                return instance.getStatusPage1();
            }
            public Builder setStatusPage1(int value) {
                copyOnWrite();
                instance.setStatusPage1(value);
                return this;
            }
            public Builder clearStatusPage1() {
                copyOnWrite();
                instance.clearStatusPage1();
                return this;
            }

            @Override
            public boolean hasStatusPage2() {
                return instance.hasStatusPage2();
            }
            @Override
            public int getStatusPage2() {
                return instance.getStatusPage2();
            }
            public Builder setStatusPage2(int value) {
                copyOnWrite();
                instance.setStatusPage2(value);
                return this;
            }
            public Builder clearStatusPage2() {
                copyOnWrite();
                instance.clearStatusPage2();
                return this;
            }

            @Override
            public boolean hasSportPage() {
                return instance.hasSportPage();
            }
            @Override
            public int getSportPage() {
                return instance.getSportPage();
            }
            /**
             * Setting field 8 to 0 still marks it present, which is enough for the initialization
             * check.
             */
            public Builder setSportPage(int value) {
                copyOnWrite();
                instance.setSportPage(value);
                return this;
            }
            public Builder clearSportPage() {
                copyOnWrite();
                instance.clearSportPage();
                return this;
            }

            @Override
            public boolean hasSportHistoryPage() {
                return instance.hasSportHistoryPage();
            }
            @Override
            public int getSportHistoryPage() {
                return instance.getSportHistoryPage();
            }
            public Builder setSportHistoryPage(int value) {
                copyOnWrite();
                instance.setSportHistoryPage(value);
                return this;
            }
            public Builder clearSportHistoryPage() {
                copyOnWrite();
                instance.clearSportHistoryPage();
                return this;
            }

            @Override
            public boolean hasSportSettingPage() {
                return instance.hasSportSettingPage();
            }
            @Override
            public int getSportSettingPage() {
                return instance.getSportSettingPage();
            }
            public Builder setSportSettingPage(int value) {
                copyOnWrite();
                instance.setSportSettingPage(value);
                return this;
            }
            public Builder clearSportSettingPage() {
                copyOnWrite();
                instance.clearSportSettingPage();
                return this;
            }

            @Override
            public boolean hasWeatherPage() {
                return instance.hasWeatherPage();
            }
            @Override
            public int getWeatherPage() {
                return instance.getWeatherPage();
            }
            public Builder setWeatherPage(int value) {
                copyOnWrite();
                instance.setWeatherPage(value);
                return this;
            }
            public Builder clearWeatherPage() {
                copyOnWrite();
                instance.clearWeatherPage();
                return this;
            }

            @Override
            public boolean hasAlarmPage() {
                return instance.hasAlarmPage();
            }
            @Override
            public int getAlarmPage() {
                return instance.getAlarmPage();
            }
            public Builder setAlarmPage(int value) {
                copyOnWrite();
                instance.setAlarmPage(value);
                return this;
            }
            public Builder clearAlarmPage() {
                copyOnWrite();
                instance.clearAlarmPage();
                return this;
            }

            @Override
            public boolean hasTimerPage() {
                return instance.hasTimerPage();
            }
            @Override
            public int getTimerPage() {
                return instance.getTimerPage();
            }
            /**
             * Each setter changes only its own bit, so fields can be set in any order before
             * build.
             */
            public Builder setTimerPage(int value) {
                copyOnWrite();
                instance.setTimerPage(value);
                return this;
            }
            public Builder clearTimerPage() {
                copyOnWrite();
                instance.clearTimerPage();
                return this;
            }

            @Override
            public boolean hasTimerStopwatchPage() {
                return instance.hasTimerStopwatchPage();
            }
            @Override
            public int getTimerStopwatchPage() {
                return instance.getTimerStopwatchPage();
            }
            public Builder setTimerStopwatchPage(int value) {
                copyOnWrite();
                instance.setTimerStopwatchPage(value);
                return this;
            }
            public Builder clearTimerStopwatchPage() {
                copyOnWrite();
                instance.clearTimerStopwatchPage();
                return this;
            }

            @Override
            public boolean hasTimerCountdownPage() {
                return instance.hasTimerCountdownPage();
            }
            @Override
            public int getTimerCountdownPage() {
                return instance.getTimerCountdownPage();
            }
            public Builder setTimerCountdownPage(int value) {
                copyOnWrite();
                instance.setTimerCountdownPage(value);
                return this;
            }
            public Builder clearTimerCountdownPage() {
                copyOnWrite();
                instance.clearTimerCountdownPage();
                return this;
            }

            @Override
            public boolean hasCompassPage() {
                return instance.hasCompassPage();
            }
            @Override
            public int getCompassPage() {
                return instance.getCompassPage();
            }
            /**
             * Field 16 with any value from 0 to 127 adds 3 bytes, because its tag takes 2.
             */
            public Builder setCompassPage(int value) {
                copyOnWrite();
                instance.setCompassPage(value);
                return this;
            }
            public Builder clearCompassPage() {
                copyOnWrite();
                instance.clearCompassPage();
                return this;
            }

            @Override
            public boolean hasSettingPage() {
                return instance.hasSettingPage();
            }
            @Override
            public int getSettingPage() {
                return instance.getSettingPage();
            }
            public Builder setSettingPage(int value) {
                copyOnWrite();
                instance.setSettingPage(value);
                return this;
            }
            public Builder clearSettingPage() {
                copyOnWrite();
                instance.clearSettingPage();
                return this;
            }

            @Override
            public boolean hasSettingWatchfacePage() {
                return instance.hasSettingWatchfacePage();
            }
            @Override
            public int getSettingWatchfacePage() {
                return instance.getSettingWatchfacePage();
            }
            public Builder setSettingWatchfacePage(int value) {
                copyOnWrite();
                instance.setSettingWatchfacePage(value);
                return this;
            }
            public Builder clearSettingWatchfacePage() {
                copyOnWrite();
                instance.clearSettingWatchfacePage();
                return this;
            }

            @Override
            public boolean hasSettingLongpressPage() {
                return instance.hasSettingLongpressPage();
            }
            @Override
            public int getSettingLongpressPage() {
                return instance.getSettingLongpressPage();
            }
            public Builder setSettingLongpressPage(int value) {
                copyOnWrite();
                instance.setSettingLongpressPage(value);
                return this;
            }
            public Builder clearSettingLongpressPage() {
                copyOnWrite();
                instance.clearSettingLongpressPage();
                return this;
            }

            @Override
            public boolean hasSettingBacklightPage() {
                return instance.hasSettingBacklightPage();
            }
            @Override
            public int getSettingBacklightPage() {
                return instance.getSettingBacklightPage();
            }
            /**
             * Field 20 is required, so leaving it unset makes build throw even if every other
             * field is set.
             */
            public Builder setSettingBacklightPage(int value) {
                copyOnWrite();
                instance.setSettingBacklightPage(value);
                return this;
            }
            public Builder clearSettingBacklightPage() {
                copyOnWrite();
                instance.clearSettingBacklightPage();
                return this;
            }

            @Override
            public boolean hasWaitGpsLocationNum() {
                return instance.hasWaitGpsLocationNum();
            }
            @Override
            public int getWaitGpsLocationNum() {
                return instance.getWaitGpsLocationNum();
            }
            public Builder setWaitGpsLocationNum(int value) {
                copyOnWrite();
                instance.setWaitGpsLocationNum(value);
                return this;
            }
            public Builder clearWaitGpsLocationNum() {
                copyOnWrite();
                instance.clearWaitGpsLocationNum();
                return this;
            }

            @Override
            public boolean hasSkipGpsLocationNum() {
                return instance.hasSkipGpsLocationNum();
            }
            @Override
            public int getSkipGpsLocationNum() {
                return instance.getSkipGpsLocationNum();
            }
            public Builder setSkipGpsLocationNum(int value) {
                copyOnWrite();
                instance.setSkipGpsLocationNum(value);
                return this;
            }
            public Builder clearSkipGpsLocationNum() {
                copyOnWrite();
                instance.clearSkipGpsLocationNum();
                return this;
            }

            @Override
            public boolean hasSportPage1Num() {
                return instance.hasSportPage1Num();
            }
            @Override
            public int getSportPage1Num() {
                return instance.getSportPage1Num();
            }
            public Builder setSportPage1Num(int value) {
                copyOnWrite();
                instance.setSportPage1Num(value);
                return this;
            }
            public Builder clearSportPage1Num() {
                copyOnWrite();
                instance.clearSportPage1Num();
                return this;
            }

            @Override
            public boolean hasSportPage2Num() {
                return instance.hasSportPage2Num();
            }
            @Override
            public int getSportPage2Num() {
                return instance.getSportPage2Num();
            }
            public Builder setSportPage2Num(int value) {
                copyOnWrite();
                instance.setSportPage2Num(value);
                return this;
            }
            public Builder clearSportPage2Num() {
                copyOnWrite();
                instance.clearSportPage2Num();
                return this;
            }

            @Override
            public boolean hasSportPage3Num() {
                return instance.hasSportPage3Num();
            }
            @Override
            public int getSportPage3Num() {
                return instance.getSportPage3Num();
            }
            public Builder setSportPage3Num(int value) {
                copyOnWrite();
                instance.setSportPage3Num(value);
                return this;
            }
            public Builder clearSportPage3Num() {
                copyOnWrite();
                instance.clearSportPage3Num();
                return this;
            }

            @Override
            public boolean hasStopwatchNum() {
                return instance.hasStopwatchNum();
            }
            @Override
            public int getStopwatchNum() {
                return instance.getStopwatchNum();
            }
            /**
             * Repeated calls keep only the last value; nothing accumulates.
             */
            public Builder setStopwatchNum(int value) {
                copyOnWrite();
                instance.setStopwatchNum(value);
                return this;
            }
            public Builder clearStopwatchNum() {
                copyOnWrite();
                instance.clearStopwatchNum();
                return this;
            }

            @Override
            public boolean hasCountdownNum() {
                return instance.hasCountdownNum();
            }
            @Override
            public int getCountdownNum() {
                return instance.getCountdownNum();
            }
            public Builder setCountdownNum(int value) {
                copyOnWrite();
                instance.setCountdownNum(value);
                return this;
            }
            public Builder clearCountdownNum() {
                copyOnWrite();
                instance.clearCountdownNum();
                return this;
            }

            @Override
            public boolean hasCompassNum() {
                return instance.hasCompassNum();
            }
            @Override
            public int getCompassNum() {
                return instance.getCompassNum();
            }
            public Builder setCompassNum(int value) {
                copyOnWrite();
                instance.setCompassNum(value);
                return this;
            }
            public Builder clearCompassNum() {
                copyOnWrite();
                instance.clearCompassNum();
                return this;
            }

            @Override
            public boolean hasAlipayQRCodeNum() {
                return instance.hasAlipayQRCodeNum();
            }
            @Override
            public int getAlipayQRCodeNum() {
                return instance.getAlipayQRCodeNum();
            }
            /**
             * Field 29 is optional, so build succeeds whether or not this is called.
             */
            public Builder setAlipayQRCodeNum(int value) {
                copyOnWrite();
                instance.setAlipayQRCodeNum(value);
                return this;
            }
            public Builder clearAlipayQRCodeNum() {
                copyOnWrite();
                instance.clearAlipayQRCodeNum();
                return this;
            }

            @Override
            public boolean hasAlipayCode128Num() {
                return instance.hasAlipayCode128Num();
            }
            @Override
            public int getAlipayCode128Num() {
                return instance.getAlipayCode128Num();
            }
            /**
             * Field 30 is optional; without it the built message simply omits tag 240.
             */
            public Builder setAlipayCode128Num(int value) {
                copyOnWrite();
                instance.setAlipayCode128Num(value);
                return this;
            }
            public Builder clearAlipayCode128Num() {
                copyOnWrite();
                instance.clearAlipayCode128Num();
                return this;
            }

            @Override
            public boolean hasDialId() {
                return instance.hasDialId();
            }
            @Override
            public int getDialId() {
                return instance.getDialId();
            }
            /**
             * Field 31 is optional, the last one in the record.
             */
            public Builder setDialId(int value) {
                copyOnWrite();
                instance.setDialId(value);
                return this;
            }
            /**
             * Clearing field 31 never makes build fail, unlike clearing any of fields 1 to 28.
             */
            public Builder clearDialId() {
                copyOnWrite();
                instance.clearDialId();
                return this;
            }
        }
        /**
         * Same dispatch as in the statistics message, with the 31 int fields in place of the
         * nested messages and enum.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh empty instance, the mutable target for parsing and builder copies.
                    return new TonlesapEventMessage();
                }
                // Tests the 28 required fields in field-number order and stops at the first
                // missing one; fields 29 to 31 are never checked.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // Cached outcomes return at once, so the 28 checks run at most once when
                    // caching is requested.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Missing field 1 fails immediately; with caching on, later checks also return
                    // null until the cache is reset.
                    if (!hasLcdOnBecauseOfPress()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasLcdOnBecauseOfEvent()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasDial2DND()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasDial2Notify()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasDial2MainItem1()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasStatusPage1()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasStatusPage2()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportHistoryPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportSettingPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasWeatherPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasAlarmPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimerPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimerStopwatchPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimerCountdownPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // From field 16 onward the checks are the same presence test, only on higher
                    // bits such as 0x8000 here.
                    if (!hasCompassPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingWatchfacePage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingLongpressPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingBacklightPage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasWaitGpsLocationNum()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSkipGpsLocationNum()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage1Num()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage2Num()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage3Num()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasStopwatchNum()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasCountdownNum()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Field 28, bit 0x8000000, is the last required field; nothing after it is
                    // tested.
                    if (!hasCompassNum()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Reached only when all 28 required bits are set, so 1 is cached.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Returns null with no per-field work, since every field is a plain int.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Applies the visitor to all 31 int fields in field-number order with both
                // presence flags, so a merge takes the other message's value only where that
                // message has the field.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TonlesapEventMessage other = (TonlesapEventMessage) arg1;
                    // With the merge visitor, this value stays unless other has field 1 set, in
                    // which case other's value wins.
                    lcdOnBecauseOfPress_ = visitor.visitInt(
                            hasLcdOnBecauseOfPress(), lcdOnBecauseOfPress_,
                            other.hasLcdOnBecauseOfPress(), other.lcdOnBecauseOfPress_);
                    lcdOnBecauseOfEvent_ = visitor.visitInt(
                            hasLcdOnBecauseOfEvent(), lcdOnBecauseOfEvent_,
                            other.hasLcdOnBecauseOfEvent(), other.lcdOnBecauseOfEvent_);
                    dial2DND_ = visitor.visitInt(
                            hasDial2DND(), dial2DND_,
                            other.hasDial2DND(), other.dial2DND_);
                    dial2Notify_ = visitor.visitInt(
                            hasDial2Notify(), dial2Notify_,
                            other.hasDial2Notify(), other.dial2Notify_);
                    dial2MainItem1_ = visitor.visitInt(
                            hasDial2MainItem1(), dial2MainItem1_,
                            other.hasDial2MainItem1(), other.dial2MainItem1_);
                    statusPage1_ = visitor.visitInt(
                            hasStatusPage1(), statusPage1_,
                            other.hasStatusPage1(), other.statusPage1_);
                    statusPage2_ = visitor.visitInt(
                            hasStatusPage2(), statusPage2_,
                            other.hasStatusPage2(), other.statusPage2_);
                    sportPage_ = visitor.visitInt(
                            hasSportPage(), sportPage_,
                            other.hasSportPage(), other.sportPage_);
                    sportHistoryPage_ = visitor.visitInt(
                            hasSportHistoryPage(), sportHistoryPage_,
                            other.hasSportHistoryPage(), other.sportHistoryPage_);
                    sportSettingPage_ = visitor.visitInt(
                            hasSportSettingPage(), sportSettingPage_,
                            other.hasSportSettingPage(), other.sportSettingPage_);
                    weatherPage_ = visitor.visitInt(
                            hasWeatherPage(), weatherPage_,
                            other.hasWeatherPage(), other.weatherPage_);
                    alarmPage_ = visitor.visitInt(
                            hasAlarmPage(), alarmPage_,
                            other.hasAlarmPage(), other.alarmPage_);
                    timerPage_ = visitor.visitInt(
                            hasTimerPage(), timerPage_,
                            other.hasTimerPage(), other.timerPage_);
                    timerStopwatchPage_ = visitor.visitInt(
                            hasTimerStopwatchPage(), timerStopwatchPage_,
                            other.hasTimerStopwatchPage(), other.timerStopwatchPage_);
                    timerCountdownPage_ = visitor.visitInt(
                            hasTimerCountdownPage(), timerCountdownPage_,
                            other.hasTimerCountdownPage(), other.timerCountdownPage_);
                    compassPage_ = visitor.visitInt(
                            hasCompassPage(), compassPage_,
                            other.hasCompassPage(), other.compassPage_);
                    settingPage_ = visitor.visitInt(
                            hasSettingPage(), settingPage_,
                            other.hasSettingPage(), other.settingPage_);
                    settingWatchfacePage_ = visitor.visitInt(
                            hasSettingWatchfacePage(), settingWatchfacePage_,
                            other.hasSettingWatchfacePage(), other.settingWatchfacePage_);
                    settingLongpressPage_ = visitor.visitInt(
                            hasSettingLongpressPage(), settingLongpressPage_,
                            other.hasSettingLongpressPage(), other.settingLongpressPage_);
                    settingBacklightPage_ = visitor.visitInt(
                            hasSettingBacklightPage(), settingBacklightPage_,
                            other.hasSettingBacklightPage(), other.settingBacklightPage_);
                    waitGpsLocationNum_ = visitor.visitInt(
                            hasWaitGpsLocationNum(), waitGpsLocationNum_,
                            other.hasWaitGpsLocationNum(), other.waitGpsLocationNum_);
                    skipGpsLocationNum_ = visitor.visitInt(
                            hasSkipGpsLocationNum(), skipGpsLocationNum_,
                            other.hasSkipGpsLocationNum(), other.skipGpsLocationNum_);
                    sportPage1Num_ = visitor.visitInt(
                            hasSportPage1Num(), sportPage1Num_,
                            other.hasSportPage1Num(), other.sportPage1Num_);
                    sportPage2Num_ = visitor.visitInt(
                            hasSportPage2Num(), sportPage2Num_,
                            other.hasSportPage2Num(), other.sportPage2Num_);
                    sportPage3Num_ = visitor.visitInt(
                            hasSportPage3Num(), sportPage3Num_,
                            other.hasSportPage3Num(), other.sportPage3Num_);
                    stopwatchNum_ = visitor.visitInt(
                            hasStopwatchNum(), stopwatchNum_,
                            other.hasStopwatchNum(), other.stopwatchNum_);
                    countdownNum_ = visitor.visitInt(
                            hasCountdownNum(), countdownNum_,
                            other.hasCountdownNum(), other.countdownNum_);
                    compassNum_ = visitor.visitInt(
                            hasCompassNum(), compassNum_,
                            other.hasCompassNum(), other.compassNum_);
                    // Optional fields 29 to 31 merge by the same presence rule as the required
                    // ones.
                    alipayQRCodeNum_ = visitor.visitInt(
                            hasAlipayQRCodeNum(), alipayQRCodeNum_,
                            other.hasAlipayQRCodeNum(), other.alipayQRCodeNum_);
                    alipayCode128Num_ = visitor.visitInt(
                            hasAlipayCode128Num(), alipayCode128Num_,
                            other.hasAlipayCode128Num(), other.alipayCode128Num_);
                    dialId_ = visitor.visitInt(
                            hasDialId(), dialId_,
                            other.hasDialId(), other.dialId_);
                    // Only a merge adds the other message's presence bits: 0x3 merged with 0x4
                    // gives 0x7, so fields 1 to 3 all end up present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until 0 or a group end. Each known tag is field n with varint wire
                // type, so the case labels are multiples of 8 from 8 to 248; a repeated field
                // keeps its last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 marks the end of input and stops the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint; the bit is set and the value read
                                // as uint32.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    lcdOnBecauseOfPress_ = input.readUInt32();
                                    break;
                                }
                                // Tag 16 is field 2; a second occurrence overwrites the first
                                // value, and the bit is already set.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    lcdOnBecauseOfEvent_ = input.readUInt32();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    dial2DND_ = input.readUInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    dial2Notify_ = input.readUInt32();
                                    break;
                                }
                                // Tag 40 is field 5, 5 << 3 with varint wire type.
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    dial2MainItem1_ = input.readUInt32();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    statusPage1_ = input.readUInt32();
                                    break;
                                }
                                case 56: {
                                    bitField0_ |= 0x00000040;
                                    statusPage2_ = input.readUInt32();
                                    break;
                                }
                                case 64: {
                                    bitField0_ |= 0x00000080;
                                    sportPage_ = input.readUInt32();
                                    break;
                                }
                                case 72: {
                                    bitField0_ |= 0x00000100;
                                    sportHistoryPage_ = input.readUInt32();
                                    break;
                                }
                                case 80: {
                                    bitField0_ |= 0x00000200;
                                    sportSettingPage_ = input.readUInt32();
                                    break;
                                }
                                case 88: {
                                    bitField0_ |= 0x00000400;
                                    weatherPage_ = input.readUInt32();
                                    break;
                                }
                                case 96: {
                                    bitField0_ |= 0x00000800;
                                    alarmPage_ = input.readUInt32();
                                    break;
                                }
                                case 104: {
                                    bitField0_ |= 0x00001000;
                                    timerPage_ = input.readUInt32();
                                    break;
                                }
                                case 112: {
                                    bitField0_ |= 0x00002000;
                                    timerStopwatchPage_ = input.readUInt32();
                                    break;
                                }
                                // Tag 120 is field 15, the last one-byte tag.
                                case 120: {
                                    bitField0_ |= 0x00004000;
                                    timerCountdownPage_ = input.readUInt32();
                                    break;
                                }
                                // Tag 128 is field 16, the first tag encoded in 2 bytes (0x80 0x01
                                // on the wire); readTag returns the decoded number, so the case
                                // label is still 128.
                                case 128: {
                                    bitField0_ |= 0x00008000;
                                    compassPage_ = input.readUInt32();
                                    break;
                                }
                                case 136: {
                                    bitField0_ |= 0x00010000;
                                    settingPage_ = input.readUInt32();
                                    break;
                                }
                                case 144: {
                                    bitField0_ |= 0x00020000;
                                    settingWatchfacePage_ = input.readUInt32();
                                    break;
                                }
                                case 152: {
                                    bitField0_ |= 0x00040000;
                                    settingLongpressPage_ = input.readUInt32();
                                    break;
                                }
                                case 160: {
                                    bitField0_ |= 0x00080000;
                                    settingBacklightPage_ = input.readUInt32();
                                    break;
                                }
                                case 168: {
                                    bitField0_ |= 0x00100000;
                                    waitGpsLocationNum_ = input.readUInt32();
                                    break;
                                }
                                case 176: {
                                    bitField0_ |= 0x00200000;
                                    skipGpsLocationNum_ = input.readUInt32();
                                    break;
                                }
                                case 184: {
                                    bitField0_ |= 0x00400000;
                                    sportPage1Num_ = input.readUInt32();
                                    break;
                                }
                                case 192: {
                                    bitField0_ |= 0x00800000;
                                    sportPage2Num_ = input.readUInt32();
                                    break;
                                }
                                case 200: {
                                    bitField0_ |= 0x01000000;
                                    sportPage3Num_ = input.readUInt32();
                                    break;
                                }
                                case 208: {
                                    bitField0_ |= 0x02000000;
                                    stopwatchNum_ = input.readUInt32();
                                    break;
                                }
                                case 216: {
                                    bitField0_ |= 0x04000000;
                                    countdownNum_ = input.readUInt32();
                                    break;
                                }
                                // Tag 224 is field 28, the last required field read here.
                                case 224: {
                                    bitField0_ |= 0x08000000;
                                    compassNum_ = input.readUInt32();
                                    break;
                                }
                                // Tag 232 is field 29, an optional counter.
                                case 232: {
                                    bitField0_ |= 0x10000000;
                                    alipayQRCodeNum_ = input.readUInt32();
                                    break;
                                }
                                case 240: {
                                    bitField0_ |= 0x20000000;
                                    alipayCode128Num_ = input.readUInt32();
                                    break;
                                }
                                // Tag 248 is field 31, the highest tag this loop knows.
                                case 248: {
                                    bitField0_ |= 0x40000000;
                                    dialId_ = input.readUInt32();
                                    break;
                                }
                                // Any other tag, including fields 1 to 31 sent with a non-varint
                                // wire type, is kept as an unknown field; an end-group tag makes
                                // parseUnknownField return false and ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so a caller can
                        // see the fields read before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, matching
                        // the path above.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // A finished stream merge falls through to this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so only one parser is created
                    // even if several threads ask at once.
                    if (PARSER == null) {    synchronized (TonlesapEventMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TonlesapEventMessage>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke constant not handled above.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty event, returned by getEvent of the statistics message when no event is
         * present.
         */
        public static final TonlesapEventMessage DEFAULT_INSTANCE = new TonlesapEventMessage();

        static {
            // Frozen at class load, before getters can hand it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TonlesapEventMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER case.
         */
        public static volatile Parser<TonlesapEventMessage> PARSER;

        public static Parser<TonlesapEventMessage> parser() {
            // Goes through getParserForType, which asks dynamicMethod for GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
