/*
 * Defines two protocol buffer lite messages: a statistics record and a record of 31 unsigned
 * counters. The statistics record holds a nested base message, a silence-mode enum, a backlight
 * level, an optional nested event-counter record and an optional nested NFC message. Each message
 * keeps one int of presence bits, bitField0_. Setters, clearers, writeTo, getSerializedSize, the
 * stream parser and the initialization check all read or write these same bits, so a field counts
 * only while its bit is set. Values are built through a copy-on-write Builder and read back
 * through static parseFrom calls. Those calls end in dynamicMethod's MERGE_FROM_STREAM case and
 * then its IS_INITIALIZED check of the required fields.
 */
package com.xiaomi.hm.health.bt.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Non-instantiable holder whose only role is to group the two message types, their read-only
 * interfaces and the extension hook under one outer name.
 */
public final class Vulture {
    /**
     * Empty because neither message declares extensions; callers that register every outer class
     * into one ExtensionRegistryLite can still call it uniformly without special-casing this one.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only inspects values can
     * accept either without knowing whether it holds a finished message or one still being built.
     */
    public interface VultrueStatisticsMessageOrBuilder
            extends MessageLiteOrBuilder {
        boolean hasBase();

        /**
         * Like the other message-typed getters in this interface, the implementations shown never
         * return null: an unset nested message reads as that type's default instance, so hasBase()
         * is the only way to tell absent from empty.
         */
        StatisBase.StatisBaseMessage getBase();

        boolean hasSilenceMode();

        SilenceModeOuterClass.SilenceMode getSilenceMode();

        boolean hasBacklightLevel();

        int getBacklightLevel();

        boolean hasEvent();

        Vulture.VultureEventMessage getEvent();

        boolean hasNfc();

        Nfc.NfcMessage getNfc();
    }

