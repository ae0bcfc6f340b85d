/*
 * Stores one scheduled step of a training plan read through Gson, with "id_" filling localId and
 * "id" filling id. equals and hashCode both use only id, trainingStartTime, group, round and type.
 * Two copies of the same step that differ only in localId, name or the other fields therefore
 * compare equal and collapse into one entry in a HashSet.
 */
package app.training.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TrainingSchedule implements Serializable {
    /**
     * 本地id
     */
    @SerializedName("id_")
    public Long localId;
    @SerializedName("id")
    public Long id;
    @SerializedName("actionVideoId")
    public Long actionVideoId;

    /**
     * 训练计划id
     */
    @SerializedName("trainingPlanId")
    public Long trainingPlanId;

    /**
     * 训练的开始时间
     */
    @SerializedName("trainingStartTime")
    public Long trainingStartTime;

    @SerializedName("round")
    public Integer round = 0;
    @SerializedName("group")
    public Integer group = 0;
    @SerializedName("duration")
    public String duration;
    @SerializedName("nextRestTime")
    public Integer nextRestTime = 0;
    @SerializedName("type")
    public String type;
    @SerializedName("repeatNumber")
    public Integer repeatNumber = 0;

    @SerializedName("name")
    public String name;

    public String getDuration() {
        return duration;
    }

    public Integer getGroup() {
        return group;
    }

    public Long getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public Integer getNextRestTime() {
        return nextRestTime;
    }

    public Integer getRepeatNumber() {
        return repeatNumber;
    }

    public Integer getRound() {
        return round;
    }

    public Long getId() {
        return id;
    }

    public Long getTrainingPlanId() {
        return trainingPlanId;
    }

    public Long getTrainingStartTime() {
        return trainingStartTime;
    }

    public String getType() {
        return type;
    }

    /**
     * Adds an explicit n2 != null test, which gives the same result as Banner's version since
     * equals(null) is false for boxed numbers. Class still matters, so Long 5 and Integer 5 are
     * unequal.
     */
    public static boolean numbersEqual(Number n1, Number n2) {
        return (n1 == null && n2 == null) || (n1 != null && n2 != null && n1.equals(n2));
    }

    /**
     * Follows the same rules as the Banner helper: identity, null, length, the String.equals
     * shortcut, then a per-character walk.
     */
    public static boolean charSequencesEqual (CharSequence left, CharSequence right) {
        if (left == right) { return true; }
        if (left == null || right == null) { return false; }

        int length = left.length();
        if (length != right.length()) return false;

        if (left instanceof String && right instanceof String) return left.equals(right);

        for (int i = 0; i < length; i++) {
            if (left.charAt(i) != right.charAt(i)) {
                return false;
            }
        }
        return true;
    }
    /**
     * The instanceof test gives false for null and for other types before any cast, so no
     * exception can escape. Fields are compared in the order id, trainingStartTime, group, round,
     * type, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof TrainingSchedule
                && numbersEqual(this.id        , ((TrainingSchedule)object).id )
                && numbersEqual(this.trainingStartTime    , ((TrainingSchedule)object).trainingStartTime)
                && numbersEqual(this.group    , ((TrainingSchedule)object).group)
                && numbersEqual(this.round    , ((TrainingSchedule)object).round)
                && charSequencesEqual(this.type    , ((TrainingSchedule)object).type)
                ;
    }

    /**
     * Folds the five equals fields as 31 * result + hash, counting null as 0. Example: id 1,
     * trainingStartTime null, group 0, round 0, type null gives 1, then 31, 961, 29791 and finally
     * 923521.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (trainingStartTime != null ? trainingStartTime.hashCode() : 0);
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (round != null ? round.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getActionVideoId() {
        return actionVideoId;
    }

    /**
     * Parameter order differs from field order. trainingStartTime and actionVideoId are adjacent
     * Longs, so swapping them still compiles.
     */
    public TrainingSchedule(Long localId, Long id, Long trainingStartTime, Long actionVideoId, String name, Integer round, Integer group, String duration, Integer nextRestTime, String type, Long trainingPlanId, Integer repeatNumber) {
        this.localId = localId;
        this.id = id;
        this.trainingStartTime = trainingStartTime;
        this.actionVideoId = actionVideoId;
        this.name = name;
        this.round = round;
        this.group = group;
        this.duration = duration;
        this.nextRestTime = nextRestTime;
        this.type = type;
        this.trainingPlanId = trainingPlanId;
        this.repeatNumber = repeatNumber;
    }

    public TrainingSchedule() {
    }
}
