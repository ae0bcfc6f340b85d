package app.proto.measurement;

/**
 * The kind of data a Transfer carries; ACTIVITY (0) is the default and is not written.
 */
public enum ActivityType
        implements com.google.protobuf.Internal.EnumLite {
    ACTIVITY(0),
    HR(1),
    PAI(2),
    PPG(3),
    ECG(4),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        return value;
    }

    public static ActivityType forNumber(int value) {
        switch (value) {
            case 0: return ACTIVITY;
            case 1: return HR;
            case 2: return PAI;
            case 3: return PPG;
            case 4: return ECG;
            default: return null;
        }
    }

    public final int value;

    private ActivityType(int value) {
        this.value = value;
    }
}
