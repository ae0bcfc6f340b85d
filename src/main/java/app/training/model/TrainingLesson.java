/*
 * Carries the details of a single training lesson as a Gson-mapped, Serializable record whose JSON
 * keys all equal the field names. Fields with an initializer (consumption, participantNumber,
 * coachGender, status, finishNumber and the primitive size) keep those values when built through
 * the no-argument constructor; the rest start as null. The full constructor overwrites all fields,
 * and setId is the only setter. equals and hashCode are not overridden, so two lessons are equal
 * only when they are the same object.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TrainingLesson implements Serializable {
    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

    @SerializedName("consumption")
    public Integer consumption = 0;

    @SerializedName("participantNumber")
    public Long participantNumber = 0L;

    @SerializedName("instrument")
    public String instrument;

    @SerializedName("suitableGender")
    public String suitableGender;

    @SerializedName("function")
    public String function;

    @SerializedName("location")
    public String location;

    @SerializedName("time")
    public String time;

    /**
     * Has no initializer, so it stays null when neither the JSON nor the constructor gives a
     * value; unboxing it then throws NullPointerException.
     */
    @SerializedName("updateTime")
    public Long updateTime;

    @SerializedName("detailsPageIllustrated")
    public String detailsPageIllustrated;

    @SerializedName("listPageIllustrated")
    public String listPageIllustrated;

    @SerializedName("introduction")
    public String introduction;

    /**
     * Stored as an Integer with no default, so it can be null. TrainingCourse holds
     * difficultyDegree as a String, so values cannot be copied between the two classes without
     * conversion.
     */
    @SerializedName("difficultyDegree")
    public Integer difficultyDegree;

    /**
     * An Integer code defaulting to 0, unlike suitableGender, which is a String.
     */
    @SerializedName("coachGender")
    public Integer coachGender = 0;

    @SerializedName("status")
    public Integer status = 0;

    @SerializedName("finishNumber")
    public Integer finishNumber = 0;

    @SerializedName("coachId")
    public Long coachId;

    @SerializedName("trainingType")
    public String trainingType;

    @SerializedName("yogaUrl")
    public String yogaUrl;

    /**
     * Primitive long, the one field here that can never be null; it is 0 until set.
     */
    @SerializedName("size")
    public long size;


    /**
     * Takes 21 arguments in field declaration order. Runs of parameters with the same type, such
     * as the five Strings from instrument to time, mean that swapped arguments still compile.
     * Passing null for a boxed field replaces its default.
     */
    public TrainingLesson(Long id, String name, Integer consumption, Long participantNumber, String instrument,
                          String suitableGender, String function, String location, String time, Long updateTime,
                          String detailsPageIllustrated, String listPageIllustrated, String introduction,
                          Integer difficultyDegree, Integer coachGender, Integer status, Integer finishNumber,
                          Long coachId, String trainingType, String yogaUrl, long size) {
        this.id = id;
        this.name = name;
        this.consumption = consumption;
        this.participantNumber = participantNumber;
        this.instrument = instrument;
        this.suitableGender = suitableGender;
        this.function = function;
        this.location = location;
        this.time = time;
        this.updateTime = updateTime;
        this.detailsPageIllustrated = detailsPageIllustrated;
        this.listPageIllustrated = listPageIllustrated;
        this.introduction = introduction;
        this.difficultyDegree = difficultyDegree;
        this.coachGender = coachGender;
        this.status = status;
        this.finishNumber = finishNumber;
        this.coachId = coachId;
        this.trainingType = trainingType;
        this.yogaUrl = yogaUrl;
        this.size = size;
    }

    public TrainingLesson() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCoachId() {
        return coachId;
    }

    public Integer getConsumption() {
        return consumption;
    }

    public String getDetailsPageIllustrated() {
        return detailsPageIllustrated;
    }

    public Integer getDifficultyDegree() {
        return difficultyDegree;
    }

    public Integer getFinishNumber() {
        return finishNumber;
    }

    public String getFunction() {
        return function;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getIntroduction() {
        return introduction;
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

    public String getSuitableGender() {
        return suitableGender;
    }

    public String getTime() {
        return time;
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

    public long getSize() {
        return size;
    }

    public String getYogaUrl() {
        return yogaUrl;
    }

    public Integer getCoachGender() {
        return coachGender;
    }
}
