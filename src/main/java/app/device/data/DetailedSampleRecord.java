package app.device.data;

public class DetailedSampleRecord extends ActivityData {
    public int heartRate;

    @Override
    public String toString() {
        return super.toString() + " heartrate=" + heartRate;
    }

    /**
     * heartRate is sign-extended, so 0xB4 becomes -76. The same byte is also passed on as flag.
     */
    public DetailedSampleRecord(byte intensity, byte steps, byte category, byte heartRate) {
        super(intensity, steps & 0xFF, category, heartRate);
        this.heartRate = -1;
        this.heartRate = heartRate & 0xFF;
    }
}
