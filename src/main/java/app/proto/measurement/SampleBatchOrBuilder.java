package app.proto.measurement;

/**
 * Shared type for SampleBatch and its Builder.
 */
public interface SampleBatchOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
