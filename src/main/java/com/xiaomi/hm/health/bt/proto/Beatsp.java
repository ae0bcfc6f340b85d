/*
 * Defines two protocol-buffer lite messages, a statistics record and the event record it can nest,
 * each with a Builder, wire-format writing, size computation and parsing. Values come in through a
 * Builder, whose setters copy the shared instance before changing it, or through parseFrom, which
 * hands the default instance to the lite runtime. The runtime then calls dynamicMethod to make a
 * fresh object, fill it from the stream and check its required fields. Each message keeps one int
 * of presence bits, and writing, sizing, checking and merging all go by those bits rather than by
 * the field values.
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
 * Serves only as a namespace for the two message classes and their read-only interfaces; it holds
 * no state of its own.
 */
public final class Beatsp {

  /**
   * The body is empty, so calling it leaves the registry unchanged. Callers may still pass a
   * registry to the parse methods; only the statistics message reads it, and only when it parses
   * its nested fields.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only inspects values can
   * accept either one. Each hasX reports a presence bit, while getX returns a value even when the
   * field is absent: the nested type's default instance for messages, OFF for the enum, and 0 or
   * false for scalars.
   */
  public interface BeatsPStatisticsMessageOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasBase();
    StatisBase.StatisBaseMessage getBase();

    boolean hasSilenceMode();
    SilenceModeOuterClass.SilenceMode getSilenceMode();

    boolean hasBacklightLevel();
    int getBacklightLevel();

    boolean hasScreenLock();
    boolean getScreenLock();

    /**
     * Event, like nfc below, is optional in the initialization check, unlike base, silence mode,
     * backlight level and screen lock.
     */
    boolean hasEvent();
    BeatsPEventMessage getEvent();