    /**
     * Statistics record. Fields 1 to 3 (base, silence mode, backlight level) are required by the
     * IS_INITIALIZED check, while fields 4 and 5 (event counters and NFC) may be absent but must
     * themselves be complete when present.
     */
    public static final class VultrueStatisticsMessage
            extends GeneratedMessageLite<VultrueStatisticsMessage, VultrueStatisticsMessage.Builder>
            implements VultrueStatisticsMessageOrBuilder {
        /**
         * Presence bits, one per field in field-number order: bit 0 (0x1) base, bit 1 (0x2)
         * silence mode, bit 2 (0x4) backlight level, bit 3 (0x8) event, bit 4 (0x10) NFC. A field
         * whose bit is clear is neither written nor counted in the size, whatever its stored
         * value.
         */
        public int bitField0_;
        /**
         * The wire tag of each field is its number shifted left by three, ORed with the wire type;
         * field 1 as a length-delimited message (type 2) gives 1<<3|2 = 10, the value matched in
         * MERGE_FROM_STREAM.
         */
        public static final int BASE_FIELD_NUMBER = 1;
        public StatisBase.StatisBaseMessage base_;
        public static final int SILENCEMODE_FIELD_NUMBER = 2;
        /**
         * Kept as the raw enum number rather than the enum object, so writeTo and
         * getSerializedSize can emit it without a lookup; getSilenceMode converts it back on every
         * read.
         */
        public int silenceMode_;
        public static final int BACKLIGHTLEVEL_FIELD_NUMBER = 3;
        /**
         * Signed Java int holding an unsigned 32-bit wire value; a stored -1 is written as
         * 4294967295 and read back as -1 again.
         */
        public int backlightLevel_;
        public static final int EVENT_FIELD_NUMBER = 4;
        public Vulture.VultureEventMessage event_;
        public static final int NFC_FIELD_NUMBER = 5;
        public Nfc.NfcMessage nfc_;
        /**
         * Shared immutable empty instance, created in the static block; getters return it for
         * unset nested fields, and parsing and newBuilder both start from it.
         */
        public static final VultrueStatisticsMessage DEFAULT_INSTANCE;
        /**
         * Created lazily under a class lock in GET_PARSER; volatile so a thread that sees it
         * non-null also sees a fully built parser.
         */
        public static volatile Parser<VultrueStatisticsMessage> PARSER;
        /**
         * Tri-state cache of the IS_INITIALIZED result: -1 means not yet computed, 0 means a
         * required field was missing, 1 means complete.
         */
        public byte memoizedIsInitialized = -1;

        public boolean hasBase() {
            // Masks out bit 0 only; e.g. bitField0_ = 6 (silence mode and backlight set) gives 6 &
            // 1 = 0, so false.
            return (this.bitField0_ & 0x1) == 1;
        }

        public StatisBase.StatisBaseMessage getBase() {
            // Falls back to the shared default instance so callers can chain getters without null
            // checks; the stored field stays null until a value is set, merged or parsed.
            return this.base_ == null ? StatisBase.StatisBaseMessage.getDefaultInstance() : this.base_;
        }

        /**
         * A null argument hits "throw null", which in Java raises a NullPointerException before
         * either the field or the presence bit changes.
         */
        private void setBase(StatisBase.StatisBaseMessage value) {
            if (value == null) {
                throw null;
            }
            this.base_ = value;
            this.bitField0_ |= 0x1;
        }

        private void setBase(StatisBase.StatisBaseMessage.Builder builderForValue) {
            // Uses build() rather than buildPartial(), so a sub-builder that still lacks its
            // required fields makes this call throw instead of storing an incomplete base.
            this.base_ = ((StatisBase.StatisBaseMessage) builderForValue.build());
            this.bitField0_ |= 0x1;
        }

        private void mergeBase(StatisBase.StatisBaseMessage value) {
            // Merging into an absent or default base would gain nothing, so that case just stores
            // value; otherwise the existing base is copied into a builder, value's set fields
            // overwrite it, and buildPartial() keeps the result even if still incomplete. Either
            // way bit 0 ends up set.
            if ((this.base_ != null) && (this.base_ != StatisBase.StatisBaseMessage.getDefaultInstance()))
                this.base_ = ((StatisBase.StatisBaseMessage) ((StatisBase.StatisBaseMessage.Builder) StatisBase.StatisBaseMessage.newBuilder(this.base_)).mergeFrom(value).buildPartial());
            else {
                this.base_ = value;
            }
            this.bitField0_ |= 0x1;
        }

        private void clearBase() {
            // -2 is ~1 in two's complement, so only bit 0 is cleared: 0b10111 (23) & -2 = 0b10110
            // (22). Nulling the field lets getBase fall back to the default instance.
            this.base_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasSilenceMode() {
            // Tests bit 1; the stored number alone cannot tell set-to-zero from never set, since
            // clearSilenceMode also leaves 0.
            return (this.bitField0_ & 0x2) == 2;
        }

        public SilenceModeOuterClass.SilenceMode getSilenceMode() {
            // forNumber yields null for a number the enum does not define, and that case reads as
            // OFF; the parser never stores such a number, so this fallback matters mainly for an
            // unset field holding 0 or a value written through the public field.
            SilenceModeOuterClass.SilenceMode result = SilenceModeOuterClass.SilenceMode.forNumber(this.silenceMode_);
            return result == null ? SilenceModeOuterClass.SilenceMode.OFF : result;
        }

        private void setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
            if (value == null) {
                throw null;
            }
            // The enum's wire number is stored, not the constant, so serializing needs no
            // conversion; the presence bit is set before the value, which is harmless since
            // nothing reads between the two steps.
            this.bitField0_ |= 2;
            this.silenceMode_ = value.getNumber();
        }

        private void clearSilenceMode() {
            this.bitField0_ &= -3;
            // -3 is ~2, clearing only bit 1; the value is reset to 0 so a later VISIT merge does
            // not carry over a stale number.
            this.silenceMode_ = 0;
        }

        public boolean hasBacklightLevel() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getBacklightLevel() {
            // Returns the stored value even when hasBacklightLevel() is false, in which case it is
            // 0 unless the public field was assigned directly.
            return this.backlightLevel_;
        }

        private void setBacklightLevel(int value) {
            // No range check is made; every int is accepted, and negative values later take the
            // five-byte unsigned varint form on the wire.
            this.bitField0_ |= 4;
            this.backlightLevel_ = value;
        }

        private void clearBacklightLevel() {
            this.bitField0_ &= -5;
            this.backlightLevel_ = 0;
        }

        public boolean hasEvent() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public Vulture.VultureEventMessage getEvent() {
            // Same fallback as getBase: an unset event reads as the empty event message, whose 28
            // required counters are all missing, so it fails the initialization check if written
            // back as present.
            return this.event_ == null ? Vulture.VultureEventMessage.getDefaultInstance() : this.event_;
        }

        private void setEvent(Vulture.VultureEventMessage value) {
            if (value == null) {
                throw null;
            }
            this.event_ = value;
            this.bitField0_ |= 8;
        }

        private void setEvent(Vulture.VultureEventMessage.Builder builderForValue) {
            this.event_ = ((Vulture.VultureEventMessage) builderForValue.build());
            this.bitField0_ |= 8;
        }

        private void mergeEvent(Vulture.VultureEventMessage value) {
            // Same two-way choice as mergeBase: an absent or default event is replaced outright,
            // otherwise the counters set in value overwrite the matching ones of the current event
            // and the unset ones keep their old values.
            if ((this.event_ != null) && (this.event_ != Vulture.VultureEventMessage.getDefaultInstance()))
                this.event_ = ((Vulture.VultureEventMessage) ((Vulture.VultureEventMessage.Builder) Vulture.VultureEventMessage.newBuilder(this.event_)).mergeFrom(value).buildPartial());
            else {
                this.event_ = value;
            }
            this.bitField0_ |= 8;
        }

        private void clearEvent() {
            this.event_ = null;
            this.bitField0_ &= -9;
        }

        public boolean hasNfc() {
            // Bit 4 has mask 0x10, so the comparison is against 16.
            return (this.bitField0_ & 0x10) == 16;
        }

        public Nfc.NfcMessage getNfc() {
            return this.nfc_ == null ? Nfc.NfcMessage.getDefaultInstance() : this.nfc_;
        }

        private void setNfc(Nfc.NfcMessage value) {
            if (value == null) {
                throw null;
            }
            this.nfc_ = value;
            this.bitField0_ |= 16;
        }

        private void setNfc(Nfc.NfcMessage.Builder builderForValue) {
            this.nfc_ = ((Nfc.NfcMessage) builderForValue.build());
            this.bitField0_ |= 16;
        }

        private void mergeNfc(Nfc.NfcMessage value) {
            // Same merge rule as for base and event; buildPartial() means a merged NFC message is
            // stored even if it would fail its own initialization check.
            if ((this.nfc_ != null) && (this.nfc_ != Nfc.NfcMessage.getDefaultInstance()))
                this.nfc_ = ((Nfc.NfcMessage) ((Nfc.NfcMessage.Builder) Nfc.NfcMessage.newBuilder(this.nfc_)).mergeFrom(value).buildPartial());
            else {
                this.nfc_ = value;
            }
            this.bitField0_ |= 16;
        }

        private void clearNfc() {
            this.nfc_ = null;
            // -17 is ~16 and clears only bit 4, leaving the four lower presence bits intact.
            this.bitField0_ &= -17;
        }

        /**
         * Writes present fields in ascending field number and appends unknown fields last;
         * getSerializedSize must test the same bits in the same way or the size it reports will
         * not match the bytes written here.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 1) {
                // getBase() rather than base_ so a set bit with a null field still writes an empty
                // message instead of failing on null.
                output.writeMessage(1, getBase());
            }
            if ((this.bitField0_ & 0x2) == 2) {
                // The raw number goes out as a varint under tag 16 (field 2, wire type 0).
                output.writeEnum(2, this.silenceMode_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.backlightLevel_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeMessage(4, getEvent());
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeMessage(5, getNfc());
            }
            // Writes back anything the parser did not recognise, including silence-mode numbers
            // the enum lacks, so such data survives a parse-and-write round trip.
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // memoizedSerializedSize starts at -1; any other value is a previous result and is
            // returned without recounting.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                // Counts the tag byte, the length varint and the nested bytes; a base of 10 bytes
                // costs 1 + 1 + 10 = 12.
                size += CodedOutputStream.computeMessageSize(1, getBase());
            }
            if ((this.bitField0_ & 0x2) == 2) {
                // Enum numbers are sized as signed int32 varints; a value of 1 takes one tag byte
                // plus one value byte, 2 in all.
                size += CodedOutputStream.computeEnumSize(2, this.silenceMode_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                // Tag 24 is one byte; a level of 3 adds one more byte for 2 in total, 200 needs a
                // two-byte varint for 3, and -1 needs five value bytes for 6.
                size += CodedOutputStream.computeUInt32Size(3, this.backlightLevel_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, getEvent());
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeMessageSize(5, getNfc());
            }
            // Unknown fields kept by the parser are counted too, matching the final step of
            // writeTo.
            size += this.unknownFields.getSerializedSize();
            // Cached on the instance; later calls return it without recounting.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static VultrueStatisticsMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
            // Parses from the shared default instance's type; a missing required field or
            // malformed bytes surface as InvalidProtocolBufferException.
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VultrueStatisticsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            // The registry is passed through for nested messages; this message itself has no
            // extensions.
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VultrueStatisticsMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            // Same path for a raw byte array; the array holds one whole message with no length
            // prefix.
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VultrueStatisticsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VultrueStatisticsMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            // Reads the stream to its end as one message; use parseDelimitedFrom for several
            // messages in one stream.
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VultrueStatisticsMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VultrueStatisticsMessage parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            // Expects a varint byte count before the message, so several messages can follow one
            // another in one stream.
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VultrueStatisticsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VultrueStatisticsMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            // Reads from an already positioned CodedInputStream, letting the caller control limits
            // and buffering.
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VultrueStatisticsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultrueStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder() on the empty default instance yields a builder whose first write copies
            // that instance, so the shared default is never changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VultrueStatisticsMessage prototype) {
            // Starts empty and merges every set field of prototype, so presence bits and nested
            // messages come over as well as values.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Holds a message instance and forwards each read to it; every mutator first calls
         * copyOnWrite() and then calls the message's private setter, so the write rules live in
         * one place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VultrueStatisticsMessage, Builder>
                implements Vulture.VultrueStatisticsMessageOrBuilder {
            private Builder() {
                // The builder starts from the shared default instance and relies on copyOnWrite()
                // to get its own mutable copy before the first change.
                super(VultrueStatisticsMessage.DEFAULT_INSTANCE);
            }

            public boolean hasBase() {
                // Reads go straight to the current instance with no copy, so checks and gets cost
                // nothing extra.
                return ((VultrueStatisticsMessage) this.instance).hasBase();
            }

            public StatisBase.StatisBaseMessage getBase() {
                return ((VultrueStatisticsMessage) this.instance).getBase();
            }

            public Builder setBase(StatisBase.StatisBaseMessage value) {
                // copyOnWrite() first gives the builder its own mutable instance when the current
                // one was already handed out by build(), so messages built earlier keep their
                // values.
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setBase(value);
                return this;
            }

            public Builder setBase(StatisBase.StatisBaseMessage.Builder builderForValue) {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setBase(builderForValue);
                return this;
            }

            public Builder mergeBase(StatisBase.StatisBaseMessage value) {
                // Uses the message's merge rule: counters and values already present in base are
                // kept unless value sets them too.
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).mergeBase(value);
                return this;
            }

            public Builder clearBase() {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).clearBase();
                return this;
            }

            public boolean hasSilenceMode() {
                return ((VultrueStatisticsMessage) this.instance).hasSilenceMode();
            }

            public SilenceModeOuterClass.SilenceMode getSilenceMode() {
                return ((VultrueStatisticsMessage) this.instance).getSilenceMode();
            }

            public Builder setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
                // A null value still reaches the message's setter and raises NullPointerException
                // there, after the copy step.
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setSilenceMode(value);
                return this;
            }

            public Builder clearSilenceMode() {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).clearSilenceMode();
                return this;
            }

            public boolean hasBacklightLevel() {
                return ((VultrueStatisticsMessage) this.instance).hasBacklightLevel();
            }

            public int getBacklightLevel() {
                return ((VultrueStatisticsMessage) this.instance).getBacklightLevel();
            }

            public Builder setBacklightLevel(int value) {
                // Any int is accepted, negatives included; see the message's setBacklightLevel.
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setBacklightLevel(value);
                return this;
            }

            public Builder clearBacklightLevel() {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).clearBacklightLevel();
                return this;
            }

            public boolean hasEvent() {
                return ((VultrueStatisticsMessage) this.instance).hasEvent();
            }

            public Vulture.VultureEventMessage getEvent() {
                return ((VultrueStatisticsMessage) this.instance).getEvent();
            }

            public Builder setEvent(Vulture.VultureEventMessage value) {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setEvent(value);
                return this;
            }

            public Builder setEvent(Vulture.VultureEventMessage.Builder builderForValue) {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setEvent(builderForValue);
                return this;
            }

            public Builder mergeEvent(Vulture.VultureEventMessage value) {
                // Delegates to mergeEvent, so a present event is combined field by field rather
                // than replaced.
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).mergeEvent(value);
                return this;
            }

            public Builder clearEvent() {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).clearEvent();
                return this;
            }

            public boolean hasNfc() {
                return ((VultrueStatisticsMessage) this.instance).hasNfc();
            }

            public Nfc.NfcMessage getNfc() {
                return ((VultrueStatisticsMessage) this.instance).getNfc();
            }

            public Builder setNfc(Nfc.NfcMessage value) {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setNfc(value);
                return this;
            }

            public Builder setNfc(Nfc.NfcMessage.Builder builderForValue) {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).setNfc(builderForValue);
                return this;
            }

            public Builder mergeNfc(Nfc.NfcMessage value) {
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).mergeNfc(value);
                return this;
            }

            public Builder clearNfc() {
                // Clears bit 4 and the field; hasNfc() becomes false and getNfc() returns the
                // default instance.
                copyOnWrite();
                ((VultrueStatisticsMessage) this.instance).clearNfc();
                return this;
            }
        }

        // Dispatches the lite runtime's generic operations (init check, merge, parse, parser lookup).
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // bool is reused: as the memoize flag in IS_INITIALIZED and as the loop-exit flag in
            // MERGE_FROM_STREAM.
            boolean bool;
            Vulture.VultrueStatisticsMessage other;
            switch (method) {
                // A fresh, mutable, all-unset instance used by the runtime when a builder or
                // parser needs one of its own.
                case NEW_MUTABLE_INSTANCE:
                    return new VultrueStatisticsMessage();
                case IS_INITIALIZED:
                    // A cached 1 or 0 answers at once; the runtime treats any non-null result as
                    // true, which is why DEFAULT_INSTANCE stands for yes and null for no.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // arg0 tells whether the outcome may be cached; when false,
                    // memoizedIsInitialized is left as it was.
                    bool = ((Boolean) arg0).booleanValue();
                    // Required fields are checked first, base, then silence mode, then backlight
                    // level; the first one missing ends the check with null.
                    if (!hasBase()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSilenceMode()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasBacklightLevel()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // A present base must also be complete itself, so a base missing its own
                    // required fields makes this whole message uninitialized.
                    if (!getBase().isInitialized()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Event and NFC are optional: only a present one is checked, and an absent one
                    // never fails the test.
                    if ((hasEvent()) && (!getEvent().isInitialized())) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if ((hasNfc()) && (!getNfc().isInitialized())) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (bool) {
                        this.memoizedIsInitialized = 1;
                    }
                    // Reached only when every required field is set and every present nested
                    // message is complete.
                    return DEFAULT_INSTANCE;
                // Nothing to freeze here; the class has no repeated or map fields, and nested
                // messages are already immutable once built.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    // Builder's constructor is private, so the runtime reaches it through this
                    // case.
                    return new Builder();
                case VISIT:
                    // arg1 is the other message; each field of this one is replaced with whatever
                    // the visitor returns for the pair.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    other = (VultrueStatisticsMessage) arg1;
                    // visitMessage receives both references (either may be null) and returns the
                    // one to keep or their combination.
                    this.base_ = ((StatisBase.StatisBaseMessage) visitor.visitMessage(this.base_, other.base_));
                    // Both presence flags are passed so the visitor can tell an unset value from a
                    // real 0 before choosing between them.
                    this.silenceMode_ = visitor.visitInt(hasSilenceMode(), this.silenceMode_, other.hasSilenceMode(), other.silenceMode_);
                    this.backlightLevel_ = visitor.visitInt(hasBacklightLevel(), this.backlightLevel_, other.hasBacklightLevel(), other.backlightLevel_);
                    this.event_ = ((Vulture.VultureEventMessage) visitor.visitMessage(this.event_, other.event_));
                    this.nfc_ = ((Nfc.NfcMessage) visitor.visitMessage(this.nfc_, other.nfc_));
                    // Only for visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE are other's presence bits ORed into this one. With
                    // any other visitor, bitField0_ is left as is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // arg0 is the coded input and arg1 the extension registry; fields are read
                    // into this instance directly.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    bool = false;
                    // Loops tag by tag until the input ends or an unrecognised field cannot be
                    // skipped.
                    while (!bool) {
                        try {
                            // readTag() returns 0 at the end of the input, handled by case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input: the flag stops the loop after this iteration.
                                case 0:
                                    bool = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (1<<3 | 2), the
                                // length-delimited base message.
                                case 10: {
                                    StatisBase.StatisBaseMessage.Builder subBuilder = null;
                                    // When base is already present, its values are kept in a
                                    // builder so that a repeated field 1 in the input merges into
                                    // it instead of replacing it.
                                    if ((this.bitField0_ & 0x1) == 1) {
                                        subBuilder = (StatisBase.StatisBaseMessage.Builder) this.base_.toBuilder();
                                    }
                                    // The nested message is read on its own before being combined
                                    // with any earlier one.
                                    this.base_ = ((StatisBase.StatisBaseMessage) input.readMessage(StatisBase.StatisBaseMessage.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        // Values from the newer occurrence overwrite those of the
                                        // earlier one; fields it leaves unset keep their earlier
                                        // values.
                                        subBuilder.mergeFrom(this.base_);
                                        this.base_ = ((StatisBase.StatisBaseMessage) subBuilder.buildPartial());
                                    }
                                    this.bitField0_ |= 1;
                                    break;
                                }
                                case 16:
                                    // Tag 16 is field 2 as a varint (2<<3 | 0).
                                    int rawValue = input.readEnum();
                                    // A number the enum does not define goes to the unknown fields
                                    // under field 2 and the presence bit is not set, so
                                    // hasSilenceMode() stays as it was while writeTo still emits
                                    // the raw value.
                                    if (SilenceModeOuterClass.SilenceMode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(2, rawValue);
                                    } else {
                                        this.bitField0_ |= 2;
                                        this.silenceMode_ = rawValue;
                                    }
                                    break;
                                case 24:
                                    // Tag 24 is field 3 as a varint; if it appears twice, the
                                    // later value replaces the earlier one.
                                    this.bitField0_ |= 4;
                                    this.backlightLevel_ = input.readUInt32();
                                    break;
                                // Tag 34 is field 4 as a message (4<<3 | 2); repeated occurrences
                                // merge in the same way as base.
                                case 34: {
                                    Vulture.VultureEventMessage.Builder subBuilder = null;
                                    if ((this.bitField0_ & 0x8) == 8) {
                                        subBuilder = (Vulture.VultureEventMessage.Builder) this.event_.toBuilder();
                                    }
                                    this.event_ = ((Vulture.VultureEventMessage) input.readMessage(Vulture.VultureEventMessage.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.event_);
                                        this.event_ = ((Vulture.VultureEventMessage) subBuilder.buildPartial());
                                    }
                                    this.bitField0_ |= 8;
                                    break;
                                }
                                // Tag 42 is field 5 as a message (5<<3 | 2), handled the same way
                                // as event.
                                case 42: {
                                    Nfc.NfcMessage.Builder subBuilder = null;
                                    if ((this.bitField0_ & 0x10) == 16) {
                                        subBuilder = (Nfc.NfcMessage.Builder) this.nfc_.toBuilder();
                                    }
                                    this.nfc_ = ((Nfc.NfcMessage) input.readMessage(Nfc.NfcMessage.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.nfc_);
                                        this.nfc_ = ((Nfc.NfcMessage) subBuilder.buildPartial());
                                    }
                                    this.bitField0_ |= 16;
                                    break;
                                }
                                default:
                                    // Any other tag is kept in or skipped past unknown fields; a
                                    // false return, as for an end-group tag, stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        bool = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled instance is attached to the exception so the
                            // caller can still reach the fields read before the error.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Other I/O failures are wrapped as InvalidProtocolBufferException
                            // with the same message, so callers see a single exception type with
                            // the partial message attached.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                // When the parse loop ends, MERGE_FROM_STREAM has no return and falls through into
                // this case, so a finished parse also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test avoids the lock once the parser
                    // exists, and the second test inside the lock stops two threads from each
                    // making one.
                    if (PARSER == null) {
                        synchronized (VultrueStatisticsMessage.class) {
                            if (PARSER == null) {
                                // This parser makes each result by starting from a new instance of
                                // the default's type and running MERGE_FROM_STREAM on it.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
            // Reached only for a method kind none of the cases above handles.
            throw new UnsupportedOperationException();
        }

        static {
            // Built once when the class loads; every getter fallback, new builder and parse starts
            // from this instance.
            DEFAULT_INSTANCE = new VultrueStatisticsMessage();
            // Marks the default as immutable so no builder or parser writes into it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VultrueStatisticsMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VultrueStatisticsMessage> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the 31 counters, shared by the event message and its Builder; each counter
     * has a has-method for presence and a get-method for the value.
     */
    public interface VultureEventMessageOrBuilder
            extends MessageLiteOrBuilder {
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
     * Record of 31 unsigned 32-bit counters, fields 1 to 31. Fields 1 to 28 are required by
     * IS_INITIALIZED, while fields 29, 30 and 31 may be left unset.
     */
    public static final class VultureEventMessage
            extends GeneratedMessageLite<VultureEventMessage, VultureEventMessage.Builder>
            implements VultureEventMessageOrBuilder {
        /**
         * Field n uses bit n-1, mask 1 << (n-1): field 1 is 0x1, field 17 is 0x10000 (65536),
         * field 31 is 0x40000000. All 31 fields fit in one int and the sign bit is never used.
         */
        public int bitField0_;
        /**
         * Every field here is a varint, so the wire tag is just the field number times eight:
         * field 1 gives 8, field 31 gives 248.
         */
        public static final int LCDONBECAUSEOFPRESS_FIELD_NUMBER = 1;
        public int lcdOnBecauseOfPress_;
        public static final int LCDONBECAUSEOFEVENT_FIELD_NUMBER = 2;
        public int lcdOnBecauseOfEvent_;
        public static final int DIAL2DND_FIELD_NUMBER = 3;
        public int dial2DND_;
        public static final int DIAL2NOTIFY_FIELD_NUMBER = 4;
        public int dial2Notify_;
        public static final int DIAL2MAINITEM1_FIELD_NUMBER = 5;
        public int dial2MainItem1_;
        public static final int STATUSPAGE1_FIELD_NUMBER = 6;
        public int statusPage1_;
        public static final int STATUSPAGE2_FIELD_NUMBER = 7;
        public int statusPage2_;
        public static final int SPORTPAGE_FIELD_NUMBER = 8;
        public int sportPage_;
        public static final int SPORTHISTORYPAGE_FIELD_NUMBER = 9;
        public int sportHistoryPage_;
        public static final int SPORTSETTINGPAGE_FIELD_NUMBER = 10;
        public int sportSettingPage_;
        public static final int WEATHERPAGE_FIELD_NUMBER = 11;
        public int weatherPage_;
        public static final int ALARMPAGE_FIELD_NUMBER = 12;
        public int alarmPage_;
        public static final int TIMERPAGE_FIELD_NUMBER = 13;
        public int timerPage_;
        public static final int TIMERSTOPWATCHPAGE_FIELD_NUMBER = 14;
        public int timerStopwatchPage_;
        public static final int TIMERCOUNTDOWNPAGE_FIELD_NUMBER = 15;
        public int timerCountdownPage_;
        public static final int COMPASSPAGE_FIELD_NUMBER = 16;
        public int compassPage_;
        public static final int SETTINGPAGE_FIELD_NUMBER = 17;
        public int settingPage_;
        public static final int SETTINGWATCHFACEPAGE_FIELD_NUMBER = 18;
        public int settingWatchfacePage_;
        public static final int SETTINGLONGPRESSPAGE_FIELD_NUMBER = 19;
        public int settingLongpressPage_;
        public static final int SETTINGBACKLIGHTPAGE_FIELD_NUMBER = 20;
        public int settingBacklightPage_;
        public static final int WAITGPSLOCATIONNUM_FIELD_NUMBER = 21;
        public int waitGpsLocationNum_;
        public static final int SKIPGPSLOCATIONNUM_FIELD_NUMBER = 22;
        public int skipGpsLocationNum_;
        public static final int SPORTPAGE1NUM_FIELD_NUMBER = 23;
        public int sportPage1Num_;
        public static final int SPORTPAGE2NUM_FIELD_NUMBER = 24;
        public int sportPage2Num_;
        public static final int SPORTPAGE3NUM_FIELD_NUMBER = 25;
        public int sportPage3Num_;
        public static final int STOPWATCHNUM_FIELD_NUMBER = 26;
        public int stopwatchNum_;
        public static final int COUNTDOWNNUM_FIELD_NUMBER = 27;
        public int countdownNum_;
        public static final int COMPASSNUM_FIELD_NUMBER = 28;
        public int compassNum_;
        public static final int ALIPAYQRCODENUM_FIELD_NUMBER = 29;
        public int alipayQRCodeNum_;
        public static final int ALIPAYCODE128NUM_FIELD_NUMBER = 30;
        public int alipayCode128Num_;
        public static final int DIALID_FIELD_NUMBER = 31;
        public int dialId_;
        /**
         * Shared empty instance; unlike the statistics message it is never returned by a getter
         * here, but parsing and newBuilder start from it.
         */
        public static final VultureEventMessage DEFAULT_INSTANCE;
        public static volatile Parser<VultureEventMessage> PARSER;
        /**
         * Same tri-state cache as in the statistics message: -1 not computed, 0 incomplete, 1
         * complete.
         */
        public byte memoizedIsInitialized = -1;

        public boolean hasLcdOnBecauseOfPress() {
            // Bit 0, mask 1; the paired getter returns the stored value whether or not this is
            // true.
            return (this.bitField0_ & 0x1) == 1;
        }

        public int getLcdOnBecauseOfPress() {
            return this.lcdOnBecauseOfPress_;
        }

        private void setLcdOnBecauseOfPress(int value) {
            // Sets bit 0 and stores any int; negatives are valid and travel as unsigned 32-bit
            // values.
            this.bitField0_ |= 1;
            this.lcdOnBecauseOfPress_ = value;
        }

        private void clearLcdOnBecauseOfPress() {
            // -2 is ~1, clearing bit 0 only; the value is reset to 0 as well.
            this.bitField0_ &= -2;
            this.lcdOnBecauseOfPress_ = 0;
        }

        public boolean hasLcdOnBecauseOfEvent() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public int getLcdOnBecauseOfEvent() {
            return this.lcdOnBecauseOfEvent_;
        }

        private void setLcdOnBecauseOfEvent(int value) {
            this.bitField0_ |= 2;
            this.lcdOnBecauseOfEvent_ = value;
        }

        private void clearLcdOnBecauseOfEvent() {
            this.bitField0_ &= -3;
            this.lcdOnBecauseOfEvent_ = 0;
        }

        public boolean hasDial2DND() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getDial2DND() {
            return this.dial2DND_;
        }

        private void setDial2DND(int value) {
            this.bitField0_ |= 4;
            this.dial2DND_ = value;
        }

        private void clearDial2DND() {
            this.bitField0_ &= -5;
            this.dial2DND_ = 0;
        }

        public boolean hasDial2Notify() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getDial2Notify() {
            return this.dial2Notify_;
        }

        private void setDial2Notify(int value) {
            this.bitField0_ |= 8;
            this.dial2Notify_ = value;
        }

        private void clearDial2Notify() {
            this.bitField0_ &= -9;
            this.dial2Notify_ = 0;
        }

        public boolean hasDial2MainItem1() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public int getDial2MainItem1() {
            return this.dial2MainItem1_;
        }

        private void setDial2MainItem1(int value) {
            this.bitField0_ |= 16;
            this.dial2MainItem1_ = value;
        }

        private void clearDial2MainItem1() {
            this.bitField0_ &= -17;
            this.dial2MainItem1_ = 0;
        }

        public boolean hasStatusPage1() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public int getStatusPage1() {
            return this.statusPage1_;
        }

        private void setStatusPage1(int value) {
            this.bitField0_ |= 32;
            this.statusPage1_ = value;
        }

        private void clearStatusPage1() {
            this.bitField0_ &= -33;
            this.statusPage1_ = 0;
        }

        public boolean hasStatusPage2() {
            return (this.bitField0_ & 0x40) == 64;
        }

        public int getStatusPage2() {
            return this.statusPage2_;
        }

        private void setStatusPage2(int value) {
            this.bitField0_ |= 64;
            this.statusPage2_ = value;
        }

        private void clearStatusPage2() {
            this.bitField0_ &= -65;
            this.statusPage2_ = 0;
        }

        public boolean hasSportPage() {
            // Field 8 uses bit 7, mask 0x80, equal to 128.
            return (this.bitField0_ & 0x80) == 128;
        }

        public int getSportPage() {
            return this.sportPage_;
        }

        private void setSportPage(int value) {
            this.bitField0_ |= 128;
            this.sportPage_ = value;
        }

        private void clearSportPage() {
            this.bitField0_ &= -129;
            this.sportPage_ = 0;
        }

        public boolean hasSportHistoryPage() {
            return (this.bitField0_ & 0x100) == 256;
        }

        public int getSportHistoryPage() {
            return this.sportHistoryPage_;
        }

        private void setSportHistoryPage(int value) {
            this.bitField0_ |= 256;
            this.sportHistoryPage_ = value;
        }

        private void clearSportHistoryPage() {
            this.bitField0_ &= -257;
            this.sportHistoryPage_ = 0;
        }

        public boolean hasSportSettingPage() {
            return (this.bitField0_ & 0x200) == 512;
        }

        public int getSportSettingPage() {
            return this.sportSettingPage_;
        }

        private void setSportSettingPage(int value) {
            this.bitField0_ |= 512;
            this.sportSettingPage_ = value;
        }

        private void clearSportSettingPage() {
            this.bitField0_ &= -513;
            this.sportSettingPage_ = 0;
        }

        public boolean hasWeatherPage() {
            return (this.bitField0_ & 0x400) == 1024;
        }

        public int getWeatherPage() {
            return this.weatherPage_;
        }

        private void setWeatherPage(int value) {
            this.bitField0_ |= 1024;
            this.weatherPage_ = value;
        }

        private void clearWeatherPage() {
            this.bitField0_ &= -1025;
            this.weatherPage_ = 0;
        }

        public boolean hasAlarmPage() {
            return (this.bitField0_ & 0x800) == 2048;
        }

        public int getAlarmPage() {
            return this.alarmPage_;
        }

        private void setAlarmPage(int value) {
            this.bitField0_ |= 2048;
            this.alarmPage_ = value;
        }

        private void clearAlarmPage() {
            this.bitField0_ &= -2049;
            this.alarmPage_ = 0;
        }

        public boolean hasTimerPage() {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        public int getTimerPage() {
            return this.timerPage_;
        }

        private void setTimerPage(int value) {
            this.bitField0_ |= 4096;
            this.timerPage_ = value;
        }

        private void clearTimerPage() {
            this.bitField0_ &= -4097;
            this.timerPage_ = 0;
        }

        public boolean hasTimerStopwatchPage() {
            return (this.bitField0_ & 0x2000) == 8192;
        }

        public int getTimerStopwatchPage() {
            return this.timerStopwatchPage_;
        }

        private void setTimerStopwatchPage(int value) {
            this.bitField0_ |= 8192;
            this.timerStopwatchPage_ = value;
        }

        private void clearTimerStopwatchPage() {
            this.bitField0_ &= -8193;
            this.timerStopwatchPage_ = 0;
        }

        public boolean hasTimerCountdownPage() {
            return (this.bitField0_ & 0x4000) == 16384;
        }

        public int getTimerCountdownPage() {
            return this.timerCountdownPage_;
        }

        private void setTimerCountdownPage(int value) {
            this.bitField0_ |= 16384;
            this.timerCountdownPage_ = value;
        }

        private void clearTimerCountdownPage() {
            this.bitField0_ &= -16385;
            this.timerCountdownPage_ = 0;
        }

        public boolean hasCompassPage() {
            return (this.bitField0_ & 0x8000) == 32768;
        }

        public int getCompassPage() {
            return this.compassPage_;
        }

        private void setCompassPage(int value) {
            this.bitField0_ |= 32768;
            this.compassPage_ = value;
        }

        private void clearCompassPage() {
            this.bitField0_ &= -32769;
            this.compassPage_ = 0;
        }

        public boolean hasSettingPage() {
            // Field 17 uses bit 16, mask 0x10000 (65536), the first mask above 16 bits.
            return (this.bitField0_ & 0x10000) == 65536;
        }

        public int getSettingPage() {
            return this.settingPage_;
        }

        private void setSettingPage(int value) {
            this.bitField0_ |= 65536;
            this.settingPage_ = value;
        }

        private void clearSettingPage() {
            this.bitField0_ &= -65537;
            this.settingPage_ = 0;
        }

        public boolean hasSettingWatchfacePage() {
            return (this.bitField0_ & 0x20000) == 131072;
        }

        public int getSettingWatchfacePage() {
            return this.settingWatchfacePage_;
        }

        private void setSettingWatchfacePage(int value) {
            this.bitField0_ |= 131072;
            this.settingWatchfacePage_ = value;
        }

        private void clearSettingWatchfacePage() {
            this.bitField0_ &= -131073;
            this.settingWatchfacePage_ = 0;
        }

        public boolean hasSettingLongpressPage() {
            return (this.bitField0_ & 0x40000) == 262144;
        }

        public int getSettingLongpressPage() {
            return this.settingLongpressPage_;
        }

        private void setSettingLongpressPage(int value) {
            this.bitField0_ |= 262144;
            this.settingLongpressPage_ = value;
        }

        private void clearSettingLongpressPage() {
            this.bitField0_ &= -262145;
            this.settingLongpressPage_ = 0;
        }

        public boolean hasSettingBacklightPage() {
            return (this.bitField0_ & 0x80000) == 524288;
        }

        public int getSettingBacklightPage() {
            return this.settingBacklightPage_;
        }

        private void setSettingBacklightPage(int value) {
            this.bitField0_ |= 524288;
            this.settingBacklightPage_ = value;
        }

        private void clearSettingBacklightPage() {
            this.bitField0_ &= -524289;
            this.settingBacklightPage_ = 0;
        }

        public boolean hasWaitGpsLocationNum() {
            // Field 21 uses bit 20, mask 0x100000 (1048576).
            return (this.bitField0_ & 0x100000) == 1048576;
        }

        public int getWaitGpsLocationNum() {
            return this.waitGpsLocationNum_;
        }

        private void setWaitGpsLocationNum(int value) {
            this.bitField0_ |= 1048576;
            this.waitGpsLocationNum_ = value;
        }

        private void clearWaitGpsLocationNum() {
            this.bitField0_ &= -1048577;
            this.waitGpsLocationNum_ = 0;
        }

        public boolean hasSkipGpsLocationNum() {
            return (this.bitField0_ & 0x200000) == 2097152;
        }

        public int getSkipGpsLocationNum() {
            return this.skipGpsLocationNum_;
        }

        private void setSkipGpsLocationNum(int value) {
            this.bitField0_ |= 2097152;
            this.skipGpsLocationNum_ = value;
        }

        private void clearSkipGpsLocationNum() {
            this.bitField0_ &= -2097153;
            this.skipGpsLocationNum_ = 0;
        }

        public boolean hasSportPage1Num() {
            return (this.bitField0_ & 0x400000) == 4194304;
        }

        public int getSportPage1Num() {
            return this.sportPage1Num_;
        }

        private void setSportPage1Num(int value) {
            this.bitField0_ |= 4194304;
            this.sportPage1Num_ = value;
        }

        private void clearSportPage1Num() {
            this.bitField0_ &= -4194305;
            this.sportPage1Num_ = 0;
        }

        public boolean hasSportPage2Num() {
            return (this.bitField0_ & 0x800000) == 8388608;
        }

        public int getSportPage2Num() {
            return this.sportPage2Num_;
        }

        private void setSportPage2Num(int value) {
            this.bitField0_ |= 8388608;
            this.sportPage2Num_ = value;
        }

        private void clearSportPage2Num() {
            this.bitField0_ &= -8388609;
            this.sportPage2Num_ = 0;
        }

        public boolean hasSportPage3Num() {
            return (this.bitField0_ & 0x1000000) == 16777216;
        }

        public int getSportPage3Num() {
            return this.sportPage3Num_;
        }

        private void setSportPage3Num(int value) {
            this.bitField0_ |= 16777216;
            this.sportPage3Num_ = value;
        }

        private void clearSportPage3Num() {
            this.bitField0_ &= -16777217;
            this.sportPage3Num_ = 0;
        }

        public boolean hasStopwatchNum() {
            return (this.bitField0_ & 0x2000000) == 33554432;
        }

        public int getStopwatchNum() {
            return this.stopwatchNum_;
        }

        private void setStopwatchNum(int value) {
            this.bitField0_ |= 33554432;
            this.stopwatchNum_ = value;
        }

        private void clearStopwatchNum() {
            this.bitField0_ &= -33554433;
            this.stopwatchNum_ = 0;
        }

        public boolean hasCountdownNum() {
            return (this.bitField0_ & 0x4000000) == 67108864;
        }

        public int getCountdownNum() {
            return this.countdownNum_;
        }

        private void setCountdownNum(int value) {
            this.bitField0_ |= 67108864;
            this.countdownNum_ = value;
        }

        private void clearCountdownNum() {
            this.bitField0_ &= -67108865;
            this.countdownNum_ = 0;
        }

        public boolean hasCompassNum() {
            return (this.bitField0_ & 0x8000000) == 134217728;
        }

        public int getCompassNum() {
            return this.compassNum_;
        }

        private void setCompassNum(int value) {
            this.bitField0_ |= 134217728;
            this.compassNum_ = value;
        }

        private void clearCompassNum() {
            this.bitField0_ &= -134217729;
            this.compassNum_ = 0;
        }

        public boolean hasAlipayQRCodeNum() {
            // Field 29 uses bit 28, mask 0x10000000; this is one of the three fields the
            // initialization check does not require.
            return (this.bitField0_ & 0x10000000) == 268435456;
        }

        public int getAlipayQRCodeNum() {
            return this.alipayQRCodeNum_;
        }

        private void setAlipayQRCodeNum(int value) {
            this.bitField0_ |= 268435456;
            this.alipayQRCodeNum_ = value;
        }

        private void clearAlipayQRCodeNum() {
            this.bitField0_ &= -268435457;
            this.alipayQRCodeNum_ = 0;
        }

        public boolean hasAlipayCode128Num() {
            return (this.bitField0_ & 0x20000000) == 536870912;
        }

        public int getAlipayCode128Num() {
            return this.alipayCode128Num_;
        }

        private void setAlipayCode128Num(int value) {
            this.bitField0_ |= 536870912;
            this.alipayCode128Num_ = value;
        }

        private void clearAlipayCode128Num() {
            this.bitField0_ &= -536870913;
            this.alipayCode128Num_ = 0;
        }

        public boolean hasDialId() {
            // Field 31 uses bit 30, the highest bit in use; a thirty-second field would need the
            // sign bit or a second bits int.
            return (this.bitField0_ & 0x40000000) == 1073741824;
        }

        public int getDialId() {
            return this.dialId_;
        }

        private void setDialId(int value) {
            this.bitField0_ |= 1073741824;
            this.dialId_ = value;
        }

        private void clearDialId() {
            // -1073741825 is ~0x40000000, clearing only bit 30 and leaving the other thirty bits
            // unchanged.
            this.bitField0_ &= -1073741825;
            this.dialId_ = 0;
        }

        /**
         * Writes each present counter in ascending field number, then unknown fields; must stay in
         * step with getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 1) {
                // writeUInt32 treats the int as unsigned, so 5 takes one value byte while -1 takes
                // five.
                output.writeUInt32(1, this.lcdOnBecauseOfPress_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeUInt32(2, this.lcdOnBecauseOfEvent_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.dial2DND_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeUInt32(4, this.dial2Notify_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeUInt32(5, this.dial2MainItem1_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeUInt32(6, this.statusPage1_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeUInt32(7, this.statusPage2_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeUInt32(8, this.sportPage_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeUInt32(9, this.sportHistoryPage_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeUInt32(10, this.sportSettingPage_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.writeUInt32(11, this.weatherPage_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                output.writeUInt32(12, this.alarmPage_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                output.writeUInt32(13, this.timerPage_);
            }
            if ((this.bitField0_ & 0x2000) == 8192) {
                output.writeUInt32(14, this.timerStopwatchPage_);
            }
            if ((this.bitField0_ & 0x4000) == 16384) {
                output.writeUInt32(15, this.timerCountdownPage_);
            }
            if ((this.bitField0_ & 0x8000) == 32768) {
                // From field 16 on, the tag (16<<3 = 128) no longer fits in one varint byte and
                // takes two.
                output.writeUInt32(16, this.compassPage_);
            }
            if ((this.bitField0_ & 0x10000) == 65536) {
                output.writeUInt32(17, this.settingPage_);
            }
            if ((this.bitField0_ & 0x20000) == 131072) {
                output.writeUInt32(18, this.settingWatchfacePage_);
            }
            if ((this.bitField0_ & 0x40000) == 262144) {
                output.writeUInt32(19, this.settingLongpressPage_);
            }
            if ((this.bitField0_ & 0x80000) == 524288) {
                output.writeUInt32(20, this.settingBacklightPage_);
            }
            if ((this.bitField0_ & 0x100000) == 1048576) {
                output.writeUInt32(21, this.waitGpsLocationNum_);
            }
            if ((this.bitField0_ & 0x200000) == 2097152) {
                output.writeUInt32(22, this.skipGpsLocationNum_);
            }
            if ((this.bitField0_ & 0x400000) == 4194304) {
                output.writeUInt32(23, this.sportPage1Num_);
            }
            if ((this.bitField0_ & 0x800000) == 8388608) {
                output.writeUInt32(24, this.sportPage2Num_);
            }
            if ((this.bitField0_ & 0x1000000) == 16777216) {
                output.writeUInt32(25, this.sportPage3Num_);
            }
            if ((this.bitField0_ & 0x2000000) == 33554432) {
                output.writeUInt32(26, this.stopwatchNum_);
            }
            if ((this.bitField0_ & 0x4000000) == 67108864) {
                output.writeUInt32(27, this.countdownNum_);
            }
            if ((this.bitField0_ & 0x8000000) == 134217728) {
                output.writeUInt32(28, this.compassNum_);
            }
            if ((this.bitField0_ & 0x10000000) == 268435456) {
                output.writeUInt32(29, this.alipayQRCodeNum_);
            }
            if ((this.bitField0_ & 0x20000000) == 536870912) {
                output.writeUInt32(30, this.alipayCode128Num_);
            }
            if ((this.bitField0_ & 0x40000000) == 1073741824) {
                output.writeUInt32(31, this.dialId_);
            }
            // Appends unknown fields kept by the parser, so unrecognised data survives a round
            // trip.
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 means not computed; any other cached value is returned without recounting.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                // Field 1 with value 5 costs one tag byte plus one value byte, 2 in all.
                size += CodedOutputStream.computeUInt32Size(1, this.lcdOnBecauseOfPress_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.lcdOnBecauseOfEvent_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.dial2DND_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.dial2Notify_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.dial2MainItem1_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.statusPage1_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeUInt32Size(7, this.statusPage2_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeUInt32Size(8, this.sportPage_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeUInt32Size(9, this.sportHistoryPage_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeUInt32Size(10, this.sportSettingPage_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.computeUInt32Size(11, this.weatherPage_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                size += CodedOutputStream.computeUInt32Size(12, this.alarmPage_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                size += CodedOutputStream.computeUInt32Size(13, this.timerPage_);
            }
            if ((this.bitField0_ & 0x2000) == 8192) {
                size += CodedOutputStream.computeUInt32Size(14, this.timerStopwatchPage_);
            }
            if ((this.bitField0_ & 0x4000) == 16384) {
                size += CodedOutputStream.computeUInt32Size(15, this.timerCountdownPage_);
            }
            if ((this.bitField0_ & 0x8000) == 32768) {
                // Field 16 with value 5 costs a two-byte tag plus one value byte, 3 in all.
                size += CodedOutputStream.computeUInt32Size(16, this.compassPage_);
            }
            if ((this.bitField0_ & 0x10000) == 65536) {
                size += CodedOutputStream.computeUInt32Size(17, this.settingPage_);
            }
            if ((this.bitField0_ & 0x20000) == 131072) {
                size += CodedOutputStream.computeUInt32Size(18, this.settingWatchfacePage_);
            }
            if ((this.bitField0_ & 0x40000) == 262144) {
                size += CodedOutputStream.computeUInt32Size(19, this.settingLongpressPage_);
            }
            if ((this.bitField0_ & 0x80000) == 524288) {
                size += CodedOutputStream.computeUInt32Size(20, this.settingBacklightPage_);
            }
            if ((this.bitField0_ & 0x100000) == 1048576) {
                size += CodedOutputStream.computeUInt32Size(21, this.waitGpsLocationNum_);
            }
            if ((this.bitField0_ & 0x200000) == 2097152) {
                size += CodedOutputStream.computeUInt32Size(22, this.skipGpsLocationNum_);
            }
            if ((this.bitField0_ & 0x400000) == 4194304) {
                size += CodedOutputStream.computeUInt32Size(23, this.sportPage1Num_);
            }
            if ((this.bitField0_ & 0x800000) == 8388608) {
                size += CodedOutputStream.computeUInt32Size(24, this.sportPage2Num_);
            }
            if ((this.bitField0_ & 0x1000000) == 16777216) {
                size += CodedOutputStream.computeUInt32Size(25, this.sportPage3Num_);
            }
            if ((this.bitField0_ & 0x2000000) == 33554432) {
                size += CodedOutputStream.computeUInt32Size(26, this.stopwatchNum_);
            }
            if ((this.bitField0_ & 0x4000000) == 67108864) {
                size += CodedOutputStream.computeUInt32Size(27, this.countdownNum_);
            }
            if ((this.bitField0_ & 0x8000000) == 134217728) {
                size += CodedOutputStream.computeUInt32Size(28, this.compassNum_);
            }
            if ((this.bitField0_ & 0x10000000) == 268435456) {
                size += CodedOutputStream.computeUInt32Size(29, this.alipayQRCodeNum_);
            }
            if ((this.bitField0_ & 0x20000000) == 536870912) {
                size += CodedOutputStream.computeUInt32Size(30, this.alipayCode128Num_);
            }
            if ((this.bitField0_ & 0x40000000) == 1073741824) {
                // Field 31 with value 300 costs a two-byte tag plus a two-byte varint, 4 in all.
                size += CodedOutputStream.computeUInt32Size(31, this.dialId_);
            }
            // Unknown fields count as well, matching the final step of writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static VultureEventMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
            // Parsing fails with InvalidProtocolBufferException if any of fields 1 to 28 is
            // missing or the bytes are malformed.
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VultureEventMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VultureEventMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VultureEventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VultureEventMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VultureEventMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VultureEventMessage parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            // Expects a varint length prefix before the message bytes.
            return (VultureEventMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VultureEventMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VultureEventMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VultureEventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (VultureEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the shared empty instance; the first setter call copies it before
            // writing.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VultureEventMessage prototype) {
            // Starts empty and merges in every set counter of prototype, presence bits included.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Forwards reads to its current instance and, after copyOnWrite(), writes to the message's
         * private setters and clearers.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VultureEventMessage, Builder>
                implements Vulture.VultureEventMessageOrBuilder {
            private Builder() {
                super(VultureEventMessage.DEFAULT_INSTANCE);
            }

            public boolean hasLcdOnBecauseOfPress() {
                return ((VultureEventMessage) this.instance).hasLcdOnBecauseOfPress();
            }

            public int getLcdOnBecauseOfPress() {
                // Read with no copy; returns 0 for a counter that was never set.
                return ((VultureEventMessage) this.instance).getLcdOnBecauseOfPress();
            }

            public Builder setLcdOnBecauseOfPress(int value) {
                // copyOnWrite() first makes the instance this builder's own if build() already
                // handed the current one out.
                copyOnWrite();
                ((VultureEventMessage) this.instance).setLcdOnBecauseOfPress(value);
                return this;
            }

            public Builder clearLcdOnBecauseOfPress() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearLcdOnBecauseOfPress();
                return this;
            }

            public boolean hasLcdOnBecauseOfEvent() {
                return ((VultureEventMessage) this.instance).hasLcdOnBecauseOfEvent();
            }

            public int getLcdOnBecauseOfEvent() {
                return ((VultureEventMessage) this.instance).getLcdOnBecauseOfEvent();
            }

            public Builder setLcdOnBecauseOfEvent(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setLcdOnBecauseOfEvent(value);
                return this;
            }

            public Builder clearLcdOnBecauseOfEvent() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearLcdOnBecauseOfEvent();
                return this;
            }

            public boolean hasDial2DND() {
                return ((VultureEventMessage) this.instance).hasDial2DND();
            }

            public int getDial2DND() {
                return ((VultureEventMessage) this.instance).getDial2DND();
            }

            public Builder setDial2DND(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setDial2DND(value);
                return this;
            }

            public Builder clearDial2DND() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearDial2DND();
                return this;
            }

            public boolean hasDial2Notify() {
                return ((VultureEventMessage) this.instance).hasDial2Notify();
            }

            public int getDial2Notify() {
                return ((VultureEventMessage) this.instance).getDial2Notify();
            }

            public Builder setDial2Notify(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setDial2Notify(value);
                return this;
            }

            public Builder clearDial2Notify() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearDial2Notify();
                return this;
            }

            public boolean hasDial2MainItem1() {
                return ((VultureEventMessage) this.instance).hasDial2MainItem1();
            }

            public int getDial2MainItem1() {
                return ((VultureEventMessage) this.instance).getDial2MainItem1();
            }

            public Builder setDial2MainItem1(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setDial2MainItem1(value);
                return this;
            }

            public Builder clearDial2MainItem1() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearDial2MainItem1();
                return this;
            }

            public boolean hasStatusPage1() {
                return ((VultureEventMessage) this.instance).hasStatusPage1();
            }

            public int getStatusPage1() {
                return ((VultureEventMessage) this.instance).getStatusPage1();
            }

            public Builder setStatusPage1(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setStatusPage1(value);
                return this;
            }

            public Builder clearStatusPage1() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearStatusPage1();
                return this;
            }

            public boolean hasStatusPage2() {
                return ((VultureEventMessage) this.instance).hasStatusPage2();
            }

            public int getStatusPage2() {
                return ((VultureEventMessage) this.instance).getStatusPage2();
            }

            public Builder setStatusPage2(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setStatusPage2(value);
                return this;
            }

            public Builder clearStatusPage2() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearStatusPage2();
                return this;
            }

            public boolean hasSportPage() {
                return ((VultureEventMessage) this.instance).hasSportPage();
            }

            public int getSportPage() {
                return ((VultureEventMessage) this.instance).getSportPage();
            }

            public Builder setSportPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSportPage(value);
                return this;
            }

            public Builder clearSportPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSportPage();
                return this;
            }

            public boolean hasSportHistoryPage() {
                return ((VultureEventMessage) this.instance).hasSportHistoryPage();
            }

            public int getSportHistoryPage() {
                return ((VultureEventMessage) this.instance).getSportHistoryPage();
            }

            public Builder setSportHistoryPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSportHistoryPage(value);
                return this;
            }

            public Builder clearSportHistoryPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSportHistoryPage();
                return this;
            }

            public boolean hasSportSettingPage() {
                return ((VultureEventMessage) this.instance).hasSportSettingPage();
            }

            public int getSportSettingPage() {
                return ((VultureEventMessage) this.instance).getSportSettingPage();
            }

            public Builder setSportSettingPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSportSettingPage(value);
                return this;
            }

            public Builder clearSportSettingPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSportSettingPage();
                return this;
            }

            public boolean hasWeatherPage() {
                return ((VultureEventMessage) this.instance).hasWeatherPage();
            }

            public int getWeatherPage() {
                return ((VultureEventMessage) this.instance).getWeatherPage();
            }

            public Builder setWeatherPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setWeatherPage(value);
                return this;
            }

            public Builder clearWeatherPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearWeatherPage();
                return this;
            }

            public boolean hasAlarmPage() {
                return ((VultureEventMessage) this.instance).hasAlarmPage();
            }

            public int getAlarmPage() {
                return ((VultureEventMessage) this.instance).getAlarmPage();
            }

            public Builder setAlarmPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setAlarmPage(value);
                return this;
            }

            public Builder clearAlarmPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearAlarmPage();
                return this;
            }

            public boolean hasTimerPage() {
                return ((VultureEventMessage) this.instance).hasTimerPage();
            }

            public int getTimerPage() {
                return ((VultureEventMessage) this.instance).getTimerPage();
            }

            public Builder setTimerPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setTimerPage(value);
                return this;
            }

            public Builder clearTimerPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearTimerPage();
                return this;
            }

            public boolean hasTimerStopwatchPage() {
                return ((VultureEventMessage) this.instance).hasTimerStopwatchPage();
            }

            public int getTimerStopwatchPage() {
                return ((VultureEventMessage) this.instance).getTimerStopwatchPage();
            }

            public Builder setTimerStopwatchPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setTimerStopwatchPage(value);
                return this;
            }

            public Builder clearTimerStopwatchPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearTimerStopwatchPage();
                return this;
            }

            public boolean hasTimerCountdownPage() {
                return ((VultureEventMessage) this.instance).hasTimerCountdownPage();
            }

            public int getTimerCountdownPage() {
                return ((VultureEventMessage) this.instance).getTimerCountdownPage();
            }

            public Builder setTimerCountdownPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setTimerCountdownPage(value);
                return this;
            }

            public Builder clearTimerCountdownPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearTimerCountdownPage();
                return this;
            }

            public boolean hasCompassPage() {
                return ((VultureEventMessage) this.instance).hasCompassPage();
            }

            public int getCompassPage() {
                return ((VultureEventMessage) this.instance).getCompassPage();
            }

            public Builder setCompassPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setCompassPage(value);
                return this;
            }

            public Builder clearCompassPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearCompassPage();
                return this;
            }

            public boolean hasSettingPage() {
                return ((VultureEventMessage) this.instance).hasSettingPage();
            }

            public int getSettingPage() {
                return ((VultureEventMessage) this.instance).getSettingPage();
            }

            public Builder setSettingPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSettingPage(value);
                return this;
            }

            public Builder clearSettingPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSettingPage();
                return this;
            }

            public boolean hasSettingWatchfacePage() {
                return ((VultureEventMessage) this.instance).hasSettingWatchfacePage();
            }

            public int getSettingWatchfacePage() {
                return ((VultureEventMessage) this.instance).getSettingWatchfacePage();
            }

            public Builder setSettingWatchfacePage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSettingWatchfacePage(value);
                return this;
            }

            public Builder clearSettingWatchfacePage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSettingWatchfacePage();
                return this;
            }

            public boolean hasSettingLongpressPage() {
                return ((VultureEventMessage) this.instance).hasSettingLongpressPage();
            }

            public int getSettingLongpressPage() {
                return ((VultureEventMessage) this.instance).getSettingLongpressPage();
            }

            public Builder setSettingLongpressPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSettingLongpressPage(value);
                return this;
            }

            public Builder clearSettingLongpressPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSettingLongpressPage();
                return this;
            }

            public boolean hasSettingBacklightPage() {
                return ((VultureEventMessage) this.instance).hasSettingBacklightPage();
            }

            public int getSettingBacklightPage() {
                return ((VultureEventMessage) this.instance).getSettingBacklightPage();
            }

            public Builder setSettingBacklightPage(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSettingBacklightPage(value);
                return this;
            }

            public Builder clearSettingBacklightPage() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSettingBacklightPage();
                return this;
            }

            public boolean hasWaitGpsLocationNum() {
                return ((VultureEventMessage) this.instance).hasWaitGpsLocationNum();
            }

            public int getWaitGpsLocationNum() {
                return ((VultureEventMessage) this.instance).getWaitGpsLocationNum();
            }

            public Builder setWaitGpsLocationNum(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setWaitGpsLocationNum(value);
                return this;
            }

            public Builder clearWaitGpsLocationNum() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearWaitGpsLocationNum();
                return this;
            }

            public boolean hasSkipGpsLocationNum() {
                return ((VultureEventMessage) this.instance).hasSkipGpsLocationNum();
            }

            public int getSkipGpsLocationNum() {
                return ((VultureEventMessage) this.instance).getSkipGpsLocationNum();
            }

            public Builder setSkipGpsLocationNum(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSkipGpsLocationNum(value);
                return this;
            }

            public Builder clearSkipGpsLocationNum() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSkipGpsLocationNum();
                return this;
            }

            public boolean hasSportPage1Num() {
                return ((VultureEventMessage) this.instance).hasSportPage1Num();
            }

            public int getSportPage1Num() {
                return ((VultureEventMessage) this.instance).getSportPage1Num();
            }

            public Builder setSportPage1Num(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSportPage1Num(value);
                return this;
            }

            public Builder clearSportPage1Num() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSportPage1Num();
                return this;
            }

            public boolean hasSportPage2Num() {
                return ((VultureEventMessage) this.instance).hasSportPage2Num();
            }

            public int getSportPage2Num() {
                return ((VultureEventMessage) this.instance).getSportPage2Num();
            }

            public Builder setSportPage2Num(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSportPage2Num(value);
                return this;
            }

            public Builder clearSportPage2Num() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSportPage2Num();
                return this;
            }

            public boolean hasSportPage3Num() {
                return ((VultureEventMessage) this.instance).hasSportPage3Num();
            }

            public int getSportPage3Num() {
                return ((VultureEventMessage) this.instance).getSportPage3Num();
            }

            public Builder setSportPage3Num(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setSportPage3Num(value);
                return this;
            }

            public Builder clearSportPage3Num() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearSportPage3Num();
                return this;
            }

            public boolean hasStopwatchNum() {
                return ((VultureEventMessage) this.instance).hasStopwatchNum();
            }

            public int getStopwatchNum() {
                return ((VultureEventMessage) this.instance).getStopwatchNum();
            }

            public Builder setStopwatchNum(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setStopwatchNum(value);
                return this;
            }

            public Builder clearStopwatchNum() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearStopwatchNum();
                return this;
            }

            public boolean hasCountdownNum() {
                return ((VultureEventMessage) this.instance).hasCountdownNum();
            }

            public int getCountdownNum() {
                return ((VultureEventMessage) this.instance).getCountdownNum();
            }

            public Builder setCountdownNum(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setCountdownNum(value);
                return this;
            }

            public Builder clearCountdownNum() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearCountdownNum();
                return this;
            }

            public boolean hasCompassNum() {
                return ((VultureEventMessage) this.instance).hasCompassNum();
            }

            public int getCompassNum() {
                return ((VultureEventMessage) this.instance).getCompassNum();
            }

            public Builder setCompassNum(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setCompassNum(value);
                return this;
            }

            public Builder clearCompassNum() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearCompassNum();
                return this;
            }

            public boolean hasAlipayQRCodeNum() {
                return ((VultureEventMessage) this.instance).hasAlipayQRCodeNum();
            }

            public int getAlipayQRCodeNum() {
                return ((VultureEventMessage) this.instance).getAlipayQRCodeNum();
            }

            public Builder setAlipayQRCodeNum(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setAlipayQRCodeNum(value);
                return this;
            }

            public Builder clearAlipayQRCodeNum() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearAlipayQRCodeNum();
                return this;
            }

            public boolean hasAlipayCode128Num() {
                return ((VultureEventMessage) this.instance).hasAlipayCode128Num();
            }

            public int getAlipayCode128Num() {
                return ((VultureEventMessage) this.instance).getAlipayCode128Num();
            }

            public Builder setAlipayCode128Num(int value) {
                copyOnWrite();
                ((VultureEventMessage) this.instance).setAlipayCode128Num(value);
                return this;
            }

            public Builder clearAlipayCode128Num() {
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearAlipayCode128Num();
                return this;
            }

            public boolean hasDialId() {
                return ((VultureEventMessage) this.instance).hasDialId();
            }

            public int getDialId() {
                return ((VultureEventMessage) this.instance).getDialId();
            }

            public Builder setDialId(int value) {
                // Field 31 is optional in the initialization check, so a message may be built with
                // or without it.
                copyOnWrite();
                ((VultureEventMessage) this.instance).setDialId(value);
                return this;
            }

            public Builder clearDialId() {
                // Clears bit 30 and resets the stored value to 0.
                copyOnWrite();
                ((VultureEventMessage) this.instance).clearDialId();
                return this;
            }
        }

        // Dispatches the lite runtime's generic operations (init check, merge, parse, parser lookup).
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Serves as the memoize flag in IS_INITIALIZED and as the loop-exit flag in
            // MERGE_FROM_STREAM.
            boolean bool = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VultureEventMessage();
                case IS_INITIALIZED:
                    // Returns the cached answer at once when there is one; a non-null result means
                    // complete.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    bool = ((Boolean) arg0).booleanValue();
                    // Checks fields 1 to 28 in order; the first one missing returns null and, when
                    // caching is allowed, stores 0.
                    if (!hasLcdOnBecauseOfPress()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasLcdOnBecauseOfEvent()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasDial2DND()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasDial2Notify()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasDial2MainItem1()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasStatusPage1()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasStatusPage2()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportHistoryPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportSettingPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasWeatherPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasAlarmPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimerPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimerStopwatchPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimerCountdownPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasCompassPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingWatchfacePage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingLongpressPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSettingBacklightPage()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasWaitGpsLocationNum()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSkipGpsLocationNum()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage1Num()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage2Num()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSportPage3Num()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasStopwatchNum()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasCountdownNum()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Field 28 is the last one required; fields 29, 30 and 31 are never tested, so
                    // they may be absent in a complete message.
                    if (!hasCompassNum()) {
                        if (bool) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Caches 1 only when the caller allowed caching through arg0.
                    if (bool) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                // No repeated or map fields exist, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg1 is the other event message whose values the visitor may take.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    VultureEventMessage other = (VultureEventMessage) arg1;
                    // Each call passes both presence flags with both values, so the visitor can
                    // keep this value, take the other one or choose by presence.
                    this.lcdOnBecauseOfPress_ = visitor.visitInt(hasLcdOnBecauseOfPress(), this.lcdOnBecauseOfPress_, other.hasLcdOnBecauseOfPress(), other.lcdOnBecauseOfPress_);
                    this.lcdOnBecauseOfEvent_ = visitor.visitInt(hasLcdOnBecauseOfEvent(), this.lcdOnBecauseOfEvent_, other.hasLcdOnBecauseOfEvent(), other.lcdOnBecauseOfEvent_);
                    this.dial2DND_ = visitor.visitInt(hasDial2DND(), this.dial2DND_, other.hasDial2DND(), other.dial2DND_);
                    this.dial2Notify_ = visitor.visitInt(hasDial2Notify(), this.dial2Notify_, other.hasDial2Notify(), other.dial2Notify_);
                    this.dial2MainItem1_ = visitor.visitInt(hasDial2MainItem1(), this.dial2MainItem1_, other.hasDial2MainItem1(), other.dial2MainItem1_);
                    this.statusPage1_ = visitor.visitInt(hasStatusPage1(), this.statusPage1_, other.hasStatusPage1(), other.statusPage1_);
                    this.statusPage2_ = visitor.visitInt(hasStatusPage2(), this.statusPage2_, other.hasStatusPage2(), other.statusPage2_);
                    this.sportPage_ = visitor.visitInt(hasSportPage(), this.sportPage_, other.hasSportPage(), other.sportPage_);
                    this.sportHistoryPage_ = visitor.visitInt(hasSportHistoryPage(), this.sportHistoryPage_, other.hasSportHistoryPage(), other.sportHistoryPage_);
                    this.sportSettingPage_ = visitor.visitInt(hasSportSettingPage(), this.sportSettingPage_, other.hasSportSettingPage(), other.sportSettingPage_);
                    this.weatherPage_ = visitor.visitInt(hasWeatherPage(), this.weatherPage_, other.hasWeatherPage(), other.weatherPage_);
                    this.alarmPage_ = visitor.visitInt(hasAlarmPage(), this.alarmPage_, other.hasAlarmPage(), other.alarmPage_);
                    this.timerPage_ = visitor.visitInt(hasTimerPage(), this.timerPage_, other.hasTimerPage(), other.timerPage_);
                    this.timerStopwatchPage_ = visitor.visitInt(hasTimerStopwatchPage(), this.timerStopwatchPage_, other.hasTimerStopwatchPage(), other.timerStopwatchPage_);
                    this.timerCountdownPage_ = visitor.visitInt(hasTimerCountdownPage(), this.timerCountdownPage_, other.hasTimerCountdownPage(), other.timerCountdownPage_);
                    this.compassPage_ = visitor.visitInt(hasCompassPage(), this.compassPage_, other.hasCompassPage(), other.compassPage_);
                    this.settingPage_ = visitor.visitInt(hasSettingPage(), this.settingPage_, other.hasSettingPage(), other.settingPage_);
                    this.settingWatchfacePage_ = visitor.visitInt(hasSettingWatchfacePage(), this.settingWatchfacePage_, other.hasSettingWatchfacePage(), other.settingWatchfacePage_);
                    this.settingLongpressPage_ = visitor.visitInt(hasSettingLongpressPage(), this.settingLongpressPage_, other.hasSettingLongpressPage(), other.settingLongpressPage_);
                    this.settingBacklightPage_ = visitor.visitInt(hasSettingBacklightPage(), this.settingBacklightPage_, other.hasSettingBacklightPage(), other.settingBacklightPage_);
                    this.waitGpsLocationNum_ = visitor.visitInt(hasWaitGpsLocationNum(), this.waitGpsLocationNum_, other.hasWaitGpsLocationNum(), other.waitGpsLocationNum_);
                    this.skipGpsLocationNum_ = visitor.visitInt(hasSkipGpsLocationNum(), this.skipGpsLocationNum_, other.hasSkipGpsLocationNum(), other.skipGpsLocationNum_);
                    this.sportPage1Num_ = visitor.visitInt(hasSportPage1Num(), this.sportPage1Num_, other.hasSportPage1Num(), other.sportPage1Num_);
                    this.sportPage2Num_ = visitor.visitInt(hasSportPage2Num(), this.sportPage2Num_, other.hasSportPage2Num(), other.sportPage2Num_);
                    this.sportPage3Num_ = visitor.visitInt(hasSportPage3Num(), this.sportPage3Num_, other.hasSportPage3Num(), other.sportPage3Num_);
                    this.stopwatchNum_ = visitor.visitInt(hasStopwatchNum(), this.stopwatchNum_, other.hasStopwatchNum(), other.stopwatchNum_);
                    this.countdownNum_ = visitor.visitInt(hasCountdownNum(), this.countdownNum_, other.hasCountdownNum(), other.countdownNum_);
                    this.compassNum_ = visitor.visitInt(hasCompassNum(), this.compassNum_, other.hasCompassNum(), other.compassNum_);
                    this.alipayQRCodeNum_ = visitor.visitInt(hasAlipayQRCodeNum(), this.alipayQRCodeNum_, other.hasAlipayQRCodeNum(), other.alipayQRCodeNum_);
                    this.alipayCode128Num_ = visitor.visitInt(hasAlipayCode128Num(), this.alipayCode128Num_, other.hasAlipayCode128Num(), other.alipayCode128Num_);
                    // Fields 29 to 31 are visited like every other field even though they are
                    // optional.
                    this.dialId_ = visitor.visitInt(hasDialId(), this.dialId_, other.hasDialId(), other.dialId_);
                    // Only for visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE are other's presence bits ORed into this one. With
                    // any other visitor, bitField0_ is left as is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads counters into this instance until the input ends or an unknown field
                    // cannot be skipped.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    bool = false;
                    while (!bool) {
                        try {
                            // A tag of 0 means the end of the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    bool = true;
                                    break;
                                // Tag 8 is field 1 as a varint; a repeated field takes the last
                                // value read.
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.lcdOnBecauseOfPress_ = input.readUInt32();
                                    break;
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.lcdOnBecauseOfEvent_ = input.readUInt32();
                                    break;
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.dial2DND_ = input.readUInt32();
                                    break;
                                case 32:
                                    this.bitField0_ |= 8;
                                    this.dial2Notify_ = input.readUInt32();
                                    break;
                                case 40:
                                    this.bitField0_ |= 16;
                                    this.dial2MainItem1_ = input.readUInt32();
                                    break;
                                case 48:
                                    this.bitField0_ |= 32;
                                    this.statusPage1_ = input.readUInt32();
                                    break;
                                case 56:
                                    this.bitField0_ |= 64;
                                    this.statusPage2_ = input.readUInt32();
                                    break;
                                case 64:
                                    this.bitField0_ |= 128;
                                    this.sportPage_ = input.readUInt32();
                                    break;
                                case 72:
                                    this.bitField0_ |= 256;
                                    this.sportHistoryPage_ = input.readUInt32();
                                    break;
                                case 80:
                                    this.bitField0_ |= 512;
                                    this.sportSettingPage_ = input.readUInt32();
                                    break;
                                case 88:
                                    this.bitField0_ |= 1024;
                                    this.weatherPage_ = input.readUInt32();
                                    break;
                                case 96:
                                    this.bitField0_ |= 2048;
                                    this.alarmPage_ = input.readUInt32();
                                    break;
                                case 104:
                                    this.bitField0_ |= 4096;
                                    this.timerPage_ = input.readUInt32();
                                    break;
                                case 112:
                                    this.bitField0_ |= 8192;
                                    this.timerStopwatchPage_ = input.readUInt32();
                                    break;
                                case 120:
                                    this.bitField0_ |= 16384;
                                    this.timerCountdownPage_ = input.readUInt32();
                                    break;
                                // Tag 128 is field 16, the first tag that takes two bytes on the
                                // wire.
                                case 128:
                                    this.bitField0_ |= 32768;
                                    this.compassPage_ = input.readUInt32();
                                    break;
                                case 136:
                                    this.bitField0_ |= 65536;
                                    this.settingPage_ = input.readUInt32();
                                    break;
                                case 144:
                                    this.bitField0_ |= 131072;
                                    this.settingWatchfacePage_ = input.readUInt32();
                                    break;
                                case 152:
                                    this.bitField0_ |= 262144;
                                    this.settingLongpressPage_ = input.readUInt32();
                                    break;
                                case 160:
                                    this.bitField0_ |= 524288;
                                    this.settingBacklightPage_ = input.readUInt32();
                                    break;
                                case 168:
                                    this.bitField0_ |= 1048576;
                                    this.waitGpsLocationNum_ = input.readUInt32();
                                    break;
                                case 176:
                                    this.bitField0_ |= 2097152;
                                    this.skipGpsLocationNum_ = input.readUInt32();
                                    break;
                                case 184:
                                    this.bitField0_ |= 4194304;
                                    this.sportPage1Num_ = input.readUInt32();
                                    break;
                                case 192:
                                    this.bitField0_ |= 8388608;
                                    this.sportPage2Num_ = input.readUInt32();
                                    break;
                                case 200:
                                    this.bitField0_ |= 16777216;
                                    this.sportPage3Num_ = input.readUInt32();
                                    break;
                                case 208:
                                    this.bitField0_ |= 33554432;
                                    this.stopwatchNum_ = input.readUInt32();
                                    break;
                                case 216:
                                    this.bitField0_ |= 67108864;
                                    this.countdownNum_ = input.readUInt32();
                                    break;
                                case 224:
                                    this.bitField0_ |= 134217728;
                                    this.compassNum_ = input.readUInt32();
                                    break;
                                case 232:
                                    this.bitField0_ |= 268435456;
                                    this.alipayQRCodeNum_ = input.readUInt32();
                                    break;
                                case 240:
                                    this.bitField0_ |= 536870912;
                                    this.alipayCode128Num_ = input.readUInt32();
                                    break;
                                // Tag 248 is field 31 (31 << 3), the highest tag this message
                                // knows.
                                case 248:
                                    this.bitField0_ |= 1073741824;
                                    this.dialId_ = input.readUInt32();
                                    break;
                                // Any other tag is kept in or skipped past unknown fields; a false
                                // return, as for an end-group tag, ends the loop.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        bool = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly read instance so the caller can still see the
                            // counters parsed before the error.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O failures are wrapped as InvalidProtocolBufferException
                            // with the same message, so callers get one exception type.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                // A finished MERGE_FROM_STREAM has no return and falls through into this case,
                // returning DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER field creates at most one
                    // parser for the whole program.
                    if (PARSER == null) {
                        synchronized (VultureEventMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
            // Reached only for a method kind none of the cases above handles.
            throw new UnsupportedOperationException();
        }

        static {
            // Created when the class loads, before any parse or builder can use it.
            DEFAULT_INSTANCE = new VultureEventMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VultureEventMessage getDefaultInstance() {
            // Returns the immutable empty message, with no counter set and no presence bit set.
            return DEFAULT_INSTANCE;
        }

        public static Parser<VultureEventMessage> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
