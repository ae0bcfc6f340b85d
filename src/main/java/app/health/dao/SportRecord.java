/*
 * Holds a small record of id, status, flags, name, value and level, registered in DaoSession under
 * trackstatisticsDao. The id is the only field with a setter, so it can be assigned after
 * construction. The other fields are read through getters or written directly.
 */
package app.health.dao;

public class SportRecord {
    public Long id;
    public Integer status;
    public Integer flags;
    public String name;
    public String value;
    public Integer level;

    public SportRecord(Long id, Integer status,Integer flags, String name, String value, Integer level) {
        this.id = id;
        this.status = status;
        this.flags = flags;
        this.name = name;
        this.value = value;
        this.level = level;
    }

    public SportRecord() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getFlags() {
        return this.flags;
    }
}
