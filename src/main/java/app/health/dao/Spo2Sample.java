/*
 * Holds one row as public fields: id, from uid and from username, update time, type, count, status
 * and icon. There are no accessors, so callers use the fields directly.
 */
package app.health.dao;

/**
 * Entity of FriendMessageDao (table FRIEND_MESSAGE): one public field per column, in column order.
 */
public class Spo2Sample {
    public Long id;
    public String fromUid;
    public String fromUsername;
    public Long updateTime;
    public Integer type;
    public Integer count;
    public Integer status;
    public String icon;

    public Spo2Sample() {
    }

    public Spo2Sample(Long id, String fromUid, String fromUsername, Long updateTime, Integer type, Integer count, Integer status, String icon) {
        this.id = id;
        this.fromUid = fromUid;
        this.fromUsername = fromUsername;
        this.updateTime = updateTime;
        this.type = type;
        this.count = count;
        this.status = status;
        this.icon = icon;
    }
}
