/*
 * Holds one data row as public fields, including a raw byte array payload; it has no id field and
 * no accessors.
 */
package app.health.dao;

/**
 * Entity of NormandyDataDao (table NORMANDY_DATA): one public field per column, in column order.
 */
public class NormandyData {
    public Integer type;
    public Integer source;
    public String date;
    public String summary;
    public byte[] data;
    public Integer sync;
    public Integer time_zone;
    public String device_id;

    public NormandyData() {
    }

    /**
     * The byte array is stored as passed, not copied, so later writes to the caller's array show
     * up in this object.
     */
    public NormandyData(Integer type, Integer source, String date, String summary, byte[] data, Integer sync, Integer time_zone, String device_id) {
        this.type = type;
        this.source = source;
        this.date = date;
        this.summary = summary;
        this.data = data;
        this.sync = sync;
        this.time_zone = time_zone;
        this.device_id = device_id;
    }
}
