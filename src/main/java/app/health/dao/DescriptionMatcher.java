/*
 * Holds one sample row as public fields: type, device type and source, timestamp, hr value, state,
 * time zone and device id. It has no id field and no accessors, so callers read and write the
 * fields directly.
 */
package app.health.dao;

/**
 * Entity of HeartRateDao (table HEART_RATE): one public field per column, in column order.
 */
public class DescriptionMatcher {
    public Integer type;
    public Integer device_type;
    public Integer device_source;
    public Long time;
    public Integer hr;
    public Integer state;
    public Integer time_zone;
    public String device_id;

    public DescriptionMatcher() {
    }

    public DescriptionMatcher(Integer type, Integer device_type, Integer device_source, Long time, Integer hr, Integer state, Integer time_zone, String device_id) {
        this.type = type;
        this.device_type = device_type;
        this.device_source = device_source;
        this.time = time;
        this.hr = hr;
        this.state = state;
        this.time_zone = time_zone;
        this.device_id = device_id;
    }
}
