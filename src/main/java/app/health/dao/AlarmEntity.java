/*
 * Holds one alarm row as public fields with getters, filled either by the no-argument constructor
 * plus field writes or by the full constructor; only id has a setter. Every field is a boxed type,
 * so each getter can return null, and a caller that unboxes a Boolean or Integer result must
 * handle that case.
 */
package app.health.dao;

/**
 * Entity of AlarmDao (table ALARM): one public field per column, in column order.
 */
public class AlarmEntity {

    public Long id;
    public Long calendar;
    public Boolean enabled;
    public Boolean isUpdate;
    public Integer mDays;
    public Integer mSmartWakeupDuration;
    public Boolean visible;
    public Boolean isSmartWakeup;
    public Integer index;
    public Boolean isSmart;

    public AlarmEntity() {
    }

    /**
     * Five Boolean and three Integer parameters sit among the ten, so the compiler cannot catch
     * two of the same type passed in swapped order, such as enabled and visible.
     */
    public AlarmEntity(Long id, Long calendar, Boolean enabled, Boolean isUpdate, Integer mDays, Integer mSmartWakeupDuration, Boolean visible, Boolean isSmartWakeup, Integer index, Boolean isSmart) {
        this.id = id;
        this.calendar = calendar;
        this.enabled = enabled;
        this.isUpdate = isUpdate;
        this.mDays = mDays;
        this.mSmartWakeupDuration = mSmartWakeupDuration;
        this.visible = visible;
        this.isSmartWakeup = isSmartWakeup;
        this.index = index;
        this.isSmart = isSmart;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCalendar() {
        return calendar;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public Integer getMDays() {
        return mDays;
    }

    public Integer getMSmartWakeupDuration() {
        return mSmartWakeupDuration;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Boolean getIsSmartWakeup() {
        return isSmartWakeup;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getIsSmart() {
        return isSmart;
    }
}
