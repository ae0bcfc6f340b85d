/*
 * Decodes a three-byte step summary into time, percent, front steps and total steps, all read
 * unsigned. Front byte 0xC8 gives 200, and packed byte 0xF3 gives time 15 and percent 3.
 */
package app.device.data;

public class StepSummary {
    public int time = 0;
    public int percent = 0;
    public int frontSteps = 0;
    public int totalSteps = 0;

    @Override
    public String toString() {
        return "{time:" + time + ",percent:" + percent + ",frontSteps:" + frontSteps + ",totalSteps:" + totalSteps + '}';
    }

    public StepSummary(byte packed, byte front, byte total) {
        // high nibble is the time, low nibble the percentage
        time = (packed >> 4) & 15;
        percent = packed & 15;
        frontSteps = front & 255;
        totalSteps = total & 255;
    }
}
