/*
 * Holds one activity sample: intensity, step count, category and a flag that stays 254 unless the
 * four-argument constructor replaces it. Intensity and category bytes are stored sign-extended, so
 * byte 0x90 becomes -112. toString leaves the flag out.
 */
package app.device.data;

public class ActivityData {
    public int category = 0;
    public int flag = 254;
    public int intensity = 0;
    public int steps = 0;

    @Override
    public String toString() {
        return "ActivityData [intensity=" + intensity + ", steps=" + steps + ", category=" + category + ']';
    }

    public ActivityData(byte intensity, int steps, byte category, int flag) {
        // Chaining to the int-steps constructor keeps the passed step count as it is; this
        // constructor only adds the flag.
        this(intensity, steps, category);
        this.flag = flag;
    }

    /**
     * Byte steps are read unsigned, so 0xC8 is 200. The int overload keeps larger counts.
     */
    public ActivityData(byte intensity, byte steps, byte category) {
        this.intensity = intensity;
        this.steps = steps & 0xFF;
        this.category = category;
    }

    public ActivityData(byte intensity, int steps, byte category) {
        this.intensity = intensity;
        this.steps = steps;
        this.category = category;
    }
}
