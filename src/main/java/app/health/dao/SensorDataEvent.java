package app.health.dao;

/**
 * Entity of HmPropertyDao (table HM_PROPERTY): one public field per column, in column order.
 */
public class SensorDataEvent {
    public String key;
    public String value;
    public Integer status;

    public SensorDataEvent() {
    }

    public SensorDataEvent(String key, String value, Integer status) {
        this.key = key;
        this.value = value;
        this.status = status;
    }
}
