/*
 * Describes one audio clip of a training, read through Gson. The JSON key "id_" fills id while the
 * key "id" fills audioId, so the two identifiers must not be confused when mapping. Fields given a
 * 0 default keep it when their key is absent. The full constructor overwrites every field with
 * whatever is passed, null included. Serializable lets instances travel whole through Java
 * serialization.
 */
package app.training.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActionAudio implements Serializable {
    @SerializedName("id_")
    public Long id;
    @SerializedName("id")
    public Long audioId;
    @SerializedName("trainingId")
    public Long trainingId;
    @SerializedName("name")
    public String name;
    @SerializedName("content")
    public String content;
    /**
     * Starts at 0 so an absent key reads as 0 rather than null; size, status, round and group
     * follow the same rule.
     */
    @SerializedName("time")
    public Integer time = 0;
    @SerializedName("url")
    public String url;
    @SerializedName("size")
    public Long size = 0L;
    @SerializedName("status")
    public Integer status = 0;
    @SerializedName("updateTime")
    public Long updateTime;
    @SerializedName("round")
    public Integer round = 0;
    @SerializedName("group")
    public Integer group = 0;

    public Long getAudioId() {
        return audioId;
    }

    public String getContent() {
        return content;
    }

    public Integer getGroup() {
        return group;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRound() {
        return round;
    }

    public Long getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTime() {
        return time;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Wraps string fields in single quotes even when they are null, so a null name prints as
     * name='null' and cannot be told apart from the text "null".
     */
    @Override
    public String toString() {
        return "ActionAudio{" +
                "id=" + id +
                ", audioId=" + audioId +
                ", trainingId=" + trainingId +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", url='" + url + '\'' +
                ", size=" + size +
                ", status=" + status +
                ", updateTime=" + updateTime +
                ", round=" + round +
                ", group=" + group +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field order; boxed arguments are stored as given, so a null here replaces
     * the 0 default.
     */
    public ActionAudio(Long id, Long audioId, Long trainingId, String name, String content, Integer time, String url, Long size, Integer status, Long updateTime, Integer round, Integer group) {
        this.id = id;
        this.audioId = audioId;
        this.trainingId = trainingId;
        this.name = name;
        this.content = content;
        this.time = time;
        this.url = url;
        this.size = size;
        this.status = status;
        this.updateTime = updateTime;
        this.round = round;
        this.group = group;
    }

    public ActionAudio() {
    }
}
