package app.health.dao;

/**
 * Entity of UserScaleInfoDao (table USER_SCALE_INFO): one public field per column, in column order.
 */
public class UserScaleInfo {

    public String id;
    public int avatarIdOfScale;
    public int measureMode;

    public UserScaleInfo() {
    }

    public UserScaleInfo(String id, int avatarIdOfScale, int measureMode) {
        this.id = id;
        this.avatarIdOfScale = avatarIdOfScale;
        this.measureMode = measureMode;
    }

    public String getId() {
        return id;
    }

    public int getAvatarIdOfScale() {
        return avatarIdOfScale;
    }

    public int getMeasureMode() {
        return measureMode;
    }
}
