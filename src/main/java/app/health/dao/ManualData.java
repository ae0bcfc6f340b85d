package app.health.dao;

/**
 * Entity of ManualDataDao (table MANUAL_DATA): one public field per column, in column order.
 */
public class ManualData {
    public Long id;
    public String type;
    public String date;
    public String summary;
    public Integer synced;

    public ManualData() {
    }

    public ManualData(Long id, String type, String date, String summary, Integer synced) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.summary = summary;
        this.synced = synced;
    }
}
