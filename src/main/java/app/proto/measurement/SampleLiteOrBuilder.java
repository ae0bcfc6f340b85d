package app.proto.measurement;

/**
 * Declares no members of its own; everything it requires comes from d.h.e.i0.
 */
public interface SampleLiteOrBuilder extends d.h.e.i0 {
}
