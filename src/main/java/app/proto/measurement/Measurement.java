/*
 * Protobuf-lite message holding a timestamp, a status enum number, a count and a repeated int32
 * list as fields 1 to 4. Callers build it through Builder, whose setters copy the shared instance
 * on write and then call the message's own setters. getSerializedSize and writeTo encode it,
 * leaving out scalars equal to their defaults. dynamicMethod answers the runtime's requests for
 * new instances, freezing, merging, stream parsing and the shared parser. DEFAULT_INSTANCE is
 * frozen at class load and seeds every new builder.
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
import java.util.List;

public final class Measurement extends GeneratedMessageLite<Measurement, Measurement.Builder>
  implements MeasurementMessageOrBuilder {
  /**
   * Created lazily under a lock in GET_PARSER; volatile so the double-checked read sees a fully
   * built parser.
   */
  public static volatile Parser<Measurement> PARSER;

  public int bitField0_;

  public long timestamp_;
  
  public final void setTimestamp(long value) {
    this.timestamp_ = value;
  }
  
  public int status_;

  public final void setStatus(int value) {
    this.status_ = value;
  }
  
  public int count_;

  public final void setCount(int value) {
    this.count_ = value;
  }
  
  /**
   * Starts as the shared empty immutable list; ensureValuesIsMutable or the parse loop swap in a
   * mutable copy before any add.
   */
  public Internal.IntList values_ = emptyIntList();

  public List<Integer>
      getValuesList() {
    return values_;
  }
  
  public final void ensureValuesIsMutable() {
    if (!values_.isModifiable()) {
      values_ = mutableCopy(values_);
    }
  }
  
  /**
   * Appends in iteration order, after making sure a frozen list is replaced by a mutable copy.
   */
  public final void addAllValues(Iterable<? extends Integer> values) {
    ensureValuesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, values_);
  }

  @Override
  public int getSerializedSize() {
    // A value other than -1 is the size cached by an earlier call, so it is returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (timestamp_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, timestamp_);
    }
    // The status is encoded only when it differs from notEnough's number, which serves as its
    // default.
    if (status_ != ResultType.notEnough.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, status_);
    }
    if (count_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, count_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i ++) {
        // Each value costs its varint length: for [1, 300] that is 1 + 2 = 3 bytes, and any
        // negative value takes 10.
        dataSize += CodedOutputStream.computeInt32SizeNoTag(values_.getInt(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * getValuesList().size();
    }

    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills memoizedSerializedSize before writing, so later size queries reuse it.
    getSerializedSize();
    if (timestamp_ != 0L) {
      output.writeInt64(1, timestamp_);
    }
    if (status_ != ResultType.notEnough.getNumber()) {
      output.writeEnum(2, status_);
    }
    if (count_ != 0) {
      output.writeInt32(3, count_);
    }
    // Each element gets its own tag 32, matching the one tag byte per element counted in
    // getSerializedSize.
    for (int i = 0; i < values_.size(); i ++) {
      output.writeInt32(4, values_.getInt(i));
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<Measurement, Builder>
      implements MeasurementMessageOrBuilder {
    // Construct using Measurement.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    
    public Builder setTimestamp(long value) {
      // copyOnWrite copies the instance first when it is shared with an already built message, so
      // that message keeps its values.
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }

    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }

    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }

    public Builder addAllValues(Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllValues(values);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Measurement();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so any later add must first go through mutableCopy.
        values_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Measurement other = (Measurement) arg1;
        // Each field is passed with a flag saying whether it is non-zero on either side, and the
        // visitor picks the resulting value.
        timestamp_ = visitor.visitLong(timestamp_ != 0, timestamp_,
            other.timestamp_ != 0, other.timestamp_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        values_= visitor.visitIntList(values_, other.values_);
        // Presence bits are combined only when the visitor is the merge visitor.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits plus the wire type: 8, 16 and 24
            // are fields 1 to 3 as varints, 32 is field 4 as a varint, and 34 is field 4
            // length-delimited (4 << 3 | 2).
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false at an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                timestamp_ = input.readInt64();
                break;
              }
              case 16: {

                status_ = input.readEnum();
                break;
              }
              case 24: {

                count_ = input.readInt32();
                break;
              }
              case 32: {
                if (!values_.isModifiable()) {
                  values_ =
                      mutableCopy(values_);
                }
                values_.addInt(input.readInt32());
                break;
              }
              // packed encoding of field 4
              case 34: {
                // Reads the byte length of the packed run and limits the stream to it, so the
                // inner loop reads only this field's values.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Copies the list only when there is at least one value to add.
                if (!values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  values_ =
                      mutableCopy(values_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  values_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, then rethrows unchecked because dynamicMethod
            // declares no exceptions.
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
      // MERGE_FROM_STREAM falls through to here once its loop ends, so it also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Measurement.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Measurement>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Measurement DEFAULT_INSTANCE;
  static {
    Measurement defaultInstance = new Measurement();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the shared default; builders copy it before any write.
    defaultInstance.makeImmutable();
  }

  public static Measurement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Measurement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
