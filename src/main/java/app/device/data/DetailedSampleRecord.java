package app.device.data;

public class DetailedSampleRecord extends ActivityData {
    public int heartRate;

    @Override
    public String toString() {
        return super.toString() + " heartrate=" + heartRate;
    }

    /**
     * heartRate and steps are read unsigned, so 0xB4 is 180. The heart-rate byte is also passed on
     * as flag.
     */
    public DetailedSampleRecord(byte intensity, byte steps, byte category, byte heartRate) {
        super(intensity, steps & 0xFF, category, heartRate);
        this.heartRate = -1;
        this.heartRate = heartRate & 0xFF;
    }
}
