/*
 * Read-only view shared by MeasurementList and its Builder, adding nothing to the protobuf base.
 */
package app.proto.measurement;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MeasurementListOrBuilder extends MessageLiteOrBuilder {
}
