/*
 * Holds one weight goal row as public fields: UID, FUID, goal type, current value, goal, date
 * time, height and a synced value. All are boxed, so any field may be null, and there are no
 * accessors.
 */
package app.health.dao;

/**
 * Entity of WeightGoalsDao (table WEIGHT_GOALS): one public field per column, in column order.
 */
public class WeightGoals {
    public Long id;
    public String UID;
    public Long FUID;
    public Integer GoalType;
    public Float CurrentVal;
    public Float Goal;
    public Long DateTime;
    public Integer Height;
    public Integer Synced;

    public WeightGoals() {
    }

    public WeightGoals(Long id, String UID, Long FUID, Integer GoalType, Float CurrentVal, Float Goal, Long DateTime, Integer Height, Integer Synced) {
        this.id = id;
        this.UID = UID;
        this.FUID = FUID;
        this.GoalType = GoalType;
        this.CurrentVal = CurrentVal;
        this.Goal = Goal;
        this.DateTime = DateTime;
        this.Height = Height;
        this.Synced = Synced;
    }
}
