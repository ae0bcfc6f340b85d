/*
 * Holds one sample record as protobuf fields 1 to 5 in the protobuf lite runtime: a string, a
 * 64-bit integer, two floats and a 32-bit integer. The runtime calls dynamicMethod to create
 * instances, builders and the parser, and to merge and read data. getSerializedSize and writeTo
 * encode only the fields that differ from their zero defaults. The size is memoized in
 * memoizedSerializedSize, so changing fields after it is first computed leaves a stale size.
 */
package app.proto.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Sample2 extends com.google.protobuf.GeneratedMessageLite<Sample2, Sample2.Builder> implements SampleOrBuilder2 {
  /**
   * Shared empty message, made immutable in the static block. The parser, parseFrom and Builder
   * all start from it.
   */
  public static final Sample2 DEFAULT_INSTANCE;
  public int count_;
  public float level_;
  public float rate_;
  /**
   * Starts as the empty string, which encoding treats as unset and skips.
   */
  public String text_ = "";
  public long timestamp_;

  static {
    Sample2 defaultInstance = new Sample2();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static Sample2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Delegates to the runtime parser, using DEFAULT_INSTANCE as the prototype. Malformed bytes
   * raise InvalidProtocolBufferException.
   */
  public static Sample2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (Sample2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public int getCount() {
    return this.count_;
  }

  public float getRate() {
    return this.rate_;
  }

  /**
   * Returns text_, the string stored as field 1.
   */
  public String getUserId() {
    return this.text_;
  }

  public float getLevel() {
    return this.level_;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    boolean useless = true;
    boolean out = false;

    switch (methodToInvoke) {
      case MAKE_IMMUTABLE:
        return null;
      case VISIT:
        Sample2 other = (Sample2) arg1;
        // useless is always true, so the XOR turns other.text_.isEmpty() into its negation. The
        // flag therefore says whether the other message has non-empty text.
        this.text_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.text_.isEmpty(), this.text_, other.text_.isEmpty() ^ useless, other.text_);
        this.timestamp_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
        this.rate_ = ((GeneratedMessageLite.Visitor) arg0).visitFloat(this.rate_ != 0.0F, this.rate_, other.rate_ != 0.0F, other.rate_);
        this.level_ = ((GeneratedMessageLite.Visitor) arg0).visitFloat(this.level_ != 0.0F, this.level_, other.level_ != 0.0F, other.level_);
        this.count_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;

        // Reads tags until tag 0 marks the end of input. Each tag is the field number shifted left
        // by three plus the wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 29
        // and 37 are fields 3 and 4 as fixed 32-bit, and 40 is field 5 varint.
        while (out == false) {
          try {
            int tag = input.readTag();

            switch (tag) {
              case 0: {
                out = true;
                break;
              }
              case 10: {
                this.text_ = input.readStringRequireUtf8();
                break;
              }
              case 16: {
                this.timestamp_ = input.readInt64();
                break;
              }
              case 29: {
                this.rate_ = input.readFloat();
                break;
              }
              case 37: {
                this.level_ = input.readFloat();
                break;
              }
              case 40: {
                this.count_ = input.readInt32();
                break;
              }
              default: {
                // Unknown tags stop the loop only when input.skipField returns false.
                if (!input.skipField(tag)) {
                  out = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the parse error in a RuntimeException with the partly filled message attached,
            // so callers can see what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;

      // Falls out of the switch to the lazy parser creation below.
      case GET_PARSER:
        break;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case NEW_BUILDER:
        return new Builder();
      case NEW_MUTABLE_INSTANCE:
        return new Sample2();
      default:
        throw new UnsupportedOperationException();
    }

    // Double-checked locking on the class. The volatile field lets other threads see the parser
    // once it is assigned.
    if (parser == null) {
      synchronized (Sample2.class) {
        if (parser == null) {
          parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        }
      }
    }

    return parser;
  }

  public static volatile com.google.protobuf.Parser<Sample2> parser;

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned unchanged.
    int i = memoizedSerializedSize;
    if (i != -1) {
      return i;
    }

    i = 0;
    if (!this.text_.isEmpty()) {
      // Example: text_ "ab" gives 1 tag byte + 1 length byte + 2 data bytes = 4.
      i = 0 + CodedOutputStream.computeStringSize(1, getUserId());
    }
    long j = this.timestamp_;
    if (j != 0L) {
      i += CodedOutputStream.computeInt64Size(2, j);
    }
    float f = this.rate_;
    // -0.0F compares equal to 0.0F, so negative zero is also treated as unset and not encoded.
    if (f != 0.0F) {
      i += CodedOutputStream.computeFloatSize(3, f);
    }
    f = this.level_;
    if (f != 0.0F) {
      i += CodedOutputStream.computeFloatSize(4, f);
    }
    int _int = this.count_;
    if (_int != 0) {
      // A negative count takes 10 bytes, because int32 varints are sign-extended to 64 bits.
      i += CodedOutputStream.computeInt32Size(5, _int);
    }

    this.memoizedSerializedSize = i;
    return i;
  }

  @Override
  public void writeTo(CodedOutputStream codedOut) throws IOException {
    if (!this.text_.isEmpty()) {
      codedOut.writeString(1, getUserId());
    }

    long j = this.timestamp_;
    if (j != 0L) {
      codedOut.writeInt64(2, j);
    }

    float f = this.rate_;
    if (f != 0.0F) {
      codedOut.writeFloat(3, f);
    }
    f = this.level_;
    if (f != 0.0F) {
      codedOut.writeFloat(4, f);
    }
    int _int = this.count_;
    if (_int != 0) {
      codedOut.writeInt32(5, _int);
    }
  }

  /**
   * Builder whose private constructor starts from the default instance. It declares no setters of
   * its own.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<Sample2, Builder> implements SampleOrBuilder2 {
    private Builder() {
      super(Sample2.getDefaultInstance());
    }
  }
}
