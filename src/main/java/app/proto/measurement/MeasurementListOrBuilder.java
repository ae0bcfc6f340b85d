package app.proto.measurement;

import d.h.e.i0;

/**
 * Adds no members of its own; both the message and its Builder implement it.
 */
public interface MeasurementListOrBuilder extends i0 {
}
