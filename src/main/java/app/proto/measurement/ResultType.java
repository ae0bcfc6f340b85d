package app.proto.measurement;

/**
 * Result codes with their wire numbers; 5 has no entry.
 */
public enum ResultType
        implements com.google.protobuf.Internal.EnumLite {
    notEnough(0),
    atrialFibrillation(1),
    normal(2),
    reject(3),
    aFSuspected(4),
    hrvOver(6),
    qualityPoor(7),
    unknown(-1),
    /**
     * UNRECOGNIZED shares -1 with unknown, and forNumber(-1) always returns unknown.
     */
    UNRECOGNIZED(-1),
    ;

    static {
        new com.google.protobuf.Internal.EnumLiteMap<ResultType>() {
            @Override
            public ResultType findValueByNumber(int number) {
                return ResultType.forNumber(number);
            }
        };
    }

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if there is none.
     */
    public static ResultType forNumber(int value) {
        switch (value) {
            case -1: return unknown;
          case 0: return notEnough;
          case 1: return atrialFibrillation;
          case 2: return normal;
          case 3: return reject;
          case 4: return aFSuspected;
          case 6: return hrvOver;
          case 7: return qualityPoor;
          // Any number not listed, such as 5 or 8, gives null.
          default: return null;
        }
    }

    public final int value;

    private ResultType(int value) {
      this.value = value;
    }
}
