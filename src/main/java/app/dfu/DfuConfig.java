/*
 * Holds the DFU settings a device reports and builds them from a reply payload. parse reads a
 * 16-bit little-endian presence mask and then a version byte. It then reads only the fields whose
 * mask bits are set, in bit order: bit 0 gives type, bit 1 gives flush size and bit 2 gives flush
 * type.
 */
package app.dfu;

public class DfuConfig {

    public int type = 0;
    /**
     * Stays -1 when the payload leaves this field out. DfuTask uses the flush size only when it is
     * positive.
     */
    public int flushSize = -1;
    public int flushType = 0;
    public int version = 0;

    public int getFlushSize() {
        return flushSize;
    }

    public int getFlushType() {
        return flushType;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DfuConfig{" +
                "type=" + type +
                ", flushSize=" + flushSize +
                ", flushType=" + flushType +
                ", version=" + version +
                '}';
    }

    public final void setFlushSize(int flushSize) {
        this.flushSize = flushSize;
    }

    public void setFlushType(int flushType) {
        this.flushType = flushType;
    }

    public static DfuConfig parse(byte[] data) {

        // Returns null when data is null or shorter than three bytes. It also returns null when a
        // set mask bit points past the end, because the index exception is caught. For example,
        // bytes 03 00 02 07 10 00 00 00 give mask 3, version 2, type 7 and flush size 16, and
        // flush type stays 0.
        if ((data != null) && (data.length >= 3)) {
            try {
                int offset = 0;
                // 标志位: bit0 type, bit1 flushSize, bit2 flushType
                int mask = (0xFF & data[(offset++)]) | (0xFF & data[(offset++)]) << 8;
                DfuConfig config = new DfuConfig();
                config.setVersion(0xFF & data[(offset++)]);
                if ((mask & 0x1) != 0) {
                    config.setType(0xFF & data[(offset++)]);
                }
                if ((mask & 0x2) != 0) {
                    // Reads a little-endian 32-bit value, so a top byte of 0x80 or more yields a
                    // negative size.
                    int size = (0xFF & data[(offset++)]) | ((0xFF & data[(offset++)]) << 8) | ((0xFF & data[(offset++)]) << 16) | ((0xFF & data[(offset++)]) << 24);
                    config.setFlushSize(size);
                }
                if ((mask & 0x4) != 0) {
                    int value = 0xFF & data[(offset++)];
                    config.setFlushType(value);
                }
                return config;
            } catch (Exception ignore) {
            }
        }
        return null;
    }
}
