package app.proto.measurement;

/**
 * The sensor data a sync asks for, with the numbers of ActivityType: one per sync of
 * SensorSyncManager.
 */
public enum DeviceSensorType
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

    public static DeviceSensorType forNumber(int value) {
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

    private DeviceSensorType(int value) {
        this.value = value;
    }
}
