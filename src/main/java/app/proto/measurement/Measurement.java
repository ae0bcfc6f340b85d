package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import d.h.e.a0;
import d.h.e.g_2;
import d.h.e.k0;
import d.h.e.v;
import d.h.e.y;

import java.io.IOException;
import java.util.List;

/**
 * Message with fields 1–4: timestamp, status, count and repeated values. A scalar field equal to
 * its default is not written.
 */
public final class Measurement extends y<Measurement, Measurement.Builder>
  implements MeasurementOrBuilder {
  /**
   * volatile so the double-checked creation in GET_PARSER publishes a fully built parser to other
   * threads.
   */
  public static volatile k0<Measurement> PARSER;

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
  
  public a0.f_2 values_ = emptyIntList();

  public List<Integer>
      getValuesList() {
    return values_;
  }
  
  /**
   * Copies the list before the first add, so the shared list this field starts with is never
   * changed in place.
   */
  public final void ensureValuesIsMutable() {
    if (!values_.k()) {
      values_ = mutableCopy(values_);
    }
  }
  
  public final void addAllValues(Iterable<? extends Integer> values) {
    ensureValuesIsMutable();
    d.h.e.a.addAll(values, values_);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Once set, the cached size is returned as is, so fields must not
    // change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (timestamp_ != 0L) {
      size += CodedOutputStream.e(1, timestamp_);
    }
    // status is skipped when it equals ResultType.notEnough, which is treated as the default, just
    // as in writeTo.
    if (status_ != ResultType.notEnough.getNumber()) {
      size += CodedOutputStream.f(2, status_);
    }
    if (count_ != 0) {
      size += CodedOutputStream.h(3, count_);
    }
    {
      // Field 4 is sized unpacked: each element costs its own varint plus the one-byte tag 32.
      // E.g. values {1, 300} take 1+2 data bytes plus 2 tag bytes, 5 in all.
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i ++) {
        dataSize += CodedOutputStream.j(values_.getInt(i));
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
    // The result is unused; the call only fills memoizedSerializedSize before writing.
    getSerializedSize();
    if (timestamp_ != 0L) {
      output.b(1, timestamp_);
    }
    if (status_ != ResultType.notEnough.getNumber()) {
      output.a(2, status_);
    }
    if (count_ != 0) {
      output.c(3, count_);
    }
    // Written unpacked, one tag per element, matching the size counted above.
    for (int i = 0; i < values_.size(); i ++) {
      output.c(4, values_.getInt(i));
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static final class Builder extends
      y.b_2<Measurement, Builder>
      implements MeasurementOrBuilder {
    // Construct using Measurement.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    
    public Builder setTimestamp(long value) {
      // copyOnWrite must run before each mutation so a message already built from this builder is
      // not altered.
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
      y.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Measurement();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        values_.h();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        y.m_2 visitor = (y.m_2) arg0;
        Measurement other = (Measurement) arg1;
        timestamp_ = visitor.a(timestamp_ != 0, timestamp_,
            other.timestamp_ != 0, other.timestamp_);
        status_ = visitor.a(status_ != 0, status_,
            other.status_ != 0, other.status_);
        count_ = visitor.a(count_ != 0, count_,
            other.count_ != 0, other.count_);
        values_= visitor.a(values_, other.values_);
        if (visitor == y.k_2.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        g_2 input = (g_2) arg0;
        v extensionRegistry = (v) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.x();
            // A tag is field number << 3 | wire type, so 8, 16, 24 and 32 are fields 1–4 as
            // varints. Tag 0 ends the input, and unknown tags go to the default branch.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.f(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                timestamp_ = input.k();
                break;
              }
              case 16: {

                status_ = input.f();
                break;
              }
              case 24: {

                count_ = input.j();
                break;
              }
              case 32: {
                if (!values_.k()) {
                  values_ =
                      mutableCopy(values_);
                }
                values_.d(input.j());
                break;
              }
              // packed encoding of field 4
              case 34: {
                // Accepted even though writeTo never emits it: a length-delimited run of varints
                // appended to the same list as tag 32.
                int length = input.o();
                int limit = input.c(length);
                if (!values_.k() && input.a() > 0) {
                  values_ =
                      mutableCopy(values_);
                }
                while (input.a() > 0) {
                  values_.d(input.j());
                }
                input.b(limit);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Every parse failure leaves as an unchecked RuntimeException wrapping
            // InvalidProtocolBufferException. A plain IOException is converted first.
            e.a(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(e.getMessage());
            wrapped.a(this);
            throw new RuntimeException(wrapped);
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Measurement.class) {
            if (PARSER == null) {
              PARSER = new y.c_2<Measurement>(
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
    // Assigned before makeImmutable. Builder() and newBuilder() both start from this instance, so
    // it must exist before any builder.
    Measurement defaultInstance = new Measurement();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static Measurement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static k0<Measurement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
