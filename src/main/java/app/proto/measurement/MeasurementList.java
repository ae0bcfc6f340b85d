/*
 * Protobuf-lite message holding one repeated field of Measurement messages under field number 1.
 * Builder appends entries through copy-on-write into its instance. getSerializedSize and writeTo
 * encode each element as a length-delimited nested message. dynamicMethod serves instance
 * creation, freezing, merging, stream parsing and a lazily created shared parser. Parsing hands
 * each element to Measurement's parser, so both classes read the same stream with the same
 * extension registry.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class MeasurementList extends GeneratedMessageLite<MeasurementList, MeasurementList.Builder>
  implements MeasurementListOrBuilder {
  /**
   * Built once under a lock in GET_PARSER; volatile so the double-checked read sees a completely
   * constructed parser.
   */
  public static volatile Parser<MeasurementList> PARSER;

  /**
   * Begins as the shared empty frozen list; a mutable copy replaces it before the first add.
   */
  public Internal.ProtobufList<Measurement> measurements_ = emptyProtobufList();
  
  public final void ensureMeasurementsIsMutable() {
    if (!measurements_.isModifiable()) {
      measurements_ = GeneratedMessageLite.mutableCopy(measurements_);
    }
  }
  
  public final void addAllMeasurements(
      Iterable<? extends Measurement> values) {
    ensureMeasurementsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, measurements_);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value other than -1 was cached by an earlier call and is returned unchanged.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < measurements_.size(); i ++) {
      // Each entry costs one tag byte, a varint length and the nested message's own size, so an
      // empty Measurement costs 2 bytes.
      size += CodedOutputStream.computeMessageSize(1, measurements_.get(i));
    }

    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < measurements_.size(); i ++) {
      // For each entry, in list order, writes tag 10, the nested size and then the message bytes.
      output.writeMessage(1, measurements_.get(i));
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<MeasurementList, Builder>
      implements MeasurementListOrBuilder {
    // Construct using MeasurementList.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addAllMeasurements(
        Iterable<? extends Measurement> values) {
      // Copies a shared instance first, so messages built earlier keep their list.
      copyOnWrite();
      instance.addAllMeasurements(values);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MeasurementList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the outer list, so further adds need a mutable copy.
        measurements_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        MeasurementList other = (MeasurementList) arg1;
        // The visitor decides how the two lists combine; during a merge, other's entries are
        // appended.
        measurements_= visitor.visitList(measurements_, other.measurements_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; a false result, as at an end-group tag, ends the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                if (!measurements_.isModifiable()) {
                  measurements_ =
                      GeneratedMessageLite.mutableCopy(measurements_);
                }
                // readMessage reads the length prefix and parses exactly that many bytes with
                // Measurement's parser.
                measurements_.add(
                    input.readMessage(Measurement.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partial list and rethrows unchecked, since dynamicMethod declares no
            // exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          } finally {
          }
        }
      }
      // The parse loop falls through to this case when it finishes, so parsing returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (MeasurementList.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MeasurementList>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final MeasurementList DEFAULT_INSTANCE;
  static {
    MeasurementList defaultInstance = new MeasurementList();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the default before any builder can copy it.
    defaultInstance.makeImmutable();
  }

  public static MeasurementList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
