package app.proto.measurement;

/**
 * Shared type for Transfer and its Builder. It declares no accessors.
 */
public interface TransferOrBuilder extends d.h.e.i0 {

}
