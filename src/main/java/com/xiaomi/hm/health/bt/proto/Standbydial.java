/*
 * Declares two protobuf-lite enums, StandbydialMode and StandbydialPattern, each listing only the
 * value 0.
 */
package com.xiaomi.hm.health.bt.proto;

/**
 * Outer class of the standbydial proto. Only the default values (0) that the statistics messages
 * name are known here.
 */
public final class Standbydial {
  private Standbydial() {}

  public enum StandbydialMode
      implements com.google.protobuf.Internal.EnumLite {
    ONOFF(0),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Every number other than 0 maps to null, so code reading a wire value must handle null for
     * anything this enum does not list.
     */
    public static StandbydialMode forNumber(int value) {
      switch (value) {
        case 0: return ONOFF;
        default: return null;
      }
    }

    private final int value;

    private StandbydialMode(int value) {
      this.value = value;
    }
  }

  public enum StandbydialPattern
      implements com.google.protobuf.Internal.EnumLite {
    NONE(0),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Same mapping as StandbydialMode.forNumber: 0 gives NONE, anything else null.
     */
    public static StandbydialPattern forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        default: return null;
      }
    }

    private final int value;

    private StandbydialPattern(int value) {
      this.value = value;
    }
  }
}
