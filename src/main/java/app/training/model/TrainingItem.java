/*
 * Represents one training in a list as a Gson-mapped, Serializable record that sorts newest first
 * and compares equal by id. compareTo orders by updateTime alone, while equals and hashCode use
 * only id. A sorted collection and a hash-based one therefore treat the same items differently:
 * two items with equal updateTime compare as 0 even when their ids differ.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TrainingItem implements Serializable, Comparable<TrainingItem> {
    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

    @SerializedName("participantNumber")
    public Long participantNumber;

    @SerializedName("instrument")
    public String instrument;

    @SerializedName("location")
    public String location;

    @SerializedName("time")
    public String time;

    /**
     * Defaults to 0L through the no-argument constructor. The full constructor may store null,
     * which compareTo would then unbox.
     */
    @SerializedName("updateTime")
    public Long updateTime = 0L;

    @SerializedName("isParticipate")
    public Boolean isParticipate = false;

    @SerializedName("difficultyDegree")
    public Integer difficultyDegree = 0;

    @SerializedName("listPageIllustrated")
    public String listPageIllustrated;

    @SerializedName("status")
    public Integer status = 0;

    @SerializedName("lastTrainingTime")
    public Long lastTrainingTime = 0L;

    @SerializedName("listImgUrl")
    public String listImgUrl;

    @SerializedName("detailImgUrl")
    public String detailImgUrl;

    @SerializedName("trainingType")
    public String trainingType;

    // 动作数量
    @SerializedName("actionAmount")
    public Integer actionAmount;


    public TrainingItem(Long id, String name, Long participantNumber, String instrument, String location,
                        String time, Integer difficultyDegree, String listPageIllustrated,
                        Integer status, Long updateTime, Long lastTrainingTime, Boolean isParticipate,
                        String listImgUrl, String detailImgUrl, String trainingType, Integer actionAmount) {
        this.id = id;
        this.name = name;
        this.participantNumber = participantNumber;
        this.instrument = instrument;
        this.location = location;
        this.time = time;
        this.difficultyDegree = difficultyDegree;
        this.listPageIllustrated = listPageIllustrated;
        this.status = status;
        this.updateTime = updateTime;
        this.lastTrainingTime = lastTrainingTime;
        this.isParticipate = isParticipate;
        this.listImgUrl = listImgUrl;
        this.detailImgUrl = detailImgUrl;
        this.trainingType = trainingType;
        this.actionAmount = actionAmount;
    }

    public TrainingItem() {
    }

    @Override
    public int compareTo(TrainingItem trainingItem) {
        return Long.compare(trainingItem.updateTime, updateTime);
    }

    public Integer getActionAmount() {
        return actionAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TrainingItem) {
            TrainingItem item = (TrainingItem) obj;
            if (id != null && item.id != null && id.longValue() == item.id.longValue()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getDetailImgUrl() {
        return detailImgUrl;
    }

    public Integer getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getInstrument() {
        return instrument;
    }

    public Boolean getIsParticipate() {
        return isParticipate;
    }

    public Long getLastTrainingTime() {
        return lastTrainingTime;
    }

    public String getListImgUrl() {
        return listImgUrl;
    }

    public String getListPageIllustrated() {
        return listPageIllustrated;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Long getParticipantNumber() {
        return participantNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "TrainingItem{" +
                "trainingId=" + id +
                ", name='" + name + '\'' +
                ", lastTrainingTime=" + lastTrainingTime +
                '}';
    }

    public Long getId() {
        return id;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * This is the only setter. Because id drives equals and hashCode, changing it while the item
     * sits in a HashSet or is used as a HashMap key leaves the item in the wrong bucket.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
