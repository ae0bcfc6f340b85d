package app.health.dao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.ToMany;

import com.xiaomi.hm.health.databases.model.SensorDataDao;

@Entity
public class TrainingRecord {
    @Id
    public Long id;
    public Integer sortOrder;
    public Integer repeatCount;
    public String note;
    public Integer status;
    public String content;
    public String imageUrl;
    public String extra;
    public Integer level;
    public Integer total;
    public Long createdTime;
    public Long updatedTime;
    public Long labActionId;
    public String userId;
    public Integer tagFlag;
    public Integer tagMode;
    public String deviceId;
    public Integer deviceSource;
    public String behaviorKey;
    public String customizeBehaviorName;
    public Integer tagCount;
    public Long startClickTime;
    public Long endClickTime;

    public Long getId() {
        return id;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNote() {
        return note;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setSortOrder(Integer index) {
        this.sortOrder = index;
    }

    @ToMany(joinProperties = {
            @JoinProperty(name = "id", referencedName = "labActionId")
    })
    public List<SensorData> items;

    @Property
    public String name;
    @Generated(hash = 1741687211)
    public transient DaoSession daoSession;
    @Generated(hash = 1718735437)
    public TrainingRecord(Long id, String name, Integer sortOrder,
            Integer repeatCount, String note, Integer status, String content,
            String imageUrl, String extra, Integer level, Integer total,
            Long createdTime, Long updatedTime) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.repeatCount = repeatCount;
        this.note = note;
        this.status = status;
        this.content = content;
        this.imageUrl = imageUrl;
        this.extra = extra;
        this.level = level;
        this.total = total;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }
    @Generated(hash = 2011880941)
    public TrainingRecord() {
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }



    public void setRepeatCount(Integer repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * To-many relationship, resolved on first access.
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1541669645)
    public List<SensorData> getItems() {
        if (items == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SensorDataDao targetDao = daoSession.getSensorDataDao();
            List<SensorData> itemsNew = targetDao.findByLabActionId(id);
            synchronized (this) {
                if (items == null) {
                    items = itemsNew;
                }
            }
        }
        return items;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 188008005)
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getLabActionDao();
        }
    }

    public Long getLabActionId() {
        return labActionId;
    }

    public void setLabActionId(Long labActionId) {
        this.labActionId = labActionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTagFlag(Integer tagFlag) {
        this.tagFlag = tagFlag;
    }

    public void setTagMode(Integer tagMode) {
        this.tagMode = tagMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSource(Integer deviceSource) {
        this.deviceSource = deviceSource;
    }

    public void setBehaviorKey(String behaviorKey) {
        this.behaviorKey = behaviorKey;
    }

    public void setCustomizeBehaviorName(String customizeBehaviorName) {
        this.customizeBehaviorName = customizeBehaviorName;
    }

    public void setTagCount(Integer tagCount) {
        this.tagCount = tagCount;
    }

    public void setStartClickTime(Long startClickTime) {
        this.startClickTime = startClickTime;
    }

    public void setEndClickTime(Long endClickTime) {
        this.endClickTime = endClickTime;
    }
}