    boolean hasNfc();
    Nfc.NfcMessage getNfc();
  }

  /**
   * Record with six fields: three nested messages (numbers 1, 5 and 6), an enum (2), an unsigned
   * 32-bit level (3) and a flag (4). Fields 1 to 4 must all be present, and base must itself pass
   * its own check, before build() succeeds or a parse is accepted. Event and nfc may be left out,
   * but if present they are checked too.
   */
  public static final class BeatsPStatisticsMessage extends
      GeneratedMessageLite<
        BeatsPStatisticsMessage, BeatsPStatisticsMessage.Builder> implements
      BeatsPStatisticsMessageOrBuilder {
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod with double-checked locking;
     * volatile ensures a thread that sees a non-null reference also sees a fully built parser.
     */
    public static volatile Parser<BeatsPStatisticsMessage> PARSER;
    /**
     * Shared prototype that is never changed: newBuilder starts from it, every parseFrom overload
     * passes it to the runtime, and IS_INITIALIZED returns it as its non-null marker for success.
     */
    public static final BeatsPStatisticsMessage DEFAULT_INSTANCE = new BeatsPStatisticsMessage();
    /**
     * Cache for the required-field check: -1 means not yet computed, 0 means something is missing
     * and 1 means complete. It is only written when the runtime asks for caching through arg0.
     */
    public byte memoizedIsInitialized = -1;

    static {
      // Freezes the prototype when the class loads, before any builder or parser can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Presence bits: 0x01 base, 0x02 silence mode, 0x04 backlight level, 0x08 screen lock, 0x10
     * event, 0x20 nfc. A set bit, not a non-default value, decides whether a field is written,
     * counted in the size and reported by hasX. For example, screen lock set to false still sets
     * 0x08, and it is written as tag 32 followed by a 0 byte.
     */
    public int bitField0_;
    /**
     * Field numbers must agree with the tags in MERGE_FROM_STREAM and with the numbers passed in
     * writeTo and getSerializedSize. A tag is the number shifted left by 3 and or'd with the wire
     * type, so field 1, a length-delimited message, is read as tag 10.
     */
    public static final int BASE_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed. getBase hides the null by returning the nested type's default
     * instance, so presence has to be tested with hasBase and not by comparing with null.
     */
    public StatisBase.StatisBaseMessage base_;
    @Override
    public boolean hasBase() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public StatisBase.StatisBaseMessage getBase() {
      return base_ == null ? StatisBase.StatisBaseMessage.getDefaultInstance() : base_;
    }
    /**
     * Rejects null before touching any state, so nothing changes on a failed call. The Builder
     * calls this only after copyOnWrite has given it a private instance.
     */
    private void setBase(StatisBase.StatisBaseMessage value) {
      if (value == null) {
      throw new NullPointerException();
    }
      base_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * Takes a snapshot with build(), which in the protobuf runtime throws if the nested message
     * lacks required fields. Later changes to the passed builder do not reach this message.
     */
    private void setBase(
        StatisBase.StatisBaseMessage.Builder builderForValue) {
      base_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * When a non-default value is already held, the new one is merged over a copy of it (fields
     * set in value win, nested messages merge), and buildPartial keeps the result even if required
     * fields are still missing. When nothing or only the shared default is held, the argument is
     * stored as it is. The presence bit is set in both branches.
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
     * Drops the reference and the bit together, so getBase reports the default instance again and
     * writeTo skips field 1.
     */
    private void clearBase() {  base_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SILENCEMODE_FIELD_NUMBER = 2;
    /**
     * Holds the enum's wire number rather than a constant. The parser sends numbers with no
     * matching constant to the unknown-field set instead of storing them here.
     */
    public int silenceMode_;
    @Override
    public boolean hasSilenceMode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public SilenceModeOuterClass.SilenceMode getSilenceMode() {
      // Maps the stored number back through forNumber. If no constant matches, OFF is returned
      // instead of null, so callers never receive null.
      SilenceModeOuterClass.SilenceMode result = SilenceModeOuterClass.SilenceMode.forNumber(silenceMode_);
      return result == null ? SilenceModeOuterClass.SilenceMode.OFF : result;
    }
    private void setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      silenceMode_ = value.getNumber();
    }
    private void clearSilenceMode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets the value to 0 along with the bit; with hasSilenceMode false, that 0 is never
      // written.
      silenceMode_ = 0;
    }

    public static final int BACKLIGHTLEVEL_FIELD_NUMBER = 3;
    /**
     * Written and read as an unsigned 32-bit varint, so a negative int is sent as its 32-bit
     * pattern and costs five value bytes. For example, 200 costs one tag byte (24) and two value
     * bytes, three bytes in all.
     */
    public int backlightLevel_;
    @Override
    public boolean hasBacklightLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getBacklightLevel() {
      return backlightLevel_;
    }
    private void setBacklightLevel(int value) {
      bitField0_ |= 0x00000004;
      backlightLevel_ = value;
    }
    private void clearBacklightLevel() {
      bitField0_ = (bitField0_ & ~0x00000004);
      backlightLevel_ = 0;
    }

    public static final int SCREENLOCK_FIELD_NUMBER = 4;
    public boolean screenLock_;
    @Override
    public boolean hasScreenLock() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public boolean getScreenLock() {
      return screenLock_;
    }
    private void setScreenLock(boolean value) {
      bitField0_ |= 0x00000008;
      screenLock_ = value;
    }
    private void clearScreenLock() {
      bitField0_ = (bitField0_ & ~0x00000008);
      screenLock_ = false;
    }

    public static final int EVENT_FIELD_NUMBER = 5;
    /**
     * Nested event record under field 5. It is null when absent, and getEvent then substitutes
     * BeatsPEventMessage's default instance.
     */
    public BeatsPEventMessage event_;
    @Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public BeatsPEventMessage getEvent() {
      return event_ == null ? BeatsPEventMessage.getDefaultInstance() : event_;
    }
    private void setEvent(BeatsPEventMessage value) {
      if (value == null) {
      throw new NullPointerException();
    }
      event_ = value;
      bitField0_ |= 0x00000010;
    }
    private void setEvent(
        BeatsPEventMessage.Builder builderForValue) {
      event_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * Follows the same rule as mergeBase: an existing non-default event has the new one merged
     * over it. Because buildPartial is used, missing required event fields do not throw here; they
     * show up later in the IS_INITIALIZED check of this message.
     */
    private void mergeEvent(BeatsPEventMessage value) {
      if (event_ != null &&
          event_ != BeatsPEventMessage.getDefaultInstance()) {
        event_ =
          BeatsPEventMessage.newBuilder(event_).mergeFrom(value).buildPartial();
      } else {
        event_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearEvent() {  event_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int NFC_FIELD_NUMBER = 6;
    /**
     * Nested Nfc.NfcMessage under field 6, handled like base and event: null when absent and the
     * default instance on read.
     */
    public Nfc.NfcMessage nfc_;
    @Override
    public boolean hasNfc() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public Nfc.NfcMessage getNfc() {
      return nfc_ == null ? Nfc.NfcMessage.getDefaultInstance() : nfc_;
    }
    private void setNfc(Nfc.NfcMessage value) {
      if (value == null) {
      throw new NullPointerException();
    }
      nfc_ = value;
      bitField0_ |= 0x00000020;
    }
    private void setNfc(
        Nfc.NfcMessage.Builder builderForValue) {
      nfc_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    private void mergeNfc(Nfc.NfcMessage value) {
      if (nfc_ != null &&
          nfc_ != Nfc.NfcMessage.getDefaultInstance()) {
        nfc_ =
          Nfc.NfcMessage.newBuilder(nfc_).mergeFrom(value).buildPartial();
      } else {
        nfc_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearNfc() {  nfc_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * Emits present fields in ascending field-number order, then the unknown fields kept from
     * parsing, including silence-mode numbers that had no constant, so a parse-then-write round
     * trip keeps them. Nested messages are written with a length prefix taken from their own
     * getSerializedSize. If no field is set and nothing unknown was kept, nothing is written. With
     * only backlight level 5 present, the output is two bytes: tag 24, then 5.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBase());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, silenceMode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, backlightLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, screenLock_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getEvent());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getNfc());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached total if one exists; -1 means it has not been computed yet. None of the
      // setters reset this cache.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present field adds its tag size plus its value size. For example, a base whose body
      // is 3 bytes costs 1 (tag 10) + 1 (length 3) + 3 = 5 bytes, and screen lock costs 1 + 1 = 2.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getBase());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeEnumSize(2, silenceMode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, backlightLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeBoolSize(4, screenLock_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(5, getEvent());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeMessageSize(6, getNfc());
      }
      // Unknown fields are counted too, so the total matches exactly what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the runtime. The runtime makes a new instance
     * through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM, then runs IS_INITIALIZED.
     * As a result, input missing any of fields 1 to 4 fails with InvalidProtocolBufferException
     * instead of returning a partial message.
     */
    public static BeatsPStatisticsMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static  BeatsPStatisticsMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BeatsPStatisticsMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static  BeatsPStatisticsMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end, so it cannot separate several messages that share one stream;
     * parseDelimitedFrom exists for that case.
     */
    public static BeatsPStatisticsMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static  BeatsPStatisticsMessage parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length and then exactly that many bytes, so messages can be read back to back
     * from one stream. At a clean end of stream it returns null instead of throwing.
     */
    public static BeatsPStatisticsMessage parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }

    public static BeatsPStatisticsMessage parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BeatsPStatisticsMessage parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static  BeatsPStatisticsMessage parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty prototype. The cast is needed because toBuilder is declared on the
     * generic base type.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field of the prototype, unknown fields included, into a fresh builder
     * through the merge path. The prototype itself is left unchanged.
     */
    public static Builder newBuilder(BeatsPStatisticsMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one instance of the message and forwards every read to it. Each mutator first calls
     * copyOnWrite, which gives the builder a private copy whenever its instance may be shared,
     * such as after build() has returned it, so a message already handed out never changes. The
     * message's private setters can be reached only through these methods.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BeatsPStatisticsMessage, Builder> implements
        BeatsPStatisticsMessageOrBuilder {
      // Construct using Beatsp.BeatsPStatisticsMessage.newBuilder()
      private Builder() {
        // Starts out pointing at the shared prototype. The first mutator's copyOnWrite replaces it
        // with a fresh mutable copy, so the prototype is never written.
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
       * Chainable. A null value throws NullPointerException from the message-level setter before
       * any field is assigned.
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
      public Builder mergeBase(StatisBase.StatisBaseMessage value) {
        copyOnWrite();
        instance.mergeBase(value);
        return this;
        }
      public Builder clearBase() {  copyOnWrite();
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
       * Stores the constant's number; null is rejected by the message-level setter.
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
       * Accepts any int with no range check. Because the value is written as unsigned, -1 goes out
       * as 4294967295 in five varint bytes.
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
      public boolean hasScreenLock() {
        return instance.hasScreenLock();
      }
      @Override
      public boolean getScreenLock() {
        return instance.getScreenLock();
      }
      /**
       * Setting false still marks the field present, which matters because field 4 is required.
       */
      public Builder setScreenLock(boolean value) {
        copyOnWrite();
        instance.setScreenLock(value);
        return this;
      }
      public Builder clearScreenLock() {
        copyOnWrite();
        instance.clearScreenLock();
        return this;
      }

      @Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      @Override
      public BeatsPEventMessage getEvent() {
        return instance.getEvent();
      }
      public Builder setEvent(BeatsPEventMessage value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
        }
      public Builder setEvent(
          BeatsPEventMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setEvent(builderForValue);
        return this;
        }
      public Builder mergeEvent(BeatsPEventMessage value) {
        copyOnWrite();
        instance.mergeEvent(value);
        return this;
        }
      public Builder clearEvent() {  copyOnWrite();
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
      public Builder mergeNfc(Nfc.NfcMessage value) {
        copyOnWrite();
        instance.mergeNfc(value);
        return this;
        }
      public Builder clearNfc() {  copyOnWrite();
        instance.clearNfc();
        return this;
        }
    }

    // Generic entry point used by the lite runtime for building, visiting, parsing and validation.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The runtime chooses the behaviour through this switch. A method value with no case falls
      // out of it and reaches the UnsupportedOperationException at the end.
      switch (method) {
        // Gives the runtime a blank instance, with all presence bits clear, for parsing or for
        // copyOnWrite.
        case NEW_MUTABLE_INSTANCE: {
          return new BeatsPStatisticsMessage();
        }
        case IS_INITIALIZED: {
          // A non-null result means the message is initialized.
          byte isInitialized = memoizedIsInitialized;
          // Uses the cached answer when there is one: 1 returns the non-null marker at once, and 0
          // returns null without checking again.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // When arg0 is false the checks still run, but memoizedIsInitialized stays at -1.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The four required fields are tested in field order, and the first missing one ends the
          // check. For example, a message with base, silence mode and screen lock but no backlight
          // level returns null at the third test.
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
          if (!hasBacklightLevel()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasScreenLock()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Base must be present and complete, so its own required fields are checked through its
          // isInitialized.
          if (!getBase().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Absence of event or nfc passes, but a present one that fails its own check fails the
          // whole message.
          if (hasEvent()) {
            if (!getEvent().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasNfc()) {
            if (!getNfc().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Has nothing to freeze: the fields are scalars and single message references, with no
        // lists or maps.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Reached through toBuilder; this and newBuilder are the only ways to get the private
        // Builder constructor.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies a runtime visitor field by field, pairing this message with other. The scalar
        // fields pass presence flags, while the message fields pass only their references.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BeatsPStatisticsMessage other = (BeatsPStatisticsMessage) arg1;
          // Message fields go in as bare references, so a null here is what tells the visitor the
          // field is absent.
          base_ = visitor.visitMessage(base_, other.base_);
          // Both presence flags are passed so a visitor can tell an unset 0 from a set 0.
          silenceMode_ = visitor.visitInt(hasSilenceMode(), silenceMode_,
              other.hasSilenceMode(), other.silenceMode_);
          backlightLevel_ = visitor.visitInt(hasBacklightLevel(), backlightLevel_,
              other.hasBacklightLevel(), other.backlightLevel_);
          screenLock_ = visitor.visitBoolean(hasScreenLock(), screenLock_,
              other.hasScreenLock(), other.screenLock_);
          event_ = visitor.visitMessage(event_, other.event_);
          nfc_ = visitor.visitMessage(nfc_, other.nfc_);
          // Only the merge visitor adds other's presence bits; other visitors leave bitField0_ as
          // it was. For example, if this has 0x01 and other has 0x06, bitField0_ is 0x07 after the
          // merge.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until end of input or an end-group tag and dispatches on the full tag value.
        // Fields may arrive in any order and may repeat. A repeated scalar overwrites the earlier
        // value, while a repeated message merges into it.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are kept in the unknown-field set so writeTo can emit them
                  // again. This includes a known field number arriving with an unexpected wire
                  // type. parseUnknownField returns false on an end-group tag, which stops the
                  // loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited.
                case 10: {
                  StatisBase.StatisBaseMessage.Builder subBuilder = null;
                  // If base was already read, the earlier value is turned into a builder before
                  // the new one is read, and the two are then merged. A second occurrence of field
                  // 1 therefore adds to the first rather than replacing it.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = base_.toBuilder();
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
                  // Tag 16 is field 2 as a varint. A number with no matching constant is kept as
                  // an unknown varint for field 2, and the presence bit stays clear.
                  // hasSilenceMode is then false, so the required-field check fails unless a valid
                  // value also appears.
                  int rawValue = input.readEnum();
                  if(SilenceModeOuterClass.SilenceMode.forNumber(rawValue) == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    silenceMode_ = rawValue;
                  }
                  break;
                }
                // Tag 24 is field 3 as a varint. readUInt32 returns the raw 32 bits as an int, so
                // values of 2^31 or more appear negative.
                case 24: {
                  bitField0_ |= 0x00000004;
                  backlightLevel_ = input.readUInt32();
                  break;
                }
                // Tag 32 is field 4; any nonzero varint reads as true.
                case 32: {
                  bitField0_ |= 0x00000008;
                  screenLock_ = input.readBool();
                  break;
                }
                // Tag 42 is field 5, length-delimited, and it is merged on repeat in the same way
                // as base.
                case 42: {
                  BeatsPEventMessage.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = event_.toBuilder();
                  }
                  event_ = input.readMessage(BeatsPEventMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(event_);
                    event_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                // Tag 50 is field 6, with the same merge-on-repeat handling.
                case 50: {
                  Nfc.NfcMessage.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = nfc_.toBuilder();
                  }
                  nfc_ = input.readMessage(Nfc.NfcMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(nfc_);
                    nfc_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException so they can leave this Object-returning
            // method; the runtime unwraps them again. setUnfinishedMessage attaches the partly
            // filled instance so a caller can see what was read before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException first, so callers
            // see a single exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after a successful parse control
        // continues into this case and returns DEFAULT_INSTANCE. The parsed data lives in this
        // instance, not in the returned value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // The first check avoids locking once the parser exists, and the second stops two racing
        // threads from both creating one.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (BeatsPStatisticsMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for method values that none of the cases above handle.
      throw new UnsupportedOperationException();
    }

    /**
     * Shared empty instance: every hasX is false, so it fails the initialization check.
     * getBase-style getters in other messages may return their own type's equivalent of it.
     */
    public static BeatsPStatisticsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser created in the GET_PARSER branch, creating it on first use.
     */
    public static Parser<BeatsPStatisticsMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of the event record: 23 int values, each with its own presence flag, shared by the
   * message and its Builder.
   */
  public interface BeatsPEventMessageOrBuilder extends
      MessageLiteOrBuilder {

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

    boolean hasNotifyPage();
    int getNotifyPage();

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

    boolean hasSettingPage();
    int getSettingPage();

    boolean hasSettingWatchfacePage();
    int getSettingWatchfacePage();

    boolean hasSettingScreenLockPage();
    int getSettingScreenLockPage();

    boolean hasSettingBacklightPage();
    int getSettingBacklightPage();

    boolean hasStopwatchNum();
    int getStopwatchNum();

    boolean hasCountdownNum();
    int getCountdownNum();

    boolean hasMirrorScreenMainPage();
    int getMirrorScreenMainPage();

    boolean hasMirrorScreenHeartratePage();
    int getMirrorScreenHeartratePage();

    boolean hasMirrorScreenTimePage();
    int getMirrorScreenTimePage();

    boolean hasAlipayQRCodeNum();
    int getAlipayQRCodeNum();

    boolean hasAlipayCode128Num();
    int getAlipayCode128Num();

    /**
     * Fields 21 to 23 are the only ones the initialization check treats as optional.
     */
    boolean hasDialId();
    int getDialId();
  }

  /**
   * Flat record of 23 int fields, each written with unsigned 32-bit varint encoding under field
   * numbers 1 to 23. Fields 1 to 20 are required, so parsing and build() fail unless all twenty
   * are present. Fields 21 to 23 may be left out.
   */
  public static final class BeatsPEventMessage extends
      GeneratedMessageLite<
          BeatsPEventMessage, BeatsPEventMessage.Builder> implements
      BeatsPEventMessageOrBuilder {
    public static volatile Parser<BeatsPEventMessage> PARSER;
    public static final BeatsPEventMessage DEFAULT_INSTANCE = new BeatsPEventMessage();
    public byte memoizedIsInitialized = -1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Bit n-1 marks field n as present, from 0x00000001 for field 1 up to 0x00400000 for field 23,
     * so 23 of the 32 bits are used. The 20 required fields occupy the low bits, 0x00000001
     * through 0x00080000.
     */
    public int bitField0_;
    /**
     * Every field here is a varint (wire type 0), so each tag in MERGE_FROM_STREAM is the field
     * number times 8: field 1 is tag 8 and field 23 is tag 184.
     */
    public static final int DIAL2DND_FIELD_NUMBER = 1;
    public int dial2DND_;
    @Override
    public boolean hasDial2DND() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getDial2DND() {
      return dial2DND_;
    }
    /**
     * Like every scalar setter in this class, it sets the presence bit and the value with no range
     * check. The Builder calls it only after copyOnWrite.
     */
    private void setDial2DND(int value) {
      bitField0_ |= 0x00000001;
      dial2DND_ = value;
    }
    /**
     * Clearing drops the bit and resets the value to 0, so the field is neither written nor
     * counted. Because field 1 is required, the message then fails the initialization check again.
     */
    private void clearDial2DND() {
      bitField0_ = (bitField0_ & ~0x00000001);
      dial2DND_ = 0;
    }

    public static final int DIAL2NOTIFY_FIELD_NUMBER = 2;
    public int dial2Notify_;
    @Override
    public boolean hasDial2Notify() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getDial2Notify() {
      return dial2Notify_;
    }
    private void setDial2Notify(int value) {
      bitField0_ |= 0x00000002;
      dial2Notify_ = value;
    }
    private void clearDial2Notify() {
      bitField0_ = (bitField0_ & ~0x00000002);
      dial2Notify_ = 0;
    }

    public static final int DIAL2MAINITEM1_FIELD_NUMBER = 3;
    public int dial2MainItem1_;
    @Override
    public boolean hasDial2MainItem1() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getDial2MainItem1() {
      return dial2MainItem1_;
    }
    private void setDial2MainItem1(int value) {
      bitField0_ |= 0x00000004;
      dial2MainItem1_ = value;
    }
    private void clearDial2MainItem1() {
      bitField0_ = (bitField0_ & ~0x00000004);
      dial2MainItem1_ = 0;
    }

    public static final int STATUSPAGE1_FIELD_NUMBER = 4;
    public int statusPage1_;
    @Override
    public boolean hasStatusPage1() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public int getStatusPage1() {
      return statusPage1_;
    }
    private void setStatusPage1(int value) {
      bitField0_ |= 0x00000008;
      statusPage1_ = value;
    }
    private void clearStatusPage1() {
      bitField0_ = (bitField0_ & ~0x00000008);
      statusPage1_ = 0;
    }

    public static final int STATUSPAGE2_FIELD_NUMBER = 5;
    public int statusPage2_;
    @Override
    public boolean hasStatusPage2() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public int getStatusPage2() {
      return statusPage2_;
    }
    private void setStatusPage2(int value) {
      bitField0_ |= 0x00000010;
      statusPage2_ = value;
    }
    private void clearStatusPage2() {
      bitField0_ = (bitField0_ & ~0x00000010);
      statusPage2_ = 0;
    }

    public static final int NOTIFYPAGE_FIELD_NUMBER = 6;
    public int notifyPage_;
    @Override
    public boolean hasNotifyPage() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public int getNotifyPage() {
      return notifyPage_;
    }
    private void setNotifyPage(int value) {
      bitField0_ |= 0x00000020;
      notifyPage_ = value;
    }
    private void clearNotifyPage() {
      bitField0_ = (bitField0_ & ~0x00000020);
      notifyPage_ = 0;
    }

    public static final int WEATHERPAGE_FIELD_NUMBER = 7;
    public int weatherPage_;
    @Override
    public boolean hasWeatherPage() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @Override
    public int getWeatherPage() {
      return weatherPage_;
    }
    private void setWeatherPage(int value) {
      bitField0_ |= 0x00000040;
      weatherPage_ = value;
    }
    private void clearWeatherPage() {
      bitField0_ = (bitField0_ & ~0x00000040);
      weatherPage_ = 0;
    }

    public static final int ALARMPAGE_FIELD_NUMBER = 8;
    public int alarmPage_;
    @Override
    public boolean hasAlarmPage() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    @Override
    public int getAlarmPage() {
      return alarmPage_;
    }
    private void setAlarmPage(int value) {
      bitField0_ |= 0x00000080;
      alarmPage_ = value;
    }
    private void clearAlarmPage() {
      bitField0_ = (bitField0_ & ~0x00000080);
      alarmPage_ = 0;
    }

    public static final int TIMERPAGE_FIELD_NUMBER = 9;
    public int timerPage_;
    @Override
    public boolean hasTimerPage() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    @Override
    public int getTimerPage() {
      return timerPage_;
    }
    private void setTimerPage(int value) {
      bitField0_ |= 0x00000100;
      timerPage_ = value;
    }
    private void clearTimerPage() {
      bitField0_ = (bitField0_ & ~0x00000100);
      timerPage_ = 0;
    }

    public static final int TIMERSTOPWATCHPAGE_FIELD_NUMBER = 10;
    public int timerStopwatchPage_;
    @Override
    public boolean hasTimerStopwatchPage() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    @Override
    public int getTimerStopwatchPage() {
      return timerStopwatchPage_;
    }
    private void setTimerStopwatchPage(int value) {
      bitField0_ |= 0x00000200;
      timerStopwatchPage_ = value;
    }
    private void clearTimerStopwatchPage() {
      bitField0_ = (bitField0_ & ~0x00000200);
      timerStopwatchPage_ = 0;
    }

    public static final int TIMERCOUNTDOWNPAGE_FIELD_NUMBER = 11;
    public int timerCountdownPage_;
    @Override
    public boolean hasTimerCountdownPage() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    @Override
    public int getTimerCountdownPage() {
      return timerCountdownPage_;
    }
    private void setTimerCountdownPage(int value) {
      bitField0_ |= 0x00000400;
      timerCountdownPage_ = value;
    }
    private void clearTimerCountdownPage() {
      bitField0_ = (bitField0_ & ~0x00000400);
      timerCountdownPage_ = 0;
    }

    public static final int SETTINGPAGE_FIELD_NUMBER = 12;
    public int settingPage_;
    @Override
    public boolean hasSettingPage() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    @Override
    public int getSettingPage() {
      return settingPage_;
    }
    private void setSettingPage(int value) {
      bitField0_ |= 0x00000800;
      settingPage_ = value;
    }
    private void clearSettingPage() {
      bitField0_ = (bitField0_ & ~0x00000800);
      settingPage_ = 0;
    }

    public static final int SETTINGWATCHFACEPAGE_FIELD_NUMBER = 13;
    public int settingWatchfacePage_;
    @Override
    public boolean hasSettingWatchfacePage() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    @Override
    public int getSettingWatchfacePage() {
      return settingWatchfacePage_;
    }
    private void setSettingWatchfacePage(int value) {
      bitField0_ |= 0x00001000;
      settingWatchfacePage_ = value;
    }
    private void clearSettingWatchfacePage() {
      bitField0_ = (bitField0_ & ~0x00001000);
      settingWatchfacePage_ = 0;
    }

    public static final int SETTINGSCREENLOCKPAGE_FIELD_NUMBER = 14;
    public int settingScreenLockPage_;
    @Override
    public boolean hasSettingScreenLockPage() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    @Override
    public int getSettingScreenLockPage() {
      return settingScreenLockPage_;
    }
    private void setSettingScreenLockPage(int value) {
      bitField0_ |= 0x00002000;
      settingScreenLockPage_ = value;
    }
    private void clearSettingScreenLockPage() {
      bitField0_ = (bitField0_ & ~0x00002000);
      settingScreenLockPage_ = 0;
    }

    public static final int SETTINGBACKLIGHTPAGE_FIELD_NUMBER = 15;
    public int settingBacklightPage_;
    @Override
    public boolean hasSettingBacklightPage() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    @Override
    public int getSettingBacklightPage() {
      return settingBacklightPage_;
    }
    private void setSettingBacklightPage(int value) {
      bitField0_ |= 0x00004000;
      settingBacklightPage_ = value;
    }
    private void clearSettingBacklightPage() {
      bitField0_ = (bitField0_ & ~0x00004000);
      settingBacklightPage_ = 0;
    }

    /**
     * From field 16 on, the tag no longer fits in one varint byte. Tag 128 needs two bytes, so
     * each of fields 16 to 23 costs one byte more on the wire than fields 1 to 15.
     */
    public static final int STOPWATCHNUM_FIELD_NUMBER = 16;
    public int stopwatchNum_;
    @Override
    public boolean hasStopwatchNum() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    @Override
    public int getStopwatchNum() {
      return stopwatchNum_;
    }
    private void setStopwatchNum(int value) {
      bitField0_ |= 0x00008000;
      stopwatchNum_ = value;
    }
    private void clearStopwatchNum() {
      bitField0_ = (bitField0_ & ~0x00008000);
      stopwatchNum_ = 0;
    }

    public static final int COUNTDOWNNUM_FIELD_NUMBER = 17;
    public int countdownNum_;
    @Override
    public boolean hasCountdownNum() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    @Override
    public int getCountdownNum() {
      return countdownNum_;
    }
    private void setCountdownNum(int value) {
      bitField0_ |= 0x00010000;
      countdownNum_ = value;
    }
    private void clearCountdownNum() {
      bitField0_ = (bitField0_ & ~0x00010000);
      countdownNum_ = 0;
    }

    public static final int MIRRORSCREENMAINPAGE_FIELD_NUMBER = 18;
    public int mirrorScreenMainPage_;
    @Override
    public boolean hasMirrorScreenMainPage() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    @Override
    public int getMirrorScreenMainPage() {
      return mirrorScreenMainPage_;
    }
    private void setMirrorScreenMainPage(int value) {
      bitField0_ |= 0x00020000;
      mirrorScreenMainPage_ = value;
    }
    private void clearMirrorScreenMainPage() {
      bitField0_ = (bitField0_ & ~0x00020000);
      mirrorScreenMainPage_ = 0;
    }

    public static final int MIRRORSCREENHEARTRATEPAGE_FIELD_NUMBER = 19;
    public int mirrorScreenHeartratePage_;
    @Override
    public boolean hasMirrorScreenHeartratePage() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    @Override
    public int getMirrorScreenHeartratePage() {
      return mirrorScreenHeartratePage_;
    }
    private void setMirrorScreenHeartratePage(int value) {
      bitField0_ |= 0x00040000;
      mirrorScreenHeartratePage_ = value;
    }
    private void clearMirrorScreenHeartratePage() {
      bitField0_ = (bitField0_ & ~0x00040000);
      mirrorScreenHeartratePage_ = 0;
    }

    public static final int MIRRORSCREENTIMEPAGE_FIELD_NUMBER = 20;
    public int mirrorScreenTimePage_;
    @Override
    public boolean hasMirrorScreenTimePage() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    @Override
    public int getMirrorScreenTimePage() {
      return mirrorScreenTimePage_;
    }
    private void setMirrorScreenTimePage(int value) {
      bitField0_ |= 0x00080000;
      mirrorScreenTimePage_ = value;
    }
    private void clearMirrorScreenTimePage() {
      bitField0_ = (bitField0_ & ~0x00080000);
      mirrorScreenTimePage_ = 0;
    }

    public static final int ALIPAYQRCODENUM_FIELD_NUMBER = 21;
    public int alipayQRCodeNum_;
    @Override
    public boolean hasAlipayQRCodeNum() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    @Override
    public int getAlipayQRCodeNum() {
      return alipayQRCodeNum_;
    }
    private void setAlipayQRCodeNum(int value) {
      bitField0_ |= 0x00100000;
      alipayQRCodeNum_ = value;
    }
    private void clearAlipayQRCodeNum() {
      bitField0_ = (bitField0_ & ~0x00100000);
      alipayQRCodeNum_ = 0;
    }

    public static final int ALIPAYCODE128NUM_FIELD_NUMBER = 22;
    public int alipayCode128Num_;
    @Override
    public boolean hasAlipayCode128Num() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    @Override
    public int getAlipayCode128Num() {
      return alipayCode128Num_;
    }
    private void setAlipayCode128Num(int value) {
      bitField0_ |= 0x00200000;
      alipayCode128Num_ = value;
    }
    private void clearAlipayCode128Num() {
      bitField0_ = (bitField0_ & ~0x00200000);
      alipayCode128Num_ = 0;
    }

    public static final int DIALID_FIELD_NUMBER = 23;
    public int dialId_;
    @Override
    public boolean hasDialId() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    @Override
    public int getDialId() {
      return dialId_;
    }
    private void setDialId(int value) {
      bitField0_ |= 0x00400000;
      dialId_ = value;
    }
    private void clearDialId() {
      bitField0_ = (bitField0_ & ~0x00400000);
      dialId_ = 0;
    }

    /**
     * Writes each present field as a varint in number order, then any unknown fields. A message
     * with all 23 fields set and every value below 128 takes 15 × 2 + 8 × 3 = 54 bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, dial2DND_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, dial2Notify_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, dial2MainItem1_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, statusPage1_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, statusPage2_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, notifyPage_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, weatherPage_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, alarmPage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, timerPage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, timerStopwatchPage_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeUInt32(11, timerCountdownPage_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeUInt32(12, settingPage_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeUInt32(13, settingWatchfacePage_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeUInt32(14, settingScreenLockPage_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeUInt32(15, settingBacklightPage_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeUInt32(16, stopwatchNum_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeUInt32(17, countdownNum_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeUInt32(18, mirrorScreenMainPage_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeUInt32(19, mirrorScreenHeartratePage_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeUInt32(20, mirrorScreenTimePage_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeUInt32(21, alipayQRCodeNum_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeUInt32(22, alipayCode128Num_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeUInt32(23, dialId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached total if one exists; -1 means it has not been computed yet, and no
      // setter resets it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums tag plus value sizes for each present field. For example, only field 1 set to 300
      // gives 1 tag byte plus 2 value bytes, 3 bytes in all.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(1, dial2DND_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt32Size(2, dial2Notify_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, dial2MainItem1_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeUInt32Size(4, statusPage1_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeUInt32Size(5, statusPage2_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeUInt32Size(6, notifyPage_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeUInt32Size(7, weatherPage_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeUInt32Size(8, alarmPage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeUInt32Size(9, timerPage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream.computeUInt32Size(10, timerStopwatchPage_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream.computeUInt32Size(11, timerCountdownPage_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream.computeUInt32Size(12, settingPage_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream.computeUInt32Size(13, settingWatchfacePage_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream.computeUInt32Size(14, settingScreenLockPage_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream.computeUInt32Size(15, settingBacklightPage_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream.computeUInt32Size(16, stopwatchNum_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream.computeUInt32Size(17, countdownNum_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream.computeUInt32Size(18, mirrorScreenMainPage_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream.computeUInt32Size(19, mirrorScreenHeartratePage_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream.computeUInt32Size(20, mirrorScreenTimePage_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream.computeUInt32Size(21, alipayQRCodeNum_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += CodedOutputStream.computeUInt32Size(22, alipayCode128Num_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += CodedOutputStream.computeUInt32Size(23, dialId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * As with the statistics message, the runtime rejects any input that lacks one of fields 1 to
     * 20 after parsing it.
     */
    public static BeatsPEventMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static  BeatsPEventMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BeatsPEventMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static  BeatsPEventMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BeatsPEventMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static  BeatsPEventMessage parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a length-prefixed message and returns null at a clean end of stream, so a loop can
     * read records until it gets null.
     */
    public static BeatsPEventMessage parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }

    public static BeatsPEventMessage parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BeatsPEventMessage parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static  BeatsPEventMessage parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields and unknown fields into a fresh builder; the prototype is
     * not changed.
     */
    public static Builder newBuilder(BeatsPEventMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The same copy-on-write wrapper as the statistics Builder, covering the 23 scalar fields.
     * Every setter and clear method returns this for chaining.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            BeatsPEventMessage, Builder> implements
        BeatsPEventMessageOrBuilder {
      // Construct using Beatsp.BeatsPEventMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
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
       * build() on this Builder throws unless all of fields 1 to 20 have been set, while
       * buildPartial returns the message without checking.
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
      public boolean hasNotifyPage() {
        return instance.hasNotifyPage();
      }
      @Override
      public int getNotifyPage() {
        return instance.getNotifyPage();
      }
      public Builder setNotifyPage(int value) {
        copyOnWrite();
        instance.setNotifyPage(value);
        return this;
      }
      public Builder clearNotifyPage() {
        copyOnWrite();
        instance.clearNotifyPage();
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
      public boolean hasSettingScreenLockPage() {
        return instance.hasSettingScreenLockPage();
      }
      @Override
      public int getSettingScreenLockPage() {
        return instance.getSettingScreenLockPage();
      }
      public Builder setSettingScreenLockPage(int value) {
        copyOnWrite();
        instance.setSettingScreenLockPage(value);
        return this;
      }
      public Builder clearSettingScreenLockPage() {
        copyOnWrite();
        instance.clearSettingScreenLockPage();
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
      public boolean hasStopwatchNum() {
        return instance.hasStopwatchNum();
      }
      @Override
      public int getStopwatchNum() {
        return instance.getStopwatchNum();
      }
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
      public boolean hasMirrorScreenMainPage() {
        return instance.hasMirrorScreenMainPage();
      }
      @Override
      public int getMirrorScreenMainPage() {
        return instance.getMirrorScreenMainPage();
      }
      public Builder setMirrorScreenMainPage(int value) {
        copyOnWrite();
        instance.setMirrorScreenMainPage(value);
        return this;
      }
      public Builder clearMirrorScreenMainPage() {
        copyOnWrite();
        instance.clearMirrorScreenMainPage();
        return this;
      }

      @Override
      public boolean hasMirrorScreenHeartratePage() {
        return instance.hasMirrorScreenHeartratePage();
      }
      @Override
      public int getMirrorScreenHeartratePage() {
        return instance.getMirrorScreenHeartratePage();
      }
      public Builder setMirrorScreenHeartratePage(int value) {
        copyOnWrite();
        instance.setMirrorScreenHeartratePage(value);
        return this;
      }
      public Builder clearMirrorScreenHeartratePage() {
        copyOnWrite();
        instance.clearMirrorScreenHeartratePage();
        return this;
      }

      @Override
      public boolean hasMirrorScreenTimePage() {
        return instance.hasMirrorScreenTimePage();
      }
      @Override
      public int getMirrorScreenTimePage() {
        return instance.getMirrorScreenTimePage();
      }
      public Builder setMirrorScreenTimePage(int value) {
        copyOnWrite();
        instance.setMirrorScreenTimePage(value);
        return this;
      }
      public Builder clearMirrorScreenTimePage() {
        copyOnWrite();
        instance.clearMirrorScreenTimePage();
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
       * Sets optional field 21; leaving it unset does not block build().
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
      public Builder setDialId(int value) {
        copyOnWrite();
        instance.setDialId(value);
        return this;
      }
      public Builder clearDialId() {
        copyOnWrite();
        instance.clearDialId();
        return this;
      }
    }

    // Generic entry point used by the lite runtime for building, visiting, parsing and validation.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BeatsPEventMessage();
        }
        // Checks only presence and never values. Fields 1 to 20 must each have their bit set,
        // tested in field order, and the first gap returns null. Fields 21 to 23 and unknown
        // fields are not examined.
        case IS_INITIALIZED: {
          // A non-null result means the message is initialized.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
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
          if (!hasNotifyPage()) {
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
          if (!hasSettingScreenLockPage()) {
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
          if (!hasMirrorScreenMainPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasMirrorScreenHeartratePage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasMirrorScreenTimePage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Reaching this point means all twenty required bits are set, that is, bitField0_ &
          // 0x000FFFFF equals 0x000FFFFF.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Has nothing to freeze, since every field is an int.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Every field goes through visitInt with both presence flags; there are no nested messages
        // to combine.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BeatsPEventMessage other = (BeatsPEventMessage) arg1;
          dial2DND_ = visitor.visitInt(hasDial2DND(), dial2DND_,
              other.hasDial2DND(), other.dial2DND_);
          dial2Notify_ = visitor.visitInt(hasDial2Notify(), dial2Notify_,
              other.hasDial2Notify(), other.dial2Notify_);
          dial2MainItem1_ = visitor.visitInt(hasDial2MainItem1(), dial2MainItem1_,
              other.hasDial2MainItem1(), other.dial2MainItem1_);
          statusPage1_ = visitor.visitInt(hasStatusPage1(), statusPage1_,
              other.hasStatusPage1(), other.statusPage1_);
          statusPage2_ = visitor.visitInt(hasStatusPage2(), statusPage2_,
              other.hasStatusPage2(), other.statusPage2_);
          notifyPage_ = visitor.visitInt(hasNotifyPage(), notifyPage_,
              other.hasNotifyPage(), other.notifyPage_);
          weatherPage_ = visitor.visitInt(hasWeatherPage(), weatherPage_,
              other.hasWeatherPage(), other.weatherPage_);
          alarmPage_ = visitor.visitInt(hasAlarmPage(), alarmPage_,
              other.hasAlarmPage(), other.alarmPage_);
          timerPage_ = visitor.visitInt(hasTimerPage(), timerPage_,
              other.hasTimerPage(), other.timerPage_);
          timerStopwatchPage_ = visitor.visitInt(hasTimerStopwatchPage(), timerStopwatchPage_,
              other.hasTimerStopwatchPage(), other.timerStopwatchPage_);
          timerCountdownPage_ = visitor.visitInt(hasTimerCountdownPage(), timerCountdownPage_,
              other.hasTimerCountdownPage(), other.timerCountdownPage_);
          settingPage_ = visitor.visitInt(hasSettingPage(), settingPage_,
              other.hasSettingPage(), other.settingPage_);
          settingWatchfacePage_ = visitor.visitInt(hasSettingWatchfacePage(), settingWatchfacePage_,
              other.hasSettingWatchfacePage(), other.settingWatchfacePage_);
          settingScreenLockPage_ = visitor.visitInt(hasSettingScreenLockPage(), settingScreenLockPage_,
              other.hasSettingScreenLockPage(), other.settingScreenLockPage_);
          settingBacklightPage_ = visitor.visitInt(hasSettingBacklightPage(), settingBacklightPage_,
              other.hasSettingBacklightPage(), other.settingBacklightPage_);
          stopwatchNum_ = visitor.visitInt(hasStopwatchNum(), stopwatchNum_,
              other.hasStopwatchNum(), other.stopwatchNum_);
          countdownNum_ = visitor.visitInt(hasCountdownNum(), countdownNum_,
              other.hasCountdownNum(), other.countdownNum_);
          mirrorScreenMainPage_ = visitor.visitInt(hasMirrorScreenMainPage(), mirrorScreenMainPage_,
              other.hasMirrorScreenMainPage(), other.mirrorScreenMainPage_);
          mirrorScreenHeartratePage_ = visitor.visitInt(hasMirrorScreenHeartratePage(), mirrorScreenHeartratePage_,
              other.hasMirrorScreenHeartratePage(), other.mirrorScreenHeartratePage_);
          mirrorScreenTimePage_ = visitor.visitInt(hasMirrorScreenTimePage(), mirrorScreenTimePage_,
              other.hasMirrorScreenTimePage(), other.mirrorScreenTimePage_);
          alipayQRCodeNum_ = visitor.visitInt(hasAlipayQRCodeNum(), alipayQRCodeNum_,
              other.hasAlipayQRCodeNum(), other.alipayQRCodeNum_);
          alipayCode128Num_ = visitor.visitInt(hasAlipayCode128Num(), alipayCode128Num_,
              other.hasAlipayCode128Num(), other.alipayCode128Num_);
          dialId_ = visitor.visitInt(hasDialId(), dialId_,
              other.hasDialId(), other.dialId_);
          // Only a merge adds other's presence bits, so fields set in either message end up set in
          // this one.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // arg1 is not read here, since no field is a nested message. Each case sets the presence
        // bit and overwrites the value, so a field that appears more than once keeps its last
        // value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint.
                case 8: {
                  bitField0_ |= 0x00000001;
                  dial2DND_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  dial2Notify_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  dial2MainItem1_ = input.readUInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  statusPage1_ = input.readUInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  statusPage2_ = input.readUInt32();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  notifyPage_ = input.readUInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  weatherPage_ = input.readUInt32();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  alarmPage_ = input.readUInt32();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  timerPage_ = input.readUInt32();
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000200;
                  timerStopwatchPage_ = input.readUInt32();
                  break;
                }
                case 88: {
                  bitField0_ |= 0x00000400;
                  timerCountdownPage_ = input.readUInt32();
                  break;
                }
                case 96: {
                  bitField0_ |= 0x00000800;
                  settingPage_ = input.readUInt32();
                  break;
                }
                case 104: {
                  bitField0_ |= 0x00001000;
                  settingWatchfacePage_ = input.readUInt32();
                  break;
                }
                case 112: {
                  bitField0_ |= 0x00002000;
                  settingScreenLockPage_ = input.readUInt32();
                  break;
                }
                case 120: {
                  bitField0_ |= 0x00004000;
                  settingBacklightPage_ = input.readUInt32();
                  break;
                }
                // Tag 128 is field 16. From here on every tag is above 127 and occupies two bytes
                // on the wire.
                case 128: {
                  bitField0_ |= 0x00008000;
                  stopwatchNum_ = input.readUInt32();
                  break;
                }
                case 136: {
                  bitField0_ |= 0x00010000;
                  countdownNum_ = input.readUInt32();
                  break;
                }
                case 144: {
                  bitField0_ |= 0x00020000;
                  mirrorScreenMainPage_ = input.readUInt32();
                  break;
                }
                case 152: {
                  bitField0_ |= 0x00040000;
                  mirrorScreenHeartratePage_ = input.readUInt32();
                  break;
                }
                case 160: {
                  bitField0_ |= 0x00080000;
                  mirrorScreenTimePage_ = input.readUInt32();
                  break;
                }
                case 168: {
                  bitField0_ |= 0x00100000;
                  alipayQRCodeNum_ = input.readUInt32();
                  break;
                }
                case 176: {
                  bitField0_ |= 0x00200000;
                  alipayCode128Num_ = input.readUInt32();
                  break;
                }
                // Tag 184 is 23 × 8, field 23 as a varint.
                case 184: {
                  bitField0_ |= 0x00400000;
                  dialId_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped so the runtime can unwrap it and hand callers an
            // InvalidProtocolBufferException that carries this partly filled instance.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM also ends here after a successful parse, because that case has no
        // return of its own.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser at most once, using the same double-checked locking as the statistics
        // message.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (BeatsPEventMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * All 23 presence bits are clear and all values are 0. It fails the initialization check, yet
     * it is what getEvent in the statistics message returns when no event is held.
     */
    public static BeatsPEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser from the GET_PARSER branch; the parse overloads above reach the same
     * runtime path through DEFAULT_INSTANCE.
     */
    public static Parser<BeatsPEventMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
