/*
 * Holds training, plan and coach ids with a sortKey and sortIndex, and orders entries ascending by
 * sortKey. Only id has a @SerializedName, mapping it to the JSON key "id_"; Gson maps the other
 * fields under their own names.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TrainingSortEntry implements Serializable, Comparable<TrainingSortEntry> {
    @SerializedName("id_")
    public Long id;

    public Long trainingId;

    public Long trainingPlanId;

    public Long coachId;

    public Long startTime = 0L;

    public Long sortKey = 0L;

    public Integer sortIndex = 0;

    public TrainingSortEntry(Long id, Long trainingId, Long trainingPlanId, Long coachId,
                             Long startTime, Long sortKey, Integer sortIndex) {
        this.id = id;
        this.trainingId = trainingId;
        this.trainingPlanId = trainingPlanId;
        this.coachId = coachId;
        this.startTime = startTime;
        this.sortKey = sortKey;
        this.sortIndex = sortIndex;
    }

    public TrainingSortEntry() {
    }

    @Override
    public int compareTo(TrainingSortEntry trainingSortEntry) {
        return Long.compare(sortKey, trainingSortEntry.sortKey);
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public Long getId() {
        return id;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getSortKey() {
        return sortKey;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    public Long getTrainingPlanId() {
        return trainingPlanId;
    }

    public Long getCoachId() {
        return coachId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
