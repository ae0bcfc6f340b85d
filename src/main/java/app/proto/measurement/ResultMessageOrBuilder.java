package app.proto.measurement;

/**
 * Shared type for ResultMessage and its Builder.
 */
public interface ResultMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
