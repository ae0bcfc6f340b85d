package app.proto.measurement;

/**
 * Shared type for TimestampMessage and its Builder.
 */
public interface TimestampMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
