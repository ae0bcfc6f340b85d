/*
 * Decodes a step notification into a RealtimeStep: a flag byte and a 4-byte little-endian total,
 * then optional blocks in a fixed order of running, walking, distance plus calories, and gait,
 * each present only when its flag bits are set. One cursor, pos, runs through the blocks, so a
 * block's position depends on which earlier blocks were present. A required block that is too
 * short makes the parse return null, while a short gait block only leaves gaitInfo null.
 */
package app.device.profile;

public class RealtimeStep {
    /**
     * Fields not carried by a message stay 0; the parser sets front to -1.
     */
    public int totalStep = 0, totalDis = 0, totalCal = 0, running = 0, walking = 0, front = 0;
    public boolean isSupportStepExtra = false;
    public GaitInfo gaitInfo = null;

    public RealtimeStep() {
    }

    public static RealtimeStep parseRealtimeStep(byte[] valueBytes) {
        // Five bytes is the minimum: the flag byte plus the total step count.
        if (valueBytes == null || valueBytes.length < 5) return null;
        int flagByte = valueBytes[0] & 0xff;
        // Little-endian: bytes 10 27 00 00 give 0x2710 = 10000; a top byte of 0x80 or more makes
        // the int negative.
        int totalStep = valueBytes[1] & 0xff | (valueBytes[2] & 0xff) << 8 | (valueBytes[3] & 0xff) << 16 | (valueBytes[4] & 0xff) << 24;
        RealtimeStep realtimeStep = new RealtimeStep(totalStep, -1);

        // Flag bits: 0x01 running, 0x02 walking, 0x04 and 0x08 together distance and calories,
        // 0x10 gait.
        boolean isAavailable = ((flagByte >> 1) & 0x01) == 1;
        boolean isExceed16BinFlag = ((flagByte >> 2) & 0x01) == 1;
        boolean isContainTotalStepExtra = ((flagByte >> 3) & 0x01) == 1;
        boolean isContainGaitInfo = ((flagByte >> 4) & 0x01) == 1;
        boolean isRunning = (flagByte & 0x01) == 1;
        int pos = 5;
        if (isRunning) {
            // Each block is length-checked before reading, so short data returns null instead of
            // throwing; flag 0x03 needs at least 13 bytes.
            if (valueBytes.length < pos + 4) return null;
            int running = valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8 | (valueBytes[pos++] & 0xff) << 16 | (valueBytes[pos++] & 0xff) << 24;
            realtimeStep.setRunning(running);
        }

        if (isAavailable) {
            if (valueBytes.length < pos + 4) return null;
            int walking = valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8 | (valueBytes[pos++] & 0xff) << 16 | (valueBytes[pos++] & 0xff) << 24;
            realtimeStep.setWalking(walking);
        }

        // Both bits must be set; with either alone no bytes are consumed, and a gait block then
        // starts right after walking.
        if (isExceed16BinFlag && isContainTotalStepExtra) {
            if (valueBytes.length < pos + 8) return null;
            // This flag becomes true only after the 8-byte length check passes.
            realtimeStep.setSupportStepExtra(true);
            int totalDis = valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8 | (valueBytes[pos++] & 0xff) << 16 | (valueBytes[pos++] & 0xff) << 24;
            realtimeStep.setTotalDis(totalDis);
            int totalCal = valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8 | (valueBytes[pos++] & 0xff) << 16 | (valueBytes[pos++] & 0xff) << 24;
            realtimeStep.setTotalCal(totalCal);
        }
        if (isContainGaitInfo) {
            // type (1 byte), then two entries of two 16-bit little-endian values each
            try {
                // This block is not length-checked; a short array throws, the catch leaves
                // gaitInfo null, and the rest of the result is still returned.
                GaitInfo gaitInfo = new GaitInfo();
                gaitInfo.setType(valueBytes[pos++] & 0xff);
                // Java evaluates arguments left to right, so the pos++ reads consume bytes in
                // sequence, low byte before high byte.
                gaitInfo.putGait(0, valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8, valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8);
                gaitInfo.putGait(1, valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8, valueBytes[pos++] & 0xff | (valueBytes[pos++] & 0xff) << 8);
                realtimeStep.setGaitInfo(gaitInfo);
            } catch (Exception ignore) {
            }
        }

        return realtimeStep;
    }

    public void setRunning(int running) {
        this.running = running;
    }

    public void setTotalCal(int totalCal) {
        this.totalCal = totalCal;
    }

    public void setTotalDis(int totalDis) {
        this.totalDis = totalDis;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setWalking(int walking) {
        this.walking = walking;
    }

    public void setFront(int front) {
        this.front = front;
    }

    public void setSupportStepExtra(boolean supportStepExtra) {
        isSupportStepExtra = supportStepExtra;
    }

    public void setGaitInfo(GaitInfo gaitInfo) {
        this.gaitInfo = gaitInfo;
    }

    @Override
    public String toString() {
        return "RealtimeStep{" +
                "totalStep=" + totalStep +
                ", totalDis=" + totalDis +
                ", totalCal=" + totalCal +
                ", running=" + running +
                ", walking=" + walking +
                ", front=" + front +
                ", isSupportStepExtra=" + isSupportStepExtra +
                ", gaitInfo=" + gaitInfo +
                '}';
    }

    /**
     * The parser passes -1 for front.
     */
    public RealtimeStep(int totalStep, int front) {
        this.totalStep = totalStep;
        this.front = front;
    }
}
