/*
 * Empty interface that Transfer and its Builder both implement.
 */
package app.proto.measurement;

public interface TransferOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
