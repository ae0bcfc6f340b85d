/*
 * Holds one person's profile and figures as public fields: uid, username, icon and remark name,
 * weight, steps, sleep time, distance, calories, two care counters, three Long time values, a time
 * zone and birthday text. There are no accessors, and there is no numeric key; uid is the only
 * identifying field.
 */
package app.health.dao;

/**
 * Entity of FriendDao (table FRIEND): one public field per column, in column order.
 */
public class PressureSample {
    public String uid;
    public String username;
    public String icon;
    public Integer weight;
    public Integer step;
    public Integer sleepTime;
    public Integer careCountByHim;
    public Integer careCountByMe;
    public Long lastUpdateTime;
    public Long lastDetailUpdateTime;
    public String remarkName;
    public Long createTime;
    public Integer tz;
    public Integer distance;
    public Integer calorie;
    public String birthDay;

    public PressureSample() {
    }

    /**
     * careCountByHim and careCountByMe are adjacent Integer arguments, as are lastUpdateTime and
     * lastDetailUpdateTime among the Longs, so swapping either pair compiles and silently reverses
     * the two values.
     */
    public PressureSample(String uid, String username, String icon, Integer weight, Integer step, Integer sleepTime, Integer careCountByHim, Integer careCountByMe, Long lastUpdateTime, Long lastDetailUpdateTime, String remarkName, Long createTime, Integer tz, Integer distance, Integer calorie, String birthDay) {
        this.uid = uid;
        this.username = username;
        this.icon = icon;
        this.weight = weight;
        this.step = step;
        this.sleepTime = sleepTime;
        this.careCountByHim = careCountByHim;
        this.careCountByMe = careCountByMe;
        this.lastUpdateTime = lastUpdateTime;
        this.lastDetailUpdateTime = lastDetailUpdateTime;
        this.remarkName = remarkName;
        this.createTime = createTime;
        this.tz = tz;
        this.distance = distance;
        this.calorie = calorie;
        this.birthDay = birthDay;
    }
}
