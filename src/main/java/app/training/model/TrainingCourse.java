/*
 * Holds one training plan course as a Gson-mapped, Serializable record. Every field is public and
 * carries a JSON key equal to its own name, so JSON keys and field names match one to one. Objects
 * come either from the no-argument constructor, which keeps the field defaults, or from the full
 * constructor, which overwrites every field, including with null for the boxed ones.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TrainingCourse implements Serializable {
    @SerializedName("trainingPlanId")
    public Long trainingPlanId;

    @SerializedName("name")
    public String name;

    @SerializedName("detailsPageIllustrated")
    public String detailsPageIllustrated;

    @SerializedName("consumption")
    public Integer consumption = 0;

    @SerializedName("introduction")
    public String introduction;

    @SerializedName("difficultyDegree")
    public String difficultyDegree;

    @SerializedName("startDay")
    public String startDay;

    @SerializedName("status")
    public String status;

    /**
     * Primitive long, so unlike the boxed fields it can never hold null; it stays 0 unless set.
     */
    @SerializedName("time")
    public long time = 0;

    @SerializedName("totalDays")
    public int totalDays = 0;

    @SerializedName("trainingDays")
    public int trainingDays = 0;


    public TrainingCourse(Long trainingPlanId,String name, String detailsPageIllustrated, Integer consumption,
                          String introduction, String difficultyDegree, String startDay, String status,
                          long time, int totalDays, int trainingDays) {
        super();
        this.trainingPlanId = trainingPlanId;
        this.name = name;
        this.detailsPageIllustrated = detailsPageIllustrated;
        this.consumption = consumption;
        this.introduction = introduction;
        this.difficultyDegree = difficultyDegree;
        this.startDay = startDay;
        this.status = status;
        this.time = time;
        this.totalDays = totalDays;
        this.trainingDays = trainingDays;
    }

    public TrainingCourse() {
    }

    public void setTrainingPlanId(Long trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getDetailsPageIllustrated() {
        return detailsPageIllustrated;
    }

    public String getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public int getTrainingDays() {
        return trainingDays;
    }

    public Long getTrainingPlanId() {
        return trainingPlanId;
    }

    @Override
    public String toString() {
        return "TrainingCourse{" +
                "trainingPlanId=" + trainingPlanId +
                ", name='" + name + '\'' +
                '}';
    }

    public Integer getConsumption() {
        return consumption;
    }
}
