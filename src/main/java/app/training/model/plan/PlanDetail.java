/*
 * Holds the display data of a plan as plain public fields with no @SerializedName annotations.
 * Every value is boxed and starts null. The full constructor assigns all thirteen fields in
 * declaration order, and the getters return them unchanged.
 */
package app.training.model.plan;

public class PlanDetail {



    public String name;

    public String subtitle;

    public String image;

    public Integer rank;

    public String summary;

    public Boolean visible;

    public String url;

    public Boolean free;

    public Boolean locked;

    public Integer level;

    public Integer count;

    public String tag;

    public String note;



    public String getImage() {
        return image;
    }

    /**
     * Returns the boxed Boolean, which is null until set. A caller writing if (detail.isVisible())
     * then gets a NullPointerException, and the same holds for isFree and isLocked.
     */
    public Boolean isVisible() {
        return visible;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getLevel() {
        return level;
    }

    public Boolean isFree() {
        return free;
    }

    public Boolean isLocked() {
        return locked;
    }

    public String getNote() {
        return note;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public Integer getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public PlanDetail(String name, String subtitle, String image, Integer rank, String summary, Boolean visible, String url, Boolean free, Boolean locked, Integer level, Integer count, String tag, String note) {
        this.name = name;
        this.subtitle = subtitle;
        this.image = image;
        this.rank = rank;
        this.summary = summary;
        this.visible = visible;
        this.url = url;
        this.free = free;
        this.locked = locked;
        this.level = level;
        this.count = count;
        this.tag = tag;
        this.note = note;
    }

    public PlanDetail() {
    }
}
