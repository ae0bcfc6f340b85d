/*
 * Describes one step of a training read through Gson, with "id_" filling id and "id" filling
 * trainingId. A step carries its nested audio and its list of videos from the same JSON. It also
 * holds actionVideo, which has no @SerializedName and is matched by its field name. The full
 * constructor sets only the eight scalar fields and leaves audio, videos and actionVideo null.
 */
package app.training.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActionContent implements Serializable {
    @SerializedName("id_")
    public Long id;
    @SerializedName("id")
    public Long trainingId;
    @SerializedName("round")
    public Integer round = 0;
    @SerializedName("group")
    public Integer group = 0;
    @SerializedName("duration")
    public String duration;
    /**
     * Held as Long here, while TrainingSchedule keeps the same key as Integer.
     */
    @SerializedName("nextRestTime")
    public Long nextRestTime = 0L;
    @SerializedName("type")
    public String type;
    @SerializedName("repeatNumber")
    public Integer repeatNumber = 0;

    @SerializedName("audio")
    public ActionAudio audio;
    @SerializedName("videos")
    public List<ActionVideo> videos;

    /**
     * 当前的视频
     */
    public ActionVideo actionVideo;

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getGroup() {
        return group;
    }

    public Long getId() {
        return id;
    }

    public Long getNextRestTime() {
        return nextRestTime;
    }

    public Integer getRepeatNumber() {
        return repeatNumber;
    }

    public Integer getRound() {
        return round;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    public String getType() {
        return type;
    }

    /**
     * Expands audio, each element of videos and actionVideo through their own toString, so the
     * output grows with the video list; null nested values print as null.
     */
    @Override
    public String toString() {
        return "ActionContent{" +
                "id=" + id +
                ", trainingId=" + trainingId +
                ", round=" + round +
                ", group=" + group +
                ", duration='" + duration + '\'' +
                ", nextRestTime=" + nextRestTime +
                ", type='" + type + '\'' +
                ", repeatNumber=" + repeatNumber +
                ", audio=" + audio +
                ", videos=" + videos +
                ", actionVideo=" + actionVideo +
                '}';
    }

    public String getDuration() {
        return duration;
    }

    public ActionContent(Long id, Long trainingId, Integer round, Integer group, String duration, Long nextRestTime, String type, Integer repeatNumber) {
        this.id = id;
        this.trainingId = trainingId;
        this.round = round;
        this.group = group;
        this.duration = duration;
        this.nextRestTime = nextRestTime;
        this.type = type;
        this.repeatNumber = repeatNumber;
    }

    public ActionContent() {
    }
}
