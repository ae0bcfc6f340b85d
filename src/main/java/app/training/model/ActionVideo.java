/*
 * Describes one action video of a training read through Gson. The JSON key "id_" fills id, the key
 * "id" fills videoId, and every other key matches its field name. All Integer fields and size
 * start at 0, so absent keys read as 0, while singleActionTime and updateTime start null.
 * Instances come from Gson through the no-argument constructor or from the 22-argument
 * constructor. The getters only return stored values, and setId is the one setter.
 */
package app.training.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActionVideo implements Serializable {
    @SerializedName("id_")
    public Long id;
    @SerializedName("id")
    public Long videoId;
    @SerializedName("trainingId")
    public Long trainingId;
    @SerializedName("gender")
    public Integer gender = 0;
    @SerializedName("name")
    public String name;
    @SerializedName("time")
    public Integer time = 0;
    /**
     * Unlike time, this has no default, so it stays null when the key is absent, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("singleActionTime")
    public Long singleActionTime;
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * Long with a 0L default, so getSize returns 0 rather than null unless a null was assigned
     * through the constructor.
     */
    @SerializedName("size")
    public Long size = 0L;
    @SerializedName("url")
    public String url;
    @SerializedName("location")
    public String location;
    @SerializedName("interpretationDocument")
    public String interpretationDocument;
    @SerializedName("type")
    public String type;
    @SerializedName("difficultyDegree")
    public Integer difficultyDegree = 0;
    @SerializedName("instrument")
    public String instrument;
    @SerializedName("actionPosition")
    public String actionPosition;
    @SerializedName("function")
    public String function;
    @SerializedName("status")
    public Integer status = 0;
    @SerializedName("updateTime")
    public Long updateTime;
    @SerializedName("round")
    public Integer round = 0;
    @SerializedName("group")
    public Integer group = 0;
    @SerializedName("actionNumber")
    public Integer actionNumber = 0;

    /**
     * The only setter; the other fields are written by Gson, the constructor or direct access,
     * since all are public.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getActionPosition() {
        return actionPosition;
    }

    public Integer getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getFunction() {
        return function;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGroup() {
        return group;
    }

    public Long getId() {
        return id;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getInterpretationDocument() {
        return interpretationDocument;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Integer getRound() {
        return round;
    }

    public Long getSingleActionTime() {
        return singleActionTime;
    }

    public Long getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Integer getTime() {
        return time;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    public String getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public Long getVideoId() {
        return videoId;
    }

    /**
     * Lists all 22 fields in declaration order. String fields are wrapped in single quotes even
     * when null, so a null url prints as url='null'.
     */
    @Override
    public String toString() {
        return "ActionVideo{" +
                "id=" + id +
                ", videoId=" + videoId +
                ", trainingId=" + trainingId +
                ", gender=" + gender +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", singleActionTime=" + singleActionTime +
                ", thumbnail='" + thumbnail + '\'' +
                ", size=" + size +
                ", url='" + url + '\'' +
                ", location='" + location + '\'' +
                ", interpretationDocument='" + interpretationDocument + '\'' +
                ", type='" + type + '\'' +
                ", difficultyDegree=" + difficultyDegree +
                ", instrument='" + instrument + '\'' +
                ", actionPosition='" + actionPosition + '\'' +
                ", function='" + function + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                ", round=" + round +
                ", group=" + group +
                ", actionNumber=" + actionNumber +
                '}';
    }

    public Integer getActionNumber() {
        return actionNumber;
    }

    /**
     * Arguments are assigned in declaration order with no checks, and boxed nulls overwrite the 0
     * defaults. The runs url, location, interpretationDocument, type and instrument,
     * actionPosition, function are all String, so swapping two within a run still compiles.
     */
    public ActionVideo(Long id, Long videoId, Long trainingId, Integer gender, String name, Integer time, Long singleActionTime, String thumbnail, Long size, String url, String location, String interpretationDocument, String type, Integer difficultyDegree, String instrument, String actionPosition, String function, Integer status, Long updateTime, Integer round, Integer group, Integer actionNumber) {
        this.id = id;
        this.videoId = videoId;
        this.trainingId = trainingId;
        this.gender = gender;
        this.name = name;
        this.time = time;
        this.singleActionTime = singleActionTime;
        this.thumbnail = thumbnail;
        this.size = size;
        this.url = url;
        this.location = location;
        this.interpretationDocument = interpretationDocument;
        this.type = type;
        this.difficultyDegree = difficultyDegree;
        this.instrument = instrument;
        this.actionPosition = actionPosition;
        this.function = function;
        this.status = status;
        this.updateTime = updateTime;
        this.round = round;
        this.group = group;
        this.actionNumber = actionNumber;
    }

    /**
     * Keeps the field defaults: 0 for the Integer fields and size, null everywhere else.
     */
    public ActionVideo() {
    }
}
