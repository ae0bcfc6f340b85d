package com.xiaomi.hm.health.bt.proto;

/**
 * Outer class of the silence_mode proto. Only the default value (0) that the statistics messages
 * name is known here.
 */
public final class SilenceModeOuterClass {
  private SilenceModeOuterClass() {}

  public enum SilenceMode
      implements com.google.protobuf.Internal.EnumLite {
    OFF(0),
    ;

    public final int getNumber() {
      return value;
    }

    public static SilenceMode forNumber(int value) {
      switch (value) {
        case 0: return OFF;
        default: return null;
      }
    }

    private final int value;

    private SilenceMode(int value) {
      this.value = value;
    }
  }
}
