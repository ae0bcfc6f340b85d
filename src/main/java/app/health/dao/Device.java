package app.health.dao;

/**
 * Entity of DeviceDao (table DEVICE). No column list of this table stands in the code, so it holds its key only.
 */
public class Device {
    public Long id;
}
