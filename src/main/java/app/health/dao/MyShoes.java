/*
 * Holds one shoe record as public fields, all text except the Long id: date, mac, device id, sn,
 * shoe id, brand, type, and the synced, state, summary and cached columns. There are no accessors.
 */
package app.health.dao;

/**
 * Entity of MyShoesDao (table MY_SHOES): one public field per column, in column order.
 */
public class MyShoes {
    public Long id;
    public String date;
    public String mac;
    public String deviceid;
    public String sn;
    public String shoesid;
    public String brand;
    public String type;
    /**
     * synced, state and cached are Strings, so checks on them compare text rather than numbers or
     * booleans.
     */
    public String synced;
    public String state;
    public String summary;
    public String cached;

    public MyShoes() {
    }

    public MyShoes(Long id, String date, String mac, String deviceid, String sn, String shoesid, String brand, String type, String synced, String state, String summary, String cached) {
        this.id = id;
        this.date = date;
        this.mac = mac;
        this.deviceid = deviceid;
        this.sn = sn;
        this.shoesid = shoesid;
        this.brand = brand;
        this.type = type;
        this.synced = synced;
        this.state = state;
        this.summary = summary;
        this.cached = cached;
    }
}
