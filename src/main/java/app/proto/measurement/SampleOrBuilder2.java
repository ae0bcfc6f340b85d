/*
 * Empty interface that Sample2 and its Builder both implement.
 */
package app.proto.measurement;

public abstract interface SampleOrBuilder2
        extends com.google.protobuf.MessageLiteOrBuilder {
}
