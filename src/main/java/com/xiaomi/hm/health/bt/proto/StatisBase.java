/*
 * Defines a protobuf-lite message that declares no fields, so every tag it parses lands in
 * unknownFields and writeTo and getSerializedSize emit only those bytes; a parsed message
 * therefore writes back what it read. The library drives creation, builders and parsing through
 * dynamicMethod. The frozen DEFAULT_INSTANCE from the static block serves as the template for
 * builders and for the parser made on first demand.
 */
package com.xiaomi.hm.health.bt.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Outer class of the StatisBase proto. Its StatisBaseMessage is referenced by the statistics messages as a
 * nested message field; its own fields are not known here, so it holds none and keeps what it
 * reads as unknown fields.
 */
public final class StatisBase {
  private StatisBase() {}

  public interface StatisBaseMessageOrBuilder extends MessageLiteOrBuilder {
  }

  public static final class StatisBaseMessage extends
      GeneratedMessageLite<StatisBaseMessage, StatisBaseMessage.Builder> implements
      StatisBaseMessageOrBuilder {
    private StatisBaseMessage() {
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet; the first call stores the unknown fields'
      // size and later calls return it.
      if (size != -1) return size;
      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StatisBaseMessage prototype) {
      // The builder starts from the empty default and merges in the prototype, so it begins with
      // the prototype's unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<StatisBaseMessage, Builder> implements
        StatisBaseMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StatisBaseMessage();
        }
        case IS_INITIALIZED: {
          // A non-null result signals initialized; there are no required fields, so every instance
          // qualifies.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              // readTag gives 0 at end of input, and parseUnknownField gives false on an end-group
              // tag; either one stops the loop.
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors escape wrapped in a RuntimeException that carries the partly parsed message;
            // other I/O errors become InvalidProtocolBufferException first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The MERGE_FROM_STREAM case ends without a return and continues into this one.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            // The volatile PARSER with double-checked locking gives one parser even when several
            // threads reach this at once.
            synchronized (StatisBaseMessage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<StatisBaseMessage>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final StatisBaseMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StatisBaseMessage();
      // Made immutable so builders that copy from it cannot alter the shared default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static StatisBaseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StatisBaseMessage> PARSER;

    public static Parser<StatisBaseMessage> parser() {
      // getParserForType goes through the GET_PARSER case, which creates the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
