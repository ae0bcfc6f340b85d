/*
 * Describes one day entry of a training course as a Gson-mapped, Serializable record with public
 * fields and getters. The id field is read from and written to the JSON key "id_", while every
 * other key equals its field name. setId is the only setter, so other fields change through direct
 * field access or the full constructor.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TrainingCourseItem implements Serializable {
    @SerializedName("id_")
    public Long id;

    @SerializedName("trainingId")
    public Long trainingId;

    @SerializedName("name")
    public String name;

    @SerializedName("dayOfWeek")
    public Integer dayOfWeek = 0;

    @SerializedName("time")
    public Integer time = 0;

    @SerializedName("consumption")
    public Integer consumption = 0;

    /**
     * Boxed Boolean that defaults to false through the no-argument constructor. The full
     * constructor may store null, so callers unboxing getIsFinished or getIsToday can hit a
     * NullPointerException.
     */
    @SerializedName("isFinished")
    public Boolean isFinished = false;

    @SerializedName("isToday")
    public Boolean isToday = false;

    @SerializedName("dayIndex")
    public Integer dayIndex = 0;

    @SerializedName("articleTitle")
    public String articleTitle;

    @SerializedName("articleLink")
    public String articleLink;

    @SerializedName("articleImgUrl")
    public String articleImgUrl;


    public TrainingCourseItem(Long id,Long trainingId, String name, Integer dayOfWeek, Integer time,
                              Integer consumption, Boolean isFinished, Boolean isToday,
                              Integer dayIndex, String articleTitle, String articleLink, String articleImgUrl) {
        this.id = id;
        this.trainingId = trainingId;
        this.name = name;
        this.dayOfWeek = dayOfWeek;
        this.time = time;
        this.consumption = consumption;
        this.isFinished = isFinished;
        this.isToday = isToday;
        this.dayIndex = dayIndex;
        this.articleTitle = articleTitle;
        this.articleLink = articleLink;
        this.articleImgUrl = articleImgUrl;
    }

    public TrainingCourseItem() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArticleLink() {
        return articleLink;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public Integer getConsumption() {
        return consumption;
    }

    public Integer getDayIndex() {
        return dayIndex;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsFinished() {
        return isFinished;
    }

    public Boolean getIsToday() {
        return isToday;
    }

    public String getName() {
        return name;
    }

    public Integer getTime() {
        return time;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    @Override
    public String toString() {
        return "TrainingCourseItem{" +
                "trainingId=" + trainingId +
                ", name='" + name + '\'' +
                ", dayIndex=" + dayIndex +
                '}';
    }

    public String getArticleImgUrl() {
        return articleImgUrl;
    }
}
