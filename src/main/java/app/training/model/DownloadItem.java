/*
 * Records one downloadable resource read through Gson. This class maps localId from the key "_id",
 * whereas the other models here use "id_". localId, resourceId, size and updateTime are primitive
 * long, so they read as 0 when absent and can never be null, while trainingId stays a nullable
 * Long.
 */
package app.training.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DownloadItem implements Serializable {
    @SerializedName("_id")
    public long localId;
    @SerializedName("id")
    public long resourceId;
    @SerializedName("trainingId")
    public Long trainingId;
    @SerializedName("name")
    public String name;
    @SerializedName("size")
    public long size;
    @SerializedName("status")
    public String status;
    @SerializedName("url")
    public String url;
    @SerializedName("updateTime")
    public long updateTime;

    public long getLocalId() {
        return localId;
    }

    public long getResourceId() {
        return resourceId;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Parameter order differs from field order: trainingId comes before resourceId, and size and
     * updateTime come before the strings. Calls must follow this signature rather than the field
     * list.
     */
    public DownloadItem(long localId, Long trainingId, long resourceId, long size, long updateTime, String name, String url, String status) {
        this.localId = localId;
        this.trainingId = trainingId;
        this.resourceId = resourceId;
        this.size = size;
        this.updateTime = updateTime;
        this.name = name;
        this.url = url;
        this.status = status;
    }

    public DownloadItem(){

    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }
}
