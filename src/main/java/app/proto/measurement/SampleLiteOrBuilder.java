package app.proto.measurement;

/**
 * Declares no members of its own; everything it requires comes from com.google.protobuf.MessageLiteOrBuilder.
 */
public interface SampleLiteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
