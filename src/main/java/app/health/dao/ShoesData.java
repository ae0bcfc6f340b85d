/*
 * Holds one shoe data row as public fields: type and source codes, mac, device id, sn and shoe id,
 * a date string, summary text, a raw byte payload and a synced value. Getters read each field,
 * there are no setters, and there is no id field.
 */
package app.health.dao;

/**
 * Entity of ShoesDataDao (table SHOES_DATA): one public field per column, in column order.
 */
public class ShoesData {

    public Integer type;
    public Integer source;
    public String mac;
    public String deviceid;
    public String sn;
    public String shoesid;
    public String date;
    public String summary;
    public byte[] data;
    public Integer synced;

    public ShoesData() {
    }

    public ShoesData(Integer type, Integer source, String mac, String deviceid, String sn, String shoesid, String date, String summary, byte[] data, Integer synced) {
        this.type = type;
        this.source = source;
        this.mac = mac;
        this.deviceid = deviceid;
        this.sn = sn;
        this.shoesid = shoesid;
        this.date = date;
        this.summary = summary;
        this.data = data;
        this.synced = synced;
    }

    public Integer getType() {
        return type;
    }

    public Integer getSource() {
        return source;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSn() {
        return sn;
    }

    public String getShoesid() {
        return shoesid;
    }

    public String getDate() {
        return date;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns the stored array itself, so a caller that edits the returned bytes also changes this
     * object's payload.
     */
    public byte[] getData() {
        return data;
    }

    public Integer getSynced() {
        return synced;
    }
}
