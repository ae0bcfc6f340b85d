/*
 * Marker interface that adds nothing beyond the protobuf lite MessageLiteOrBuilder contract.
 */
package app.proto.measurement;

public interface MeasurementMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
